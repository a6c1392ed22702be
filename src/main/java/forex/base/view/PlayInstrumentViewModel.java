/*
 * Play-state chart view. It finds the line chart, the play candlestick chart, the point marker and
 * the weekend holder in its root, then styles both charts so their axis labels move the point
 * marker.
 */
package forex.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.res.ViewIds;

public class PlayInstrumentViewModel extends GameplayBaseViewModel {

    private View pointView;
    private WeekendHolder weekendHolder;

    PlayInstrumentViewModel(LayoutInflater inflater, View root, Context context) {
        super(inflater, root, context);

        Trace ctorTrace = FirebasePerformance.startTrace("PlayInstrumentView.ctor()");

        // pointView must be assigned before initChartView, because that call creates positioners
        // that hold it.
        lineChart = view.findViewById(ViewIds.line_chart);
        candleChart = view.findViewById(ViewIds.instrument_candlestick_chart);
        pointView = view.findViewById(ViewIds.point);
        weekendHolder = view.findViewById(ViewIds.weekend);

        initChartView();

        ctorTrace.stop();
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        // The base setContext is empty, so this assignment is what stores the context.
        this.context = context;
    }

    @Override
    protected MarkerPositioner createMarkerPositioner() {
        return new MarkerPositioner(lineChart, pointView);
    }

    @Override
    public void release() {
        super.release();
        context = null;
        weekendHolder.destroy();
    }
}
