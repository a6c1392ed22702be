/*
 * Declares the views and variables shared by the chart screen binding. Bound views are public
 * final fields handed in by a subclass constructor. Four variables (chart model, creative source,
 * view model and gesture detector) are protected fields behind abstract setters, which
 * GameScreenBinding implements. The constructor stores the views and marks tradeLayout as a nested
 * binding, so this binding and the included layout are handled together.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.cyvovia.game.models.ChartModel;

import app.ui.binding.ChartViewBinding;

import forex.base.viewmodels.SlotViewModel;

import forex.base.custom.ChartGestureDetector;
import forex.base.view.InstrumentCallbacks;
import forex.base.view.WeekendHolder;

import net.fenmetec.views.FixedAspectRatioButton;

public abstract class ChartContentBinding extends ViewDataBinding {

  public final View ownerView;

  public final TextView titleText;

  public final FixedAspectRatioButton toggleButton;

  public final CandleStickChart priceChart;

  public final RelativeLayout chartContainer;

  /**
   * Holds the binding of an included layout rather than a plain view, which is why the constructor
   * registers it as nested.
   */
  public final ChartViewBinding tradeLayout;

  public final PercentRelativeLayout weekendContainer;

  public final WeekendHolder weekendHolder;

  /**
   * These four are assigned only through the subclass setters; GameScreenBinding reads them in its
   * bind pass and in its click handler.
   */
  protected ChartModel mChartModel;

  protected SlotViewModel mCreativeSource;

  protected InstrumentCallbacks mViewModel;

  protected ChartGestureDetector mCreatives;

  protected ChartContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ownerView, ImageView imageView13, TextView titleText, FixedAspectRatioButton toggleButton,
      CandleStickChart priceChart, RelativeLayout chartContainer, ChartViewBinding tradeLayout,
      PercentRelativeLayout weekendContainer, ProgressBar progressBar2,
      PercentRelativeLayout relativeLayout2, WeekendHolder weekendHolder) {
    // _localFieldCount sizes the table of observable registration slots that the subclass later
    // fills with updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.ownerView = ownerView;
    this.titleText = titleText;
    this.toggleButton = toggleButton;
    this.priceChart = priceChart;
    this.chartContainer = chartContainer;
    this.tradeLayout = tradeLayout;
    // Marks tradeLayout as contained in this binding, so its rebinds are tied to this one.
    setContainedBinding(this.tradeLayout);
    this.weekendContainer = weekendContainer;
    this.weekendHolder = weekendHolder;
  }

  public abstract void setChartModel(ChartModel chartModel);

  public abstract void setCreativeSource(SlotViewModel creativeSource);

  public abstract void setViewModel(InstrumentCallbacks viewModel);

  public abstract void setCreatives(ChartGestureDetector creatives);
}
