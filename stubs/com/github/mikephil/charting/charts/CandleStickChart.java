// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// Draws each candle as a shadow line from low to high and a body from open to close, in the rising or falling
// colour and paint style; a candle whose open equals its close gets a flat line as body. Half an x unit is kept free
// on both sides so the first and last bodies fit.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

public class CandleStickChart extends BarLineChartBase<CandleData> {

    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis.setSpaceMin(0.5f);
        mXAxis.setSpaceMax(0.5f);
    }

    public CandleData getCandleData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        float[] shadow = new float[4];
        float[] body = new float[4];
        for (ICandleDataSet set : mData.getDataSets()) {
            float barSpace = set.getBarSpace();
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                shadow[0] = e.getX();
                shadow[1] = e.getHigh();
                shadow[2] = e.getX();
                shadow[3] = e.getLow();
                mLeftAxisTransformer.pointValuesToPixel(shadow);
                body[0] = e.getX() - 0.5f + barSpace;
                body[1] = e.getClose();
                body[2] = e.getX() + 0.5f - barSpace;
                body[3] = e.getOpen();
                mLeftAxisTransformer.pointValuesToPixel(body);

                int color;
                Paint.Style style;
                if (e.getClose() > e.getOpen()) {
                    color = set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else if (e.getClose() < e.getOpen()) {
                    color = set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else {
                    color = set.getColor();
                    style = Paint.Style.STROKE;
                }
                // Without same-as-candle, the shadow takes the series colour here; MPAndroidChart
                // uses the set's shadow colour when one is set.
                mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor());
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);

                mRenderPaint.setColor(color);
                mRenderPaint.setStyle(style);
                if (e.getClose() == e.getOpen()) {
                    c.drawLine(body[0], body[1], body[2], body[3], mRenderPaint);
                } else {
                    c.drawRect(body[0], Math.min(body[1], body[3]), body[2], Math.max(body[1], body[3]),
                            mRenderPaint);
                }
            }
        }
    }
}
