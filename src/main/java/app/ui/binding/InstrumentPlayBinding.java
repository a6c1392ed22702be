/*
 * Binds a chart screen to a ChartModel, a SlotViewModel and an InstrumentCallbacks handler. It
 * updates visibility, chart data and trade info on the candlestick chart, title, containers and
 * two included bindings. Setters and change callbacks OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings reads and clears those bits, re-reads nested objects such as
 * instrument data, values, pair, trade info, loading and creatives, and re-registers observers on
 * them. It then refreshes only the view groups whose mask overlaps the bits, and later changes to
 * those objects return through onFieldChange as their own bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import app.binding.ChartDataBinding;
import app.binding.VisibilityHelpersKt;
import forex.base.viewmodels.SlotViewModel;
import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

public class InstrumentPlayBinding extends BaseInstrumentPlayBinding implements BindingClickListener.ClickHandler {

    /**
     * Slot 1 (chartContainer) holds two included layouts whose bindings are placed in slots 6 and
     * 7 of the 9-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * progressBar2 is located by its view id and placed in slot 8.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(1,
                new String[]{"view_line_chart", "instrument_play_bottom_area"},
                new int[]{6, 7},
                new int[]{LayoutIds.view_line_chart, LayoutIds.instrument_play_bottom_area});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.progressBar2, 8);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final RelativeLayout chartContainer;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback14;
    @NonNull
    private final View.OnClickListener mCallback15;
    /**
     * Low bits: 0x1 slotModel, 0x2 pair, 0x4 values, 0x8 TradeBinding, 0x10 instrument data, 0x20
     * trade info, 0x40 loading, 0x80 creatives, 0x100 ChartViewBinding, 0x200 creative source,
     * 0x400 handler, 0x800 weekend, 0x1000 chart type, 0x2000 hasTrade and 0x4000 full
     * invalidation. Higher bits are set only inside executeBindings. invalidateAll in the
     * constructor overwrites the -1 start value.
     */
    private long mDirtyFlags = -1;
    public InstrumentPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }
    private InstrumentPlayBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 9 is the number of observed local fields, matching ids 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
                , (android.widget.TextView) bindings[3]
                , (com.github.mikephil.charting.charts.CandleStickChart) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (ChartViewBinding) bindings[6]
                , (android.widget.ProgressBar) bindings[8]
                , (TradeBinding) bindings[7]
                , (forex.base.view.WeekendHolder) bindings[5]
        );
        this.progressContainer.setTag(null);
        this.chart.setTag(null);
        this.title.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.chartContainer = (android.widget.RelativeLayout) bindings[1];
        this.chartContainer.setTag(null);
        this.weekendHolder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new BindingClickListener(this, 1);
        // Id 1 is attached to the chart and id 2 to the progress container in executeBindings, and
        // onClick dispatches on these ids.
        mCallback15 = new BindingClickListener(this, 2);
        // Sets only 0x4000, which lies in every mask, so the first pass binds everything.
        invalidateAll();
    }

    /**
     * A list change sets 0x80, which reruns only the weekendHolder.setCreatives block through mask
     * 0x4280.
     */
    private boolean onCreativesChanged(ObservableList<CreativeLinkItem> CreativesChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public void setSlotModel(@Nullable ChartModel slotModel) {
        // Registering as local field 0 sends the model's property changes to onSlotModelChanged
        // and replaces any observer on the previous model.
        updateRegistration(0, slotModel);
        this.chartModel = slotModel;
        synchronized(this) {
            // 0x1 is in every slot-model mask, so a new model makes the next pass re-read all
            // nested objects.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slotModel);
        super.requestRebind();
    }

    public void setCreativeSource(@Nullable SlotViewModel creativeModel) {
        // The SlotViewModel itself is not observed; only its loading flag and creatives list are
        // registered, during executeBindings.
        this.chartState = creativeModel;
        synchronized (this) {
            // 0x200 reruns the loading and weekend group, the creatives block and the blocks that
            // hand the source to chartFooter and weekendHolder.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.creativeSource);
        super.requestRebind();
    }

    public void setPlaybackHandler(@Nullable forex.base.view.InstrumentCallbacks  playbackHandler) {
        this.candleHolder = playbackHandler;
        synchronized (this) {
            // 0x400 is in no mask of executeBindings, because the handler is only read in onClick.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.playbackHandler);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set by callbacks while this pass runs
            // remain for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChartModel slotModel = this.chartModel;
        SlotViewModel creativeSource = this.chartState;
        boolean slotModelNotNull = false;
        boolean slotModelHasTrade = false;
        InstrumentData slotModelInstrumData = null;
        ChartType slotModelChartType = null;
        TradingPair slotModelPair = null;
        TradeInfo slotModelTradeInfo = null;
        ObservableList<InstrumentValue> instrumDataValues = null;
        ObservableBoolean creativeSourceLoading = null;
        boolean loading = false;
        boolean notLoading = false;
        androidx.databinding.ObservableArrayList<CreativeLinkItem> creativeSourceCreatives = null;
        boolean weekend = false;
        boolean slotModelInstrumDataNotNull = false;
        boolean lineChartShown = false;
        boolean candleChartShown = false;
        int candleChartVisibility = 0;
        boolean instrumDataValuesNotNull = false;
        boolean instrumDataValuesNotEmpty = false;
        int titleVisibility = 0;

        // the extra high bits record which side of each null check was taken
        if ((dirtyFlags & 0x7a77L) != 0) {
            // 0x4a55 covers every group that later needs to know whether slotModel is null.
            if ((dirtyFlags & 0x4a55L) != 0) {
                slotModelNotNull = slotModel != null;
                // Setting 0x10000 on the non-null side is what later allows slotModel.isReady() to
                // be called.
                if ((dirtyFlags & 0x4a41L) != 0) {
                    if (slotModelNotNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Setting 0x400000 on the non-null side is what later allows the instrumData null
                // check.
                if ((dirtyFlags & 0x4015L) != 0) {
                    if (slotModelNotNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x7015L) != 0) {
                if (slotModel != null) {
                    slotModelHasTrade = slotModel.hasTrade();
                    slotModelInstrumData = slotModel.getInstrumData();
                    slotModelChartType = slotModel.getChartType();
                }
                // Moves the observer from the old instrument data to the current one, or drops it
                // when null, so property changes reach onInstrumentChanged.
                updateRegistration(4, slotModelInstrumData);
                if ((dirtyFlags & 0x7001L) != 0) {
                    // hasTrade decides which chart-type comparisons run below: true sets the bits
                    // that allow the LineChart and CandlestickChart checks.
                    if (slotModelHasTrade) {
                        dirtyFlags |= 0x10000000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x20000000L;
                    }
                }
                if (slotModelInstrumData != null) {
                    instrumDataValues = slotModelInstrumData.getValues();
                }
                // Observing the list itself means additions and removals set 0x4 through
                // onChildrenChanged.
                updateRegistration(2, instrumDataValues);
            }
            if ((dirtyFlags & 0x4003L) != 0) {
                if (slotModel != null) {
                    slotModelPair = slotModel.getPair();
                }
                // Observed as field 1; its changes set 0x2 and rerun only the price-format block.
                updateRegistration(1, slotModelPair);
            }
            if ((dirtyFlags & 0x4021L) != 0) {
                if (slotModel != null) {
                    slotModelTradeInfo = slotModel.getTrade();
                }
                // Observed as field 5; its changes set 0x20 and rerun the trade line and the trade
                // info on the included bindings.
                updateRegistration(5, slotModelTradeInfo);
            }
        }
        if ((dirtyFlags & 0x4ac1L) != 0) {
            if ((dirtyFlags & 0x4a41L) != 0) {
                if (creativeSource != null) {
                    creativeSourceLoading = creativeSource.getLoading();
                }
                // Observed as field 6. loading falls back to false when the view model or its flag
                // is null, which makes notLoading true.
                updateRegistration(6, creativeSourceLoading);
                if (creativeSourceLoading != null) {
                    loading = creativeSourceLoading.get();
                }
                notLoading = !loading;
            }
            if ((dirtyFlags & 0x4280L) != 0) {
                if (creativeSource != null) {
                    creativeSourceCreatives = creativeSource.getCreatives();
                }
                // Observed as field 7, so list changes set 0x80.
                updateRegistration(7, creativeSourceCreatives);
            }
        }
        // Each of these checks the bit recorded above first, so a call or comparison runs only on
        // the side of a null or hasTrade check that was actually taken.
        boolean chartTypeLineChart = (dirtyFlags & 0x10000000L) != 0 && slotModelChartType == ChartType.LineChart;
        boolean chartTypeCandlestickChart = (dirtyFlags & 0x40000000L) != 0 && slotModelChartType == ChartType.CandlestickChart;
        boolean slotModelWeekend = (dirtyFlags & 0x10000L) != 0 && slotModel != null && slotModel.isReady();
        boolean instrumDataNotNull = (dirtyFlags & 0x400000L) != 0 && slotModelInstrumData != null;
        if ((dirtyFlags & 0x4a41L) != 0) {
            // weekend is true only when slotModel is non-null and isReady() returns true.
            weekend = ViewDataBinding.safeUnbox(Boolean.valueOf(slotModelNotNull ? slotModelWeekend : false));
        }
        if ((dirtyFlags & 0x4015L) != 0) {
            slotModelInstrumDataNotNull = slotModelNotNull ? instrumDataNotNull : false;
            if (slotModelInstrumDataNotNull) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        }
        if ((dirtyFlags & 0x7001L) != 0) {
            // For example, hasTrade true with LineChart gives lineChartShown true and
            // candleChartShown false, so the chart becomes GONE and the header is expanded.
            // hasTrade false makes both false whatever the chart type.
            lineChartShown = slotModelHasTrade ? chartTypeLineChart : false;
            candleChartShown = slotModelHasTrade ? chartTypeCandlestickChart : false;
            if (candleChartShown) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            candleChartVisibility = candleChartShown ? View.VISIBLE : View.GONE;
        }
        // The checks form a chain: non-null instrument data (bit 0x1000000) allows the values null
        // check, and non-null values (bit 0x4000000) allow the size check.
        boolean valuesNotNull = (dirtyFlags & 0x1000000L) != 0 && instrumDataValues != null;
        if ((dirtyFlags & 0x4015L) != 0) {
            instrumDataValuesNotNull = slotModelInstrumDataNotNull ? valuesNotNull : false;
            if (instrumDataValuesNotNull) {
                dirtyFlags |= 0x4000000L;
            } else {
                dirtyFlags |= 0x2000000L;
            }
        }
        boolean valuesNotEmpty = (dirtyFlags & 0x4000000L) != 0
                && (instrumDataValues != null ? instrumDataValues.size() : 0) > 0;
        if ((dirtyFlags & 0x4015L) != 0) {
            instrumDataValuesNotEmpty = instrumDataValuesNotNull ? valuesNotEmpty : false;
            if (instrumDataValuesNotEmpty) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
            // The title is hidden only when model, instrument data and values all exist and values
            // has at least one entry. An empty list keeps it VISIBLE.
            titleVisibility = instrumDataValuesNotEmpty ? View.GONE : View.VISIBLE;
        }
        // Listeners are attached only on full invalidation, since neither the views nor the
        // listeners change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.progressContainer.setOnClickListener(mCallback15);
            this.chart.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x4a41L) != 0) {
            // All three visibilities use the same weekend flag, combined with loading or its
            // inverse.
            VisibilityHelpersKt.setVisibilityForState(this.progressContainer, weekend, notLoading);
            VisibilityHelpersKt.hideWhenEnabled(this.chartContainer, weekend, loading);
            VisibilityHelpersKt.setVisibilityForState(this.weekendHolder, weekend, loading);
        }
        if ((dirtyFlags & 0x7001L) != 0) {
            this.chart.setVisibility(candleChartVisibility);
            this.chartHeader.setExpanded(Boolean.valueOf(lineChartShown));
        }
        if ((dirtyFlags & 0x4021L) != 0) {
            // When the model or its trade is missing, null is passed on to all three targets.
            ChartDataBinding.updateTradeLine(this.chart, slotModelTradeInfo);
            this.chartHeader.setTradeInfo(slotModelTradeInfo);
            this.chartFooter.setTradeInfo(slotModelTradeInfo);
        }
        if ((dirtyFlags & 0x4003L) != 0) {
            ChartDataBinding.setPriceFormat(this.chart, slotModelPair);
        }
        if ((dirtyFlags & 0x7015L) != 0) {
            // Runs on any change of chart type, hasTrade, instrument data or values, so the chart
            // data is rebuilt from the current list.
            ChartDataBinding.updateCandleChartData(this.chart, slotModelChartType, instrumDataValues, slotModelHasTrade);
        }
        if ((dirtyFlags & 0x4015L) != 0) {
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x4001L) != 0) {
            this.chartHeader.setItem(slotModel);
            this.weekendHolder.setSlotModel(slotModel);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            this.chartFooter.setTradeItem(creativeSource);
            this.weekendHolder.setCreativeSource(creativeSource);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
            this.weekendHolder.setCreatives(creativeSourceCreatives);
        }
        // Runs the included bindings on every pass so their own pending changes apply alongside
        // these values.
        executeBindingsOn(chartHeader);
        executeBindingsOn(chartFooter);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending when own bits are set or either included binding has pending work.
        if (chartHeader.hasPendingBindings()) {
            return true;
        }
        if (chartFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4000 alone satisfies every mask.
            mDirtyFlags = 0x4000L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        chartHeader.invalidateAll();
        chartFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2, 4, 5, 6 and 7 match the updateRegistration calls; ids 3 and 8 are cast to
        // the included TradeBinding and ChartViewBinding.
        switch (localFieldId) {
            case 0:
                return onSlotModelChanged((ChartModel) object, fieldId);
            case 1:
                return onTradeModelChanged((com.cyvovia.game.models.TradingPair) object, fieldId);
            case 2:
                return onChildrenChanged((ObservableList<InstrumentValue>) object, fieldId);
            case 3:
                return onBottomAreaChanged((TradeBinding) object, fieldId);
            case 4:
                return onInstrumentChanged((InstrumentData) object, fieldId);
            case 5:
                return onTradeInfoChanged((com.cyvovia.game.models.TradeInfo) object, fieldId);
            case 6:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onCreativesChanged((ObservableList<CreativeLinkItem>) object, fieldId);
            case 8:
                return onChildLayoutChanged((ChartViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each model property to a narrower bit so only dependent views rebind. For example,
     * BR.pair sets 0x2, which matches the outer 0x7a77 and the 0x4003 blocks, so the pair is
     * re-read and re-registered and only setPriceFormat reruns. Unknown property ids return false
     * and cause no rebind.
     */
    private boolean onSlotModelChanged(ChartModel SlotModelChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.weekend) {
            // 0x800 lands in the 0x4a41 group, so the loading flag and the three weekend-driven
            // visibilities are recomputed.
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.chartType) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.hasTrade) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.tradeInfo) {
            // Shares bit 0x20 with changes inside the trade info itself.
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.instrumData) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pair) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTradeModelChanged(com.cyvovia.game.models.TradingPair TradeModelChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildrenChanged(androidx.databinding.ObservableList<com.cyvovia.game.models.InstrumentValue> ChildrenChanged,
                                      int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 and 0x100 match no mask; they only mark pending work, and executeBindingsOn applies the
     * included bindings' own changes.
     */
    private boolean onBottomAreaChanged(TradeBinding BottomAreaChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInstrumentChanged(com.cyvovia.game.models.InstrumentData InstrumentChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.values) {
            // A change to the values property shares bit 0x4 with changes inside the list.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTradeInfoChanged(com.cyvovia.game.models.TradeInfo TradeInfoChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean LoadingChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChildLayoutChanged(ChartViewBinding ChildLayoutChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chartHeader.setLifecycleOwner(lifecycleOwner);
        chartFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown variable ids return false and leave every field untouched.
        boolean variableSet = true;
        if (BR.slotModel == variableId) {
            setSlotModel((ChartModel) variable);
        }
        else if (BR.creativeSource == variableId) {
            setCreativeSource((SlotViewModel) variable);
        }
        else if (BR.playbackHandler == variableId) {
            setPlaybackHandler((forex.base.view.InstrumentCallbacks ) variable);

        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callerView) {
        // Source 1 is the chart's listener and calls onShow, and source 2 is the progress
        // container's and calls onHide. With no handler set, the click is ignored.
        if (sourceId == 1) {
            forex.base.view.InstrumentCallbacks  playbackHandler = this.candleHolder;
            boolean listenershiId = false;

            boolean result = (playbackHandler != null) ? true : listenershiId;
            if (result) {
                playbackHandler.onShow();
            }
        }
        else if (sourceId == 2) {
            forex.base.view.InstrumentCallbacks  playbackHandler = this.candleHolder;
            boolean result = (playbackHandler != null) ? true : false;
            if (result) {
                playbackHandler.onHide();
            }
        }
    }
}
