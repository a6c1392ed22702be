/*
 * Binds one row of an interval list: a ChartInterval title, two icon visibility flags and a
 * selection listener. Setters and the interval's own title changes set dirty bits. executeBindings
 * turns the bits it finds into text and visibility updates, and the click listener on the
 * container reports the row's interval. setSelected writes the visible field and setVisible writes
 * the selected field, so each setter drives the icon noted at it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.ChartInterval;
import forex.base.dialogs.IntervalListDialogBuilder;
import forex.binding.ViewBindingAdapters;

public class DialogItemBinding extends TimeIntervalBinding implements BindingClickListener.ClickHandler {


    /**
     * There are no includes and no id-only views; all five views are found by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 interval, 0x2 listener, 0x4 setSelected, 0x8 setVisible, 0x10 interval title
     * change, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    private final TextView titleView;
    private final ImageView leftIcon;
    private final ImageView rightIcon;

    // OnClickListeners
    private final View.OnClickListener clickCallback;

    public DialogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the interval.
        super(bindingComponent, root, 1);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.leftIcon = (ImageView) bindings[3];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[4];
        this.rightIcon.setTag(null);
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.intervalListener == variableId) {
            setListener((IntervalListDialogBuilder.OnIntervalSelectedListener) variable);
        } else if (BR.interval == variableId) {
            setInterval((ChartInterval) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartInterval interval = this.interval;
        Boolean visible = this.visible;
        Boolean selected = this.selected;
        String itemModelTitle = null;
        boolean currentVisible = false;
        boolean selectedJavaLangObjectNullViewVISIBLEViewGONE = false;

        // 0x31 is the interval bit, its title change or a full refresh; a null interval leaves the
        // title null.
        if ((dirtyFlags & 0x31L) != 0) {
            if (interval != null) {
                itemModelTitle = interval.getTitle();
            }
        }
        // Reads visible, which setSelected writes. Example: setSelected(true) sets 0x4, so
        // currentVisible becomes !true = false and the right icon gets false; a null value unboxes
        // to false and gives true.
        if ((dirtyFlags & 0x24L) != 0) {
            // the right icon is shown while the flag is off
            currentVisible = !ViewDataBinding.safeUnbox(visible);
        }
        // Reads selected, which setVisible writes; setVisible(true) sets 0x8, and the left icon
        // receives true.
        if ((dirtyFlags & 0x28L) != 0) {
            selectedJavaLangObjectNullViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(selected);
        }


        // clickCallback never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.containerLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemModelTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.leftIcon, selectedJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.rightIcon, currentVisible);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInterval(@Nullable ChartInterval Interval) {
        // Moves observer slot 0 to the new interval, so its title changes reach onChangeItemModel.
        updateRegistration(0, Interval);
        this.interval = Interval;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.interval);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable IntervalListDialogBuilder.OnIntervalSelectedListener Listener) {
        // Bit 0x2 is tested by no branch; onClick reads the listener at click time.
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.intervalListener);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Stores into visible, the field the right icon reads under bit 0x4.
        this.visible = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        // Stores into selected, the field the left icon reads under bit 0x8.
        this.selected = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, but every mask in executeBindings includes it, so the next pass
            // writes all views and attaches the listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((ChartInterval) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(ChartInterval ItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == app.res.BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because there is one callback. The interval is passed as
        // currently stored, null included, and a null listener drops the click.
        IntervalListDialogBuilder.OnIntervalSelectedListener listener = this.listener;
        ChartInterval interval = this.interval;

        if (listener != null) {
            listener.onIntervalSelected(interval);
        }
    }


}
