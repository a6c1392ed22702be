/*
 * Shows one trade in a row layout: title, price, start date, a direction arrow, a logo that
 * depends on the end date, and profit text with a win or loss colour. setTradeInfo registers the
 * trade as observable local field 0 and raises bit 0x1. Property changes on that trade arrive
 * through onFieldChange and markDirty, which raise one bit per property, and invalidateAll raises
 * 0x40. executeBindings copies and clears the flags, computes values only for groups whose mask
 * meets a set bit, then writes to views under the same masks.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.ViewIds;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import app.binding.TextBindings;

import forex.base.helper.MoneyFormat;

import java.util.Date;

public class TradeLayoutBinding2 extends TradeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the profit container has an ID, at slot 9. It is handed to the base class but not
        // re-tagged, unlike the views in slots 0 to 8.
        sViewsWithIds.put(ViewIds.trade_profit_container, 9);
    }
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public TradeLayoutBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observable registration slot, 0, used by
        // setTradeInfo and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextSwitcher) bindings[4]
            );
        this.logoImage.setTag(null);
        this.symbolText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.volumeText.setTag(null);
        this.timeText.setTag(null);
        this.priceSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the top bit of the seven in mask 0x7f and is part of every view mask
                // below, so a full rebind refreshes all views.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (BR.tradeInfo == variableId) {
            setTradeInfo((TradeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeInfo(@Nullable TradeInfo TradeInfo) {
        // updateRegistration(0, ...) moves the property-change listener from the previous trade to
        // the new one, or drops it for null, before the field is replaced.
        updateRegistration(0, TradeInfo);
        this.tradeInfo = TradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradeInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true here makes the framework request a rebind, while false, for an
                // unknown property, does not.
                return markDirty((TradeInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Bits for property changes: all 0x1, type 0x2, title 0x4, startDate 0x8, profit 0x10, endDate
     * 0x20. Any other id returns false and does not rebind.
     */
    private boolean markDirty(TradeInfo object, int fieldId) {
        // BR._all shares bit 0x1 with replacing the trade, so a whole-object change refreshes
        // every group just as setTradeInfo does.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.startDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.profit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.endDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The trade is read once into a local, so every group below works from the same object
        // even if setTradeInfo runs meanwhile.
        TradeInfo tradeInfo = this.tradeInfo;
        // Each default stays when its group is skipped. Because the view writes use the same
        // masks, a skipped group's default is never written.
        double tradeInfoProfit = 0.0;
        int visibility = 0;
        Drawable arrowImageDrawable = null;
        String tradeInfoTitle = null;
        int volumeTextColor = 0;
        int timeTextColor = 0;
        Date tradeInfoStartDate = null;
        String tradeInfoProfitText = null;

        // Worked example: a profit change raises 0x10. It meets 0x7f and 0x51 but none of 0x43,
        // 0x45, 0x61, 0x49 or 0x41, so only the profit texts, their colours and the switcher are
        // refreshed.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The arrow refreshes on mask 0x43: replacement, type or all. A null trade counts
                // as not LONG and shows the down indicator.
                if ((dirtyFlags & 0x43L) != 0) {

                        // read tradeInfo.type == TradeDirection.LONG
                        boolean tradeInfoIsLong = (tradeInfo != null ? tradeInfo.getType() : null) == TradeDirection.LONG;
                    if((dirtyFlags & 0x43L) != 0) {
                        if(tradeInfoIsLong) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read tradeInfo.type == TradeDirection.LONG ? @drawable/ic_up_indicator : @drawable/ic_down_indicator
                        arrowImageDrawable = ViewDataBinding.getDrawableFromResource(arrowImage, tradeInfoIsLong ? DrawableIds.ic_up_indicator : DrawableIds.ic_down_indicator);
                }


                // Profit refreshes on mask 0x51: replacement, profit or all. A null trade gives
                // profit 0.0. Only profit above 1.0 gets the win colour: 1.0 is loss, 1.01 is win.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (tradeInfo != null) {
                            // read tradeInfo.profit
                            tradeInfoProfit = tradeInfo.getProfit();
                        }
                        // With a null trade this formats 0.0, so the profit views get the
                        // formatted zero amount and the loss colour, since 0.0 is not above 1.0.
                        tradeInfoProfitText = MoneyFormat.formatMoney(tradeInfoProfit);
                        // read (tradeInfo.profit) > (1)
                        boolean tradeInfoIsWin = tradeInfoProfit > 1.0;
                    if((dirtyFlags & 0x51L) != 0) {
                        if(tradeInfoIsWin) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                    }

                        // read tradeInfo.profit > 1 ? @color/win_profit : @color/loss_profit
                        timeTextColor = ViewDataBinding.getColorFromResource(timeText, tradeInfoIsWin ? ColorRes.win_profit : ColorRes.loss_profit);
                        // The colour is resolved once per view, each through its own view, though
                        // both pick the same resource.
                        volumeTextColor = ViewDataBinding.getColorFromResource(volumeText, tradeInfoIsWin ? ColorRes.win_profit : ColorRes.loss_profit);
                }


                // The title refreshes on mask 0x45: replacement, title or all. A null trade
                // leaves it null.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (tradeInfo != null) {
                            // read tradeInfo.title
                            tradeInfoTitle = tradeInfo.getTitle();
                        }
                }


                // The logo is VISIBLE only with an end date, otherwise GONE and taking no space.
                // It refreshes on mask 0x61: replacement, end date or all.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read tradeInfo.endDate != null
                        boolean tradeInfoHasEndDate = (tradeInfo != null ? tradeInfo.getEndDate() : null) != null;
                    if((dirtyFlags & 0x61L) != 0) {
                        if(tradeInfoHasEndDate) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // read tradeInfo.endDate != null ? View.VISIBLE : View.GONE
                        visibility = tradeInfoHasEndDate ? View.VISIBLE : View.GONE;
                }


                // The start date refreshes on mask 0x49: replacement, start date or all.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (tradeInfo != null) {
                            // read tradeInfo.startDate
                            tradeInfoStartDate = tradeInfo.getStartDate();
                        }
                }
        }
        // Each write mask repeats the mask its value was computed under, so what is written here
        // is always freshly computed.
        if ((dirtyFlags & 0x61L) != 0) {

            this.logoImage.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.symbolText, tradeInfoTitle);
        }
        // The price refreshes only on replacement or a full rebind, because its mask 0x41 holds no
        // property bit.
        if ((dirtyFlags & 0x41L) != 0) {

            TextBindings.setTradeInfoValue(this.priceText, tradeInfo);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The start date is null for a null trade or an unset date, and it is handed to
            // setShortDateTime as is.
            TextBindings.setShortDateTime(this.changeText, tradeInfoStartDate);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, arrowImageDrawable);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // One formatted text goes to three views, and volumeText and timeText also take the
            // colour computed above.
            TextViewBindingAdapter.setText(this.volumeText, tradeInfoProfitText);
            this.volumeText.setTextColor(volumeTextColor);
            TextViewBindingAdapter.setText(this.timeText, tradeInfoProfitText);
            this.timeText.setTextColor(timeTextColor);
            // TextSwitcher.setText puts the text into its next child and switches to it, so every
            // profit refresh swaps the shown child, even with unchanged text.
            this.priceSwitcher.setText(tradeInfoProfitText);
        }
    }
}
