/*
 * Sets up the paired line and candlestick charts of a gameplay screen and fills them with price
 * entries. A subclass assigns lineChart and candleChart, plus any view its positioner needs, then
 * calls initChartView. That call styles each chart through ChartStyler and swaps its label-side Y
 * axis renderer for a ProfitAxisRenderer wired to a MarkerPositioner from createMarkerPositioner.
 * ChartStyler's static methods then load entries and draw labelled limit lines. The text direction
 * of the default locale decides throughout which Y axis carries labels and how zero entries are
 * dropped.
 */
package forex.base.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BaseEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import app.chart.render.ProfitAxisRenderer;
import app.res.ColorRes;
import app.res.DimenRes;
import app.res.DrawableIds;

import forex.base.helper.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the two charts as package-private fields so subclasses in this package can assign them;
 * both stay null until a subclass does.
 */
public abstract class GameplayBaseViewModel extends ViewBinder {

    LineChart lineChart;

    CandleStickChart candleChart;

    GameplayBaseViewModel(LayoutInflater inflater, View root, Context context) {
        super(inflater, root, context);

        // Each timed step here starts a Firebase Performance trace and stops it at the end of the
        // method.
        Trace ctorTrace = FirebasePerformance.startTrace("GameplayBaseViewModel.ctor()");

        // Both charts start null, so initChartView and getMarkerSize fail until a subclass has
        // assigned them.
        lineChart = null;
        candleChart = null;

        ctorTrace.stop();
    }

    /**
     * Does nothing here; subclasses override it to store the context.
     */
    public void setContext(Context context) {}

    /**
     * Called once per chart during initChartView, which subclasses run from their constructor or
     * initializer, so it may only use fields assigned before that call.
     */
    protected abstract MarkerPositioner createMarkerPositioner();

    /**
     * Replaces the renderer of the label axis: the left one under RTL and the right one otherwise,
     * the same axis ChartStyler.styleChart leaves visible. The new renderer reuses the old
     * renderer's transformer, so the value-to-pixel mapping is unchanged. It reports label
     * positions to a fresh MarkerPositioner, so each chart gets its own instance.
     */
    private void initYAxisRenderer(BarLineChartBase chart) {
        Trace traceInitYAxisRender = FirebasePerformance.startTrace("GameplayBaseViewModel.initYAxisRender()");

        final boolean isAxisLeft = DeviceUtils.isDefaultLocaleRtl();
        final YAxis yAxis = isAxisLeft ? chart.getAxisLeft() : chart.getAxisRight();
        yAxis.setXOffset(15f);

        final AxisRenderer rendererLeftYAxis = isAxisLeft
                ? chart.getRendererLeftYAxis() : chart.getRendererRightYAxis();

        final ProfitAxisRenderer profitAxisRenderer = new ProfitAxisRenderer(
                chart.getViewPortHandler(),
                yAxis,
                rendererLeftYAxis.getTransformer(),
                context,
                isAxisLeft);
        profitAxisRenderer.setLabelSize(getMarkerSize());
        profitAxisRenderer.setListener(createMarkerPositioner());

        if (isAxisLeft) {
            chart.setRendererLeftYAxis(profitAxisRenderer);
        } else {
            chart.setRendererRightYAxis(profitAxisRenderer);
        }
        traceInitYAxisRender.stop();
    }


    /**
     * Reads the dimension through lineChart's context, so lineChart must be set even while the
     * candle chart is being set up.
     */
    private float getMarkerSize() {
        return lineChart.getContext().getResources().getDimension(DimenRes.chart_marker_size);
    }

    /**
     * Requires both charts to be assigned. Each chart is styled first and only then has its label
     * axis renderer replaced.
     */
    void initChartView() {
        Trace traceInitChart = FirebasePerformance.startTrace("GameplayBaseViewModel.initChartView()");
        ChartStyler.styleChart(lineChart, true);
        ChartStyler.styleChart(candleChart, true);

        initYAxisRenderer(lineChart);
        initYAxisRenderer(candleChart);

        traceInitChart.stop();
    }

