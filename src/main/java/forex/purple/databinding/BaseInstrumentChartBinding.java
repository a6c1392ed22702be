/*
 * Abstract base for the instrument chart binding. It keeps the chart views and the bindings of two
 * included layouts as public fields, and declares setters for the four bound values, which the
 * subclass implements. The constructor registers the included line-chart and buy/sell bindings
 * with setContainedBinding, which links them to this binding as their container.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.cyvovia.game.models.ChartModel;

import app.ui.binding.ChartViewBinding;

import forex.base.custom.ChartGestureDetector;
import forex.base.view.InstrumentCallbacks;
import forex.base.view.WeekendHolder;

import forex.base.viewmodels.SlotViewModel;

public abstract class BaseInstrumentChartBinding extends ViewDataBinding {

    public final View background;

    public final TextView titleView;

    public final RelativeLayout priceArea;

    public final CandleStickChart chart;

    public final ChartViewBinding lineChartBinding;

    public final BaseStartTradeBinding startTradeBinding;

    public final WeekendHolder weekendHolder;

    /**
     * These bound values are written by the subclass setters and read during its binding pass.
     */
    protected ChartModel model;

    protected SlotViewModel creativeSource;

    protected ChartGestureDetector creatives;

    protected InstrumentCallbacks listener;

    protected BaseInstrumentChartBinding(Object bindingComponent, View root, int localFieldCount, View background, TextView titleView, RelativeLayout priceArea, CandleStickChart chart, ChartViewBinding lineChartBinding, ProgressBar progressBar2, BaseStartTradeBinding startTradeBinding, WeekendHolder weekendHolder) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.titleView = titleView;
        this.priceArea = priceArea;
        this.chart = chart;
        this.lineChartBinding = lineChartBinding;
        // Each included binding is registered as contained right after it is stored. The subclass
        // flushes both of them with executeBindingsOn at the end of its own pass.
        setContainedBinding(this.lineChartBinding);
        this.startTradeBinding = startTradeBinding;
        setContainedBinding(this.startTradeBinding);
        this.weekendHolder = weekendHolder;
    }

    public abstract void setModel(ChartModel model);

    public abstract void setCreatives(ChartGestureDetector creatives);

    public abstract void setListener(InstrumentCallbacks listener);

    public abstract void setCreativeSource(SlotViewModel creativeSource);

}
