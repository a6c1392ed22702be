/*
 * Binds a trade detail screen. A TradeInfo, a TradeViewModel and a boolean animating flag drive
 * the text, visibility, a line chart, a pair icon and two included layouts. Setters and change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the values whose masks
 * are hit, and writes them to the views. The TradeInfo, the view model and the view model's
 * selected pair report changes under local ids 0, 4 and 3, and ids 1 and 2 are handled as the two
 * included bindings; a click on the results layout ends in onClick, which calls show on the view
 * model.
 */
package forex.purple.databinding;

import app.res.BR;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ChartDataBinding;
import app.binding.GameViewsKt;
import app.binding.ImageBindings;
import app.binding.TextBindings;
import forex.base.viewmodels.TradeViewModel;

import com.github.mikephil.charting.charts.LineChart;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import forex.base.helper.MoneyFormat;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;
import app.res.LayoutIds;
import forex.purple.click.BindingClickListener;

import java.util.Date;
import java.util.List;

/**
 * Extends GameResultBinding, which holds the view fields passed to super and the tradeInfo,
 * animating and chartModel values read here. Implementing BindingClickListener.ClickHandler lets
 * mCallback61 forward clicks into onClick.
 */
public class TradeDetailBinding extends GameResultBinding implements BindingClickListener.ClickHandler {

