/*
 * Shows one trade's result: its title, its formatted profit coloured by sign, its start–end date
 * range, and a bottom container that setHideBottom can hide. setTradeInfo registers the TradeInfo,
 * so its whole-object, startDate and endDate notifications set bits in mDirtyFlags.
 * executeBindings takes those bits and updates only the matching views. The trade and the hide
 * flag live in fields of BaseTradeBinding, which also receives the top and bottom bars.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.models.TradeInfo;

import app.binding.TextBindings;

import forex.base.helper.MoneyFormat;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;

import java.util.Date;

public class TradeResultBinding extends BaseTradeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are no includes; topBar and bottomBar have ids but no expressions, and they fill
        // slots 6 and 7 for the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.bottomBar, 7);
    }

    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView profitText;
    private final TextView timeText;
    private final TextView dateText;
    private final LinearLayout bottomContainer;
    /**
     * Bits: 0x1 trade replaced, 0x2 hide flag, 0x4 startDate, 0x8 endDate, 0x10 full invalidate.
     */
    private long mDirtyFlags = -1;

    public TradeResultBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, sIncludes, sViewsWithIds));
    }

    private TradeResultBinding(DataBindingComponent bindings, View root, Object[] binderObjs) {
        // One local field: registration slot 0, the trade.
        super(bindings, root, 1, (LinearLayout) binderObjs[7], (LinearLayout) binderObjs[6]);
        this.rootLayout = (RelativeLayout) binderObjs[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) binderObjs[1];
        this.titleText.setTag(null);
        this.profitText = (TextView) binderObjs[2];
        this.profitText.setTag(null);
        this.timeText = (TextView) binderObjs[3];
        this.timeText.setTag(null);
        this.dateText = (TextView) binderObjs[4];
        this.dateText.setTag(null);
        this.bottomContainer = (LinearLayout) binderObjs[5];
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so a full pass sets gravity, texts,
            // colour, dates and visibility.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so every callback comes from the registered trade.
        switch (localFieldId) {
            case 0:
                return onTradeInfoChanged((com.cyvovia.game.models.TradeInfo) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.last maps to setHideBottom; unknown ids return false.
        if (BR.trade == variableId) {
            setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
        } else if (BR.last == variableId) {
            setHideBottom((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTradeInfo(com.cyvovia.game.models.TradeInfo TradeInfo) {
        // Registering slot 0 moves observation to the new trade, so its date notifications reach
        // onTradeInfoChanged.
        updateRegistration(0, TradeInfo);
        this.tradeInfo = TradeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trade);
        super.requestRebind();
    }

    public void setHideBottom(Boolean HideBottom) {
        this.hideBottom = HideBottom;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.last);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        com.cyvovia.game.models.TradeInfo trade;
        Boolean hideBottom;
        boolean profitPositive;
        String tradeInfoTitle;
        java.util.Date tradeStartDate;
        java.util.Date tradeEndDate;
        boolean hideBottomBoolean;
        // Starts as null because only the 0x11 branch assigns it; on date-only passes the text is
        // not applied anyway.
        java.lang.String tradeInfoPToString = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        trade = tradeInfo;
        hideBottom = this.hideBottom;

        // 0x1d covers a new trade (0x1), properties startDate and endDate (0x4, 0x8) and a full invalidate
        // (0x10); the date range is read for any of them.
        if ((dirtyFlags & 0x1dL) != 0) {

            // Title and profit are read only for a replaced trade or a full invalidate; date
            // notifications skip them. A null trade yields a profit of 0.0 and a null title.
            if ((dirtyFlags & 0x11L) != 0) {
                double tradeInfoPDouble;
                if ((trade) != null) {
                    tradeInfoPDouble = (trade).getProfit();
                    tradeInfoTitle = (trade).title;
                } else {
                    tradeInfoPDouble = 0.0;
                    tradeInfoTitle = null;
                }
                // The sign test below uses the same raw value, so a profit of 0.0 (also the value
                // for a null trade) gets the win colour.
                tradeInfoPToString = MoneyFormat.formatPrice(tradeInfoPDouble);

                // non-negative profit is shown in the win colour
                profitPositive = (tradeInfoPDouble) >= (0.0);
            } else {
                tradeInfoTitle = null;
                profitPositive = false;
            }

            // Both dates are read together because setDateRangeText takes the pair; a null trade
            // gives two nulls.
            if ((trade) != null) {
                tradeEndDate = (trade).getEndDate();
                tradeStartDate = (trade).getStartDate();
            } else {
                tradeStartDate = null;
                tradeEndDate = null;
            }
        } else {
            tradeStartDate = null;
            tradeEndDate = null;
            tradeInfoTitle = null;
            profitPositive = false;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The value is inverted: setHideBottom(true) passes false to setViewVisibility, while
            // a null flag unboxes to false and passes true.
            hideBottomBoolean = !ViewDataBinding.safeUnbox(hideBottom);
        } else {
            hideBottomBoolean = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Gravity depends on no variable, so it is set only on a full invalidate.
            TextBindings.setGravityForDirection(this.titleText, Gravity.START);
            TextBindings.setGravityForDirection(this.profitText, Gravity.END);
            TextBindings.setGravityForDirection(this.timeText, Gravity.START);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tradeInfoTitle);
            TextViewBindingAdapter.setText(this.profitText, tradeInfoPToString);
            // Both colour resources are resolved on each profit update, and setTextColorByFlag
            // picks one by profitPositive.
            TextBindings.setTextColorByFlag(this.profitText, profitPositive, ViewDataBinding.getColorFromResource(profitText, R.color.game_over_trade_win_profit_color), ViewDataBinding.getColorFromResource(profitText, R.color.game_over_trade_loss_profit_color));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs for a new trade, for either date change or for a full invalidate, so a single
            // changed date redraws the whole range.
            TextBindings.setDateRangeText(this.dateText, tradeStartDate, tradeEndDate);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.bottomContainer, hideBottomBoolean);
        }
    }

    private boolean onTradeInfoChanged(com.cyvovia.game.models.TradeInfo TradeInfo, int propertyId) {
        // Property 0 is a whole-object change and marks the trade as replaced (0x1), which
        // refreshes title, profit and dates; unlisted properties return false.
        if (propertyId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (propertyId == BR.startDate) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (propertyId == BR.endDate) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
