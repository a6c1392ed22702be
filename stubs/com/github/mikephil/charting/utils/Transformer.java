// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// Maps chart values (x, y) to pixels inside the view port's content rectangle.
package com.github.mikephil.charting.utils;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private float xMin = 0f, deltaX = 1f, yMin = 0f, deltaY = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Sets the visible value window: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        this.xMin = xChartMin;
        this.deltaX = deltaX == 0f ? 1f : deltaX;
        this.yMin = yChartMin;
        this.deltaY = deltaY == 0f ? 1f : deltaY;
    }

    /** Transforms an array of x, y value pairs into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        // Unlike MPAndroidChart, no zoom, pan or offset matrix applies; values map linearly.
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft()
                    + (pts[i] - xMin) / deltaX * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom()
                    - (pts[i + 1] - yMin) / deltaY * mViewPortHandler.contentHeight();
        }
    }
}