    /**
     * Static helpers that keep no state of their own; each one reads the locale direction again on
     * every call.
     */
    public static class ChartStyler {

        public static void styleChart(BarLineChartBase chart, boolean showViewPortOffset) {
            Trace styleChartTrace = FirebasePerformance.startTrace("ChartStyler.styleChart()");

            Description description = new Description();
            description.setText("");
            chart.setDescription(description);

            // An empty no-data text means a chart without data draws nothing.
            chart.setNoDataText("");
            chart.setNoDataTextColor(Color.WHITE);

            chart.setDragEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setPinchZoom(false);

            Legend legend = chart.getLegend();
            legend.setEnabled(false);

            chart.setScaleEnabled(false);

            // The x axis stays enabled although its labels and line are off, so limit lines on it
            // can still be drawn in front of the data.
            chart.getXAxis().setEnabled(true);
            chart.getXAxis().setDrawLimitLinesBehindData(false);
            chart.getXAxis().setDrawLabels(false);
            chart.getXAxis().setDrawAxisLine(false);
            chart.setSelected(false);
            chart.setHighlightPerTapEnabled(false);
            if (showViewPortOffset) {
                // The offsets are left, top, right and bottom, so the content gets no left inset
                // and 4 on each other side. Setting them fixes the offsets instead of letting the
                // library derive them from the axes.
                chart.setViewPortOffsets(0f, 4f, 4f, 4f);
            }

            // The label axis is the left one under RTL and the right one otherwise; the other is
            // hidden.
            final boolean isRtl = DeviceUtils.isDefaultLocaleRtl();
            final YAxis labelAxis = isRtl ? chart.getAxisLeft() : chart.getAxisRight();
            final YAxis hiddenAxis = !isRtl ? chart.getAxisLeft() : chart.getAxisRight();
            // A zero width keeps the disabled axis from reserving any space beside the content.
            hiddenAxis.setMaxWidth(0);
            hiddenAxis.setMinWidth(0);
            hiddenAxis.setEnabled(false);
            hiddenAxis.setDrawAxisLine(false);

            // Context.getColor exists only from API 23, so older devices go through the Resources
            // overload.
            final int chartGridColor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                    chart.getContext().getColor(ColorRes.chart_grid_color) :
                    chart.getContext().getResources().getColor(ColorRes.chart_grid_color);

            // Asks for 22 labels without forcing that exact count, so the axis may space its
            // labels differently.
            labelAxis.setLabelCount(22, false);
            labelAxis.setDrawGridLines(false);
            labelAxis.setTextColor(chartGridColor);
            labelAxis.setAxisLineColor(chartGridColor);

            styleChartTrace.stop();
        }

        /**
         * Builds a filled line without point circles; cubic mode with intensity 0 draws straight
         * segments. The label string only names the set, and the legend that would show it is
         * disabled in styleChart.
         */
        private static LineDataSet createLineDataSet(Context context, List<Entry> yValues) {
            LineDataSet set = new LineDataSet(yValues, "Units Sold");
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setCubicIntensity(0f);
            set.setDrawCircles(false);
            set.setLineWidth(2f);
            set.setColor(ContextCompat.getColor(context, ColorRes.chart_data_line), 255);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setFillDrawable(ContextCompat.getDrawable(context, DrawableIds.chart_fill));
            set.setFillAlpha(1);
            set.setDrawFilled(true);
            return set;
        }

        /**
         * Under RTL it keeps the last two entries and drops the zero run just before them;
         * otherwise it drops the leading zeros.
         */
        private static List<CandleEntry> prepareCandleEntries(List<CandleEntry> values) {
            return DeviceUtils.isDefaultLocaleRtl() ?
                    prepareWeekendCandleEntries(values) :
                    trimLeadingZeroCandleEntries(values);
        }

        /**
         * The line counterpart of prepareCandleEntries, with the same locale switch.
         */
        private static List<Entry> prepareLineEntries(List<Entry> values) {
            return DeviceUtils.isDefaultLocaleRtl() ?
                    prepareWeekendLineEntries(values) :
                    trimLeadingZeroLineEntries(values);
        }

