/*
 * Binds a chart row to a ChartModel with its nested TradingPair, InstrumentData and TradeInfo, and
 * forwards row clicks to a PairClickListener. Each of the four observables has its own
 * registration slot, and their change callbacks set bits that executeBindings uses to re-read only
 * what changed. While binding it re-registers whichever nested objects the chart currently holds,
 * so a swapped pair, instrument or trade is observed from then on.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.PairAdapter;
import app.binding.ImageBindings;
import app.binding.TextBindings;
import app.res.BR;
import app.res.ColorRes;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import forex.base.helper.MoneyFormat;
import forex.binding.ViewBindingAdapters;

public class TradePanelBinding extends PortfolioItemBinding
        implements
        BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = null;

    private final View.OnClickListener clickListener;
    private final ConstraintLayout contentLayout;
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 pair or chart.pair, 0x2 chart set or _all, 0x4 instrument, 0x8 trade, 0x10
     * presenter, 0x20 pair title, 0x40 digits, 0x80 endCost, 0x100 profit, 0x200 full refresh.
     */
    private long dirtyFlags = -1;

    public TradePanelBinding(DataBindingComponent bindings, View root) {
        // viewIds is null, so all six slots come from the layout's binding tags; slot 0 is the
        // root LinearLayout and slot 2 the content ConstraintLayout.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, includedLayouts, viewIds));
    }

    private TradePanelBinding(DataBindingComponent bindings, View root, Object[] bindData) {
        // Four observed slots: 0 TradingPair, 1 ChartModel, 2 InstrumentData, 3 TradeInfo,
        // matching the cases in onFieldChange.
        super(bindings, root, 4, (TextView) bindData[3], (TextView) bindData[5],
                (TextView) bindData[1], (ImageView) bindData[4]);
        this.rootLayout = (LinearLayout) bindData[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindData[2];
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.changeView.setTag(null);
        this.iconView.setTag(null);
        this.setRootTag(root);
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int fieldArrId) {
        switch (localFieldId) {
            case 0:
                return onTradingPairChanged((com.cyvovia.game.models.TradingPair) o, fieldArrId);
            case 1:
                return onChartModelChanged((com.cyvovia.game.models.ChartModel) o, fieldArrId);
            case 2:
                return onInstrumentDataChanged((com.cyvovia.game.models.InstrumentData) o, fieldArrId);
            case 3:
                return onTradeInfoChanged((com.cyvovia.game.models.TradeInfo) o, fieldArrId);
        }
        return false;
    }

    @Override
    public void setStock(@Nullable ChartModel stock) {
        // The slot 1 registration routes chart field changes to onChartModelChanged; bit 0x2 is in
        // every chart mask, so a new chart re-reads pair, instrument, trade and end cost.
        updateRegistration(1, stock);
        this.stock = stock;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stock);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        String instrumTitle;
        long instrumPrice;
        int subtitleTextColor;
        String subtitleString;
        double tradeProfit;
        boolean tradeVisibility;
        boolean contentVisibility;
        com.cyvovia.game.models.TradeInfo trade;
        com.cyvovia.game.models.TradingPair pair;
        boolean isTradePositive;
        com.cyvovia.game.models.InstrumentData instrument;
        double instrumEndCost;
        // Copying and clearing under the lock leaves bits set by observers during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        contentVisibility = false;
        tradeVisibility = false;
        instrumPrice = 0;
        subtitleString = null;
        ChartModel chart = stock;
        instrumEndCost = 0.0;
        instrumTitle = null;
        subtitleTextColor = 0;
        instrument = null;

        // 0x3ef is every bit except 0x10, the presenter bit, which matters only at click time.
        if ((dirtyFlag & 0x3efL) != 0) {

            // The pair observer moves to the chart's current pair, or is removed when it is null.
            // Digits feed the scaled value (0x2c3) and the title feeds changeView (0x223); a null
            // chart or pair leaves digits 0 and the title null.
            if ((dirtyFlag & 0x2e3L) != 0) {
                pair = chart != null ? chart.getPair() : null;
                updateRegistration(0, pair);
                instrumPrice =
                        ((dirtyFlag & 0x2c3L) != 0) && (pair != null) ? pair.getDigits() : 0;
                instrumTitle = ((dirtyFlag & 0x223L) != 0) && (pair != null) ? pair.getTitle() : null;
            }

            // The instrument is read only for the price-change icon; outside 0x286 it stays null
            // and is not used.
            if ((dirtyFlag & 0x286L) != 0) {
                instrument = chart != null ? chart.getInstrumData() : null;
                updateRegistration(2, instrument);
            }

            // No trade gives profit 0.0, which counts as not positive: profit 12.5 picks the
            // positive color, while 0.0 or -3 picks the negative one.
            if ((dirtyFlag & 0x30aL) != 0) {
                trade = chart != null ? chart.getTrade() : null;
                updateRegistration(3, trade);
                tradeProfit = trade != null ? trade.getProfit() : 0.0;
                subtitleString = MoneyFormat.formatPrice(tradeProfit);
                isTradePositive = tradeProfit > 0.0;
                if ((dirtyFlag & 0x30aL) != 0) {
                    if (isTradePositive) {
                        dirtyFlag |= 0x800L;
                    } else {
                        dirtyFlag |= 0x400L;
                    }
                }
                subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleView, isTradePositive ? ColorRes.news_pair_profit_positive : ColorRes.news_pair_profit_negative);
                // Exactly one of the two views is shown: the subtitle when a trade exists,
                // otherwise the content layout, including when the chart is null.
                if ((dirtyFlag & 0x20aL) != 0) {
                    if (trade != null) {
                        tradeVisibility = true;
                    } else {
                        contentVisibility = true;
                    }
                }
            }

            // 0x2c7 is the union of the two masks that use endCost, the scaled title (0x2c3) and
            // the icon (0x286); a null chart gives 0.0.
            if ((dirtyFlag & 0x2c7L) != 0) {
                instrumEndCost = chart != null ? chart.getEndCost() : 0.0;
            }
        }
        if ((dirtyFlag & 0x200L) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlag & 0x20aL) != 0) {
            ViewBindingAdapters.setViewVisibility(contentLayout, contentVisibility);
            ViewBindingAdapters.setViewVisibility(subtitleView, tradeVisibility);
        }
        if ((dirtyFlag & 0x2c3L) != 0) {
            TextBindings.setScaledValue(titleView, instrumPrice, instrumEndCost);
        }
        if ((dirtyFlag & 0x30aL) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitleString);
            this.subtitleView.setTextColor(subtitleTextColor);
        }
        if ((dirtyFlag & 0x223L) != 0) {
            TextViewBindingAdapter.setText(changeView, instrumTitle);
        }
        if ((dirtyFlag & 0x286L) != 0) {
            ImageBindings.bindPriceChangeIcon(iconView, instrument, instrumEndCost);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops pending bits, but 0x200 makes every branch run.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException.
        boolean checkVar = true;
        if (BR.stock == variableId) {
            setStock((com.cyvovia.game.models.ChartModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((PairAdapter.PairClickListener) variable);
        } else {
            checkVar = false;
        }
        return checkVar;
    }

    /**
     * Bit 0x10 is not tested in executeBindings; the presenter is read in onClick.
     */
    @Override
    public void setPresenter(@Nullable PairAdapter.PairClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Pair _all uses bit 0x1, the same bit as a pair swap on the chart, so both refresh the title,
     * digits and registration; title and digits set narrower bits.
     */
    private boolean onTradingPairChanged(TradingPair obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.digits) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Chart _all sets 0x2, like setStock; a changed pair, trade or instrument sets that nested
     * object's bit so its registration and views refresh, and endCost sets 0x80, reaching both the
     * scaled title and the icon.
     */
    private boolean onChartModelChanged(ChartModel obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.pair) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.trade) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.endCost) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.instrumData) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object change is handled; its bit 0x4 redraws the price-change icon.
     */
    private boolean onInstrumentDataChanged(InstrumentData obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A profit change sets 0x100, which refreshes only the subtitle text and color; _all also
     * updates visibility through 0x8.
     */
    private boolean onTradeInfoChanged(TradeInfo obj, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.profit) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int id, View v) {
        // The presenter and chart are read at click time, and a null chart is passed as is;
        // without a presenter the click does nothing.
        PairAdapter.PairClickListener listener = presenter;
        boolean ok = listener != null;
        ChartModel item = stock;
        if (ok) {
            listener.onPairClick(item);
        }
    }

}
