/*
 * Binds a line chart card: a frame layout holding a line chart and a marker view, driven by a
 * chart model item, an expanded flag and trade info. Setters and observable callbacks each set a
 * bit in dirtyFlags and request a rebind. executeBindings then snapshots and clears the bits under
 * the lock and refreshes only the chart parts whose inputs changed. The item, its instrument data,
 * its trading pair, the values list and the trade info are observed in slots 0 to 4, and
 * onFieldChange routes each slot to the handler that sets its bit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.InstrumentValue;

import app.res.BR;
import app.binding.ChartDataBinding;
import forex.base.viewmodels.SlotViewModel;

public class ViewLineChartBinding extends ChartViewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids map to views, so mapBindings locates the three views (root, chart, marker) by their
   * layout tags alone.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout rootLayout;

  // bits of the bindings that still have to be evaluated
  private  long dirtyFlags = -1;

  public ViewLineChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewLineChartBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observed slots are reserved: 0 item, 1 instrumData, 2 pair, 3 values list, 4 tradeInfo.
    super(bindingComponent, root, 5
        , (com.github.mikephil.charting.charts.LineChart) bindings[1]
        , (forex.base.view.ChartMarkerView) bindings[2]
        );
    this.mChart.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mMarkerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 is the full-refresh bit; every mask in executeBindings includes it, so the first
      // pass after construction applies all bindings.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a layout variable id to its setter and returns false for ids this layout does not
    // declare; a value of the wrong type fails its cast.
    if (BR.item == variableId) {
      setItem((com.cyvovia.game.models.ChartModel) variable);
    }
    else if (BR.expanded == variableId) {
      setExpanded((java.lang.Boolean) variable);
    }
    else if (BR.tradeInfo == variableId) {
      setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SlotViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable SlotViewModel ViewModel) {
  }
  @Override
  public void setItem(@Nullable com.cyvovia.game.models.ChartModel Item) {
    // Moves the slot-0 observation to the new item so its property changes reach portfolioChanged;
    // bit 0x1 then forces every item-derived value to be re-read.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setExpanded(@Nullable java.lang.Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }
  @Override
  public void setTradeInfo(@Nullable com.cyvovia.game.models.TradeInfo TradeInfo) {
    // Slot 4 observes the trade info; any whole-object change to it sets bit 0x10, which redraws
    // the trade line.
    updateRegistration(4, TradeInfo);
    this.mTradeInfo = TradeInfo;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.tradeInfo);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.cyvovia.game.models.ChartModel item = mItem;
    java.lang.Boolean expanded = mExpanded;
    com.cyvovia.game.models.TradeInfo tradeInfo = mTradeInfo;
    int expandedGetValueBooleanJavaLangBooleanFalseViewVISIBLEViewGONE = 0;
    ObservableList<InstrumentValue> itemInstrumDataValues = null;
    com.cyvovia.game.models.InstrumentData itemInstrumData = null;
    boolean itemInstrumDataIsActive = false;
    boolean expandedGetValueBoolean2Boolean = false;
    boolean expandedGetValueBooleanFalse = false;
    com.cyvovia.game.models.ChartType itemChartType = null;
    boolean itemHasTrade = false;
    com.cyvovia.game.models.TradingPair itemPair = null;

    // Bit map: 0x1 item, 0x2 instrumData, 0x4 pair, 0x8 values, 0x10 tradeInfo, 0x20 expanded,
    // 0x80 endCost, 0x100 chartType, 0x200 full refresh. For example, a change to the values list
    // sets only 0x8. That matches 0x38b, so the item fields are re-read and the chart data
    // refreshed, while 0x203 and 0x205 miss and clearChart and setPriceFormat are skipped.
    if ((dirtyFlags & 0x38fL) != 0) {
        if ((dirtyFlags & 0x38bL) != 0) {

          if (item != null) {
            // read item.instrumData
            itemInstrumData = item.getInstrumData();
            // read item.chartType
            itemChartType = item.getChartType();
            // read item.hasTrade
            itemHasTrade = item.hasTrade();
          }
          // Re-registers slot 1 on each pass because the item may now point at different
          // instrument data; a null item leaves itemInstrumData null.
          updateRegistration(1, itemInstrumData);

          // read item.instrumData.values
          if (itemInstrumData != null) {
            itemInstrumDataValues = itemInstrumData.getValues();
          }
          // Slot 3 follows the values list of the current instrument data, so changes to that list
          // set bit 0x8.
          updateRegistration(3, itemInstrumDataValues);

          // read item.instrumData.isActive()
          if ((dirtyFlags & 0x203L) != 0 && itemInstrumData != null) {
            itemInstrumDataIsActive = itemInstrumData.isActive();
          }
        }
        if ((dirtyFlags & 0x205L) != 0) {

          // read item.pair
          if (item != null) {
            itemPair = item.getPair();
          }
          // Slot 2 follows the item's trading pair; a replaced pair or a change on the pair sets
          // bit 0x4.
          updateRegistration(2, itemPair);
        }
    }
    // safeUnbox turns a null expanded into false, so a missing value collapses the chart.
    if ((dirtyFlags & 0x220L) != 0) {

        // read ViewDataBinding.safeUnbox(expanded)
        expandedGetValueBoolean2Boolean = ViewDataBinding.safeUnbox(expanded);
      if((dirtyFlags & 0x220L) != 0) {
        if(expandedGetValueBoolean2Boolean) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
      }

        // read !expanded
        expandedGetValueBooleanFalse = !expandedGetValueBoolean2Boolean;
        // read expanded ? View.VISIBLE : View.GONE
        expandedGetValueBooleanJavaLangBooleanFalseViewVISIBLEViewGONE = ((expandedGetValueBoolean2Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x220L) != 0) {

      // The chart is VISIBLE when expanded and GONE otherwise, and the marker view gets the
      // opposite flag through hideView.
      this.mChart.setVisibility(expandedGetValueBooleanJavaLangBooleanFalseViewVISIBLEViewGONE);
      // hide view
      forex.binding.ViewBindingAdapters.hideView(this.mMarkerView, expandedGetValueBooleanFalse);
    }
    if ((dirtyFlags & 0x203L) != 0) {
      // Runs only when the item or its instrument data changed; an item without instrument data
      // passes false.
      ChartDataBinding.clearChart(mChart, itemInstrumDataIsActive);
    }

    if ((dirtyFlags & 0x210L) != 0) {
      ChartDataBinding.updateTradeLine(mChart, tradeInfo);
    }
    if ((dirtyFlags & 0x205L) != 0) {

      ChartDataBinding.setPriceFormat(mChart, itemPair);
    }
    if ((dirtyFlags & 0x38bL) != 0) {

      // Receives the chart type, values list and trade flag together, so a change in any one of
      // them, or in endCost (bit 0x80), re-reads and passes all three.
      ChartDataBinding.updateLineChartData(
        mChart
, itemChartType
, itemInstrumDataValues
, itemHasTrade
      );
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return portfolioChanged((com.cyvovia.game.models.ChartModel) object, fieldId);
      case 1 :
        return instrumentChanged((com.cyvovia.game.models.InstrumentData) object, fieldId);
      case 2 :
        return positionChanged((com.cyvovia.game.models.TradingPair) object, fieldId);
      case 3 :
        return valuesChanged((ObservableList<InstrumentValue>) object, fieldId);
      case 4 :
        return tradeChanged((com.cyvovia.game.models.TradeInfo) object, fieldId);
    }
    return false;
  }
  private boolean portfolioChanged(com.cyvovia.game.models.ChartModel object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1;
        return true;
      }
    }
    if (fieldId == BR.instrumData) {
      synchronized(this) {
        dirtyFlags |= 2;
        return true;
      }
    }
    // endCost has its own bit 0x80 but triggers the same chart data refresh as chartType (0x100).
    if (fieldId == BR.endCost) {
      synchronized(this) {
        dirtyFlags |= 0x80L;
        return true;
      }
    }
    if (fieldId == BR.chartType) {
      synchronized(this) {
        dirtyFlags |= 0x100L;
        return true;
      }
    }
    if (fieldId == BR.pair) {
      synchronized(this) {
        dirtyFlags |= 4;
        return true;
      }
    }
    return false;
  }
  private boolean instrumentChanged(com.cyvovia.game.models.InstrumentData object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    if (fieldId == BR.values) {
      synchronized(this) {
        dirtyFlags |= 8;
        return true;
      }
    }
    return false;
  }
  private boolean positionChanged(com.cyvovia.game.models.TradingPair object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 4;
        return true;
      }
    }
    return false;
  }
  private boolean valuesChanged(ObservableList<InstrumentValue> object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 8;
        return true;
      }
    }
    return false;
  }
  private boolean tradeChanged(com.cyvovia.game.models.TradeInfo object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 16;
        return true;
      }
    }
    return false;
  }
}
