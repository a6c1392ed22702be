/*
 * Abstract data-binding base for a chart layout that exposes its LineChart and marker view as
 * final fields. It declares setters for the chart model, trade info and expanded flag, and leaves
 * to subclasses how each value reaches the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeInfo;

public abstract class ChartViewBinding extends ViewDataBinding {

    public final LineChart mChart;
    public final forex.base.view.ChartMarkerView mMarkerView;

    protected ChartModel mItem;
    protected Boolean mExpanded;
    protected TradeInfo mTradeInfo;

    /**
     * The two views arrive already located, so the fields are set once and never change.
     */
    protected ChartViewBinding(Object bindingComponent, View root,
                               int localFieldCount,
                               LineChart mChart,
                               forex.base.view.ChartMarkerView mMarkerView) {
        super(bindingComponent, root, localFieldCount);

        this.mChart = mChart;
        this.mMarkerView = mMarkerView;
    }

    public abstract void setTradeInfo(TradeInfo tradeInfo);

    public abstract void setItem(ChartModel item);

    public abstract void setExpanded(Boolean expanded);
}
