/*
 * Binds one chart screen. A ChartModel, a SlotViewModel, an InstrumentCallbacks and a
 * ChartGestureDetector come in through setters or setVariable; each setter raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Nested observables (pair, instrument data, value
 * list, trade, flag and creatives list) are re-registered during that pass, and their change
 * callbacks raise further bits through onFieldChange. Two nested bindings, tradeLayout and
 * weekendBinding, are invalidated, given the lifecycle owner and executed together with this one.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import app.ui.binding.ChartViewBinding;

import app.binding.ChartDataBinding;
import app.binding.VisibilityHelpersKt;
import forex.base.viewmodels.SlotViewModel;

import forex.base.custom.ChartGestureDetector;
import forex.base.view.InstrumentCallbacks;
import forex.base.view.WeekendHolder;
import forex.purple.R;
import app.res.LayoutIds;
import forex.purple.click.BindingClickListener;

import net.fenmetec.views.FixedAspectRatioButton;

/**
 * Implements ClickHandler so the two BindingClickListener instances route clicks back into onClick
 * with source ids 1 and 2.
 */
public class GameScreenBinding extends ChartContentBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sets up 14 view slots. View 1 hosts the view_line_chart include in slot 9 and view 5
        // hosts trade_layout_purple in slot 10; the constructor turns these slots into tradeLayout
        // and weekendBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"view_line_chart"}, new int[]{9}, new int[]{LayoutIds.view_line_chart});
        sIncludes.setIncludes(5, new String[]{"trade_layout_purple"}, new int[]{10}, new int[]{LayoutIds.trade_layout_purple});
        // Views 11 to 13 have ids but no expressions; listing them here makes mapBindings fill
        // their slots in binderObjs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout2, 11);
        sViewsWithIds.put(R.id.imageView13, 12);
        sViewsWithIds.put(R.id.progressBar2, 13);
    }

    // views
    private final FrameLayout rootFrame;
    private final RelativeLayout chartContainer2;
    /**
     * Nested binding from slot 10, the trade_layout_purple include. It receives the trade info and
     * is refreshed alongside tradeLayout.
     */
    private final TradeItemBinding weekendBinding;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8000, a
     * bit that every update mask in executeBindings contains.
     */
    private long mDirtyFlags = -1;
    // OnClickListener
    private final android.view.View.OnClickListener clickListenerSecond;
    /**
     * Both listeners are final and dispatch through onClick, which reads mViewModel or
     * mCreativeSource at click time, so they never need re-attaching when those variables change.
     */
    private final android.view.View.OnClickListener clickListenerFirst;

    public GameScreenBinding(DataBindingComponent bindings, View root) {
        // mapBindings fills a 14-slot array by index; the indices cast in the private constructor
        // must match those declared in sIncludes and sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 14, sIncludes, sViewsWithIds));
    }

    private GameScreenBinding(DataBindingComponent bindings, View root, Object[] binderObjs) {
        // Passes 8 as the local field count, giving registration slots 0 to 7, which match the
        // cases of onFieldChange.
        super(bindings, root, 8, (android.view.View) binderObjs[3], (android.widget.ImageView) binderObjs[12], (android.widget.TextView) binderObjs[4], (FixedAspectRatioButton) binderObjs[6], (com.github.mikephil.charting.charts.CandleStickChart) binderObjs[2], (android.widget.RelativeLayout) binderObjs[7], (ChartViewBinding) binderObjs[9], (androidx.percentlayout.widget.PercentRelativeLayout) binderObjs[5], (android.widget.ProgressBar) binderObjs[13], (androidx.percentlayout.widget.PercentRelativeLayout) binderObjs[11], (forex.base.view.WeekendHolder) binderObjs[8]);
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.ownerView.setTag(null);
        this.titleText.setTag(null);
        this.toggleButton.setTag(null);
        this.priceChart.setTag(null);
        this.chartContainer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) binderObjs[0];
        this.rootFrame.setTag(null);
        this.chartContainer2 = (android.widget.RelativeLayout) binderObjs[1];
        this.chartContainer2.setTag(null);
        this.weekendBinding = (TradeItemBinding) binderObjs[10];
        // Nests the second include the same way the base constructor nests tradeLayout.
        setContainedBinding(this.weekendBinding);
        this.weekendContainer.setTag(null);
        this.weekendHolder.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.clickListenerSecond = new BindingClickListener(this, 2);
        this.clickListenerFirst = new BindingClickListener(this, 1);
        // Schedules the first full bind, so every view gets its values without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check is pending if any own dirty bit is set or if either nested binding still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tradeLayout.hasPendingBindings()) {
            return true;
        }
        if (weekendBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Because 0x8000 is in every update mask, the next pass rebinds every view. The nested
            // bindings are invalidated as well, since this binding executes them at the end of
            // each pass.
            mDirtyFlags = 0x8000L;
        }
        tradeLayout.invalidateAll();
        weekendBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both nested bindings so all three share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        tradeLayout.setLifecycleOwner(lifecycleOwner);
        weekendBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 model, 1 pair, 2 value list, 3
        // instrument data, 4 trade, 5 creative-source flag, 6 creatives list, 7 ChartViewBinding.
        // A true result means a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onSlotModelChanged((ChartModel) object, fieldId);
            case 1:
                return onLinkChanged((TradingPair) object, fieldId);
            case 2:
                return onInstrumentsChanged((ObservableList<InstrumentValue>) object, fieldId);
            case 3:
                return onWeekendChanged((InstrumentData) object, fieldId);
            case 4:
                return onTradeChanged((TradeInfo) object, fieldId);
            case 5:
                return onFlagChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onCreativesChanged((ObservableList<CreativeLinkItem>) object, fieldId);
            case 7:
                return onSubBindingChanged((ChartViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes BR ids to the typed setters; any other id returns false, signalling that this
        // layout has no such variable.
        if (BR.chartModel == variableId) {
            setChartModel((ChartModel) variable);
        } else if (BR.creativeSource == variableId) {
            setCreativeSource((SlotViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((InstrumentCallbacks) variable);
        } else if (BR.creatives == variableId) {
            setCreatives((ChartGestureDetector) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChartModel(ChartModel SlotModel) {
        // Only the model is registered for property changes, so its ready, hasTrade,
        // hasInstrumentValues, chartType, trade, instrumData and pair notifications arrive in
        // onSlotModelChanged. The other three setters store their value without observing it.
        updateRegistration(0, SlotModel);
        this.mChartModel = SlotModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chartModel);
        super.requestRebind();
    }

    @Override
    public void setCreativeSource(SlotViewModel CreativeSource) {
        // The source itself is not observed; its flag and creatives list are registered in
        // executeBindings (slots 5 and 6) whenever bit 0x100 is set.
        this.mCreativeSource = CreativeSource;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.creativeSource);
        super.requestRebind();
    }

    @Override
    public void setViewModel(InstrumentCallbacks ViewModel) {
        // Bit 0x200 is in no update mask: the view model is read only in onClick, so setting it
        // changes no view.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setCreatives(ChartGestureDetector Creatives) {
        // Bit 0x400 makes the next pass reattach the touch listener on ownerView.
        this.mCreatives = Creatives;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.creatives);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a setter running during the pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once into locals, so the whole pass works on one set of values.
        ChartModel slotModel = mChartModel;
        SlotViewModel creativeSource = mCreativeSource;
        ChartGestureDetector creatives = mCreatives;
        boolean slotModelLoaded;
        boolean hasSlotModel;
        TradingPair slotModelLink;
        ObservableList<InstrumentValue> slotModelInstruments;
        TradeInfo slotModelTrade;
        int chartContainerVisibility;
        boolean slotModelActive;
        ChartType slotModelChartType;
        // 0xf93f is the union of every model-derived mask below; when none of its bits is set, all
        // model values keep their defaults and those reads are skipped.
        if ((dirtyFlags & 0xf93fL) != 0) {
            long loadedFlags = dirtyFlags & 0xa001L;
            // Loaded depends on the model, its hasInstrumentValues property or a full invalidate
            // (mask 0xa001); a null model counts as not loaded.
            if (loadedFlags != 0) {
                if (slotModel != null) {
                    slotModelLoaded = slotModel.hasInstrumentValues();
                } else {
                    slotModelLoaded = false;
                }
                boolean slotModelLoadedValue = ViewDataBinding.safeUnbox(Boolean.valueOf(slotModelLoaded));
                if (loadedFlags != 0) {
                    dirtyFlags |= slotModelLoadedValue ? 0x80000L : 0x40000L;
                }
                // the container is hidden once the model is loaded
                chartContainerVisibility = slotModelLoadedValue ? View.GONE : View.VISIBLE;
            } else {
                slotModelLoaded = false;
                chartContainerVisibility = 0;
            }
            long presenceFlags = dirtyFlags & 0x8921L;
            // Presence feeds the controls visibility; bit 0x20000 (model present) later gates the
            // isReady read.
            if (presenceFlags != 0) {
                hasSlotModel = slotModel != null;
                if (presenceFlags != 0) {
                    dirtyFlags |= hasSlotModel ? 0x20000L : 0x10000L;
                }
            } else {
                hasSlotModel = false;
            }
            // Active means the model has a trade. For example, a hasTrade notification raises
            // 0x1000, which is in 0xf00d, so hasTrade is read; because 0x1000 is also in 0xf001, a
            // true result sets 0x800000.
            if ((dirtyFlags & 0xf00dL) != 0) {
                if (slotModel != null) {
                    slotModelActive = slotModel.hasTrade();
                } else {
                    slotModelActive = false;
                }
                if ((dirtyFlags & 0xf001L) != 0) {
                    dirtyFlags |= slotModelActive ? 0x800000L : 0x400000L;
                }
            } else {
                slotModelActive = false;
            }
            if ((dirtyFlags & 0x8003L) != 0) {
                if (slotModel != null) {
                    slotModelLink = slotModel.getPair();
                } else {
                    slotModelLink = null;
                }
                // Re-registers slot 1 on the current pair so that its changes raise 0x2 through
                // onLinkChanged; a null model gives a null pair.
                updateRegistration(1, slotModelLink);
            } else {
                slotModelLink = null;
            }
            // Runs for the model, the value list, the instrument data, hasTrade, chartType or a
            // full invalidate, and fetches what the candle update needs.
            if ((dirtyFlags & 0xd00dL) != 0) {
                InstrumentData slotModelWeekend;
                if (slotModel != null) {
                    slotModelWeekend = slotModel.getInstrumData();
                    slotModelChartType = slotModel.getChartType();
                } else {
                    slotModelWeekend = null;
                    slotModelChartType = null;
                }
                // The instrument data and its value list are both observed, so a replaced list
                // (BR.values) or new values redraw the candles.
                updateRegistration(3, slotModelWeekend);
                if (slotModelWeekend != null) {
                    slotModelInstruments = slotModelWeekend.getValues();
                } else {
                    slotModelInstruments = null;
                }
                updateRegistration(2, slotModelInstruments);
            } else {
                slotModelInstruments = null;
                slotModelChartType = null;
            }
            if ((dirtyFlags & 0x8011L) != 0) {
                if (slotModel != null) {
                    slotModelTrade = slotModel.getTrade();
                } else {
                    slotModelTrade = null;
                }
                // Slot 4 follows the current trade, so the trade's own changes raise 0x10 and
                // re-push it to the chart and both nested bindings.
                updateRegistration(4, slotModelTrade);
            } else {
                slotModelTrade = null;
            }
        } else {
            slotModelInstruments = null;
            slotModelTrade = null;
            slotModelLink = null;
            slotModelChartType = null;
            slotModelLoaded = false;
            slotModelActive = false;
            chartContainerVisibility = 0;
            hasSlotModel = false;
        }
        boolean creativeSourceFlagValue;
        boolean creativeSourceFlagNotValue;
        androidx.databinding.ObservableArrayList<CreativeLinkItem> creativeSourceCreatives;
        // The flag sub-branch ignores a change to the creatives list alone (0x40), and the
        // creatives sub-branch ignores flag, ready and model changes.
        if ((dirtyFlags & 0x8961L) != 0) {
            if ((dirtyFlags & 0x8921L) != 0) {
                ObservableBoolean creativeSourceFlag;
                if (creativeSource != null) {
                    creativeSourceFlag = creativeSource.getActiveFlag();
                } else {
                    creativeSourceFlag = null;
                }
                // A null source or flag counts as false, which makes creativeSourceFlagNotValue
                // true.
                updateRegistration(5, creativeSourceFlag);
                if (creativeSourceFlag != null) {
                    creativeSourceFlagValue = creativeSourceFlag.get();
                } else {
                    creativeSourceFlagValue = false;
                }
                creativeSourceFlagNotValue = !creativeSourceFlagValue;
            } else {
                creativeSourceFlagValue = false;
                creativeSourceFlagNotValue = false;
            }
            if ((dirtyFlags & 0x8140L) != 0) {
                creativeSourceCreatives = creativeSource != null ? creativeSource.getCreatives() : null;
                updateRegistration(6, creativeSourceCreatives);
            } else {
                creativeSourceCreatives = null;
            }
        } else {
            creativeSourceCreatives = null;
            creativeSourceFlagValue = false;
            creativeSourceFlagNotValue = false;
        }
        // Re-reads hasInstrumentValues when the model is active. If only hasTrade changed
        // (0x1000), the loaded branch above was skipped and left slotModelLoaded false, so this
        // read restores the real value before the chart checks.
        if ((dirtyFlags & 0x800000L) != 0 && slotModel != null) {
            slotModelLoaded = slotModel.hasInstrumentValues();
        }
        // isReady is consulted only when the model is present; with no model the controls value is
        // false.
        boolean slotModelControlsVisible = (dirtyFlags & 0x20000L) != 0 && slotModel != null ? slotModel.isReady() : false;
        boolean controlsVisible;
        if ((dirtyFlags & 0x8921L) != 0) {
            controlsVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(hasSlotModel ? slotModelControlsVisible : false));
        } else {
            controlsVisible = false;
        }
        // Only models that are both active and loaded set 0x200000 and 0x8000000, the bits that
        // allow a chart type to be chosen.
        long chartFlags = dirtyFlags & 0xf001L;
        if (chartFlags != 0) {
            // a chart is only shown for an active, loaded model
            if (!slotModelActive) {
                slotModelLoaded = false;
            }
            if (chartFlags != 0) {
                if (slotModelLoaded) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x4000000L;
                }
            }
        } else {
            slotModelLoaded = false;
        }
        boolean showLineChart;
        boolean showCandlestickChart;
        // The chart type is read again because mask 0xd00d excludes 0x2000: when only
        // hasInstrumentValues changed, slotModelChartType is still null here. For example, an
        // active, loaded LineChart model gives showLineChart true and showCandlestickChart false.
        if ((dirtyFlags & 0x8200000L) != 0) {
            slotModelChartType = slotModel != null ? slotModel.getChartType() : slotModelChartType;
            showLineChart = (dirtyFlags & 0x8000000L) != 0 && slotModelChartType == ChartType.LineChart;
            showCandlestickChart = (dirtyFlags & 0x200000L) != 0 && slotModelChartType == ChartType.CandlestickChart;
        } else {
            showCandlestickChart = false;
            showLineChart = false;
        }
        long visibilityFlags = dirtyFlags & 0xf001L;
        int priceChartVisibility;
        if (visibilityFlags != 0) {
            if (!slotModelLoaded) {
                showCandlestickChart = false;
            }
            if (!slotModelLoaded) {
                showLineChart = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= showCandlestickChart ? 0x2000000L : 0x1000000L;
            }
            // The candlestick view is visible only for CandlestickChart on an active, loaded
            // model; a line chart instead sets tradeLayout to expanded in the update below.
            priceChartVisibility = !showCandlestickChart ? View.GONE : View.VISIBLE;
        } else {
            priceChartVisibility = 0;
            showLineChart = false;
        }
        if ((dirtyFlags & 0x8400L) != 0) {
            ChartDataBinding.setChartTouchListener(this.ownerView, creatives);
        }
        // Listeners are attached only on a full invalidate.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.titleText.setOnClickListener(clickListenerFirst);
            this.toggleButton.setOnClickListener(clickListenerSecond);
        }
        if ((dirtyFlags & 0x8921L) != 0) {
            // All three views receive controlsVisible. The title gets the inverted creative-source
            // flag, while chartContainer2 and weekendHolder get the flag itself.
            VisibilityHelpersKt.setVisibilityForState(this.titleText, controlsVisible, creativeSourceFlagNotValue);
            VisibilityHelpersKt.hideWhenEnabled(this.chartContainer2, controlsVisible, creativeSourceFlagValue);
            VisibilityHelpersKt.setVisibilityForState(this.weekendHolder, controlsVisible, creativeSourceFlagValue);
        }
        if ((dirtyFlags & 0xf001L) != 0) {
            this.priceChart.setVisibility(priceChartVisibility);
            this.tradeLayout.setExpanded(Boolean.valueOf(showLineChart));
        }
        if ((dirtyFlags & 0x8011L) != 0) {
            // One trade object goes to the chart's trade line and to both nested bindings, so all
            // of them show the same trade.
            ChartDataBinding.updateTradeLine(this.priceChart, slotModelTrade);
            this.tradeLayout.setTradeInfo(slotModelTrade);
            this.weekendBinding.setTradeInfo(slotModelTrade);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            // The pair sets the price format of the chart's values.
            ChartDataBinding.setPriceFormat(this.priceChart, slotModelLink);
        }
        if ((dirtyFlags & 0xd00dL) != 0) {
            // Candle data is redrawn for value-list, instrument-data, hasTrade, chartType or model
            // changes, together with the active state.
            ChartDataBinding.updateCandleChartData(this.priceChart, slotModelChartType, slotModelInstruments, slotModelActive);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            this.chartContainer.setVisibility(chartContainerVisibility);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // Only a replaced model (0x1) or a full invalidate re-pushes the whole model to
            // tradeLayout and weekendHolder; property-only changes do not.
            this.tradeLayout.setItem(slotModel);
            this.weekendHolder.setSlotModel(slotModel);
        }
        if ((dirtyFlags & 0x8100L) != 0) {
            this.weekendHolder.setCreativeSource(creativeSource);
        }
        if ((dirtyFlags & 0x8140L) != 0) {
            this.weekendHolder.setCreatives(creativeSourceCreatives);
        }
        // Nested bindings run after this pass has pushed their inputs, so they bind with the
        // current values in the same pass.
        ViewDataBinding.executeBindingsOn(tradeLayout);
        ViewDataBinding.executeBindingsOn(weekendBinding);
    }

    /**
     * Field ids map to dirty bits: 0 is the whole model, pair the link, trade the trade, instrumData the
     * instrument data, and ready, hasTrade, hasInstrumentValues and chartType the bits used by the loaded, active and chart
     * masks.
     */
    private boolean onSlotModelChanged(ChartModel SlotModel, int fieldId) {
        // Field id 0 is a whole-object change; an unlisted property returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.ready) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == BR.hasTrade) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == BR.hasInstrumentValues) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.chartType) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.trade) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.instrumData) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.pair) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any change on the pair raises 0x2, which reapplies the price format.
     */
    private boolean onLinkChanged(TradingPair SlotModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A list change raises 0x4, which is in 0xd00d and so redraws the candle data.
     */
    private boolean onInstrumentsChanged(ObservableList<InstrumentValue> SlotModelInstruments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onWeekendChanged(InstrumentData SlotModelWeekend, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.values) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A trade change raises 0x10, whose mask 0x8011 re-pushes the trade everywhere it is shown.
     */
    private boolean onTradeChanged(TradeInfo SlotModelTrade, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * A flag change raises 0x20, which reruns the three visibility helpers under mask 0x8921.
     */
    private boolean onFlagChanged(ObservableBoolean CreativeSourceFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * A list change raises 0x40, which re-registers the list and passes it to weekendHolder under
     * mask 0x8140.
     */
    private boolean onCreativesChanged(ObservableList<CreativeLinkItem> CreativeSourceCreatives, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubBindingChanged(ChartViewBinding TradeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is the titleText listener and id 2 the toggleButton listener; when the
        // target is null the click is ignored.
        switch (sourceId) {
            case 1: {
                InstrumentCallbacks viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRefresh();
                }
                break;
            }
            case 2: {
                SlotViewModel creativeSource = mCreativeSource;
                if (creativeSource != null) {
                    creativeSource.onButtonClick();
                }
                break;
            }
        }
    }
}
