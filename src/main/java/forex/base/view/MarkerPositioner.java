/*
 * Moves a marker view to follow the Y axis label position that a chart renderer reports. The
 * horizontal translation comes from the content edge on the label side, the screen width and half
 * the marker's width, and is cached while that edge stays put. The vertical translation takes the
 * reported Y directly. The marker is made visible once its first move ends.
 */
package forex.base.view;

import android.util.DisplayMetrics;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;

import app.chart.render.PositionListener;

import forex.base.helper.DeviceUtils;

public class MarkerPositioner implements PositionListener {

    private LineChart chart;
    private View marker;
    private int screenWidth;
    /**
     * offsetX is the cached horizontal translation; it holds while lastContentEdge matches the
     * current edge.
     */
    private float offsetX = 0f, lastContentEdge = 0f, halfMarkerWidth = 0f;

    MarkerPositioner(LineChart chart, View marker) {
        DisplayMetrics metrics = chart.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.chart = chart;
        this.marker = marker;
    }

    private float getContentEdge() {
        return DeviceUtils.isDefaultLocaleRtl() ?
                chart.getViewPortHandler().contentLeft() :
                chart.getViewPortHandler().contentRight();
    }

    /**
     * The width is zero before layout, so it is read again on each call until the marker has a
     * nonzero width, and then kept.
     */
    private float getMarkerHalfWidth() {
        if (halfMarkerWidth == 0f) {
            halfMarkerWidth = marker.getWidth() / 2f;
        }
        return halfMarkerWidth;
    }

    private Runnable showMarkerAction = () -> {
        if (marker.getVisibility() != View.VISIBLE) {
            marker.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void onLabelPosition(float markerX, float markerY) {
        // No move happens while the chart is not visible. The one-millisecond animation runs the
        // show action right after the translation is applied.
        if (chart.getVisibility() == View.VISIBLE) {
            final float offset = computeMarkerOffset(markerX);
            marker.animate()
                    .translationX(offset)
                    .translationY(markerY)
                    .setDuration(1)
                    .withEndAction(showMarkerAction)
                    .start();
        }
    }

    private float computeMarkerOffset(float markerX) {
        float contentEdge = getContentEdge();
        // Offset is recomputed when the content edge moves or the marker width is not yet known.
        // Under RTL it also depends on markerX, but it is still cached against the edge alone.
        if (lastContentEdge != contentEdge || halfMarkerWidth == 0f) {
            lastContentEdge = contentEdge;
            // Example without RTL: a content right edge at 1000 and a marker width of 40 give an
            // offset of 980.
            offsetX = DeviceUtils.isDefaultLocaleRtl() ?
                    -screenWidth + lastContentEdge + getMarkerHalfWidth() - markerX :
                    lastContentEdge - getMarkerHalfWidth();
        }
        return offsetX;
    }
}
