/*
 * Binds seven values of a daily-bonus item to the views of its layout. Each setter stores its
 * value in an inherited field, sets one bit in a shared dirty mask and asks for a rebind.
 * executeBindings later reads that mask and updates only the views that depend on the changed
 * bits. The mask is the only state the setters and the binding pass share, and both read and write
 * it under the object's lock. The constructor must call invalidateAll last so that the first pass
 * writes every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.res.BR;
import app.res.ViewIds;
import forex.binding.ViewBindingAdapters;

public class DailyBonusBinding2 extends forex.purple.databinding.DailyBonusBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the content view's id to slot 11 of the bindings array, which the constructor hands to
     * the superclass as its content layout; the other slots are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.view_daily_bonus_content, 11);
    }

    /**
     * Bits 0x1 to 0x40 mark, in order, available, claimed, dayText, locked, rewardText, alpha and
     * completed, and 0x80 forces every view to be rewritten. Starting at -1 keeps
     * hasPendingBindings true until the first pass clears the mask.
     */
    private long mDirtyFlags = -1;

    private final LinearLayout rootLayout;

    private final ImageView iconBadge;

    private final RelativeLayout contentLayout;

    private final TextView dayText;

    private final ImageView iconCompleted;

    private final ImageView iconLeft;

    private final ImageView iconLocked;

    private final TextView rewardText;

    private final ImageView iconStatus;

    private final TextView subtitleText;

    private final TextView titleText2;

    public DailyBonusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 through 11, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DailyBonusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            );
        // Each slot index must match the layout, or the cast fails here. Clearing each tag removes
        // the marker that mapBindings used to find the view.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconBadge = (ImageView) bindings[3];
        iconBadge.setTag(null);
        contentLayout = (RelativeLayout) bindings[8];
        contentLayout.setTag(null);
        dayText = (TextView) bindings[6];
        dayText.setTag(null);
        iconCompleted = (ImageView) bindings[9];
        iconCompleted.setTag(null);
        iconLeft = (ImageView) bindings[1];
        iconLeft.setTag(null);
        iconLocked = (ImageView) bindings[10];
        iconLocked.setTag(null);
        rewardText = (TextView) bindings[7];
        rewardText.setTag(null);
        iconStatus = (ImageView) bindings[2];
        iconStatus.setTag(null);
        subtitleText = (TextView) bindings[5];
        subtitleText.setTag(null);
        titleText2 = (TextView) bindings[4];
        titleText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it. 0x80 is part of every mask that
                // executeBindings tests, so this one bit makes the next pass refresh all views.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id. An id this layout does not bind returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.available == variableId) {
            setAvailable((Boolean) variable);
        }
        else if (BR.claimed == variableId) {
            setClaimed((Boolean) variable);
        }
        else if (BR.dayText == variableId) {
            setDayText((String) variable);
        }
        else if (BR.locked == variableId) {
            setLocked((Boolean) variable);
        }
        else if (BR.rewardText == variableId) {
            setRewardText((String) variable);
        }
        else if (BR.alpha == variableId) {
            setAlpha((Float) variable);
        }
        else if (BR.completed == variableId) {
            setCompleted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value in an inherited field (claimed goes to collected, dayText to
     * subtitle, rewardText to amountText, alpha to progress, completed to claimable). It then sets
     * its own dirty bit under the lock, notifies listeners and schedules a rebind. A null value is
     * kept as is and unboxes to false or 0 later.
     */
    public void setAvailable(Boolean Available) {
        this.available = Available;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.available);
        super.requestRebind();
    }
    public void setClaimed(Boolean Claimed) {
        this.collected = Claimed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.claimed);
        super.requestRebind();
    }
    public void setDayText(String DayText) {
        this.subtitle = DayText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dayText);
        super.requestRebind();
    }
    public void setLocked(Boolean Locked) {
        this.locked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.locked);
        super.requestRebind();
    }
    public void setRewardText(String RewardText) {
        this.amountText = RewardText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rewardText);
        super.requestRebind();
    }
    public void setAlpha(Float Alpha) {
        this.progress = Alpha;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.alpha);
        super.requestRebind();
    }
    public void setCompleted(Boolean Completed) {
        this.claimable = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.completed);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bound value is an observable this binding listens to, so views change only through
        // the setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean available = false;
        boolean claimed = false;
        java.lang.String dayText = null;
        boolean inverseLocked = false;
        java.lang.String rewardText = null;
        float alpha = 0f;
        boolean completed = false;
        boolean claimedOrAvailable = false;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean availableValue = this.available;
        java.lang.Boolean claimedValue = this.collected;
        dayText = this.subtitle;
        java.lang.Boolean lockedValue = this.locked;
        rewardText = this.amountText;
        java.lang.Float alphaValue = this.progress;
        java.lang.Boolean completedValue = this.claimable;

        // safeUnbox turns a null Boolean into false, and the null Float for alpha into 0.
        if ((dirtyFlags & 0x81L) != 0) {
            available = ViewDataBinding.safeUnbox(availableValue);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            claimed = ViewDataBinding.safeUnbox(claimedValue);
            // 0x100 means "available" still has to be read for the combined visibility
            if ((dirtyFlags & 0x83L) != 0) {
                if(claimed) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            inverseLocked = !(ViewDataBinding.safeUnbox(lockedValue));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            alpha = ViewDataBinding.safeUnbox(alphaValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            completed = ViewDataBinding.safeUnbox(completedValue);
        }
        // If only setClaimed(false) ran, dirtyFlags is 0x2. The 0x81 test above fails, so
        // available is not read there; the 0x83 test adds 0x100, and this read supplies available
        // for the iconLocked visibility.
        if ((dirtyFlags & 0x100L) != 0) {
            available = ViewDataBinding.safeUnbox(availableValue);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.iconLeft, completed);
            ViewBindingAdapters.setViewVisibility(this.titleText2, completed);
            ViewBindingAdapters.setViewVisibility(this.iconCompleted, completed);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // For example, claimed=false and available=true pass true, and both false pass false.
            claimedOrAvailable = claimed ? true : available;
            ViewBindingAdapters.setViewVisibility(this.iconLocked, claimedOrAvailable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.iconStatus, claimed);
            ViewBindingAdapters.setViewVisibility(this.subtitleText, claimed);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.iconBadge, available);
            ViewBindingAdapters.setViewVisibility(this.dayText, available);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The rewardText value feeds three views: titleText2, subtitleText and dayText. The
            // view named rewardText shows the dayText value further down.
            TextViewBindingAdapter.setText(this.titleText2, rewardText);
            TextViewBindingAdapter.setText(this.subtitleText, rewardText);
            TextViewBindingAdapter.setText(this.dayText, rewardText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // Alpha is applied only when the build SDK reports at least 11; otherwise a changed
            // alpha is dropped.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rewardText.setAlpha(alpha);
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.rewardText, dayText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // contentLayout gets the negated locked flag, so a null locked unboxes to false and
            // passes true.
            ViewBindingAdapters.setViewVisibility(this.contentLayout, inverseLocked);
        }
    }
}
