/*
 * Waiting-state counterpart of the play view model. It uses the same line chart, point marker and
 * weekend holder ids but the waiting candlestick chart, then styles both charts.
 */
package forex.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.res.ViewIds;

public class WaitingInstrumentViewModel extends GameplayBaseViewModel {

    private View pointView;
    private WeekendHolder weekendHolder;

    WaitingInstrumentViewModel(LayoutInflater inflater, View root, Context context) {
        super(inflater, root, context);
        // initialize runs inside the constructor, after the base constructor has set both charts
        // to null.
        initialize();
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        this.context = context;
    }

    @Override
    protected MarkerPositioner createMarkerPositioner() {
        return new MarkerPositioner(lineChart, pointView);
    }

    protected void initialize() {
        Trace initializeTrace = FirebasePerformance.startTrace("WaitingInstrumentViewModel.initialize()");

        // Every view is assigned before initChartView, which needs both charts and the point view
        // for its positioners.
        lineChart = view.findViewById(ViewIds.line_chart);
        candleChart = view.findViewById(ViewIds.instrument_candlestick_wait_chart);
        pointView = view.findViewById(ViewIds.point);
        weekendHolder = view.findViewById(ViewIds.weekend);

        initChartView();

        initializeTrace.stop();
    }

    @Override
    public void release() {
        super.release();
        context = null;
        weekendHolder.destroy();
    }
}
