/*
 * Drives ChartStyler and the chart's real drawing with Robolectric's native graphics.
 * initLineChartValues must drop leading zero prices and renumber x from 0. A ProfitAxisRenderer on
 * the right axis must report, through its listener, the y pixel where the selected price's label
 * is drawn. The second test measures, lays out and draws the chart once, so that the renderer's
 * label pass runs.
 */
package forex.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

import app.chart.render.ProfitAxisRenderer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartStylerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void leadingZeroPricesAreDroppedAndTheRestRenumbered() {
        LineChart chart = new LineChart(context);
        // After the two zeros go, x 2 becomes 0 and x 3 becomes 1.
        ArrayList<Entry> values = new ArrayList<>(Arrays.asList(
                new Entry(0, 0f), new Entry(1, 0f), new Entry(2, 1.25f), new Entry(3, 1.5f)));

        GameplayBaseViewModel.ChartStyler.initLineChartValues(context, chart, values);

        ILineDataSet set = chart.getLineData().getDataSetByIndex(0);
        assertEquals(2, set.getEntryCount());
        assertEquals(0f, set.getEntryForIndex(0).getX(), 0f);
        assertEquals(1.25f, set.getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void profitAxisReportsWhereTheSelectedPriceLabelIsDrawn() {
        LineChart chart = new LineChart(context);
        GameplayBaseViewModel.ChartStyler.styleChart(chart, true);
        // Built from the chart's own view port and right-axis transformer, so it maps values with
        // the same matrix the chart prepares on each draw.
        ProfitAxisRenderer renderer = new ProfitAxisRenderer(chart.getViewPortHandler(), chart.getAxisRight(),
                chart.getRendererRightYAxis().getTransformer(), context, false);
        chart.setRendererRightYAxis(renderer);
        // The sentinel -1 stays if the listener is never called, which fails the range check.
        float[] reported = {-1f};
        renderer.setListener((labelWidth, y) -> reported[0] = y);
        renderer.setLabelSize(20f);
        renderer.setSelectedValue(1.5);
        GameplayBaseViewModel.ChartStyler.initLineChartValues(context, chart, new ArrayList<>(Arrays.asList(
                new Entry(0, 1f), new Entry(1, 1.5f), new Entry(2, 2f))));

        // Without a layout the view has zero size; the content rectangle is fitted inside these
        // 400 by 300 pixels.
        chart.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));

        // 1.5 is the middle of the 1..2 range: its label top sits half a label above the centre.
        assertTrue(reported[0] > 100f && reported[0] < 150f);
    }
}
