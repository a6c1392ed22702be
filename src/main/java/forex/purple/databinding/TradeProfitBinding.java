/*
 * Binds one TradeInfo to a trade row: the title, the start time, a direction arrow, profit amounts
 * with win or loss colors, and an icon shown only when the trade has an end date. The trade is
 * observed under local id 0, and each of its property changes sets one dirty bit through
 * onChangeTradeInfo. executeBindings later snapshots and clears the bits and rewrites only the
 * views whose masks they hit. Bit 0x40 marks a full rebind; invalidateAll sets it from the
 * constructor, and it is part of every mask in executeBindings.
 */
package forex.purple.databinding;

import app.res.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindings;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import forex.purple.R;

/**
 * Extends TradeItemBinding, which holds the view fields passed to super and the tradeInfo value
 * read here.
 */
public class TradeProfitBinding extends TradeItemBinding  {

    /**
     * This layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container at slot 9 has an id but no binding expression; it is only handed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trade_profit_container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout tradeProfitContainer;
    /**
     * Slot 6; shows the profit amount, colored by sign.
     */
    @NonNull
    private final android.widget.TextView profitPercent;
    /**
     * Slot 5; gets the same amount and sign-based color as profitPercent.
     */
    @NonNull
    private final android.widget.TextView profitValue;

    // one bit per observed property; 0x40 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 10 slots, 0 to 9, from root.
     */
    public TradeProfitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observable local ids, since only the TradeInfo (id 0) is observed.
     * It clears the mapping tags on bound views, tags root with this binding and schedules a full
     * bind.
     */
    private TradeProfitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextSwitcher) bindings[4]
            );
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.arrowIcon.setTag(null);
        this.tradeProfitContainer = (android.widget.RelativeLayout) bindings[0];
        this.tradeProfitContainer.setTag(null);
        this.profitPercent = (android.widget.TextView) bindings[6];
        this.profitPercent.setTag(null);
        this.profitValue = (android.widget.TextView) bindings[5];
        this.profitValue.setTag(null);
        this.priceSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bits to exactly 0x40, which every mask in executeBindings includes, so the
     * next pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings here, so only this binding's own bits count.
     */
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
        // BR.tradeInfo is the only variable id this layout accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (BR.tradeInfo == variableId) {
            setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new trade under local id 0, stores it and sets 0x1, which every mask includes,
     * so swapping the trade refreshes every view. A null trade binds as no type, profit 0.0, no
     * title and no dates.
     */
    @Override
    public void setTradeInfo(@Nullable com.cyvovia.game.models.TradeInfo TradeInfo) {
        updateRegistration(0, TradeInfo);
        this.tradeInfo = TradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradeInfo);
        super.requestRebind();
    }

    /**
     * Only local id 0 exists; events for any other id are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeInfo((com.cyvovia.game.models.TradeInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTradeInfo(com.cyvovia.game.models.TradeInfo tradeInfo, int fieldId) {
        // Field id 0 means the whole object changed; each other id maps to one bit: type to 0x2, title
        // to 0x4, startDate to 0x8, profit to 0x10, endDate to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.startDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.profit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.endDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, computes each value under the mask of
     * the views that use it, then writes those views under the same masks. Bits 0x80 and above
     * only record branch choices on the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfo tradeInfo = this.tradeInfo;
        double profitValueTradeInfo = 0;
        java.util.Date tradeInfoStartDate = null;
        int iconVisibility = 0;
        java.lang.String tradeInfoTitle = null;
        int profitValueColor = 0;
        int profitPercentColor = 0;
        Drawable arrowDrawable = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // A LONG trade shows ic_up_indicator; any other type, a null type or a null trade
                // shows ic_down_indicator.
                boolean isLong = (tradeInfo != null ? tradeInfo.getType() : null) == TradeDirection.LONG;
                if ((dirtyFlags & 0x43L) != 0) {
                    if (isLong) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if (isLong) {
                    arrowDrawable = ViewDataBinding.getDrawableFromResource(this.arrowIcon, R.drawable.ic_up_indicator);
                }
                else {
                    arrowDrawable = ViewDataBinding.getDrawableFromResource(this.arrowIcon, R.drawable.ic_down_indicator);
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (tradeInfo != null) {
                    profitValueTradeInfo = tradeInfo.getProfit();
                }
                // Only a strictly positive profit counts as a win. A profit of 12.5 uses
                // R.color.win_profit, while 0.0 or -3 uses R.color.loss_profit, for both
                // profitValue and profitPercent.
                boolean profitValueTradeInfoIsPositive = profitValueTradeInfo > 0.0;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (profitValueTradeInfoIsPositive) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                profitValueColor = profitValueTradeInfoIsPositive
                        ? ViewDataBinding.getColorFromResource(this.profitValue, R.color.win_profit)
                        : ViewDataBinding.getColorFromResource(this.profitValue, R.color.loss_profit);
                profitPercentColor = profitValueTradeInfoIsPositive
                        ? ViewDataBinding.getColorFromResource(this.profitPercent, R.color.win_profit)
                        : ViewDataBinding.getColorFromResource(this.profitPercent, R.color.loss_profit);
            }
            if ((dirtyFlags & 0x45L) != 0 && tradeInfo != null) {
                tradeInfoTitle = tradeInfo.getTitle();
            }
            if ((dirtyFlags & 0x61L) != 0) {
                // iconVisibility starts at 0, which is View.VISIBLE, and becomes GONE when the
                // trade or its end date is null, so only an ended trade shows iconView.
                boolean hasEndDate = (tradeInfo != null ? tradeInfo.getEndDate() : null) != null;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (hasEndDate) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (!hasEndDate) {
                    iconVisibility = View.GONE;
                }
            }
            // The start date is read only for the short date-time in valueText.
            if ((dirtyFlags & 0x49L) != 0 && tradeInfo != null) {
                tradeInfoStartDate = tradeInfo.getStartDate();
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tradeInfoTitle);
        }
        // Receives the whole trade rather than one property, so it refreshes only on a full
        // rebind, a new trade, or a whole-object change event (0x41), not on single property
        // changes.
        if ((dirtyFlags & 0x41L) != 0) {
                TextBindings.setTradeInfoValue(this.subtitleText, tradeInfo);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                TextBindings.setShortDateTime(this.valueText, tradeInfoStartDate);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowDrawable);
        }
        // profitValue, profitPercent and priceSwitcher all receive the same raw profit number; the
        // two text views also get the sign-based color.
        if ((dirtyFlags & 0x51L) != 0) {
                this.profitValue.setTextColor(profitValueColor);
                TextBindings.setAmountText(this.profitValue, profitValueTradeInfo);
                this.profitPercent.setTextColor(profitPercentColor);
                TextBindings.setAmountText(this.profitPercent, profitValueTradeInfo);
                TextBindings.setSwitcherAmountOnly(this.priceSwitcher, profitValueTradeInfo);
        }
    }
}