    /**
     * Declares 22 binding slots, one per mapped view. Slots 12 and 13 under the root (index 0) are
     * filled by the included dialog_actions_container and dialog_bottom_area layouts, which the
     * constructor passes on as the QuoteTextBaseBinding and ButtonBaseBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(22);
    /**
     * Views that carry an id but no binding expression get slots 14 to 21, so they are still
     * handed to the superclass as fields even though this class never writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(
            0
            , new String[] {"dialog_actions_container", "dialog_bottom_area"}
            , new int[] {12, 13}
            , new int[] {LayoutIds.dialog_actions_container, LayoutIds.dialog_bottom_area});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_stub, 14);
        sViewsWithIds.put(R.id.textView14, 15);
        sViewsWithIds.put(R.id.trade_profit_wrapper, 16);
        sViewsWithIds.put(R.id.view, 17);
        sViewsWithIds.put(R.id.image_pair, 18);
        sViewsWithIds.put(R.id.textView4, 19);
        sViewsWithIds.put(R.id.imageView71, 20);
        sViewsWithIds.put(R.id.textView41, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootContainer;
    /**
     * Slot 5; receives the selected pair's icon through ImageBindings.bindPairIcon.
     */
    @NonNull
    private final android.widget.ImageView pairImage;
    /**
     * Slot 4; shows the formatted profit and gets its font set on a full rebind.
     */
    @NonNull
    private final android.widget.TextView profitLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    // one bit per observed property; 0x8000 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 22 slots using sIncludes and sViewsWithIds,
     * which the private constructor then unpacks by index.
     */
    public TradeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the number of observable local ids, matching ids 0 to 4 in onFieldChange, and
     * hands the typed views to the superclass while keeping slots 0, 4 and 5 here. Each bound
     * view's mapping tag is cleared and the root is tagged with this binding.
     */
    private TradeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[14]
            , (QuoteTextBaseBinding) bindings[12]
            , (ButtonBaseBinding) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (nl.dionsegijn.konfetti.KonfettiView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (Space) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[17]
            );
        this.confettiView.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.profitLabel = (android.widget.TextView) bindings[4];
        this.profitLabel.setTag(null);
        this.pairImage = (android.widget.ImageView) bindings[5];
        this.pairImage.setTag(null);
        this.resultsLayout.setTag(null);
        this.titleText.setTag(null);
        this.chart.setTag(null);
        this.resultText.setTag(null);
        this.emptyText.setTag(null);
        this.tradeTitleText.setTag(null);
        this.spacer.setTag(null);
        this.footnoteText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new BindingClickListener(this, 1);
        // Comes after mCallback61 is created, because the full rebind it requests attaches that
        // listener to resultsLayout.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with exactly 0x8000 instead of ORing into them. Every view-writing
     * block in executeBindings is guarded by a mask that includes 0x8000, so the next pass
     * rewrites everything; both included bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        actionsContainer.invalidateAll();
        bottomArea.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if either included binding still
     * has unbound changes. The lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionsContainer.hasPendingBindings()) {
            return true;
        }
        if (bottomArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a layout variable id to its setter and returns false for ids this layout does not
     * declare. For BR.timer the value must be a non-null Boolean, because it is cast and unboxed
     * directly; it ends up in the animating flag.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.tradeInfo == variableId) {
            setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
        }
        else if (BR.timer == variableId) {
            setVisibleFlag(((Boolean) variable).booleanValue());
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new TradeInfo under local id 0, stores it, and sets bit 0x1, which is part of
     * every mask that reads tradeInfo, so all trade-derived views refresh on the next pass. A null
     * TradeInfo is accepted; executeBindings then falls back to zero, false or null values.
     */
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
     * Stores the flag in animating and sets bit 0x20. The flag is not observed, so it changes only
     * through this setter or through setVariable with BR.timer.
     */
    public void setVisibleFlag(boolean VisibleFlag) {
        this.animating = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.timer);
        super.requestRebind();
    }
    /**
     * Observes the view model under local id 4 and stores it as chartModel. Bit 0x10 then
     * refreshes the included layouts' quote, the expand state, the empty text, the chart setup and
     * the selected pair.
     */
    public void setViewModel(@Nullable TradeViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.chartModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Forwards the owner to both included bindings so they follow the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionsContainer.setLifecycleOwner(lifecycleOwner);
        bottomArea.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change event by the local id it was registered under. Returning true reports
     * that a bound value changed and a rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTradeInfo((com.cyvovia.game.models.TradeInfo) object, fieldId);
            case 1 :
                return onChangeBottomArea((ButtonBaseBinding) object, fieldId);
            case 2 :
                return onChangeActionsContainer((QuoteTextBaseBinding) object, fieldId);
            case 3 :
                return onChangeDetails((TradingPair) object, fieldId);
            case 4 :
                return onChangeViewModel((TradeViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each TradeInfo property to its own bit, so that, for example, a profit change (0x80)
     * rewrites only the profit text and the trade line, not the dates or title. Field id 0 means
     * any property may have changed and sets 0x1.
     */
    private boolean onChangeTradeInfo(com.cyvovia.game.models.TradeInfo tradeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.closed) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.profit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.startDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.endDate) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.quantity) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.openPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.currentPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change on the included bottom area sets 0x2. No mask in executeBindings tests that bit,
     * so such a pass writes none of this layout's own views and only runs the included bindings at
     * its end.
     */
    private boolean onChangeBottomArea(ButtonBaseBinding BottomArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeBottomArea, with bit 0x4 for the included actions container.
     */
    private boolean onChangeActionsContainer(QuoteTextBaseBinding ActionsContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is the selected pair registered in executeBindings. A change on it sets 0x8,
     * which rereads the pair and redraws its icon.
     */
    private boolean onChangeDetails(TradingPair Details, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets the same 0x10 bit as setViewModel, refreshing every view-model-driven value.
     */
    private boolean onChangeViewModel(TradeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedPair) {
            // Field selectedPair marks the selected pair bit 0x8 instead of the model bit, so a pair change
            // redraws only the pair icon.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes that arrive during the pass
     * set fresh bits for the next pass. Values are computed first, each under the mask of the
     * views that use it, then written under the same masks, and the included bindings run last.
     * Bits 0x10000 and above are set only on the local copy to record which branch was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TradeInfo tradeInfo = this.tradeInfo;
        boolean animating = this.animating;
        TradeViewModel chartModel = this.chartModel;
        double tradeInfoOpenPrice = 0;
        java.lang.String profitText;
        long tradeInfoQuantity;
        Date startDate;
        TradeDirection tradeInfoType;
        double tradeInfoProfit;
        double tradeInfoCurrentPrice;
        Date endDate;
        java.lang.String tradeTitle;
        java.lang.String resultValueText;

        // 0xffd1 is the union of every mask that reads tradeInfo. It also holds 0x10 because the
        // chart setup under 0x9811 needs the trade's quantity and open price when only the view
        // model changes.
        if ((dirtyFlags & 0xffd1L) != 0) {
            // Type and profit feed the trade line under 0xb881, which covers tradeInfo, profit,
            // quantity, open price and type changes. With a null tradeInfo, profit is 0.0 and type
            // is null.
            if ((dirtyFlags & 0xb881L) != 0) {
                double profit;
                if (tradeInfo != null) {
                    tradeInfoType = tradeInfo.getType();
                    profit = tradeInfo.getProfit();
                }
                else {
                    profit = 0.0;
                    tradeInfoType = null;
                }
                tradeInfoProfit = ViewDataBinding.safeUnbox(Double.valueOf(profit));
                // Profit text is formatted only when the label needs it, under mask 0x8081, though
                // profit is read under the wider 0xb881 mask for the chart line.
                profitText = (dirtyFlags & 0x8081L) != 0 ? MoneyFormat.formatPrice(Double.valueOf(profit)) : null;
            }
            else {
                tradeInfoProfit = 0.0;
                tradeInfoType = null;
                profitText = null;
            }
            // Quantity is read only for the chart setup mask 0x9811; a null tradeInfo yields 0.
            tradeInfoQuantity = (dirtyFlags & 0x9811L) != 0
                    ? ViewDataBinding.safeUnbox(Long.valueOf(tradeInfo != null ? tradeInfo.getQuantity() : 0L))
                    : 0L;
            // A closed trade selects R.string.you_won and an open one R.string.you_lose; a null
            // tradeInfo counts as not closed.
            if ((dirtyFlags & 0x8041L) != 0) {
                boolean tradeInfoClosed = ViewDataBinding.safeUnbox(
                        Boolean.valueOf(tradeInfo != null ? tradeInfo.isClosed() : false));
                if ((dirtyFlags & 0x8041L) != 0) {
                    if (tradeInfoClosed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                resultValueText = resultText.getResources().getString(
                        tradeInfoClosed ? R.string.you_won : R.string.you_lose);
            }
            else {
                resultValueText = null;
            }
            // Current price feeds the chart's limit line, refreshed under 0xc001; a null tradeInfo
            // gives 0.0.
            if ((dirtyFlags & 0xc001L) != 0) {
                tradeInfoCurrentPrice = ViewDataBinding.safeUnbox(
                        Double.valueOf(tradeInfo != null ? tradeInfo.getCurrentPrice() : 0.0));
            }
            else {
                tradeInfoCurrentPrice = 0.0;
            }
            if ((dirtyFlags & 0x8101L) != 0 && tradeInfo != null) {
                tradeTitle = tradeInfo.getTitle();
            }
            else {
                tradeTitle = null;
            }
            // 0xb891 is exactly 0xb881 OR 0x9811, the two chart masks that use the open price, so
            // it is read whenever either chart call runs. safeUnbox turns the null from a missing
            // tradeInfo into 0.0.
            if ((dirtyFlags & 0xb891L) != 0) {
                tradeInfoOpenPrice = ViewDataBinding.safeUnbox(tradeInfo != null ? tradeInfo.getOpenPrice() : null);
            }
            // The footnote's range text needs both dates together, so a change to either date
            // (0x200 or 0x400) rereads both.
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
            tradeInfoQuantity = 0L;
            tradeInfoCurrentPrice = 0.0;
            tradeInfoProfit = 0.0;
            resultValueText = null;
            tradeTitle = null;
            profitText = null;
            tradeInfoType = null;
            startDate = null;
            endDate = null;
        }

        int resultTextVisibility;
        // The animating flag drives the confetti, the result text and the spacer; the result text
        // is VISIBLE while the flag is true and GONE otherwise.
        if ((dirtyFlags & 0x8020L) != 0) {
            boolean visible = ViewDataBinding.safeUnbox(Boolean.valueOf(animating));
            if ((dirtyFlags & 0x8020L) != 0) {
                if (visible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            resultTextVisibility = visible ? View.VISIBLE : View.GONE;
        }
        else {
            resultTextVisibility = 0;
        }

        List<InstrumentValue> viewModelInstruments;
        boolean instrumentsLoaded;
        java.lang.String buttonText;
        boolean viewModelExpanded;
        TradingPair viewModelSelectedPair;
        int resultsLayoutVisibility;
        // 0x9819 covers the view model reads below: 0x9811 for instruments and expanded state, and
        // 0x8018 for the selected pair.
        if ((dirtyFlags & 0x9819L) != 0) {
            if ((dirtyFlags & 0x9811L) != 0) {
                boolean expanded;
                if (chartModel != null) {
                    viewModelInstruments = chartModel.getInstruments();
                    expanded = chartModel.isExpanded();
                }
                else {
                    viewModelInstruments = null;
                    expanded = false;
                }
                if ((dirtyFlags & 0x8010L) != 0) {
                    if (expanded) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // When expanded, resultsLayout is VISIBLE and the actions text is
                // R.string.menu_real_money_game; when collapsed, resultsLayout is GONE and the
                // text is R.string.menu_share_item.
                if ((dirtyFlags & 0x8010L) != 0) {
                    // A null instrument list marks the instruments as not loaded, which later
                    // forces the empty text visible.
                    instrumentsLoaded = viewModelInstruments != null;
                    resultsLayoutVisibility = expanded ? View.VISIBLE : View.GONE;
                    Resources resources;
                    int buttonTextId;
                    if (expanded) {
                        resources = getRoot().getResources();
                        buttonTextId = R.string.menu_real_money_game;
                    }
                    else {
                        resources = getRoot().getResources();
                        buttonTextId = R.string.menu_share_item;
                    }
                    buttonText = resources.getString(buttonTextId);
                    if ((dirtyFlags & 0x8010L) != 0) {
                        if (instrumentsLoaded) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                }
                else {
                    buttonText = null;
                    instrumentsLoaded = false;
                    resultsLayoutVisibility = 0;
                }
                // Kept for setupLineChart, which can also run on trade changes under 0x9811
                // without the 0x8010 branch above.
                viewModelExpanded = ViewDataBinding.safeUnbox(Boolean.valueOf(expanded));
            }
            else {
                viewModelInstruments = null;
                buttonText = null;
                viewModelExpanded = false;
                instrumentsLoaded = false;
                resultsLayoutVisibility = 0;
            }
            // Reading the pair and registering it under local id 3 makes later changes inside that
            // pair object reach onChangeDetails; a different pair object takes over that
            // registration.
            if ((dirtyFlags & 0x8018L) != 0) {
                viewModelSelectedPair = chartModel != null ? chartModel.getSelectedPair() : null;
                updateRegistration(3, viewModelSelectedPair);
            }
            else {
                viewModelSelectedPair = null;
            }
        }
        else {
            viewModelSelectedPair = null;
            viewModelInstruments = null;
            buttonText = null;
            resultsLayoutVisibility = 0;
            viewModelExpanded = false;
            instrumentsLoaded = false;
        }

        // Bit 0x8000000 is set above only when the instrument list is non-null during a 0x8010
        // pass, so hasInstruments is true only for a loaded, non-empty list. A list of 3 items
        // hides the empty text, while a null or empty list shows it.
        boolean hasInstruments = (dirtyFlags & 0x8000000L) != 0
                && (viewModelInstruments != null ? viewModelInstruments.size() : 0) > 0;
        int emptyTextVisibility;
        if ((dirtyFlags & 0x8010L) != 0) {
            if (!instrumentsLoaded) {
                hasInstruments = false;
            }
            if ((dirtyFlags & 0x8010L) != 0) {
                if (hasInstruments) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            emptyTextVisibility = hasInstruments ? View.GONE : View.VISIBLE;
        }
        else {
            emptyTextVisibility = 0;
        }

        // Both included layouts get the view model as their quote, and the actions layout gets the
        // button text chosen above, together with the two visibilities.
        if ((dirtyFlags & 0x8010L) != 0) {
                this.actionsContainer.setQuote(chartModel);
                this.actionsContainer.setText(buttonText);
                this.bottomArea.setQuote(chartModel);
                this.resultsLayout.setVisibility(resultsLayoutVisibility);
                this.emptyText.setVisibility(emptyTextVisibility);
        }
        // Passes animating straight to startKonfetti and ViewBindingAdapters.setViewVisibility,
        // next to the result text visibility computed above.
        if ((dirtyFlags & 0x8020L) != 0) {
                GameViewsKt.startKonfetti(confettiView, animating);
                this.resultText.setVisibility(resultTextVisibility);
                ViewBindingAdapters.setViewVisibility(spacer, animating);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profitLabel, profitText);
        }
        // Runs only on a full rebind, meaning the first bind or invalidateAll. The fonts and the
        // click listener are set there because no property change affects them.
        if ((dirtyFlags & 0x8000L) != 0) {
                TextBindings.setFontFromAssets(this.profitLabel, "");
                this.resultsLayout.setOnClickListener(mCallback61);
                TextBindings.setFontFromAssets(this.titleText, "");
        }
        // Runs on a selected-pair or view model change, or on a full rebind.
        if ((dirtyFlags & 0x8018L) != 0) {
                ImageBindings.bindPairIcon(pairImage, viewModelSelectedPair);
        }
        // Moves the chart's limit line to the current price whenever that price or the whole trade
        // changes.
        if ((dirtyFlags & 0xc001L) != 0) {
                ChartDataBinding.showLimitLine(this.chart, tradeInfoCurrentPrice);
        }
        // Draws the trade's start-cost line from open price and profit, labelled with
        // R.string.start_cost and colored with R.color.chart_line_startcost; the type is passed as
        // the trade direction.
        if ((dirtyFlags & 0xb881L) != 0) {
                LineChart chart = this.chart;
                ChartDataBinding.showTradeLine(chart, tradeInfoOpenPrice, chart.getResources().getString(R.string.start_cost), tradeInfoProfit, ViewDataBinding.getColorFromResource(this.chart, R.color.chart_line_startcost), tradeInfoType);
        }
        // Rebuilds the chart from the view model's instruments with the trade's open price and
        // quantity and the expanded flag; runs on view model, quantity or open price changes.
        if ((dirtyFlags & 0x9811L) != 0) {
                ChartDataBinding.setupLineChart(this.chart, viewModelInstruments, tradeInfoOpenPrice, viewModelExpanded, tradeInfoQuantity);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, resultValueText);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeTitleText, tradeTitle);
        }
        // Receives both dates, which are null when tradeInfo is null.
        if ((dirtyFlags & 0x8601L) != 0) {
                TextBindings.setDateRangeText(this.footnoteText, startDate, endDate);
        }

        // Included bindings run after this binding's writes, so they bind the quote and text just
        // set on them in the same pass.
        ViewDataBinding.executeBindingsOn(actionsContainer);
        ViewDataBinding.executeBindingsOn(bottomArea);
    }

    /**
     * Handles clicks from mCallback61, which is attached only to resultsLayout. sourceId and the
     * view are not used, and the click does nothing while no view model is set.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        TradeViewModel viewModel = this.chartModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.show();
        }
    }
}
