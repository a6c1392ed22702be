/*
 * Binds a toolbar row to four variables: a ChartModel (quote) giving chart type, interval
 * duration, pair, end cost and trade and ready state; a SlotViewModel whose bar-settings LiveData
 * yields enable and visible levels for the interval, chart and pairs controls; a Workspace whose
 * progress gives the current level; and an InstrumentCallbacks object for clicks. Setters and the
 * onChange handlers only OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-reads just the values whose bits are set, moves listeners onto the current
 * nested observables and writes each view whose mask matches. Clicks go through
 * BindingClickListener to onClick, which forwards to the callbacks.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.BR;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.GameProgress;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.ChartPanelSettings;
import com.cyvovia.game.settings.LevelSettings;
import app.binding.GameViewsKt;
import app.binding.ImageBindings;
import app.binding.TextBindings;
import app.binding.VisibilityHelpersKt;
import forex.base.view.InstrumentCallbacks;
import forex.base.viewmodels.SlotViewModel;

public class InstrumentToolbarBinding extends StockItemBinding implements BindingClickListener.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // placeholder and toolsSection have ids but no binding expressions; mapBindings stores
        // them at indices 8 and 9, which the private constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.placeholder, 8);
        sViewsWithIds.put(ViewIds.toolsSection, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root at index 0 and this image view at index 3 are kept here because executeBindings
     * writes to them directly.
     */
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback150;
    /**
     * Each listener carries a source id that onClick switches on: 1 refreshes, 2
     * loads and 3 clears.
     */
    private final android.view.View.OnClickListener mCallback149;
    /**
     * All three listeners are created once in the constructor and attached only in a full-refresh
     * pass, so setter-driven rebinds never swap them.
     */
    private final android.view.View.OnClickListener mCallback148;
    // dirty flag
    private long mDirtyFlags = -1L;

    public InstrumentToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Ten slots, indices 0 to 9, receive the views that the private constructor then
        // distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InstrumentToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 10 is the local field count, one slot per observable that onFieldChange switches on:
        // 0 quote, 1 its interval, 2 its pair, 3 the bar-settings LiveData, 4 its value, 5 to 7
        // the interval, chart and pairs level settings, 8 the workspace progress and 9 the
        // workspace.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.icon.setTag(null);
        this.spacer.setTag(null);
        this.divider.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new BindingClickListener(this, 2);
        // Each listener reports clicks to onClick on this binding along with its source id;
        // executeBindings decides which view gets which listener.
        mCallback149 = new BindingClickListener(this, 3);
        mCallback148 = new BindingClickListener(this, 1);
        // Schedules the first full pass, which attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is in every mask executeBindings tests, so this one bit rebinds all
                // views and attaches the click listeners; it replaces any pending bits rather than
                // adding to them.
                mDirtyFlags = 0x40000L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type for a known id fails the cast.
        if (BR.model == variableId) {
            setQuote((com.cyvovia.game.models.ChartModel) variable);
        }
        else if (BR.chart == variableId) {
            setChart((forex.base.viewmodels.SlotViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((forex.base.view.InstrumentCallbacks) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.cyvovia.game.models.Workspace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(com.cyvovia.game.models.ChartModel Quote) {
        // Slot 0 moves the property listener to the new model; onChangeQuote then turns its
        // per-property notices into single bits.
        updateRegistration(0, Quote);
        this.quote = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setChart(forex.base.viewmodels.SlotViewModel Chart) {
        // The SlotViewModel itself is not registered; bit 0x400 makes executeBindings fetch its
        // bar-settings LiveData again and register that in slot 3.
        this.chart = Chart;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.chart);
        super.requestRebind();
    }
    @Override
    public void setViewModel(forex.base.view.InstrumentCallbacks ViewModel) {
        // Bit 0x800 is absent from every mask in executeBindings (0x7f7ff is all bits but this
        // one), so a new callbacks object causes no view writes; onClick reads the field when a
        // click happens.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setItem(com.cyvovia.game.models.Workspace Item) {
        // Slot 9 watches the workspace; its progress is registered separately in slot 8 during
        // executeBindings.
        updateRegistration(9, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuote((com.cyvovia.game.models.ChartModel) object, fieldId);
            case 1 :
                return onChangeQuoteDetail((com.cyvovia.game.models.ChartInterval) object, fieldId);
            case 2 :
                return onChangeQuotePrice((com.cyvovia.game.models.TradingPair) object, fieldId);
            case 3 :
                return onChangeChartLiveData((androidx.lifecycle.LiveData<com.cyvovia.game.settings.ChartPanelSettings>) object, fieldId);
            case 4 :
                return onChangeChartOrders((com.cyvovia.game.settings.ChartPanelSettings) object, fieldId);
            case 5 :
                return onChangeChartOrdersInterval((com.cyvovia.game.settings.LevelSettings) object, fieldId);
            case 6 :
                return onChangeChartOrdersChart((com.cyvovia.game.settings.LevelSettings) object, fieldId);
            case 7 :
                return onChangeChartOrdersPairs((com.cyvovia.game.settings.LevelSettings) object, fieldId);
            case 8 :
                return onChangeItemProgress((com.cyvovia.game.models.GameProgress) object, fieldId);
            case 9 :
                return onChangeItem((com.cyvovia.game.models.Workspace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuote(com.cyvovia.game.models.ChartModel Quote, int fieldId) {
        // Each property id maps to its own bit: hasTrade 0x1000, ready 0x2000, endCost 0x4000,
        // chartType 0x8000, while pair and interval reuse 0x4 and 0x2, the bits their nested
        // objects set. Example: a ready notice gives 0x2000, which matches 0x42001 and the
        // clickability masks but not 0x44005 or 0x48001, so colors and clickability are refreshed
        // while price text and icon are not.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasTrade) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.ready) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.endCost) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.pair) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.chartType) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.interval) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuoteDetail(com.cyvovia.game.models.ChartInterval QuoteDetail, int fieldId) {
        // BR.duration sets 0x10000, which only 0x50003 and the outer 0x7f7ff contain, so just the
        // duration text is re-read and rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.duration) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuotePrice(com.cyvovia.game.models.TradingPair QuotePrice, int fieldId) {
        // 0x4 appears only in 0x44005 and the outer mask, so a pair change rewrites just the
        // subtitle value.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartLiveData(androidx.lifecycle.LiveData<com.cyvovia.game.settings.ChartPanelSettings> ChartLiveData, int fieldId) {
        // Bit 0x8 makes executeBindings read the LiveData value again and re-register the settings
        // objects in slots 4 to 7.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartOrders(com.cyvovia.game.settings.ChartPanelSettings ChartOrders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartOrdersInterval(com.cyvovia.game.settings.LevelSettings ChartOrdersInterval, int fieldId) {
        // Interval settings bit 0x20 reaches the title's clickability and visibility and the
        // divider, not the chart or pairs controls.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartOrdersChart(com.cyvovia.game.settings.LevelSettings ChartOrdersChart, int fieldId) {
        // Chart settings bit 0x40 reaches the icon and spacer visibility, the spacer's
        // clickability and the divider.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChartOrdersPairs(com.cyvovia.game.settings.LevelSettings ChartOrdersPairs, int fieldId) {
        // Pairs settings bit 0x80 reaches the subtitle, the image view at index 3 and the
        // container.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgress(com.cyvovia.game.models.GameProgress ItemProgress, int fieldId) {
        // Both 0x100 and BR.level's 0x20000 occur in every level-dependent mask, so a level change
        // re-evaluates all visibility and clickability writes.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.level) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.cyvovia.game.models.Workspace Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            // A new progress object uses the same bit as a whole-progress notice, because either
            // way the level must be re-read and slot 8 moved to the current object.
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes every read in this pass use the same objects.
        ChartModel quote = this.quote;
        SlotViewModel chart = this.chart;
        Workspace item = this.item;
        long quoteDetailDuration;
        TradingPair quotePrice;
        double quotePriceEndCost;
        ChartType quoteChartType;
        boolean quoteIsReadyUnboxed;
        boolean quoteHasTrade;
        boolean quoteIsReady;

        // If only setViewModel caused the pass, this block is skipped and the defaults leave every
        // value at zero, false or null.
        if ((dirtyFlags & 0x7f7ffL) != 0) {
            if ((dirtyFlags & 0x50003L) != 0) {
                ChartInterval quoteDetail = null;
                if (quote != null) {
                    quoteDetail = quote.getInterval();
                }
                // Re-registering slot 1 follows the quote to its current interval; a null quote or
                // interval passes null, which drops the old listener.
                updateRegistration(1, quoteDetail);
                if (quoteDetail != null) {
                    quoteDetailDuration = quoteDetail.getDuration();
                } else {
                    quoteDetailDuration = 0L;
                }
            } else {
                quoteDetailDuration = 0L;
            }
            if ((dirtyFlags & 0x63799L) != 0 && quote != null) {
                quoteHasTrade = quote.hasTrade();
            } else {
                quoteHasTrade = false;
            }
            if ((dirtyFlags & 0x44005L) != 0) {
                if (quote != null) {
                    quotePrice = quote.getPair();
                    quotePriceEndCost = quote.getEndCost();
                } else {
                    quotePriceEndCost = 0.0;
                    quotePrice = null;
                }
                // Registering the pair lets its whole-object notices set 0x4; a null quote leaves
                // the pair null and the end cost 0.0.
                updateRegistration(2, quotePrice);
            } else {
                quotePriceEndCost = 0.0;
                quotePrice = null;
            }
            if ((dirtyFlags & 0x637f9L) != 0) {
                if (quote != null) {
                    quoteIsReady = quote.isReady();
                } else {
                    quoteIsReady = false;
                }
                if ((dirtyFlags & 0x62779L) != 0) {
                    // Under mask 0x62779 this equals quoteIsReady, otherwise it is false; the
                    // spacer, divider, title color and title clickability writes use it, and the
                    // pairs writes use quoteIsReady.
                    quoteIsReadyUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(quoteIsReady));
                } else {
                    quoteIsReadyUnboxed = false;
                }
            } else {
                quoteIsReady = false;
                quoteIsReadyUnboxed = false;
            }
            if ((dirtyFlags & 0x48001L) != 0 && quote != null) {
                quoteChartType = quote.getChartType();
            } else {
                quoteChartType = null;
            }
        } else {
            quoteDetailDuration = 0L;
            quotePriceEndCost = 0.0;
            quoteChartType = null;
            quotePrice = null;
            quoteIsReadyUnboxed = false;
            quoteHasTrade = false;
            quoteIsReady = false;
        }

        int level;
        int intervalEnableLevel;
        int intervalVisibleLevel;
        int chartVisibleLevel;
        int chartEnableLevel;
        int maxVisibleLevel;
        int pairsEnableLevel;
        int pairsVisibleLevel;
        ChartPanelSettings chartOrders;
        if ((dirtyFlags & 0x637f9L) != 0) {
            LiveData chartLiveData;
            if (chart != null) {
                chartLiveData = chart.getBarSettings();
            } else {
                chartLiveData = null;
            }
            // Slot 3 observes the LiveData; its emissions reach onChangeChartLiveData only while
            // the binding has a lifecycle owner.
            updateLiveDataRegistration(3, chartLiveData);
            GameProgress itemProgress;
            if (item != null) {
                itemProgress = item.getProgress();
            } else {
                itemProgress = null;
            }
            // Slot 8 follows the workspace's current progress so its level notices arrive; with no
            // item, progress is null and the level falls back to 0.
            updateRegistration(8, itemProgress);
            if (chartLiveData != null) {
                // Until the LiveData holds a value, chartOrders is null and every enable and
                // visible level below stays 0.
                chartOrders = (ChartPanelSettings) chartLiveData.getValue();
            } else {
                chartOrders = null;
            }
            updateRegistration(4, chartOrders);
            if (itemProgress != null) {
                level = itemProgress.getLevel();
            } else {
                level = 0;
            }
            if ((dirtyFlags & 0x62779L) != 0) {
                LevelSettings chartOrdersInterval;
                LevelSettings chartOrdersChart;
                if (chartOrders != null) {
                    chartOrdersInterval = chartOrders.getInterval();
                    chartOrdersChart = chartOrders.getChart();
                } else {
                    chartOrdersInterval = null;
                    chartOrdersChart = null;
                }
                updateRegistration(5, chartOrdersInterval);
                updateRegistration(6, chartOrdersChart);
                // Read only when mask 0x62739 matches, otherwise 0.
                intervalEnableLevel = (dirtyFlags & 0x62739L) != 0 && chartOrdersInterval != null ? chartOrdersInterval.getEnableLevel() : 0;
                if ((dirtyFlags & 0x60778L) != 0) {
                    if (chartOrdersInterval != null) {
                        intervalVisibleLevel = chartOrdersInterval.getVisibleLevel();
                    } else {
                        intervalVisibleLevel = 0;
                    }
                    if (chartOrdersChart != null) {
                        chartVisibleLevel = chartOrdersChart.getVisibleLevel();
                    } else {
                        chartVisibleLevel = 0;
                    }
                    // The divider uses the larger of the two thresholds: chart visible 3 and
                    // interval visible 5 give 5.
                    maxVisibleLevel = Math.max(chartVisibleLevel, intervalVisibleLevel);
                } else {
                    intervalVisibleLevel = 0;
                    chartVisibleLevel = 0;
                    maxVisibleLevel = 0;
                }
                chartEnableLevel = (dirtyFlags & 0x62759L) != 0 && chartOrdersChart != null ? chartOrdersChart.getEnableLevel() : 0;
            } else {
                intervalVisibleLevel = 0;
                chartEnableLevel = 0;
                intervalEnableLevel = 0;
                chartVisibleLevel = 0;
                maxVisibleLevel = 0;
            }
            if ((dirtyFlags & 0x63799L) != 0) {
                LevelSettings chartOrdersPairs = chartOrders != null ? chartOrders.getPairs() : null;
                updateRegistration(7, chartOrdersPairs);
                pairsVisibleLevel = (dirtyFlags & 0x60798L) != 0 && chartOrdersPairs != null ? chartOrdersPairs.getVisibleLevel() : 0;
                // Unlike the visible level, the pairs enable level has no narrower mask and is
                // read whenever this block runs.
                pairsEnableLevel = chartOrdersPairs != null ? chartOrdersPairs.getEnableLevel() : 0;
            } else {
                pairsVisibleLevel = 0;
                pairsEnableLevel = 0;
            }
        } else {
            chartOrders = null;
            maxVisibleLevel = 0;
            pairsEnableLevel = 0;
            level = 0;
            intervalVisibleLevel = 0;
            pairsVisibleLevel = 0;
            intervalEnableLevel = 0;
            chartVisibleLevel = 0;
            chartEnableLevel = 0;
        }

        if ((dirtyFlags & 0x48001L) != 0) {
            ImageBindings.bindChartTypeIcon(this.icon, quoteChartType);
        }
        if ((dirtyFlags & 0x60758L) != 0) {
            // Icon and spacer both take the current level against the chart settings' visible
            // level.
            GameViewsKt.setVisibilityByLevel(this.icon, level, chartVisibleLevel);
            GameViewsKt.setVisibilityByLevel(this.spacer, level, chartVisibleLevel);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // The spacer gets source id 2 (load), the title 3 (clear) and the container 1
            // (refresh).
            this.spacer.setOnClickListener(mCallback150);
            this.title.setOnClickListener(mCallback149);
            this.container.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x62759L) != 0) {
            // The spacer's clickability gets the ready flag, the chart enable level and the
            // current level.
            VisibilityHelpersKt.setClickableByRange(this.spacer, quoteIsReadyUnboxed, Integer.valueOf(chartEnableLevel), Integer.valueOf(level));
        }
        if ((dirtyFlags & 0x42001L) != 0) {
            // Divider background and title text color each get an enabled and a disabled color
            // resource plus the ready flag; mask 0x42001 limits repainting to a new quote, a ready
            // notice or a full refresh.
            VisibilityHelpersKt.setBackgroundColorByState(this.divider, quoteIsReadyUnboxed,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.divider, ColorRes.instrument_toolbar_border_color)),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.divider, ColorRes.instrument_toolbar_disabled_border_color)));
            VisibilityHelpersKt.setTextColorByState(this.title, quoteIsReadyUnboxed,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.title, ColorRes.instrument_toolbar_content_text_color)),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.title, ColorRes.instrument_toolbar_content_disabled_text_color)));
        }
        if ((dirtyFlags & 0x60778L) != 0) {
            // The divider uses the combined visible threshold computed above.
            GameViewsKt.setVisibilityByLevel(this.divider, level, maxVisibleLevel);
        }
        if ((dirtyFlags & 0x50003L) != 0) {
            // With no quote or interval the duration passed is 0.
            TextBindings.setDurationText(this.title, quoteDetailDuration);
        }
        if ((dirtyFlags & 0x62739L) != 0) {
            // The title's clickability uses the interval enable level instead of the chart one
            // used for the spacer.
            VisibilityHelpersKt.setClickableByRange(this.title, quoteIsReadyUnboxed, Integer.valueOf(intervalEnableLevel), Integer.valueOf(level));
        }
        if ((dirtyFlags & 0x60738L) != 0) {
            GameViewsKt.setVisibilityByLevel(this.title, level, intervalVisibleLevel);
        }
        if ((dirtyFlags & 0x63799L) != 0) {
            // The subtitle color, the clickability of the image view at index 3 and the
            // container's background and visibility all depend on hasTrade, ready, the pairs
            // enable level and the current level, so they are rewritten together.
            VisibilityHelpersKt.setTextColorByRange(this.subtitle, quoteHasTrade, quoteIsReady,
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.subtitle, ColorRes.instrument_toolbar_content_text_color)),
                    Integer.valueOf(ViewDataBinding.getColorFromResource(this.subtitle, ColorRes.instrument_toolbar_content_disabled_text_color)),
                    Integer.valueOf(pairsEnableLevel), Integer.valueOf(level));
            VisibilityHelpersKt.setClickableByState(this.mboundView3, quoteHasTrade, quoteIsReady, Integer.valueOf(pairsEnableLevel), Integer.valueOf(level));
            VisibilityHelpersKt.setBackgroundByState(this.container, quoteHasTrade, quoteIsReady,
                    ViewDataBinding.getDrawableFromResource(this.container, DrawableIds.bg_instrument_toolbar),
                    ViewDataBinding.getDrawableFromResource(this.container, DrawableIds.bg_instrument_toolbar_disabled),
                    Integer.valueOf(pairsEnableLevel), Integer.valueOf(level));
            VisibilityHelpersKt.setVisibilityByRange(this.container, quoteHasTrade, quoteIsReady, Integer.valueOf(pairsEnableLevel), Integer.valueOf(level));
        }
        if ((dirtyFlags & 0x44005L) != 0) {
            // A null quote passes a null pair with 0.0 as the end cost.
            TextBindings.setInstrumentValue(this.subtitle, quotePrice, Double.valueOf(quotePriceEndCost));
        }
        if ((dirtyFlags & 0x60718L) != 0) {
            // The root's slot-bar visibility takes the whole settings object, which is null before
            // the LiveData has a value.
            GameViewsKt.setSlotBarVisibility(this.mboundView0, level, chartOrders);
        }
        if ((dirtyFlags & 0x60798L) != 0) {
            GameViewsKt.setVisibilityByLevel(this.container, level, pairsVisibleLevel);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads viewModel at click time and ignores the click when it is null; any other
        // source id does nothing.
        switch(sourceId) {
            case 1: {
                InstrumentCallbacks viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRefresh();
                }
                break;
            }
            case 2: {
                InstrumentCallbacks viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onLoad();
                }
                break;
            }
            case 3: {
                InstrumentCallbacks viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClear();
                }
                break;
            }
        }
    }
}
