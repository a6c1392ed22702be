/*
 * Binds a trade-result dialog: a trade record, an active flag and a trade view model are pushed
 * into two included bindings, a line chart, several text views and a confetti view. Each setter
 * and each observed-property callback ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of those bits, clears them, and recomputes only the values
 * whose masks intersect the snapshot, then runs the included bindings. Five observable slots feed
 * onFieldChange: the trade info, the two included bindings, the selected pair and the view model.
 * Clicks on the action button come back through onClick, which calls the view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BR;
import forex.purple.click.BindingClickListener;

public class TradeResultBinding2 extends TradeResultBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIds;
    static {
        // The root, at index 0, contains two included layouts, which mapBindings places in slots
        // 12 and 13 of the 22-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_actions_container", "dialog_bottom_area"},
            new int[] {12, 13},
            new int[] {app.res.LayoutIds.dialog_actions_container, app.res.LayoutIds.dialog_bottom_area});
        // Views without binding expressions go into slots 14 to 21; slots 1 to 11 are filled from
        // the views the layout marks for binding.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(app.res.R.id.action_bar_stub, 14);
        sViewIds.put(app.res.R.id.textView14, 15);
        sViewIds.put(app.res.R.id.trade_profit_wrapper, 16);
        sViewIds.put(app.res.R.id.view, 17);
        sViewIds.put(app.res.R.id.image_pair, 18);
        sViewIds.put(app.res.R.id.textView4, 19);
        sViewIds.put(app.res.R.id.imageView71, 20);
        sViewIds.put(app.res.R.id.textView41, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Held only by this class, from slot 5; it is updated by bindPairIcon when the selected pair
     * changes.
     */
    @NonNull
    private final android.widget.ImageView pairImage;
    /**
     * A single listener that is attached on each full rebind (bit 0x8000) and routes clicks to
     * onClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener actionClickListener;

    public TradeResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewIds));
    }
    private TradeResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 the trade info, 1 and 2 the included bindings, 3 the selected
        // pair, 4 the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[14]
            , (app.ui.binding.DialogTitleBinding) bindings[12]
            , (app.ui.binding.AspectButtonBinding) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[17]
            );
        this.confettiView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pairImage = (android.widget.ImageView) bindings[5];
        this.pairImage.setTag(null);
        this.actionButton.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.lineChart.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.spacer.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // listeners
        actionClickListener = new BindingClickListener(this, 1);
        // Runs after the click listener is created, because the first executeBindings attaches it
        // to the action button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the full-rebind bit; every update mask in executeBindings includes it,
                // so this single bit refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since executeBindings runs both of
        // them at its end.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tradeInfo == variableId) {
            setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
        }
        else if (BR.active == variableId) {
            // The cast unboxes, so BR.active needs a non-null Boolean; a null value throws
            // NullPointerException here.
            setActive((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            // The BR.viewModel variable is stored through setInstruments.
            setInstruments((forex.base.viewmodels.TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTradeInfo(@Nullable com.cyvovia.game.models.TradeInfo tradeInfo) {
        // Slot 0; change notices from the trade info arrive in onTradeInfoChanged.
        updateRegistration(0, tradeInfo);
        this.mTradeInfo = tradeInfo;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tradeInfo);
        super.requestRebind();
    }

    public void setActive(boolean active) {
        // Not observable; its bit 0x20 drives the title visibility, the confetti and the spacer.
        this.mActive = active;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    public void setInstruments(@Nullable forex.base.viewmodels.TradeViewModel instruments) {
        // Slot 4; change notices from the view model arrive in onInstrumentsChanged.
        updateRegistration(4, instruments);
        this.mViewModel = instruments;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they observe lifecycle-aware data under the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateRegistration; an unknown slot returns false
        // and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onTradeInfoChanged((com.cyvovia.game.models.TradeInfo) object, fieldId);
            case 1 :
                return onDialogBottomChanged((app.ui.binding.AspectButtonBinding) object, fieldId);
            case 2 :
                return onDialogActionsChanged((app.ui.binding.DialogTitleBinding) object, fieldId);
            case 3 :
                return onTradeRecordChanged((com.cyvovia.game.models.TradingPair) object, fieldId);
            case 4 :
                return onInstrumentsChanged((forex.base.viewmodels.TradeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTradeInfoChanged(com.cyvovia.game.models.TradeInfo TradeInfo, int fieldId) {
        // A whole-object notice sets 0x1, and each recognized single property sets its own bit
        // from 0x40 up to 0x4000; an unrecognized id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.openPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.closed) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.currentPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.margin) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.profit) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.trade) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.direction) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.startDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDialogBottomChanged(app.ui.binding.AspectButtonBinding DialogBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDialogActionsChanged(app.ui.binding.DialogTitleBinding DialogActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTradeRecordChanged(com.cyvovia.game.models.TradingPair TradeRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstrumentsChanged(forex.base.viewmodels.TradeViewModel Instruments, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while this pass runs wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvovia.game.models.TradeInfo tradeInfo = mTradeInfo;
        boolean isOpen = mActive;
        forex.base.viewmodels.TradeViewModel instruments = mViewModel;
        double openPrice = 0.0;
        java.lang.String profitText;
        long tradeId;
        java.util.Date startDate;
        com.cyvovia.game.models.TradeDirection tradeDirection;
        double profitValue;
        double currentPrice;
        java.util.Date endDate;
        java.lang.String title;
        java.lang.String resultText;

        // 0xffd1 holds every bit from 0x1 to 0x8000 except 0x2, 0x4, 0x8 and 0x20; when none of
        // them is set, the else branch gives every trade-info value its default.
        if ((dirtyFlags & 0xffd1L) != 0) {
            // 0xa881 is 0x8000, 0x2000, 0x800, 0x80 and 0x1; profit and direction are read only
            // when one of these is set.
            if ((dirtyFlags & 0xa881L) != 0) {
                double profit;
                if (tradeInfo != null) {
                    // read tradeInfo.type
                    tradeDirection = tradeInfo.getType();
                    profit = tradeInfo.getProfit();
                }
                else {
                    // With no trade info the profit is 0.0 and there is no direction.
                    profit = 0.0;
                    tradeDirection = null;
                }
                profitValue = androidx.databinding.ViewDataBinding.safeUnbox(Double.valueOf(profit));
                // The formatted profit is built only for the 0x8081 bits; otherwise the text stays
                // null.
                profitText = ((dirtyFlags & 0x8081L) != 0) ? forex.base.helper.MoneyFormat.formatPrice(Double.valueOf(profit)) : null;
            }
            else {
                profitValue = 0.0;
                tradeDirection = null;
                profitText = null;
            }
            // Falls back to 0 when there is no trade info or none of the 0x9811 bits is set.
            tradeId = ((dirtyFlags & 0x9811L) != 0) ? androidx.databinding.ViewDataBinding.safeUnbox(Long.valueOf(tradeInfo != null ? tradeInfo.getTradeId() : 0L)) : 0L;
            if ((dirtyFlags & 0x8041L) != 0) {
                // A trade counts as won only when its profit is strictly above 0. Example: profit
                // 0.0 selects you_lose, profit 0.01 selects you_won; no trade info also selects
                // you_lose.
                boolean won = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(tradeInfo != null ? tradeInfo.getProfit() > 0 : false));
                if((dirtyFlags & 0x8041L) != 0) {
                    // Bits above 0x8000 only record which branch this pass took; they live in the
                    // local copy and are dropped with it.
                    if(won) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                resultText = this.titleText.getResources().getString((won) ? app.res.R.string.you_won : app.res.R.string.you_lose);
            }
            else {
                resultText = null;
            }
            if ((dirtyFlags & 0xc001L) != 0) {
                // 0xc001 covers the full rebind, the trade info and the 0x4000 bit; with no trade
                // info the limit line gets 0.0.
                currentPrice = androidx.databinding.ViewDataBinding.safeUnbox(Double.valueOf(tradeInfo != null ? tradeInfo.getCurrentPrice() : 0.0));
            }
            else {
                currentPrice = 0.0;
            }
            // The title is read only for 0x8101, that is a full rebind, the trade info, or the
            // 0x100 bit that a BR.currentPrice notice sets.
            if ((dirtyFlags & 0x8101L) != 0 && tradeInfo != null) {
                // read tradeInfo.getTitle()
                title = tradeInfo.getTitle();
            }
            else {
                title = null;
            }
            if ((dirtyFlags & 0xb891L) != 0) {
                // safeUnbox turns a null open price into 0.0, so the chart receives 0.0 when there
                // is no trade info.
                openPrice = androidx.databinding.ViewDataBinding.safeUnbox(tradeInfo != null ? tradeInfo.getOpenPrice() : null);
            }
            // Both dates are read for 0x8601 (full rebind, trade info, or the 0x200 and 0x400
            // bits) and stay null without trade info.
            if ((dirtyFlags & 0x8601L) != 0 && tradeInfo != null) {
                endDate = tradeInfo.getEndDate();
                startDate = tradeInfo.getStartDate();
            }
            else {
                startDate = null;
                endDate = null;
            }
        }
        else {
            tradeId = 0L;
            currentPrice = 0.0;
            profitValue = 0.0;
            resultText = null;
            title = null;
            profitText = null;
            tradeDirection = null;
            startDate = null;
            endDate = null;
        }
        int titleVisibility;
        // Example: active true gives the title VISIBLE, false gives GONE.
        if ((dirtyFlags & 0x8020L) != 0) {
            boolean active = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(isOpen));
            if((dirtyFlags & 0x8020L) != 0) {
                if(active) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            titleVisibility = ((active) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            titleVisibility = 0;
        }
        java.util.List<com.cyvovia.game.models.InstrumentValue> instrumentValues;
        boolean hasInstrumentList;
        java.lang.String addButtonText;
        boolean realMoneyValue;
        com.cyvovia.game.models.TradingPair tradePair;
        int actionVisibility;
        // 0x9819 covers every value read from the view model or the selected pair.
        if ((dirtyFlags & 0x9819L) != 0) {
            if ((dirtyFlags & 0x9811L) != 0) {
                boolean realMoney;
                if (instruments != null) {
                    instrumentValues = instruments.getInstruments();
                    // A null view model gives no value list and a false expanded flag.
                    realMoney = instruments.isExpanded();
                }
                else {
                    instrumentValues = null;
                    realMoney = false;
                }
                if((dirtyFlags & 0x8010L) != 0) {
                    if(realMoney) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x8010L) != 0) {
                    hasInstrumentList = instrumentValues != null;
                    actionVisibility = ((realMoney) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // An expanded view model picks menu_real_money_game for the header text;
                    // otherwise menu_share_item is used.
                    addButtonText = ((realMoney) ? (getRoot().getResources().getString(app.res.R.string.menu_real_money_game)) : (getRoot().getResources().getString(app.res.R.string.menu_share_item)));
                    if ((dirtyFlags & 0x8010L) != 0) {
                        if(hasInstrumentList) {
                                // Bit 0x8000000 records a non-null list; hasValues below checks it
                                // before reading the size.
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                else {
                    addButtonText = null;
                    hasInstrumentList = false;
                    actionVisibility = 0;
                }
                realMoneyValue = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(realMoney));
            }
            else {
                instrumentValues = null;
                addButtonText = null;
                realMoneyValue = false;
                hasInstrumentList = false;
                actionVisibility = 0;
            }
            if ((dirtyFlags & 0x8018L) != 0) {
                // Reading the pair moves registration slot 3 onto it, so the pair's own
                // whole-object notices set 0x8; a null pair leaves slot 3 unregistered.
                tradePair = instruments != null ? instruments.getSelectedPair() : null;
                updateRegistration(3, tradePair);
            }
            else {
                tradePair = null;
            }
        }
        else {
            tradePair = null;
            instrumentValues = null;
            addButtonText = null;
            actionVisibility = 0;
            realMoneyValue = false;
            hasInstrumentList = false;
        }
        // read viewModel instrument values size > 0
        boolean hasValues = (dirtyFlags & 0x8000000L) != 0 && (instrumentValues != null ? instrumentValues.size() : 0) > 0;
        // hasValues is true only for a non-null list with at least one element.
        int valueVisibility;
        if ((dirtyFlags & 0x8010L) != 0) {
            if (!hasInstrumentList) {
                hasValues = false;
            }
            if ((dirtyFlags & 0x8010L) != 0) {
                if(hasValues) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // The inverse of the list state: valueText is GONE when values exist and VISIBLE for a
            // null or empty list. Example: three values give GONE, zero give VISIBLE.
            valueVisibility = ((hasValues) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        else {
            valueVisibility = 0;
        }
        if ((dirtyFlags & 0x8010L) != 0) {
            // The included bindings receive their variables here, before executeBindingsOn runs
            // them at the end of this pass.
            this.headerBinding.setViewModel(instruments);
            this.headerBinding.setText(addButtonText);
            this.footerBinding.setState(instruments);
            this.actionButton.setVisibility(actionVisibility);
            this.valueText.setVisibility(valueVisibility);
        }
        if ((dirtyFlags & 0x8020L) != 0) {
            // Confetti, title visibility and spacer all follow the same active flag.
            app.binding.GameViewsKt.startKonfetti(this.confettiView, isOpen);
            this.titleText.setVisibility(titleVisibility);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.spacer, isOpen);
        }
        if ((dirtyFlags & 0x8018L) != 0) {
            app.binding.ImageBindings.bindPairIcon(this.pairImage, tradePair);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // The listener and fonts depend on no variable, so they are set only on a full rebind.
            this.actionButton.setOnClickListener(actionClickListener);
            app.binding.TextBindings.setFontFromAssets(this.primaryText, "");
            app.binding.TextBindings.setFontFromAssets(this.secondaryText, "");
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, profitText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            app.binding.ChartDataBinding.showLimitLine(this.lineChart, currentPrice);
        }
        if ((dirtyFlags & 0xa881L) != 0) {
            // Draws the open-price line with the profit and direction; openPrice is filled above
            // for all 0xb891 bits, which include every 0xa881 bit.
            app.binding.ChartDataBinding.showTradeLine(this.lineChart, openPrice, this.lineChart.getResources().getString(app.res.R.string.start_cost), profitValue, androidx.databinding.ViewDataBinding.getColorFromResource(this.lineChart, app.res.R.color.chart_line_startcost), tradeDirection);
        }
        if ((dirtyFlags & 0x9811L) != 0) {
            // Rebuilds the chart from the view model's values, the open price, the expanded flag
            // and the trade id; 0xb891 also covers every 0x9811 bit, so openPrice is current here.
            app.binding.ChartDataBinding.setupLineChart(this.lineChart, instrumentValues, openPrice, realMoneyValue, tradeId);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, resultText);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x8601L) != 0) {
            app.binding.TextBindings.setDateRangeText(this.textView5, startDate, endDate);
        }
        // The included bindings run last, so they bind the values set on them earlier in this
        // pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        forex.base.viewmodels.TradeViewModel instruments = mViewModel;
        boolean instrumentsNotNull = false;

        // sourceId is not checked because source 1 is the only one registered; with no view model
        // the click is ignored.
        instrumentsNotNull = (instruments) != (null);
        if (instrumentsNotNull) {
            instruments.onStart2();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