        /**
         * Keeps entries up to and including the last one before the zero run that ends just before
         * the final two, then appends the final two, renumbering x from 0. Example: with 6 values
         * whose Y at index 3 is 0 and at index 2 is nonzero, from stops at 2, so indexes 0, 1, 2, 4
         * and 5 are kept with x 0 to 4.
         * Needs at least 2 entries.
         */
        private static List<CandleEntry> prepareWeekendCandleEntries(List<CandleEntry> values) {
            List<CandleEntry> result = new ArrayList<>();
            // The search starts three from the end because the last two entries are appended
            // separately in any case.
            int x = 0, from = values.size() - 3;
            while (from >= 0 && values.get(from).getY() == 0) {
                from--;
            }
            // The entry at index from is kept, since its Y is nonzero.
            for (int i = 0; i <= from; i++) {
                CandleEntry entry = values.get(i);
                // setX changes the entries themselves, so the caller's list sees the new x values
                // as well.
                entry.setX(x++);
                result.add(entry);
            }
            for (int i = 2; i >= 1; i--) {
                CandleEntry entry = values.get(values.size() - i);
                entry.setX(x++);
                result.add(entry);
            }
            return result;
        }

        /**
         * Same selection as prepareWeekendCandleEntries, for line entries. Example: Y values 0, 0,
         * 7, 8 move from from 1 down to -1, so only 7 and 8 are kept, at x 0 and 1.
         */
        private static List<Entry> prepareWeekendLineEntries(List<Entry> values) {
            List<Entry> result = new ArrayList<>();

            int x = 0, from = values.size() - 3;
            while (from >= 0 && values.get(from).getY() == 0) {
                from--;
            }
            for (int i = 0; i <= from; i++) {
                Entry entry = values.get(i);
                entry.setX(x++);
                result.add(entry);
            }
            for (int i = 2; i >= 1; i--) {
                Entry entry = values.get(values.size() - i);
                entry.setX(x++);
                result.add(entry);
            }
            return result;
        }

        /**
         * Drops the leading run of zero Y values and renumbers the rest from x 0. Example: Y
         * values 0, 0, 5, 6 stop from at 2, keeping 5 and 6 at x 0 and 1. An empty or all-zero
         * list gives an empty result.
         */
        private static List<Entry> trimLeadingZeroLineEntries(List<Entry> values) {
            List<Entry> result = new ArrayList<>();
            int x = 0, from = 0;
            while (from < values.size() && values.get(from).getY() == 0) {
                from++;
            }
            for (int i = from; i < values.size(); i++) {
                Entry entry = values.get(i);
                entry.setX(x++);
                result.add(entry);
            }
            return result;
        }

        /**
         * When the entry hasData checks is nonzero, the list is used as given with its own x
         * values; otherwise prepareLineEntries trims it. Tap highlighting stays on and value
         * labels are off. Any data the chart held before is replaced.
         */
        public static void initLineChartValues(Context context, LineChart chart, ArrayList<Entry> values) {
            Trace initValuesLineTrace = FirebasePerformance.startTrace("ChartStyler.initValuesLine()");
            List<ILineDataSet> dataSets = new ArrayList<>();
            if (hasData(values)) {
                dataSets.add(createLineDataSet(context, values));
            } else {
                dataSets.add(createLineDataSet(context, prepareLineEntries(values)));
            }
            LineData data = new LineData(dataSets);
            data.setHighlightEnabled(true);
            data.setDrawValues(false);
            chart.setData(data);
            initValuesLineTrace.stop();
        }

        /**
         * Same flow as initLineChartValues, but with highlighting turned off.
         */
        public static void initCandleChartValues(Context context, CandleStickChart chart, ArrayList<CandleEntry> values) {
            Trace initValuesCandleTrace = FirebasePerformance.startTrace("ChartStyler.initValuesCandle()");
            List<ICandleDataSet> dataSets = new ArrayList<>();
            if (hasData(values)) {
                dataSets.add(createCandleDataSet(context, values));
            } else {
                dataSets.add(createCandleDataSet(context, prepareCandleEntries(values)));
            }
            CandleData data = new CandleData(dataSets);
            data.setHighlightEnabled(false);
            chart.setData(data);
            initValuesCandleTrace.stop();
        }

