/*
 * Base binding for a chart card layout, holding a title, a container, a candlestick chart, an
 * included header binding, an included trade-button footer and a weekend holder view. Subclasses
 * receive these views from the mapped layout, and the protected weekendView, portfolio and
 * viewModel fields hold the bound variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.cyvovia.game.models.ChartModel;

import forex.base.viewmodels.SlotViewModel;
import forex.base.view.InstrumentCallbacks;
import forex.base.view.WeekendHolder;

public abstract class BaseChartBinding extends ViewDataBinding {

  protected InstrumentCallbacks weekendView;

  protected ChartModel portfolio;

  protected SlotViewModel viewModel;
  @NonNull
  public final TextView title;
  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final CandleStickChart candleChart;
  @NonNull
  public final ChartViewBinding header;
  @NonNull
  public final TradeButtonsBinding footer;
  @NonNull
  public final WeekendHolder weekendHolder;

  protected BaseChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RelativeLayout container, CandleStickChart candleChart,
      ChartViewBinding header, ProgressBar pb, TradeButtonsBinding footer,
      WeekendHolder weekendHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.candleChart = candleChart;
    this.header = header;
    // Registers the included header binding as a child, so its pending bindings run when this
    // binding executes; the footer is registered the same way just below.
    setContainedBinding(this.header);
    this.footer = footer;
    setContainedBinding(this.footer);
    this.weekendHolder = weekendHolder;
  }
}
