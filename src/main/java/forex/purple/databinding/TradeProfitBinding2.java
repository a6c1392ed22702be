/*
 * Binds a TradeInfo to a profit row. setTradeInfo observes the object in slot 0 and marks it
 * dirty, onTradeInfoChanged turns individual property changes into bits, and executeBindings reads
 * and clears those bits to refresh only the affected views. The trade direction picks the arrow
 * drawable, the sign of the profit picks win or loss colours, and the presence of an end date
 * shows or hides the icon. Title, start date and profit fill the texts. Most views are held by
 * TradeItemBinding, which receives them from this class's constructor.
 */
package forex.purple.databinding;

import app.res.BR;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import app.binding.TextBindings;
import forex.purple.R;

import java.util.Date;

public class TradeProfitBinding2 extends TradeItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 9 is found by id rather than tag; it is the container passed up to the parent binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trade_profit_container, 9);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView profitText;
    private final android.widget.TextView profitPercentText;

    /**
     * mapBindings fills a 10-slot array, one slot per view, which the private constructor unpacks.
     */
    public TradeProfitBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TradeProfitBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, the single observable slot used for the TradeInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextSwitcher) bindings[4]
            );
        // These views were stored by the parent constructor. Their lookup tags are cleared here
        // alongside the ones this class keeps.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profitText = (android.widget.TextView) bindings[5];
        this.profitText.setTag(null);
        this.profitPercentText = (android.widget.TextView) bindings[6];
        this.profitPercentText.setTag(null);
        this.priceSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers every branch, because each mask in executeBindings (0x41,
                // 0x43, 0x45, 0x49, 0x51, 0x61, 0x7f) includes it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.tradeInfo is the generated id for the tradeInfo variable. Any other id returns false, so the
        // caller can try another binding.
        if (BR.tradeInfo == variableId) {
            setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeInfo(com.cyvovia.game.models.TradeInfo TradeInfo) {
        // Moves slot 0 observation to the new object, so its property changes reach onFieldChange
        // with localFieldId 0.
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
                return onTradeInfoChanged((com.cyvovia.game.models.TradeInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed (0x1). Each named property sets its own bit so
     * that only its views refresh: type 0x2, title 0x4, start date 0x8, profit 0x10, end date
     * 0x20.
     */
    private boolean onTradeInfoChanged(com.cyvovia.game.models.TradeInfo TradeInfo, int fieldId) {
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
     * Input bits are 0x1 whole TradeInfo, 0x2 type, 0x4 title, 0x8 start date, 0x10 profit, 0x20
     * end date and 0x40 full refresh. The derived pairs 0x200/0x400, 0x800/0x1000, 0x2000/0x4000
     * and 0x80/0x100 record the branch taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes made during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfo tradeInfo = this.tradeInfo;
        String tradeInfoTitle = null;
        double tradeInfoProfit = 0.0;
        Drawable arrowIconDrawable = null;
        int profitTextColor = 0;
        int profitPercentTextColor = 0;
        Date tradeInfoStartDate = null;
        int tradeInfoEndDateVisibility = 0;
        boolean tradeInfoTypeLONG = false;
        boolean tradeInfoProfitPositive = false;
        boolean tradeInfoHasEndDate = true;

        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x43L) != 0) {
                // arrow points up for long trades, down otherwise
                tradeInfoTypeLONG = (tradeInfo != null ? tradeInfo.getType() : null) == TradeDirection.LONG;
                if((dirtyFlags & 0x43L) != 0) {
                        dirtyFlags |= tradeInfoTypeLONG ? 0x400L : 0x200L;
                }
                arrowIconDrawable = getDrawableFromResource(arrowIcon, tradeInfoTypeLONG ? R.drawable.ic_up_indicator : R.drawable.ic_down_indicator);
            }
            // Example: a profit of 12.5 is positive and picks the win colour; a profit of 0.0, or
            // a null TradeInfo (profit stays 0.0), picks the loss colour.
            if ((dirtyFlags & 0x51L) != 0) {
                if (tradeInfo != null) {
                    tradeInfoProfit = tradeInfo.getProfit();
                }
                tradeInfoProfitPositive = tradeInfoProfit > 0.0;
                if((dirtyFlags & 0x51L) != 0) {
                        dirtyFlags |= tradeInfoProfitPositive ? 0x1000L : 0x800L;
                        dirtyFlags |= tradeInfoProfitPositive ? 0x4000L : 0x2000L;
                }
                profitTextColor = (tradeInfoProfitPositive ? ViewDataBinding.getColorFromResource(profitText, R.color.win_profit) : ViewDataBinding.getColorFromResource(profitText, R.color.loss_profit));
                profitPercentTextColor = (tradeInfoProfitPositive ? ViewDataBinding.getColorFromResource(profitPercentText, R.color.win_profit) : ViewDataBinding.getColorFromResource(profitPercentText, R.color.loss_profit));
            }
            // Read only for a title change, a whole-object change or a full refresh; otherwise it
            // stays null and is not applied.
            tradeInfoTitle = (dirtyFlags & 0x45L) != 0 && tradeInfo != null ? tradeInfo.getTitle() : null;
            if ((dirtyFlags & 0x61L) != 0) {
                // A missing end date, or a null TradeInfo, clears the flag, and the icon is then
                // set to GONE. Otherwise the visibility stays 0, which is View.VISIBLE.
                if ((tradeInfo != null ? tradeInfo.getEndDate() : null) == null) {
                    tradeInfoHasEndDate = false;
                }
                if((dirtyFlags & 0x61L) != 0) {
                        dirtyFlags |= tradeInfoHasEndDate ? 0x100L : 0x80L;
                }
                if (!tradeInfoHasEndDate) {
                    tradeInfoEndDateVisibility = View.GONE;
                }
            }
            tradeInfoStartDate = (dirtyFlags & 0x49L) != 0 && tradeInfo != null ? tradeInfo.getStartDate() : null;
        }
        if ((dirtyFlags & 0x61L) != 0) {
                this.iconView.setVisibility(tradeInfoEndDateVisibility);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tradeInfoTitle);
        }
        // The subtitle depends on the whole object, so it refreshes only on setTradeInfo, a
        // whole-object change or a full refresh, not on single-property changes.
        if ((dirtyFlags & 0x41L) != 0) {
            TextBindings.setTradeInfoValue(this.subtitleText, tradeInfo);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                TextBindings.setShortDateTime(this.valueText, tradeInfoStartDate);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowIconDrawable);
        }
        // Both profit texts and the price switcher receive the same profit value. The colours are
        // set before the amount text whenever profit or the whole object changes.
        if ((dirtyFlags & 0x51L) != 0) {
                this.profitText.setTextColor(profitTextColor);
            TextBindings.setAmountText(this.profitText, Double.valueOf(tradeInfoProfit));
                this.profitPercentText.setTextColor(profitPercentTextColor);
            TextBindings.setAmountText(this.profitPercentText, Double.valueOf(tradeInfoProfit));
            TextBindings.setSwitcherAmountOnly(this.priceSwitcher, Double.valueOf(tradeInfoProfit));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
