/*
 * Binds a chart slot layout to a ChartModel, a SlotViewModel and an InstrumentCallbacks handler.
 * It keeps a candlestick chart, a progress container, a title, a weekend holder and two included
 * layouts in step with them. Setters and observer callbacks do not touch views: they OR bits into
 * the shared mDirtyFlags word under a lock and request a rebind. executeBindings later takes and
 * clears that word, reads only the model values the set bits need, re-registers observers on
 * nested observables and writes only the views whose bit groups are dirty. Clicks on the title and
 * the chart reach the handler's onHide and onShow through onClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.binding.ChartDataBinding;
import app.binding.VisibilityHelpersKt;
import forex.purple.click.BindingClickListener;
import forex.base.viewmodels.SlotViewModel;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradingPair;

import forex.base.view.InstrumentCallbacks;

/**
 * The views and variables live in BaseChartBinding fields such as title, container, candleChart,
 * header, footer, weekendHolder, portfolio, viewModel and weekendView; this class is also the
 * click target of its two listeners.
 */
public class CreativeChartBinding extends BaseChartBinding implements BindingClickListener.ClickHandler {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1, relativeContainer, hosts both included layouts, and their bindings
        // land in slots 6 and 7 of the mapped array, matching the casts the constructor applies to
        // bindings[6] and bindings[7].
        sIncludes.setIncludes(1, 
            new String[] {"view_line_chart", "instrument_wait_updown_area"},
            new int[] {6, 7},
            new int[] {LayoutIds.view_line_chart, LayoutIds.instrument_wait_updown_area});
        sViewsWithIds = new SparseIntArray();
        // progressBar2 is looked up by id and stored in slot 8, the ProgressBar the constructor
        // hands to the base class.
        sViewsWithIds.put(ViewIds.progressBar2, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.RelativeLayout relativeContainer;

    public CreativeChartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine views indexed by the slot numbers used in sIncludes
        // and sViewsWithIds, and the private constructor picks the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CreativeChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observer ids, 0 to 7, that onFieldChange dispatches on;
        // slots 0 and 1 are kept here as frameRoot and relativeContainer instead of being passed
        // up.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[2]
            , (ChartViewBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (TradeButtonsBinding) bindings[7]
            , (forex.base.view.WeekendHolder) bindings[5]
            );
        this.title.setTag(null);
        this.container.setTag(null);
        this.candleChart.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.relativeContainer = (android.widget.RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.weekendHolder.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new BindingClickListener(this, 1);
        // Each listener carries an id that comes back as callbackArg in onClick: 1 is attached to
        // the candle chart and 2 to the title.
        secondClickListener = new BindingClickListener(this, 2);
        // mDirtyFlags starts with every bit set; invalidateAll narrows it to the full-rebind bit,
        // so the first pass runs every view update once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every group mask tested in executeBindings, so this one bit
                // forces all views and the click listeners to be rebound; any bits set before are
                // replaced, not kept.
                mDirtyFlags = 0x4000L;
        }
        // The included layouts track their own dirty state, so they must be invalidated
        // separately.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either included layout has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.slotModel == variableId) {
            setSlotModel((ChartModel) variable);
        }
        else if (BR.creativeSource == variableId) {
            setCreativeSource((SlotViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((InstrumentCallbacks) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout does not use that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSlotModel(@Nullable ChartModel SlotModel) {
        // Registers the model under local id 0 and drops the observer on any previous model, so
        // later property changes on the new model arrive in onSlotModelChanged.
        updateRegistration(0, SlotModel);
        this.portfolio = SlotModel;
        synchronized(this) {
            // Bit 0x1 is in every group mask that reads the model, so a new model refreshes all
            // model-driven views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slotModel);
        super.requestRebind();
    }
    public void setCreativeSource(@Nullable SlotViewModel CreativeSource) {
        // The source itself is not observed; its isWeekendEnabled and weekendStories observables
        // are registered later in executeBindings under ids 5 and 6.
        this.viewModel = CreativeSource;
        synchronized(this) {
            // 0x100 drives the footer and weekend holder source, the weekendStories lookup and,
            // through mask 0x4521, the weekend visibility state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.creativeSource);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable InstrumentCallbacks ClickHandler) {
        // The handler is read only at click time, so replacing it needs no view update; bit 0x200
        // appears in none of the masks executeBindings tests.
        this.weekendView = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and returning true tells the caller
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onSlotModelChanged((ChartModel) object, fieldId);
            case 1 :
                return onUnitChanged((TradingPair) object, fieldId);
            case 2 :
                return onInstrumentValuesChanged((ObservableList<InstrumentValue>) object, fieldId);
            case 3 :
                return onWaitAreaChanged((TradeButtonsBinding) object, fieldId);
            case 4 :
                return onCreativeSourceChanged((InstrumentData) object, fieldId);
            case 5 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onCreativesChanged((ObservableList<CreativeLinkItem>) object, fieldId);
            case 7 :
                return onChartChanged((ChartViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSlotModelChanged(ChartModel SlotModel, int fieldId) {
        // BR._all treats the whole model as changed, like a new model; each specific property id
        // marks only the groups that read that property.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.pipValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.endCost) {
            synchronized(this) {
                    // endCost's 0x400 is only in mask 0x4521, the title and weekend visibility
                    // group.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.trade) {
            synchronized(this) {
                    // 0x800 is in the chart data group 0x5815, which reruns hasTrade, chart
                    // visibility and the candle data update.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.interval) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.chartType) {
            synchronized(this) {
                    // interval and chartType both set 0x1000, so either one reloads chart data and
                    // chart visibility.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onUnitChanged(TradingPair unit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstrumentValuesChanged(ObservableList<InstrumentValue> values, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onWaitAreaChanged(TradeButtonsBinding WaitArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onCreativeSourceChanged(InstrumentData CreativeSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.trading) {
            synchronized(this) {
                    // 0x2000 is read only by the footer enable group 0x6011.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.values) {
            synchronized(this) {
                    // A new values object and edits to the list observed under id 2 share bit 0x4,
                    // so both reload the chart and recheck the progress container.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCreativesChanged(ObservableList<CreativeLinkItem> models, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChartChanged(ChartViewBinding Chart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included layouts get the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // being written set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartModel slotModel = this.portfolio;
        SlotViewModel creativeSource = this.viewModel;
        // These defaults stand in when a group is not dirty, and they are also the results for a
        // null model or source.
        boolean slotModelNotNull = false;
        boolean hasTrade = false;
        boolean notHasTrade = false;
        boolean notTrading = false;
        ChartType chartType = null;
        TradingPair unit = null;
        InstrumentData instrumentData = null;
        ObservableList<InstrumentValue> values = null;
        boolean weekendEnabled = false;
        boolean notWeekendEnabled = false;
        androidx.databinding.ObservableArrayList<CreativeLinkItem> creativeSourceWeekendStories = null;

        // the high flag bits record which side of each condition was taken
        if ((dirtyFlags & 0x7d37L) != 0) {

            // 0x4535 is the union of masks 0x4521 and 0x4015, so the null check runs only when one
            // of those groups needs it.
            if ((dirtyFlags & 0x4535L) != 0) {

                    // read slotModel != null
                    slotModelNotNull = (slotModel != null);
                    // 0x10000 records a non-null model for the title and weekend group and 0x8000
                    // a null one; later reads check these bits before touching the model.
                    if ((dirtyFlags & 0x4521L) != 0) {
                        if (slotModelNotNull) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // The progress group records the same outcome in its own pair of bits,
                    // 0x400000 for non-null and 0x200000 for null.
                    if ((dirtyFlags & 0x4015L) != 0) {
                        if (slotModelNotNull) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x5815L) != 0) {

                // With a null model hasTrade stays false and chartType stays null, so no chart
                // type can match.
                if (slotModel != null) {
                    // read slotModel.hasTrade
                    hasTrade = slotModel.hasTrade();
                    // read slotModel.chartType
                    chartType = slotModel.getChartType();
                }

                if ((dirtyFlags & 0x5801L) != 0) {
                    // read !slotModel.hasTrade
                    notHasTrade = !hasTrade;
                    if (notHasTrade) {
                            // With no trade, 0x40000 and 0x10000000 are set, the bits that let the
                            // candle and line chart checks pass; a trade sets the other pair.
                            dirtyFlags |= 0x40000L | 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L | 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4003L) != 0) {

                    if (slotModel != null) {
                        // read slotModel.pair
                        unit = slotModel.getPair();
                    }
                    // Id 1 now watches the current pair, or nothing when the model or its pair is
                    // null.
                    updateRegistration(1, unit);
            }
            // 0x7815 is the union of the footer group 0x6011 and the chart data group 0x5815, both
            // of which need instrumentData.
            if ((dirtyFlags & 0x7815L) != 0) {

                    if (slotModel != null) {
                        // read slotModel.instrumentData
                        instrumentData = slotModel.getInstrumData();
                    }
                    // Observing instrumentData under id 4 routes its trading and values changes to
                    // onCreativeSourceChanged.
                    updateRegistration(4, instrumentData);

                    // safeUnbox turns a null trading value into false, so missing data or a null
                    // flag makes notTrading true.
                    if ((dirtyFlags & 0x6011L) != 0) {
                        // read !slotModel.instrumentData.trading
                        notTrading = !ViewDataBinding.safeUnbox(instrumentData != null ? instrumentData.getTrading() : null);
                    }
                    if ((dirtyFlags & 0x5815L) != 0) {

                            if (instrumentData != null) {
                                // read slotModel.instrumentData.values
                                values = instrumentData.getValues();
                            }
                            updateRegistration(2, values);
                    }
            }
        }
        // 0x4561 joins the weekend visibility group 0x4521 and the stories group 0x4140.
        if ((dirtyFlags & 0x4561L) != 0) {

                if ((dirtyFlags & 0x4521L) != 0) {

                        ObservableBoolean creativeSourceIsWeekendEnabled = null;
                        if (creativeSource != null) {
                            // read creativeSource.isWeekendEnabled()
                            creativeSourceIsWeekendEnabled = creativeSource.isWeekendEnabled();
                        }
                        // Registering id 5 makes each later flip of the ObservableBoolean call
                        // onLoadingChanged and set 0x20.
                        updateRegistration(5, creativeSourceIsWeekendEnabled);
                        // With no source or no observable, weekendEnabled stays false and
                        // notWeekendEnabled true.
                        if (creativeSourceIsWeekendEnabled != null) {
                            // read creativeSource.isWeekendEnabled().get()
                            weekendEnabled = creativeSourceIsWeekendEnabled.get();
                        }
                        // read !creativeSource.isWeekendEnabled().get()
                        notWeekendEnabled = !weekendEnabled;
                }
                if ((dirtyFlags & 0x4140L) != 0) {

                        if (creativeSource != null) {
                            // read creativeSource.weekendStories
                            creativeSourceWeekendStories = creativeSource.getWeekendStories();
                        }
                        updateRegistration(6, creativeSourceWeekendStories);
                }
        }

        // Example: a model with no trade and chartType CandlestickChart has 0x40000 set, so
        // showCandleChart is true and showLineChart false; with LineChart the results swap.
        boolean showLineChart = (dirtyFlags & 0x10000000L) != 0 && chartType == ChartType.LineChart;
        boolean showCandleChart = (dirtyFlags & 0x40000L) != 0 && chartType == ChartType.CandlestickChart;
        // isReady is called only when bit 0x10000 shows the model is non-null.
        boolean slotModelReady = ((dirtyFlags & 0x10000L) != 0 && slotModel != null) ? slotModel.isReady() : false;
        boolean instrumentDataNotNull = (dirtyFlags & 0x400000L) != 0 && instrumentData != null;
        boolean showSlot = false;
        // showSlot is true only for a non-null model whose isReady returns true.
        if ((dirtyFlags & 0x4521L) != 0) {
            // read slotModel != null ? slotModel.ready : false
            showSlot = ViewDataBinding.safeUnbox(Boolean.valueOf(slotModelNotNull ? slotModelReady : false));
        }
        int chartVisibility = 0;
        if ((dirtyFlags & 0x5801L) != 0) {
            // A trade forces both chart flags off even if the type matched.
            if (!notHasTrade) {
                showCandleChart = false;
            }
            if (!notHasTrade) {
                showLineChart = false;
            }
            if (showCandleChart) {
                    dirtyFlags |= 0x40000000L;
            }
            else {
                    dirtyFlags |= 0x20000000L;
            }
            // Example: hasTrade true gives chartVisibility GONE, so the candle chart hides
            // whenever the model has a trade.
            chartVisibility = showCandleChart ? View.VISIBLE : View.GONE;
        }
        else {
            showLineChart = false;
        }
        // The null checks cascade from model to instrumentData to values to a non-empty list, each
        // stage forced false when the one before is false and recorded in its own pair of high
        // bits.
        if ((dirtyFlags & 0x4015L) != 0) {
            if (!slotModelNotNull) {
                instrumentDataNotNull = false;
            }
            if (instrumentDataNotNull) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        else {
            instrumentDataNotNull = false;
        }
        boolean hasValues = (dirtyFlags & 0x1000000L) != 0 && values != null;
        if ((dirtyFlags & 0x4015L) != 0) {
            if (!instrumentDataNotNull) {
                hasValues = false;
            }
            if (hasValues) {
                    dirtyFlags |= 0x4000000L;
            }
            else {
                    dirtyFlags |= 0x2000000L;
            }
        }
        else {
            hasValues = false;
        }
        // Example: three values make valuesNotEmpty true and the container GONE; a null or empty
        // list, or a null model or instrumentData, leaves it VISIBLE.
        boolean valuesNotEmpty = (dirtyFlags & 0x4000000L) != 0 && (values != null ? values.size() : 0) > 0;
        int progressVisibility = 0;
        if ((dirtyFlags & 0x4015L) != 0) {
            if (!hasValues) {
                valuesNotEmpty = false;
            }
            if (valuesNotEmpty) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            // read values.size() > 0 ? View.GONE : View.VISIBLE
            progressVisibility = ViewDataBinding.safeUnbox(Integer.valueOf(valuesNotEmpty ? View.GONE : View.VISIBLE));
        }

        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.title.setOnClickListener(secondClickListener);
            this.candleChart.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x4521L) != 0) {

            // Each helper gets whether the slot is shown plus a weekend flag: the title gets the
            // inverted flag, and the container and weekend holder get the flag itself.
            VisibilityHelpersKt.setVisibilityForState(this.title, showSlot, notWeekendEnabled);
            VisibilityHelpersKt.hideWhenEnabled(this.relativeContainer, showSlot, weekendEnabled);
            VisibilityHelpersKt.setVisibilityForState(this.weekendHolder, showSlot, weekendEnabled);
        }
        if ((dirtyFlags & 0x4015L) != 0) {

            this.container.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x5801L) != 0) {

            this.candleChart.setVisibility(chartVisibility);
            // The included header is expanded only when the line chart conditions held.
            this.header.setExpanded(Boolean.valueOf(showLineChart));
        }
        if ((dirtyFlags & 0x4003L) != 0) {

            // unit may be null when there is no model or pair.
            ChartDataBinding.setPriceFormat(this.candleChart, unit);
        }
        if ((dirtyFlags & 0x5815L) != 0) {

            // The chart data update reruns when the model, instrumentData, values, trade, interval
            // or chart type changes.
            ChartDataBinding.updateCandleChartData(this.candleChart, chartType, values, hasTrade);
        }
        if ((dirtyFlags & 0x4001L) != 0) {

            this.header.setItem(slotModel);
            this.weekendHolder.setSlotModel(slotModel);
        }
        if ((dirtyFlags & 0x6011L) != 0) {

            // The included footer is enabled exactly when the instrument is not trading.
            this.footer.setEnabled(Boolean.valueOf(notTrading));
        }
        if ((dirtyFlags & 0x4100L) != 0) {

            this.footer.setViewModel(creativeSource);
            this.weekendHolder.setCreativeSource(creativeSource);
        }
        if ((dirtyFlags & 0x4140L) != 0) {

            this.weekendHolder.setCreatives(creativeSourceWeekendStories);
        }
        // The included layouts execute after this pass has pushed their variables, so they render
        // with current values.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;
    // callback impls
    @Override
    public final void onClick(int callbackArg, View callbackArg_0) {
        // callbackArg is the id given to each BindingClickListener; a click that arrives before a
        // handler is set does nothing.
        switch(callbackArg) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                InstrumentCallbacks clickHandler = this.weekendView;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Case 1 comes from the candle chart's listener.
                    clickHandler.onShow();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                InstrumentCallbacks clickHandler = this.weekendView;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    // Case 2 comes from the title's listener.
                    clickHandler.onHide();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
