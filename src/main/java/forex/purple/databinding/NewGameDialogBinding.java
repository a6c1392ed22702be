/*
 * Binds a new-game dialog layout on top of DialogBaseBinding. The constructor maps nine views,
 * passes four of them up (slot 4 becomes rootLayout) and keeps five more here. A DialogController
 * set through setItem or setVariable is observed in slot 0 and stored in item. On a full
 * invalidation executeBindings installs two click listeners plus the sizing and drawable setup.
 * onClick then sends a click on rootLayout to item.show() and a click on the root listLayout to
 * item.onStart2().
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

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import forex.base.viewmodels.DialogController;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;
import forex.purple.click.BindingClickListener;

public class NewGameDialogBinding extends DialogBaseBinding implements BindingClickListener.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new or changed controller and bit 2 the one-time setup; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout listLayout;
    private final RelativeLayout mboundView1;
    private final LinearLayout mboundView3;
    private final ImageView mboundView2;
    private final RelativeLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener nagativeClickListener;
    @Nullable
    private final android.view.View.OnClickListener positiveClickListener;

    public NewGameDialogBinding(DataBindingComponent bind, View paramView) {
        // Returns 9 entries: tagged views at 0–5 and the id-mapped views at 6–8.
        this(bind, paramView, ViewDataBinding.mapBindings(bind, paramView, 9, sIncludes, sViewsWithIds));
    }

    private NewGameDialogBinding(DataBindingComponent bind, View paramView, Object[] paramArrayOfObject) {
        // The super call sets rootLayout from slot 4, and the next line uses it, so that line must
        // come after this call.
        super(bind, paramView, 1, (ImageView)paramArrayOfObject[7], (RelativeLayout)paramArrayOfObject[4], (TextView)paramArrayOfObject[8], (ImageView)paramArrayOfObject[6]);
        rootLayout.setTag(null);
        listLayout = (RelativeLayout) paramArrayOfObject[0];
        listLayout.setTag(null);
        mboundView1 = ((RelativeLayout)paramArrayOfObject[1]);
        mboundView1.setTag(null);
        mboundView2 = ((ImageView)paramArrayOfObject[2]);
        mboundView2.setTag(null);
        mboundView3 = ((LinearLayout)paramArrayOfObject[3]);
        mboundView3.setTag(null);
        mboundView5 = ((RelativeLayout)paramArrayOfObject[5]);
        mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(paramView);
        // Id 2 is installed on rootLayout and id 1 on listLayout in executeBindings; onClick
        // dispatches on these ids.
        nagativeClickListener = new BindingClickListener(this, 2);
        positiveClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public void setItem(@Nullable DialogController paramDialogController)
    {
        // Observes the controller in slot 0; passing null removes the previous registration.
        updateRegistration(0, paramDialogController);
        item = paramDialogController;
        synchronized(this) {
            dirtyFlags = (1L | dirtyFlags);
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long l1;
        // Reads and clears the flags under the lock, so a concurrent setter's bit lands in the
        // next pass.
        synchronized(this) {
            l1 = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 2 from invalidateAll enters this block; setItem sets only bit 1 and does not
        // redo this setup.
        if ((l1 & 2L) != 0L)
        {
            rootLayout.setOnClickListener(nagativeClickListener);
            // listLayout is the root view (slot 0), so it receives only the touches that a
            // clickable child such as rootLayout does not take.
            listLayout.setOnClickListener(positiveClickListener);
            LayoutSizeBindings.setWidthIfWide(mboundView1, mboundView1.getResources().getDimension(R.dimen.dialog_window_max_width));
            ImageBindings.setDrawableIfWide(mboundView2, getDrawableFromResource(mboundView2, R.drawable.dialog_window_large_popup));
            LayoutSizeBindings.setHorizontalPadding(mboundView3, mboundView3.getResources().getDimension(R.dimen.dialog_window_max_width_horizontal_padding));
            ViewBindingAdapters.setWidthEqualWith(mboundView5, R.id.dialog_close_button, mboundView5.getResources().getDimension(R.dimen.dialog_interval_list_close_button_padding));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            boolean ret =  dirtyFlags != 0L;
            return ret;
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
        // Slot 0 is the only slot registered, so any other slot is ignored.
        if (paramInt1 != 0) {
            return false;
        }
        return onItemChanged((DialogController)paramObject, paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        if (BR.item == paramInt)
        {
            setItem((DialogController)paramObject);
            return true;
        }
        return false;
    }

    private boolean onItemChanged(@Nullable DialogController paramDialogController, int paramInt) {
        // Field id 0 is the whole-object change: it sets bit 1 and returns true so a rebind is
        // scheduled; single-property changes return false.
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
        // Id 1 calls onStart2 and id 2 calls show, each only when item is non-null; any other id
        // does nothing.
        boolean bool = false;
        DialogController localDialogController;
        if (paramInt != 1)
        {
            if (paramInt == 2)
            {
                localDialogController = item;
                if (localDialogController != null) {
                    bool = true;
                }
                if (bool) {
                    localDialogController.show();
                }
            }
        }
        else
        {
            localDialogController = item;
            if (localDialogController != null) {
                bool = true;
            }
            if (bool) {
                localDialogController.onStart2();
            }
        }
    }

    static
    {
        sIncludes = null;
        // Views with ids but no binding tag land in slots 6–8; sIncludes is null because no
        // included bindings are declared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_new_game_icon, 6);
        sViewsWithIds.put(R.id.bg_btn_new_game, 7);
        sViewsWithIds.put(R.id.dialog_close_button, 8);
    }

}
