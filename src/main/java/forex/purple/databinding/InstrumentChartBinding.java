/*
 * Binds a chart model, a creative source, a gesture detector and a click listener onto the
 * instrument chart layout, which includes a line-chart layout and a buy/sell layout as child
 * bindings. Setters and change callbacks only set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots those bits, derives visibilities and chart inputs from the model,
 * pushes them to the views and children, then flushes both children. Nested observables (trading
 * pair, instrument data, its value list, the weekend flag and the weekend stories) are
 * re-registered whenever their parent value is re-read, so their changes come back through
 * onFieldChange as bits.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradingPair;

import forex.base.custom.ChartGestureDetector;
import forex.base.view.InstrumentCallbacks;
import forex.purple.click.BindingClickListener;

import app.binding.ChartDataBinding;
import app.binding.VisibilityHelpersKt;
import forex.base.viewmodels.SlotViewModel;

public class InstrumentChartBinding extends BaseInstrumentChartBinding implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten binding slots. Slot 1, the instrument holder, includes the line-chart layout
    // into slot 7 and the buy/sell layout into slot 8, and these slots hold child bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1,
        new String[] {"view_line_chart", "instrument_wait_updown_area_purple"},
        new int[] {7, 8},
        new int[] {app.res.LayoutIds.view_line_chart,
            app.res.LayoutIds.instrument_wait_updown_area_purple});
    sViewsWithIds = new SparseIntArray();
    // The progress bar is found by id at slot 9 and handed to the base constructor.
    sViewsWithIds.put(forex.purple.R.id.progressBar2, 9);
  }

  private final FrameLayout lineChartHolder;

  private final android.widget.RelativeLayout instrumentHolder;

  /**
   * Wraps this binding as its ClickHandler with source id 1, and is set on the title view on a
   * full refresh.
   */
  private final android.view.View.OnClickListener clickListener;

  /**
   * Input bits are 0x1 model, 0x2 trading pair, 0x4 value list, 0x8 start-trade binding, 0x10
   * instrument data, 0x20 weekend flag, 0x40 weekend stories, 0x80 line chart, 0x100 creative
   * source, 0x200 listener, 0x400 creatives, 0x800 ready, 0x1000 hasTrade, 0x2000
   * hasInstrumentValues, 0x4000 chart type, 0x8000 trading and 0x10000 full refresh. Higher bits
   * are set only inside executeBindings, to record which branch a derived value took.
   */
  private long dirtyFlags = -1;

  public InstrumentChartBinding(DataBindingComponent bindingComponent, View root) {

    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private InstrumentChartBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight observed-field slots are used, matching cases 0 to 7 of onFieldChange.
    super(bindingComponent, root, 8
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.github.mikephil.charting.charts.CandleStickChart) bindings[2]
        , (app.ui.binding.ChartViewBinding) bindings[7]
        , (android.widget.ProgressBar) bindings[9]
        , (forex.purple.databinding.BaseStartTradeBinding) bindings[8]
        , (forex.base.view.WeekendHolder) bindings[6]
        );
    // Binding lookup tags are cleared once each view is held in a field.
    this.background.setTag(null);
    this.titleView.setTag(null);
    this.priceArea.setTag(null);
    this.chart.setTag(null);
    this.lineChartHolder = (FrameLayout) bindings[0];
    this.lineChartHolder.setTag(null);
    this.instrumentHolder = (android.widget.RelativeLayout) bindings[1];
    this.instrumentHolder.setTag(null);
    this.weekendHolder.setTag(null);
    setRootTag(root);
    // listeners
        this.clickListener = new BindingClickListener(this, 1);
    // Schedules the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The full-refresh bit is part of every mask over input bits, so the next pass
            // recomputes everything.
            dirtyFlags = 0x10000L;
    }
    // The children are invalidated too, so the included layouts redo their own views and not only
    // the values this binding passes them.
    lineChartBinding.invalidateAll();
    startTradeBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings flushes
        // both children.
        if (lineChartBinding.hasPendingBindings()) {
            return true;
        }
        if (startTradeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.cyvovia.game.models.ChartModel) variable);
    }
    else if (BR.creativeSource == variableId) {
      setCreativeSource((SlotViewModel) variable);
    }
    else if (BR.listener == variableId) {
      setListener((forex.base.view.InstrumentCallbacks) variable);
    }
    else if (BR.creatives == variableId) {
      setCreatives((forex.base.custom.ChartGestureDetector) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner as this binding.
    lineChartBinding.setLifecycleOwner(lifecycleOwner);
    startTradeBinding.setLifecycleOwner(lifecycleOwner);
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 model, 1 pair, 2 value list, 4
    // instrument data, 5 weekend flag and 6 weekend stories. Slots 3 and 7 are handled for the two
    // child bindings. Returning true makes the library schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.cyvovia.game.models.ChartModel) object, fieldId);
      case 1 :
        return onChangeChartData((com.cyvovia.game.models.TradingPair) object, fieldId);
      case 2 :
        return onChangeValues((androidx.databinding.ObservableList<com.cyvovia.game.models.InstrumentValue>) object, fieldId);
      case 3 :
        return onChangeStartTradeBinding((forex.purple.databinding.BaseStartTradeBinding) object, fieldId);
      case 4 :
        return onChangeStatus((com.cyvovia.game.models.InstrumentData) object, fieldId);
      case 5 :
        return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 6 :
        return onChangeCreativeLinks((androidx.databinding.ObservableList<com.cyvovia.game.creative.CreativeLinkItem>) object, fieldId);
      case 7 :
        return onChangeLineChart((app.ui.binding.ChartViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.cyvovia.game.models.ChartModel Model, int fieldId) {
      // fieldId 0 means the whole object changed. Each known property maps to its own bit, and an
      // unknown property returns false, so no rebind follows.
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == BR.ready) {
          synchronized(this) {
              dirtyFlags |= 0x800L;
          }
          return true;
      }
      else if (fieldId == BR.hasTrade) {
          synchronized(this) {
              dirtyFlags |= 0x1000L;
          }
          return true;
      }
      else if (fieldId == BR.hasInstrumentValues) {
          synchronized(this) {
              dirtyFlags |= 0x2000L;
          }
          return true;
      }
      else if (fieldId == BR.chartType) {
          synchronized(this) {
              dirtyFlags |= 0x4000L;
          }
          return true;
      }
      else if (fieldId == BR.instrumData) {
          synchronized(this) {
              dirtyFlags |= 0x10L;
          }
          return true;
      }
      else if (fieldId == BR.pair) {
        // A new pair on the model sets the same bit as a change inside the pair itself.
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
          return true;
      }
      return false;
  }
  private boolean onChangeChartData(com.cyvovia.game.models.TradingPair ChartData, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
        dirtyFlags |= 0x2L;
      }
          return true;
        }
        return false;
  }
  private boolean onChangeValues(androidx.databinding.ObservableList<com.cyvovia.game.models.InstrumentValue> Values, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
        dirtyFlags |= 0x4L;
      }
          return true;
        }
        return false;
  }
  private boolean onChangeStartTradeBinding(forex.purple.databinding.BaseStartTradeBinding StartTradeBinding, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
        dirtyFlags |= 0x8L;
      }
          return true;
        }
        return false;
  }
  private boolean onChangeStatus(com.cyvovia.game.models.InstrumentData Status, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
              dirtyFlags |= 0x10L;
          }
          return true;
      }
      else if (fieldId == BR.values) {
          // A changed values property makes the next pass re-read the list and register the new
          // list in slot 2.
          synchronized(this) {
              dirtyFlags |= 0x4L;
          }
          return true;
      }
      else if (fieldId == BR.trading) {
          synchronized(this) {
              // The trading flag feeds only the buy/sell enabled state, through mask 0x18011.
              dirtyFlags |= 0x8000L;
          }
          return true;
      }
      return false;
  }
  private boolean onChangeLoading(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
        // This slot holds the creative source's weekend flag. A flip re-runs the visibility of the
        // title, the instrument holder and the weekend holder, through mask 0x10921.
        dirtyFlags |= 0x20L;
      }
          return true;
        }
        return false;
  }
  private boolean onChangeCreativeLinks(androidx.databinding.ObservableList<com.cyvovia.game.creative.CreativeLinkItem> CreativeLinks, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
        dirtyFlags |= 0x40L;
      }
          return true;
        }
        return false;
  }
  private boolean onChangeLineChart(app.ui.binding.ChartViewBinding LineChart, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
        dirtyFlags |= 0x80L;
      }
          return true;
        }
        return false;
  }

  @Override
  public void setModel(com.cyvovia.game.models.ChartModel Model) {
    // Moves observation in slot 0 from the previous model to the new one before the new model is
    // stored.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  @Override
  public void setCreativeSource(SlotViewModel CreativeSource) {
    this.creativeSource = CreativeSource;
    synchronized(this) {
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.creativeSource);
    super.requestRebind();
  }
  @Override
  public void setListener(forex.base.view.InstrumentCallbacks Listener) {
    // The listener bit is in no mask of executeBindings, because onClick reads this field at click
    // time.
    this.listener = Listener;
    synchronized(this) {
        dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setCreatives(forex.base.custom.ChartGestureDetector Creatives) {
    this.creatives = Creatives;
    synchronized(this) {
        dirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.creatives);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears in one locked step, so a change that arrives during the pass sets
        // its bit again for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    ChartModel model = this.model;
    SlotViewModel creativeSource = this.creativeSource;
    ChartGestureDetector creatives = this.creatives;
    boolean modelHasValues;
    int priceAreaVisibility;
    boolean modelNotNull;
    boolean modelNotUpdating;
    ChartType modelChartType;
    TradingPair modelPair;
    boolean modelUpdating;
    boolean tradeEnabled;
    ObservableList<InstrumentValue> instrumentValues;

    // 0x1f937 is the union of the masks below that read the model. When none of them is set, the
    // else branch zeroes every derived value.
    if ((dirtyFlags & 0x1f937L) != 0) {
        if ((dirtyFlags & 0x12001L) != 0) {
            if (model != null) {
                modelHasValues = model.hasInstrumentValues();
            } else {
                modelHasValues = false;
            }
            boolean modelHasValuesUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(modelHasValues));
            if ((dirtyFlags & 0x12001L) != 0) {
                dirtyFlags |= modelHasValuesUnboxed ? 0x100000L : 0x80000L;
            }
            // The price area is hidden when the model reports instrument values and shown
            // otherwise, including for a null model.
            priceAreaVisibility = modelHasValuesUnboxed ? View.GONE : View.VISIBLE;
        } else {
            modelHasValues = false;
            priceAreaVisibility = 0;
        }
        if ((dirtyFlags & 0x10921L) != 0) {
            // Records whether the model is present in bit 0x40000 or bit 0x20000. Bit 0x40000
            // later gates the isReady call, so isReady runs only on a non-null model.
            modelNotNull = model != null;
            if ((dirtyFlags & 0x10921L) != 0) {
                if (modelNotNull) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            modelNotNull = false;
        }
        if ((dirtyFlags & 0x17015L) != 0) {
            if (model != null) {
                // modelUpdating is the model's hasTrade value. It is passed to the candlestick
                // data update, and its inverse decides whether any chart may show.
                modelUpdating = model.hasTrade();
            } else {
                modelUpdating = false;
            }
            if ((dirtyFlags & 0x17001L) != 0) {
                modelNotUpdating = !modelUpdating;
                if ((dirtyFlags & 0x17001L) != 0) {
                    if (modelNotUpdating) {
                        // 0x10000000 marks that no trade is open. The values check is then
                        // repeated further down, so modelHasValues is fresh even when only the
                        // chart type or the trade state changed.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                modelNotUpdating = false;
            }
        } else {
            modelUpdating = false;
            modelNotUpdating = false;
        }
        if ((dirtyFlags & 0x10003L) != 0) {
            if (model != null) {
                modelPair = model.getPair();
            } else {
                modelPair = null;
            }
            // Slot 1 follows the model's current pair, and a null pair clears the slot.
            updateRegistration(1, modelPair);
        } else {
            modelPair = null;
        }
        if ((dirtyFlags & 0x1d015L) != 0) {
            InstrumentData modelInstrumentData;
            if (model != null) {
                modelInstrumentData = model.getInstrumData();
            } else {
                modelInstrumentData = null;
            }
            updateRegistration(4, modelInstrumentData);
            // A null instrument data or a null trading flag unboxes to false, so trading stays
            // enabled unless the trading flag is known to be true.
            tradeEnabled = (dirtyFlags & 0x18011L) != 0 ? !ViewDataBinding.safeUnbox(modelInstrumentData != null ? modelInstrumentData.getTrading() : null) : false;
            // The value list is re-read and registered in slot 2 when the instrument data, its
            // values, the trade state, the chart type or the model changed.
            if ((dirtyFlags & 0x15015L) != 0) {
                if (modelInstrumentData != null) {
                    instrumentValues = modelInstrumentData.getValues();
                } else {
                    instrumentValues = null;
                }
                updateRegistration(2, instrumentValues);
            } else {
                instrumentValues = null;
            }
        } else {
            instrumentValues = null;
            tradeEnabled = false;
        }
        // The chart type read here is used for the candlestick data update, and the visibility
        // step reads it again.
        if ((dirtyFlags & 0x15015L) != 0 && model != null) {
            modelChartType = model.getChartType();
        } else {
            modelChartType = null;
        }
    } else {
        modelChartType = null;
        modelPair = null;
        instrumentValues = null;
        modelHasValues = false;
        priceAreaVisibility = 0;
        modelUpdating = false;
        modelNotNull = false;
        tradeEnabled = false;
        modelNotUpdating = false;
    }

    boolean weekendEnabled;
    boolean weekendDisabled;
    androidx.databinding.ObservableArrayList<com.cyvovia.game.creative.CreativeLinkItem> creativeLinks;
    // The creative source supplies two inputs: the weekend flag feeds the holder visibilities, and
    // the weekend stories feed the weekend holder.
    if ((dirtyFlags & 0x10961L) != 0) {
        if ((dirtyFlags & 0x10921L) != 0) {
            ObservableBoolean creativeSourceWeekendEnabled;
            if (creativeSource != null) {
                creativeSourceWeekendEnabled = creativeSource.getWeekendEnabled();
            } else {
                creativeSourceWeekendEnabled = null;
            }
            // Slot 5 follows the weekend flag of the current creative source. A null source or a
            // null flag reads as false, which makes weekendDisabled true.
            updateRegistration(5, creativeSourceWeekendEnabled);
            if (creativeSourceWeekendEnabled != null) {
                weekendEnabled = creativeSourceWeekendEnabled.get();
            } else {
                weekendEnabled = false;
            }
            weekendDisabled = !weekendEnabled;
        } else {
            weekendEnabled = false;
            weekendDisabled = false;
        }
        if ((dirtyFlags & 0x10140L) != 0) {
            creativeLinks = creativeSource != null ? creativeSource.getWeekendStories() : null;
            updateRegistration(6, creativeLinks);
        } else {
            creativeLinks = null;
        }
    } else {
        creativeLinks = null;
        weekendEnabled = false;
        weekendDisabled = false;
    }

    if ((dirtyFlags & 0x10000000L) != 0 && model != null) {
        modelHasValues = model.hasInstrumentValues();
    }
    // isReady is called only when the model was non-null in this pass (bit 0x40000), so
    // readyToShow is false for a null model.
    boolean modelReady = (dirtyFlags & 0x40000L) != 0 && model != null ? model.isReady() : false;
    boolean readyToShow;
    if ((dirtyFlags & 0x10921L) != 0) {
        readyToShow = ViewDataBinding.safeUnbox(Boolean.valueOf(modelNotNull ? modelReady : false));
    } else {
        readyToShow = false;
    }

    // from here on modelHasValues tells whether a chart may be shown at all
    if ((dirtyFlags & 0x17001L) != 0) {
        // An open trade hides both charts, because hasTrade true forces modelHasValues to false.
        // For example, no trade with values present sets 0x400000 and 0x1000000, which lets the
        // chart type pick a chart. Any other case sets 0x200000 and 0x800000, which leave both
        // charts hidden.
        if (!modelNotUpdating) {
            modelHasValues = false;
        }
        if ((dirtyFlags & 0x17001L) != 0) {
            if (modelHasValues) {
                dirtyFlags = dirtyFlags | 0x400000L | 0x1000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x200000L | 0x800000L;
            }
        }
    } else {
        modelHasValues = false;
    }

    boolean lineChartVisible;
    boolean candleChartVisible;
    if ((dirtyFlags & 0x1400000L) != 0) {
        if (model != null) {
            modelChartType = model.getChartType();
        }
        // The chart type picks at most one chart: LineChart expands the line chart,
        // CandlestickChart shows the candlestick view, and any other type or null shows neither.
        lineChartVisible = (dirtyFlags & 0x1000000L) != 0 && modelChartType == ChartType.LineChart;
        candleChartVisible = (dirtyFlags & 0x400000L) != 0 && modelChartType == ChartType.CandlestickChart;
    } else {
        candleChartVisible = false;
        lineChartVisible = false;
    }

    int candleChartVisibility;
    if ((dirtyFlags & 0x17001L) != 0) {
        if (!modelHasValues) {
            candleChartVisible = false;
        }
        if (!modelHasValues) {
            lineChartVisible = false;
        }
        if ((dirtyFlags & 0x17001L) != 0) {
            dirtyFlags |= candleChartVisible ? 0x4000000L : 0x2000000L;
        }
        // The candlestick view is set to VISIBLE or GONE, while the line chart gets its flag
        // through setExpanded on the child binding.
        candleChartVisibility = candleChartVisible ? View.VISIBLE : View.GONE;
    } else {
        candleChartVisibility = 0;
        lineChartVisible = false;
    }

    if ((dirtyFlags & 0x10400L) != 0) {
            // The gesture detector is attached to the background view when it changes or on a full
            // refresh.
            ChartDataBinding.setChartTouchListener(this.background, creatives);
    }
    if ((dirtyFlags & 0x10000L) != 0) {
            this.titleView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x10921L) != 0) {
        // The title and the weekend holder get opposite weekend flags, both gated by readyToShow.
        // The instrument holder is given weekendEnabled through hideWhenEnabled.
        VisibilityHelpersKt.setVisibilityForState(this.titleView, readyToShow, weekendDisabled);
        VisibilityHelpersKt.hideWhenEnabled(this.instrumentHolder, readyToShow, weekendEnabled);
        VisibilityHelpersKt.setVisibilityForState(this.weekendHolder, readyToShow, weekendEnabled);
    }
    if ((dirtyFlags & 0x12001L) != 0) {
        this.priceArea.setVisibility(priceAreaVisibility);
    }
    if ((dirtyFlags & 0x17001L) != 0) {
        this.chart.setVisibility(candleChartVisibility);
        lineChartBinding.setExpanded(Boolean.valueOf(lineChartVisible));
    }
    if ((dirtyFlags & 0x10003L) != 0) {
            // The price format follows the model's trading pair, including when only the pair's
            // own fields changed (bit 0x2).
            ChartDataBinding.setPriceFormat(this.chart, modelPair);
    }
    if ((dirtyFlags & 0x15015L) != 0) {
            // The candlestick data gets the chart type, the current value list and the trade
            // state. A null model passes a null type, a null list and false.
            ChartDataBinding.updateCandleChartData(this.chart, modelChartType, instrumentValues, modelUpdating);
    }
    if ((dirtyFlags & 0x10001L) != 0) {
            // Both the line-chart child and the weekend holder receive the model itself, when bit
            // 0x1 or the full-refresh bit is set.
            lineChartBinding.setItem(model);
        this.weekendHolder.setSlotModel(model);
    }
    if ((dirtyFlags & 0x18011L) != 0) {
            // The start-trade enabled flag is tradeEnabled, which is derived from the instrument
            // data's trading flag.
            startTradeBinding.setEnabled(Boolean.valueOf(tradeEnabled));
    }
    if ((dirtyFlags & 0x10100L) != 0) {
            startTradeBinding.setCreativeSource(creativeSource);
        this.weekendHolder.setCreativeSource(creativeSource);
    }
    if ((dirtyFlags & 0x10140L) != 0) {
            this.weekendHolder.setCreatives(creativeLinks);
    }
    // The children run last, so they bind the values this pass has just set on them.
    executeBindingsOn(lineChartBinding);
    executeBindingsOn(startTradeBinding);
  }

  @Override
  public final void onClick(int sourceId , View callbackArg_0) {

    // localize variables for thread safety
    boolean listenerNotNull = false;
    // Both the click source id and the view are ignored. A click only calls onHide on the
    // listener, and nothing happens when no listener is set.
    InstrumentCallbacks listener = this.listener;

    listenerNotNull = (listener)!=(null);

    if (listenerNotNull) {
      listener.onHide();
    }
  }
}
