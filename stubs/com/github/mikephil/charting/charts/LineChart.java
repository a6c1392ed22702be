// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart), which Maven Central does not serve.
// Draws each line series as a path through its points (straight, or cubic with the series' intensity), filled
// below with the fill drawable when filling is on, with circles at the points when they are on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas c) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            if (count < 1) {
                continue;
            }
            float[] pts = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                pts[i * 2] = e.getX();
                pts[i * 2 + 1] = e.getY();
            }
            // Every series is mapped through the left axis here, unlike the library, which uses
            // the transformer of the series' own axis dependency.
            mLeftAxisTransformer.pointValuesToPixel(pts);

            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            float intensity = set.getCubicIntensity();
            for (int i = 1; i < count; i++) {
                // Any mode other than cubic, including stepped and horizontal bezier, is drawn as
                // straight segments in this stub, unlike the library.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    int prev = Math.max(i - 2, 0), next = Math.min(i + 1, count - 1);
                    float c1x = pts[(i - 1) * 2] + (pts[i * 2] - pts[prev * 2]) * intensity;
                    float c1y = pts[(i - 1) * 2 + 1] + (pts[i * 2 + 1] - pts[prev * 2 + 1]) * intensity;
                    float c2x = pts[i * 2] - (pts[next * 2] - pts[(i - 1) * 2]) * intensity;
                    float c2y = pts[i * 2 + 1] - (pts[next * 2 + 1] - pts[(i - 1) * 2 + 1]) * intensity;
                    path.cubicTo(c1x, c1y, c2x, c2y, pts[i * 2], pts[i * 2 + 1]);
                } else {
                    path.lineTo(pts[i * 2], pts[i * 2 + 1]);
                }
            }

            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill reaches the content bottom here, whereas the library fills down to the
                // line its fill formatter gives.
                float bottom = mViewPortHandler.contentBottom();
                fill.lineTo(pts[(count - 1) * 2], bottom);
                fill.lineTo(pts[0], bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int save = c.save();
                    c.clipPath(fill);
                    drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) bottom);
                    drawable.draw(c);
                    c.restoreToCount(save);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor());
                    mRenderPaint.setAlpha(set.getFillAlpha());
                    c.drawPath(fill, mRenderPaint);
                }
            }

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            c.drawPath(path, mRenderPaint);

            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], set.getCircleRadius(), mRenderPaint);
                }
            }
        }
    }
}
