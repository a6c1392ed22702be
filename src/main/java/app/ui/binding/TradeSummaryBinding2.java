/*
 * Binds a trade summary row: the symbol, the formatted profit in a win or loss colour, a
 * start-to-end date range, text gravity, and an action container shown unless hidden is true. The
 * trade record is observed, so setTradeInfo and the record's open and close date notifications set
 * dirty bits; executeBindings snapshots these bits and maps them to view updates. hidden is a
 * plain variable set through setHidden. The bits are 1 trade, 2 hidden, 4 openDate, 8 closeDate
 * and 16 full invalidation.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ColorRes;
import app.res.ViewIds;
import com.cyvovia.game.models.TradeInfo;
import forex.base.helper.MoneyFormat;
import forex.binding.ViewBindingAdapters;
import app.binding.TextBindings;

import java.util.Date;

public class TradeSummaryBinding2 extends TradeSummaryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final LinearLayout actionContainer;
    private final TextView changeText;
    private final TextView dateText;
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView symbolText;
    private final TextView valueText;

    static {
        // The bars are found by id, at slots 6 and 7, and passed to the base class.
        viewsWithIds.put(ViewIds.topBar, 6);
        viewsWithIds.put(ViewIds.bottomBar, 7);
    }

    public TradeSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public void setTradeInfo(TradeInfo tradeInfo) {
        updateRegistration(0, tradeInfo);
        this.tradeInfo = tradeInfo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // The record is published under BR.trade, the same id that setVariable accepts.
        notifyPropertyChanged(BR.trade);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        Date tradeInfoGetEntryDateTimeJavaUtilDate;
        Date tradeInfoGetEntryDateTimeJavaUtilDate2;
        String tradeInfoGetJavaLangStringGetTitle;
        boolean tradeInfoIsProfit;
        boolean hiddenBooleanUnboxed;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TradeInfo tradeInfo = this.tradeInfo;
        Boolean hidden = this.hidden;
        // 29 = 1 | 4 | 8 | 16: any change that can move either date.
        boolean dirtyFlags1 = ((dirtyFlags & 29) != 0);
        String priceToString = null;
        // 18 = 2 | 16 selects hidden. A null hidden unboxes to false, so the container is shown.
        boolean dirtyFlags2 = ((dirtyFlags & 18) != 0);
        if (dirtyFlags2) {
            hiddenBooleanUnboxed = !safeUnbox(hidden);
        } else {
            hiddenBooleanUnboxed = false;
        }
        if (dirtyFlags1) {
            // 17 = 1 | 16: the title and profit refresh only for a new record or a full
            // invalidation, because no notification for them is observed.
            if ((dirtyFlags & 17) != 0) {
                double tradeProfitValue;
                if (tradeInfo != null) {
                    tradeProfitValue = tradeInfo.getProfit();
                    tradeInfoGetJavaLangStringGetTitle = tradeInfo.getTitle();
                } else {
                    tradeProfitValue = 0.0d;
                    tradeInfoGetJavaLangStringGetTitle = null;
                }
                priceToString = MoneyFormat.formatPrice(tradeProfitValue);
                // Zero counts as a win here: a profit of 0.0 gets the win colour, while -3.2 gets
                // the loss colour.
                tradeInfoIsProfit = tradeProfitValue >= 0.0d;
            } else {
                tradeInfoGetJavaLangStringGetTitle = null;
                priceToString = null;
                tradeInfoIsProfit = false;
            }
            // Both dates are read together, so the range text always pairs a start and end from
            // the same record; a null record gives null for both.
            if (tradeInfo != null) {
                tradeInfoGetEntryDateTimeJavaUtilDate2 = tradeInfo.getEndDate();
                tradeInfoGetEntryDateTimeJavaUtilDate = tradeInfo.getStartDate();
            } else {
                tradeInfoGetEntryDateTimeJavaUtilDate = null;
                tradeInfoGetEntryDateTimeJavaUtilDate2 = null;
            }
        } else {
            tradeInfoGetEntryDateTimeJavaUtilDate = null;
            tradeInfoGetEntryDateTimeJavaUtilDate2 = null;
            tradeInfoGetJavaLangStringGetTitle = null;
            tradeInfoIsProfit = false;
        }
        if ((dirtyFlags & 17) != 0) {
            TextViewBindingAdapter.setText(this.symbolText, tradeInfoGetJavaLangStringGetTitle);
            // Profit text
            TextViewBindingAdapter.setText(this.valueText, priceToString);
            // Profit color depends on win or loss
            TextBindings.setTextColorByFlag(
                    this.valueText,
                    tradeInfoIsProfit,
                    getColorFromResource(this.valueText, ColorRes.game_over_trade_win_profit_color),
                    getColorFromResource(this.valueText, ColorRes.game_over_trade_loss_profit_color));
        }
        // Gravity depends on no bound variable, so it is set only on full invalidation.
        if ((dirtyFlags & 16) != 0) {
            // Start, end and start text alignment
            TextBindings.setGravityForDirection(this.symbolText, GravityCompat.START);
            TextBindings.setGravityForDirection(this.valueText, GravityCompat.END);
            TextBindings.setGravityForDirection(this.changeText, GravityCompat.START);
        }
        if ((dirtyFlags & 29) != 0) {
            // Date range text
            TextBindings.setDateRangeText(this.dateText, tradeInfoGetEntryDateTimeJavaUtilDate, tradeInfoGetEntryDateTimeJavaUtilDate2);
        }
        if ((dirtyFlags & 18) != 0) {
            // Container is shown when not hidden
            ViewBindingAdapters.setViewVisibility(this.actionContainer, hiddenBooleanUnboxed);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough, as every mask in executeBindings includes it.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onTradeFieldChange((TradeInfo) object, fieldId);
    }

    /**
     * Accepts only the trade record and hidden; hidden may be null because it is kept boxed.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.trade == variableId) {
            setTradeInfo((TradeInfo) variable);
            return true;
        } else if (BR.hidden != variableId) {
            return false;
        } else {
            setHidden((Boolean) variable);
            return true;
        }
    }

    private TradeSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7 and 6 are the bottom and top bars from viewsWithIds; slots 0 through 5 are the
        // views this class updates.
        super(bindingComponent, root, 1, (LinearLayout) bindings[7], (LinearLayout) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.symbolText = (TextView) bindings[1];
        this.symbolText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        this.changeText = (TextView) bindings[3];
        this.changeText.setTag(null);
        this.dateText = (TextView) bindings[4];
        this.dateText.setTag(null);
        this.actionContainer = (LinearLayout) bindings[5];
        this.actionContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setHidden(Boolean hidden) {
        // hidden is not observed: its value is read only when executeBindings runs after this bit
        // is set.
        this.hidden = hidden;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.hidden);
        super.requestRebind();
    }

    /**
     * Only a whole-record change, openDate and closeDate are handled; any other property
     * notification returns false and leaves the row unchanged.
     */
    private boolean onTradeFieldChange(TradeInfo tradeInfo, int index) {
        if (index == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (index == BR.openDate) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (index == BR.closeDate) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
}
