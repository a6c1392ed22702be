/*
 * Shows a trader's stats in three text views from three plain variables: title, rate and count.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings then
 * updates only the views whose masks include a changed bit or the full-invalidation bit 0x8. There
 * are no observable fields, so values change only through the setters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ColorRes;
import app.res.StringResources;

import app.binding.TextBindings;

/**
 * Visualizes stats of particular trader.
 *
 */
public class ProfileStatsBinding extends ViewProfilePairBinding {

    // views
    private final TextView winsView;
    private final TextView lossesView;
    private final TextView percentView;
    private final LinearLayout container;

    public ProfileStatsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private ProfileStatsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Zero local fields, so no object is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, every view is found through its binding tag: slot 0 is the
        // container and slots 1 to 3 are the three text views. Each tag is cleared after mapping.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.winsView = (TextView) bindings[1];
        this.winsView.setTag(null);
        this.lossesView = (TextView) bindings[2];
        this.lossesView.setTag(null);
        this.percentView = (TextView) bindings[3];
        this.percentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings, so all three views are
                // rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values must be an Integer, a Double and a String respectively, or the cast throws
        // ClassCastException; unknown ids return false.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.rate == variableId) {
            setRate((Double) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@Nullable Integer Count) {
       this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setRate(@Nullable Double Rate) {
       this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rate);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
       this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer mCount = this.mCount;
        Double mRate = this.mRate;
        String mTitle = this.mTitle;

        boolean mRateDouble = false;

        // Mask 0xa means a rate change (0x2) or full invalidation (0x8). Example: a rate of -1.5
        // gives false and a rate of 2.0 gives true, and that flag then picks between the positive
        // and negative amount colours.
        if ((dirtyFlags & 0xaL) != 0) {
            // a missing rate counts as zero, i.e. not positive
            mRateDouble = ViewDataBinding.safeUnbox(mRate) > 0.0;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title text goes into winsView whenever the title bit (0x4) or full invalidation
            // is set.
            TextViewBindingAdapter.setText(this.winsView, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Both colours are read from resources on each such pass; the positive colour is
            // passed first and the negative second.
            TextBindings.setAmountValue(this.lossesView, mRate);
            TextBindings.setTextColorByFlag(this.lossesView, (mRateDouble), getColorFromResource(this.lossesView, ColorRes.positive_amount), getColorFromResource(this.lossesView, ColorRes.negative_amount));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The count is formatted with the trades-percent string resource. Mask 0x9 means a
            // count change or full invalidation, so a rate change alone does not touch this view.
            TextBindings.setFormattedInt(this.percentView, this.percentView.getResources().getString(StringResources.view_profile_pair_trades_percent), mCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): rate
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
    //end
    // Sparse Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Sparse Strings
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    //end
}
