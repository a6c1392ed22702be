/*
 * Binds a reward configuration and two click listeners to a celebration layout. Each setter stores
 * its value, sets one dirty bit and requests a rebind. Later, executeBindings snapshots and clears
 * the bits and updates only the views whose bits are set. Bit 0x8 means a full invalidation and
 * appears in every mask, so invalidateAll refreshes the texts and both listeners. No observable
 * fields are registered, so only the setters or invalidateAll change the dirty state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.fragment.RewardedAdsFragment2;

import nl.dionsegijn.konfetti.KonfettiView;

public class GiftBinding2 extends CelebrationBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 6 through 14 of the 15-slot bindings array. Slots 0 to 5 are
        // filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.position, 6);
        sViewsWithIds.put(ViewIds.background, 7);
        sViewsWithIds.put(ViewIds.congratulation, 8);
        sViewsWithIds.put(ViewIds.message, 9);
        sViewsWithIds.put(ViewIds.icGift, 10);
        sViewsWithIds.put(ViewIds.giftBtn, 11);
        sViewsWithIds.put(ViewIds.guidelineStart, 12);
        sViewsWithIds.put(ViewIds.guidelineEnd, 13);
        sViewsWithIds.put(ViewIds.konfettiView, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView countText;

    /**
     * Bits: 0x1 rewardConfig, 0x2 clickListener, 0x4 giftClickListener, 0x8 full invalidation. The
     * initial -1 has every bit set, but invalidateAll in the constructor replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    public GiftBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // The slot count 15 must match the highest index used below plus one. Every cast in the
        // private constructor relies on these slot positions.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private GiftBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Passes the mapped views to the parent in the order its constructor expects. The 0 means
        // no observable fields are tracked.
        super(bindingComponent, view, 0, (ImageView) bindings[7], (ImageView) bindings[4], (TextView) bindings[3], (ImageButton) bindings[1], (TextView) bindings[8], (TextView) bindings[11], (Guideline) bindings[13], (Guideline) bindings[12], (ImageView) bindings[10], (KonfettiView) bindings[14], (TextView) bindings[9], (View) bindings[6], (TextView) bindings[2]);

        // Clears the binding tags once mapBindings has read them, so the tags no longer hold
        // binding markers.
        this.giftButton.setTag(null);
        this.percentText.setTag(null);

        this.bonusButton.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.countText = (TextView) bindings[5];
        this.countText.setTag(null);
        this.moneyText.setTag(null);

        setRootTag(view);
        // Schedules the first full bind, so all texts and listeners are applied even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs because 0x8 already covers every view group that any
            // other bit would refresh.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by a setter after the last pass, means a rebind is
            // still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        if (BR.viewModel == variableId) {
            setRewardConfig((RewardedAdsFragment2.RewardConfig) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.giftClickListener == variableId) {
            setGiftClickListener((View.OnClickListener) variable);
        }
        else {
            success = false;
        }
        return success;
    }

    @Override
    public void setRewardConfig(@Nullable final RewardedAdsFragment2.RewardConfig rewardConfig) {
        this.rewardConfig = rewardConfig;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setGiftClickListener(@Nullable final View.OnClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giftClickListener);
        super.requestRebind();
    }

    /**
     * Always false because none of the bound variables are observed through updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy and resets the field under the lock; changes made after this point schedule
        // a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RewardedAdsFragment2.RewardConfig rewardConfig = this.rewardConfig;
        double baseValue = 0.0;
        View.OnClickListener clickListener = this.clickListener;
        View.OnClickListener giftClickListener = this.giftClickListener;
        String availableCountText = null;
        // 0x9 is the rewardConfig bit or a full invalidation; either one requires all three texts
        // to be rebuilt.
        long rewardConfigDirty = dirtyFlags & 0x9L;
        String moneyTemplateText;
        String profitPercentText;

        if (rewardConfigDirty != 0) {
            int percent;
            int rewardBonus;
            int rewardAmount;
            // A null config formats as zeros, for example the money template with 0.0 and the
            // count text with 0 and 0.
            if (rewardConfig != null) {
                baseValue = rewardConfig.getBaseValue();
                percent = rewardConfig.getPercent();
                rewardBonus = rewardConfig.getRewardBonus();
                rewardAmount = rewardConfig.getRewardAmount();
            } else {
                rewardAmount = 0;
                percent = 0;
                rewardBonus = 0;
            }
            // Each string is resolved from the resources of the view that will show it, so the
            // formatting arguments must match the placeholders in those resources.
            moneyTemplateText = this.moneyText.getResources().getString(StringResources.money_template, Double.valueOf(baseValue));
            profitPercentText = this.percentText.getResources().getString(StringResources.ads_profit_percent, Integer.valueOf(percent));
            availableCountText = this.countText.getResources().getString(StringResources.ads_available_count, Integer.valueOf(rewardAmount), Integer.valueOf(rewardBonus));
        } else {
            moneyTemplateText = null;
            profitPercentText = null;
        }

        // 0xa means clickListener or a full invalidation, and 0xc means giftClickListener or a
        // full invalidation.
        long clickListenerDirty = dirtyFlags & 0xaL;
        if ((dirtyFlags & 0xcL) != 0) {
            this.giftButton.setOnClickListener(giftClickListener);
        }
        if (rewardConfigDirty != 0) {
            // Guarded by the same mask that built the strings, so the texts are never set to the
            // null placeholders from the else branch.
            TextViewBindingAdapter.setText(this.percentText, profitPercentText);
            TextViewBindingAdapter.setText(this.countText, availableCountText);
            TextViewBindingAdapter.setText(this.moneyText, moneyTemplateText);
        }
        if (clickListenerDirty != 0) {
            this.bonusButton.setOnClickListener(clickListener);
        }
    }
}
