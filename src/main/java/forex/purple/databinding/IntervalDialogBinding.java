/*
 * Binds an interval-list dialog layout. The constructor maps eight views out of the inflated tree,
 * keeps the five tagged ones here, and hands the close-button text, icon and list to
 * ImageListBinding. A DialogDismisser set through setIntervals or setVariable is observed in slot
 * 0 and stored as adapter. executeBindings does the sizing, drawable and click-listener setup on a
 * full invalidation. The backdrop and the close button both send their clicks through onClick to
 * the same onStart2 call.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LayoutSizeBindings;
import app.binding.ImageBindings;
import forex.base.viewmodels.DialogDismisser;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;
import forex.purple.click.BindingClickListener;

public class IntervalDialogBinding extends ImageListBinding implements BindingClickListener.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that have ids but no binding tag to slots 5–7 of the array mapBindings
     * fills; sIncludes is null because no included bindings are declared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or changed DialogDismisser, and bit 2 marks the one-time layout setup. The
     * field starts at -1 (all bits set), but the constructor's invalidateAll replaces that with 2.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout dialogRoot;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    private final RelativeLayout closeButtonLayout;
    private final LinearLayout contentLayout;
    private final ImageView popupIcon;
    private final RelativeLayout windowLayout;

    public IntervalDialogBinding(DataBindingComponent bind, View paramView) {
        // mapBindings walks the view tree and returns 8 entries: the tagged views at 0–4 and the
        // id-mapped views at 5–7, per sViewsWithIds.
        this(bind, paramView, ViewDataBinding.mapBindings(bind, paramView, 8, sIncludes, sViewsWithIds));
    }

    private IntervalDialogBinding(DataBindingComponent bind, View paramView, Object[] paramArrayOfObject) {
        super(bind, paramView, 1, (TextView)paramArrayOfObject[7], (ImageView)paramArrayOfObject[5], (RecyclerView)paramArrayOfObject[6]);
        dialogRoot = ((RelativeLayout)paramArrayOfObject[0]);
        dialogRoot.setTag(null);
        windowLayout = ((RelativeLayout)paramArrayOfObject[1]);
        windowLayout.setTag(null);
        popupIcon = ((ImageView)paramArrayOfObject[2]);
        popupIcon.setTag(null);
        contentLayout = ((LinearLayout)paramArrayOfObject[3]);
        contentLayout.setTag(null);
        closeButtonLayout = ((RelativeLayout)paramArrayOfObject[4]);
        closeButtonLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(paramView);
        // Ids 1 and 2 come back through onClick, which is how it tells a backdrop click from a
        // close-button click.
        mCallback4 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 2);
        // Sets bit 2 and schedules the first executeBindings, so the layout setup runs once after
        // construction.
        invalidateAll();
    }

    public void setIntervals(@Nullable DialogDismisser paramDialogDismisser)
    {
        // Observes the dismisser in slot 0 so onFieldChange hears its changes; passing null
        // removes the previous registration.
        updateRegistration(0, paramDialogDismisser);
        adapter = paramDialogDismisser;
        synchronized(this) {
            dirtyFlags = (1L | dirtyFlags);
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long l;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // marks bits for the next pass and none are lost.
        synchronized(this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 2 (set by invalidateAll) enters this block. A later setIntervals call, which
        // sets only bit 1, leaves these views as they are.
        if ((l & 2L) != 0L)
        {
            dialogRoot.setOnClickListener(mCallback4);
            LayoutSizeBindings.setWidthIfWide(windowLayout, windowLayout.getResources().getDimension(R.dimen.dialog_window_max_width));
            ImageBindings.setDrawableIfWide(popupIcon, getDrawableFromResource(popupIcon, R.drawable.dialog_window_large_popup));
            LayoutSizeBindings.setHorizontalPadding(contentLayout, contentLayout.getResources().getDimension(R.dimen.interval_dialog_window_max_width_horizontal_padding));
            closeButtonLayout.setOnClickListener(mCallback5);
            ViewBindingAdapters.setWidthEqualWith(closeButtonLayout, R.id.dialog_close_button, closeButtonLayout.getResources().getDimension(R.dimen.dialog_interval_list_close_button_padding));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean bool = false;
            if (dirtyFlags != 0L) {
                bool = true;
            }
            return bool;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Slot 0 is the only slot registered, so changes reported for any other slot are ignored.
        if (paramInt1 != 0) {
            return false;
        }
        return onIntervalChanged((DialogDismisser)paramObject, paramInt2);
    }

    @Override
    public boolean setVariable(int id, Object obj) {
        if (BR.viewModel == id)
        {
            setIntervals((DialogDismisser)obj);
            return true;
        }
        return false;
    }

    private boolean onIntervalChanged(@Nullable DialogDismisser paramDialogDismisser, int paramInt) {
        // Field id 0 is data binding's whole-object change. That case sets bit 1 and returns true
        // so a rebind is scheduled; a change to a single property returns false.
        if (paramInt == 0)
        {
            synchronized(this) {
                dirtyFlags = (1L | dirtyFlags);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int paramInt, View paramView)
    {
        // Id 1 (dialog root) and id 2 (close button) take the same path: read adapter once and
        // call onStart2 only if it is non-null. Any other id does nothing.
        boolean bool = false;
        DialogDismisser localDialogDismisser;
        if (paramInt != 1)
        {
            if (paramInt == 2)
            {
                localDialogDismisser = adapter;
                if (localDialogDismisser != null) {
                    bool = true;
                }
                if (bool) {
                    localDialogDismisser.onStart2();
                }
            }
        }
        else
        {
            localDialogDismisser = adapter;
            if (localDialogDismisser != null) {
                bool = true;
            }
            if (bool) {
                localDialogDismisser.onStart2();
            }
        }
    }

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.interval_list_content, 6);
        sViewsWithIds.put(R.id.dialog_close_button, 7);
    }

}