        /**
         * Shadows take the candle's own color, and rising and falling candles are filled with
         * their resource colors.
         */
        private static CandleDataSet createCandleDataSet(Context context, List<CandleEntry> yValues) {
            CandleDataSet set = new CandleDataSet(yValues, "Units Sold");
            set.setShadowColorSameAsCandle(true);
            set.setIncreasingColor(ContextCompat.getColor(context, ColorRes.candle_increase_color));
            set.setDecreasingColor(ContextCompat.getColor(context, ColorRes.candle_decrease_color));
            set.setIncreasingPaintStyle(Paint.Style.FILL);
            set.setDecreasingPaintStyle(Paint.Style.FILL);
            set.setDrawIcons(false);
            set.setDrawValues(false);
            return set;
        }

        /**
         * Draws one horizontal line at double_value as two limit lines on the same value, so
         * label_top sits above it and label_bot below it. RTL flips the side: lineAtLeft true puts
         * the labels left in left-to-right locales and right under RTL. Both lines go on the label
         * axis; every call adds two more and nothing here removes them.
         */
        public static void addChartLine(BarLineChartBase chart, double double_value,
                                        String label_top, String label_bot,
                                        @ColorInt int color, @ColorInt int textColor,
                                        boolean lineAtLeft) {
            Trace addChartLineTrace = FirebasePerformance.startTrace("ChartStyler.addChartLine()");

            // LimitLine takes a float, so the double is narrowed here.
            float value = (float) double_value;
            LimitLine ll_top = new LimitLine(value, label_top);
            lineAtLeft = lineAtLeft ^ DeviceUtils.isDefaultLocaleRtl();
            ll_top.setTextColor(textColor);
            ll_top.setLineColor(color);
            ll_top.setLabelPosition(lineAtLeft ?
                    LimitLine.LimitLabelPosition.LEFT_TOP :
                    LimitLine.LimitLabelPosition.RIGHT_TOP);
            ll_top.setLineWidth(0.7f);
            ll_top.setTextSize(12f);
            ll_top.setYOffset(5f);

            if (DeviceUtils.isDefaultLocaleRtl()) {
                chart.getAxisLeft().addLimitLine(ll_top);
            } else {
                chart.getAxisRight().addLimitLine(ll_top);
            }

            LimitLine ll_bot = new LimitLine(value, label_bot);
            ll_bot.setTextColor(textColor);
            ll_bot.setLineColor(color);
            ll_bot.setLabelPosition(lineAtLeft ?
                    LimitLine.LimitLabelPosition.LEFT_BOTTOM :
                    LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            ll_bot.setLineWidth(0.7f);
            ll_bot.setTextSize(12f);
            ll_bot.setYOffset(5f);

            if (DeviceUtils.isDefaultLocaleRtl()) {
                chart.getAxisLeft().addLimitLine(ll_bot);
            } else {
                chart.getAxisRight().addLimitLine(ll_bot);
            }

            addChartLineTrace.stop();
        }

        /**
         * Checks the entry that the matching prepare method looks at first: the third from last
         * under RTL, the first otherwise. The list must not be empty, and under RTL it needs at
         * least three entries, or get throws.
         */
        private static boolean hasData(ArrayList<? extends BaseEntry> values) {
            return DeviceUtils.isDefaultLocaleRtl() ?
                    values.get(values.size() - 3).getY() != 0 :
                    values.get(0).getY() != 0;
        }

        /**
         * Candle counterpart of trimLeadingZeroLineEntries; the entries stay the same objects and
         * only their x changes.
         */
        private static List<CandleEntry> trimLeadingZeroCandleEntries(List<CandleEntry> values) {
            List<CandleEntry> result = new ArrayList<>();
            int x = 0, from = 0;
            while (from < values.size() && values.get(from).getY() == 0) {
                from++;
            }
            for (int i = from; i < values.size(); i++) {
                CandleEntry entry = values.get(i);
                entry.setX(x++);
                result.add(entry);
            }
            return result;
        }
    }
}
