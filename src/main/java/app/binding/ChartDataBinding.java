/*
 * Static helpers that push instrument price series into MPAndroidChart line and candlestick charts
 * and draw horizontal price lines for an open trade, an order limit or a start cost. The two
 * update methods first check visibility, chart type and market hours. They then run prepareValues,
 * which can swap in a generated sample series when GameApplication.isAdsEnabled is set. Next they
 * turn the values into entries ordered by RTL locale and that flag, and append two padding entries
 * at computed y bounds. The charts share state through the limit lines on their axes and a
 * ProfitAxisRenderer on the primary axis (left in RTL, right otherwise); getLimitRenderer installs
 * that renderer, while getChartRenderer only finds it and returns null when it is absent.
 */
package app.binding;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableList;

import app.chart.render.PowerOfTenFormatter;
import app.chart.render.ProfitAxisRenderer;
import app.di.GameApplication;
import app.res.ColorRes;
import app.res.StringResources;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.AxisRenderer;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import forex.base.custom.ChartGestureDetector;
import forex.base.helper.DeviceUtils;
import forex.base.helper.MarketHours;
import forex.base.helper.SampleDataGenerator;
import forex.base.view.GameplayBaseViewModel.ChartStyler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ChartDataBinding {
  /**
   * Builds a new list holding clone() of each element, so the result is never null (a null input
   * gives an empty list); elements themselves must be non-null.
   */
  private static List<InstrumentValue> cloneValues(List<InstrumentValue> instrumentValues) {
    List<InstrumentValue> list = new ArrayList<>();
    if (instrumentValues != null) {
      for (InstrumentValue instrument : instrumentValues) {
        InstrumentValue clone = instrument.clone();
        list.add(clone);
      }
    }
    return list;
  }

  private static void adjustOpen(CandleEntry entry, float minDifference) {
    // Shift the open slightly below the close when both are equal
    if (entry.getOpen() == entry.getClose()) {
      entry.setOpen(entry.getClose() - minDifference);
    }
  }

  private static ArrayList<CandleEntry> buildCandles(List<InstrumentValue> instrumentValues,
                                                     int startPoint) {
    ArrayList<CandleEntry> candleEntries = new ArrayList<>();
    // x starts at 0 when startPoint is 0, otherwise at 1; toCandleEntries always passes 0, and
    // updateCandleChartData reassigns x afterwards anyway.
    int k = startPoint == 0 ? 0 : 1;
    for (InstrumentValue value : instrumentValues) {
      float close = (float) value.getValue();
      float open = (float) value.getOpen();
      float high = (float) value.getHigh();
      float low = (float) value.getLow();

      CandleEntry candleEntry = new CandleEntry(k, high, low, open, close);
      // With the flag set, candles keep input order; without it each one is pushed to the front,
      // so input [a,b,c] becomes [c(x=2), b(x=1), a(x=0)].
      if (GameApplication.isAdsEnabled) {
        candleEntries.add(candleEntry);
      } else {
        candleEntries.add(0, candleEntry);
      }
      k++;
    }
    return candleEntries;
  }

  /**
   * Two extra points carrying the padded lower and upper y bounds, appended after the data so the
   * chart's auto-range covers them.
   */
  static class LimitEntries {
    public Entry bottom;
    public Entry top;
  }

  private static LimitEntries computeEdges(BarLineChartBase<?> chart,
                                           ArrayList<? extends Entry> entries) {
    LimitEntries limits = new LimitEntries();

    float[] result = new float[2];
    computeBounds(chart, result, entries);

    // Both points sit past the data: with 10 entries they land at x=11 and x=12; with no entries
    // computeBounds leaves both y at 0.
    limits.bottom = new Entry(entries.size() + 1, result[0]);
    limits.top = new Entry(entries.size() + 2, result[1]);
    return limits;
  }

  private static void computeBounds(BarLineChartBase<?> chart, float[] result,
                                    ArrayList<? extends Entry> entries) {
    if (entries.size() > 0) {
      float minY = entries.get(0).getY();
      float maxY = entries.get(0).getY();

      // When the primary axis already has a limit line (such as a trade's open price), the range
      // starts from that level so the line stays on screen. The first entry's own y is then not
      // counted, because the loop below starts at index 1.
      if (getPrimaryAxis(chart).getLimitLines().size() > 0) {
        Float limit = getPrimaryAxis(chart).getLimitLines().get(0).getLimit();
        minY = limit;
        maxY = limit;
      }

      for (int i = 1; i < entries.size(); i++) {
        float y = entries.get(i).getY();
        // Zero y values are skipped, and a zero starting minimum is replaced by the first non-zero
        // y.
        if (y != 0) {
          if (minY == 0) {
            minY = y;
          }
          minY = Math.min(y, minY);
          maxY = Math.max(y, maxY);
        }
      }
      // Example: ys from 1.10 to 1.20 give diff 0.05, bounds 1.055 and 1.21. A flat series at 1.2
      // gives diff 0.4 (maxY/3), bounds 0.84 and 1.28.
      float diff = (maxY - minY) / 2;
      if (diff == 0) {
        diff = maxY / 3;
      }
      minY -= diff * 0.9f; // No candle below zero level
      maxY += diff / 5;
      result[0] = minY < 0 ? 0 : minY;
      result[1] = maxY;
    }
  }

  private static void adjustAxes(BarLineChartBase<?> chart, float min, float max) {
    float absDif = Math.abs(max - min);
    adjustAxisMinimum(absDif, min, chart.getAxisLeft());
    adjustAxisMinimum(absDif, min, chart.getAxisRight());
  }

  private static void adjustAxisMinimum(float absDif, float min, YAxis axis) {
    // spaceBottom is a percentage of the range; with range 10 and spaceBottom 10 the bottom space
    // is 1, so a min of 0.5 pins the axis minimum to 1, while a min of 5 restores automatic
    // scaling.
    float percentage = absDif / 100 * axis.getSpaceBottom();
    if (min - percentage < 0) {
      axis.setAxisMinimum(percentage);
    } else {
      axis.resetAxisMinimum();
    }
  }

  /**
   * Looks up the ProfitAxisRenderer on the primary side without installing one, so it returns null
   * until getLimitRenderer or setupLineChart has run on this chart.
   */
  private static ProfitAxisRenderer getChartRenderer(BarLineChartBase<?> chart) {
    if (DeviceUtils.isDefaultLocaleRtl()) {
      if (chart.getRendererLeftYAxis() instanceof ProfitAxisRenderer) {
        return (ProfitAxisRenderer) chart.getRendererLeftYAxis();
      }
    } else {
      if (chart.getRendererRightYAxis() instanceof ProfitAxisRenderer) {
        return (ProfitAxisRenderer) chart.getRendererRightYAxis();
      }
    }

    return null;
  }

  /**
   * The price axis is on the left for RTL default locales and on the right otherwise; limit-line
   * checks and formatters all go through this choice.
   */
  private static YAxis getPrimaryAxis(BarLineChartBase<?> chart) {
    return DeviceUtils.isDefaultLocaleRtl() ? chart.getAxisLeft() : chart.getAxisRight();
  }

  private static void drawTradeLine(BarLineChartBase<?> chart, List<InstrumentValue> values,
                                    TradeInfo trade, PowerOfTenFormatter formatter,
                                    ProfitAxisRenderer renderer) {
    Context context = chart.getContext();

    if (context != null) {
      // Sample mode: the line goes at the last value's price, is always coloured as a win and
      // marks the cost as long. Any given trade's profit is overwritten with a sample price.
      if (GameApplication.isAdsEnabled && values != null && values.size() > 0) {

        double startValue = values.get(values.size() - 1).getValue();
        // The price goes through a String and Float.parseFloat to reach the float-based formatter.
        String costText = String.valueOf(startValue);
        if (trade != null) {
          trade.setProfit(SampleDataGenerator.getSamplePrice(0));
        }
        ChartStyler.addChartLine(chart, startValue, context.getString(StringResources.start_cost),
          formatter.getFormattedValue(Float.parseFloat(costText), null),
          ContextCompat.getColor(context, ColorRes.win_profit),
          ContextCompat.getColor(context, ColorRes.chart_line_startcost),
          true);
        if (renderer != null) {
          renderer.setCostValue((float) startValue, true);
        }
      } else if (trade != null) {
        Double costToEnter = trade.getOpenPrice();
        String costText = costToEnter.toString();

        int color = trade.getProfit() > 0 ? ColorRes.win_profit : ColorRes.loss_profit;
        ChartStyler.addChartLine(chart, costToEnter, context.getString(StringResources.start_cost),
          formatter.getFormattedValue(Float.parseFloat(costText), null),
          ContextCompat.getColor(context, color),
          ContextCompat.getColor(context, ColorRes.chart_line_startcost),
          true);

        if (renderer != null) {
          renderer.setCostValue(costToEnter.floatValue(),
            TradeDirection.LONG.equals(trade.getType()));
        }
      }
    }
  }

  /**
   * Clears both sides, so a line added on either axis is removed whatever the locale direction.
   */
  private static void clearLimitLines(BarLineChartBase<?> chart) {
    chart.getAxisRight().removeAllLimitLines();
    chart.getAxisLeft().removeAllLimitLines();
  }

  private static List<InstrumentValue> prepareValues(List<InstrumentValue> incomingValues) {
    List<InstrumentValue> values = incomingValues;
    if (GameApplication.isAdsEnabled) {
      // With null or empty input the placeholder has value 0, which is not above zero, so the
      // incoming list (possibly null) is kept.
      InstrumentValue firstItem = values != null && values.size() > 0 ? values.get(0) :
        new InstrumentValue(0.0, 0.0, 0.0, 0.0);
      List<InstrumentValue> generated;
      generated = firstItem.getValue() > 0 ? SampleDataGenerator.generateSeries(false,
        firstItem.getValue(), 100) : incomingValues;
      values = generated;
    }
    // A null result becomes an empty LinkedList, so callers can check only size.
    return values != null ? values : new LinkedList<>();
  }

  private static ArrayList<Entry> toLineEntries(List<InstrumentValue> list) {
    ArrayList<Entry> entries = new ArrayList<>();
    // Order rules match toCandleEntries: without the flag LTR reverses the list and RTL keeps it;
    // with the flag the two are swapped. x is the output position, so a skipped null element
    // leaves a gap at its x.
    if (DeviceUtils.isDefaultLocaleRtl()) {
      for (int i = 0; i < list.size(); i++) {
        int index = i;
        if (GameApplication.isAdsEnabled) {
          index = list.size() - 1 - i;
        }
        InstrumentValue value = list.get(index);
        if (value != null) {
          entries.add(new Entry(i, (float) value.getValue()));
        }
      }
    } else {
      for (int i = 0; i < list.size(); i++) {
        int index = list.size() - 1 - i;
        if (GameApplication.isAdsEnabled) {
          index = i;
        }
        InstrumentValue value = list.get(index);
        if (value != null) {
          entries.add(new Entry(i, (float) value.getValue()));
        }
      }
    }
    return entries;
  }

  private static ArrayList<CandleEntry> toCandleEntries(List<InstrumentValue> list) {
    ArrayList<CandleEntry> candleEntries = new ArrayList<>();
    candleEntries.addAll(buildCandles(list, 0));
    // buildCandles already reversed the list when the flag is off, so RTL reverses it back, giving
    // the same order as toLineEntries.
    if (DeviceUtils.isDefaultLocaleRtl()) {
      Collections.reverse(candleEntries);
    }
    return candleEntries;
  }

  private static void setAxisFormatter(LineChart chart, long digits) {
    PowerOfTenFormatter formatter = new PowerOfTenFormatter(digits);
    if (DeviceUtils.isDefaultLocaleRtl()) {
      chart.getAxisLeft().setValueFormatter(formatter);
    } else {
      chart.getAxisRight().setValueFormatter(formatter);
    }
  }

  /**
   * Returns the ProfitAxisRenderer on the primary side, creating and installing one (with a 15 px
   * axis x offset and the existing renderer's transformer) when another renderer is there.
   * Repeated calls reuse the installed one.
   */
  private static ProfitAxisRenderer getLimitRenderer(LineChart chart) {
    AxisRenderer rendererLeftYAxis = DeviceUtils.isDefaultLocaleRtl() ?
      chart.getRendererLeftYAxis() : chart.getRendererRightYAxis();

    if (!(rendererLeftYAxis instanceof ProfitAxisRenderer)) {
      YAxis axis = DeviceUtils.isDefaultLocaleRtl() ? chart.getAxisLeft() : chart.getAxisRight();
      axis.setXOffset(15);
      AxisRenderer rendererRightYAxis = DeviceUtils.isDefaultLocaleRtl() ?
        chart.getRendererLeftYAxis() : chart.getRendererRightYAxis();
      ProfitAxisRenderer rightYAxisRenderer = new ProfitAxisRenderer(
        chart.getViewPortHandler(), axis, rendererRightYAxis.getTransformer(), chart.getContext(),
        DeviceUtils.isDefaultLocaleRtl());

      if (DeviceUtils.isDefaultLocaleRtl()) {
        chart.setRendererLeftYAxis(rightYAxisRenderer);
      } else {
        chart.setRendererRightYAxis(rightYAxisRenderer);
      }
      return rightYAxisRenderer;
    } else {
      return (ProfitAxisRenderer) rendererLeftYAxis;
    }
  }

  private static void showLimitMarker(LineChart chart, double startCost, int color,
                                      boolean hideMarker) {
    // Non-positive levels draw nothing. The line is added without label texts and the renderer is
    // switched to custom limit-line drawing.
    if (startCost > 0) {
      ChartStyler.addChartLine(chart, startCost, "", "", color, ColorRes.white,
        true);

      ProfitAxisRenderer rendererRight = getLimitRenderer(chart);
      rendererRight.setCustomLimitLines(true);
      // Only when the flag is true does the renderer also receive the level as its start value;
      // showLimitLine always passes true.
      if (hideMarker) {
        rendererRight.setStartValue(startCost);
      }
      chart.invalidate();
    }
  }

  public static void setupLineChart(LineChart chart, List<InstrumentValue> initialData,
                                    double startCost, boolean wholeScaleRender,
                                    long priceFormat) {
    // Works on clones, so the caller's list is never read again after this point; a null input
    // becomes empty and skips the data block.
    initialData = cloneValues(initialData);
    Context context = chart.getContext();

    ChartStyler.styleChart(chart, false);

    chart.setMinOffset(0);
    // Called for its side effect of installing the ProfitAxisRenderer that the later line methods
    // rely on.
    getLimitRenderer(chart);
    setAxisFormatter(chart, priceFormat);
    chart.setTouchEnabled(false);

    if (initialData != null && initialData.size() > 0) {
      // min and max start at startCost so the start-cost level is always within the computed
      // range.
      float min = (float) startCost;
      float max = min;

      ArrayList<Entry> entries = new ArrayList<>();
      int k = 0;
      // At least 15 x slots are walked; slots with no data still advance k. So 5 values occupy x
      // 0..4 and the two padding points land at x 15 and 16.
      for (int i = 0; i < Math.max(initialData.size(), 15); i++) {
        int index = initialData.size() - 1 - i;
        if (DeviceUtils.isDefaultLocaleRtl()) {
          index = i;
        }
        if (index > -1 && index < initialData.size()) {
          InstrumentValue value = initialData.get(index);
          float val = (float) value.getValue();
          max = Math.max(max, val);
          min = Math.min(min, val);
          entries.add(new Entry(k, (float) value.getValue()));
        }
        k++;
      }
      float dist = max - min;
      float sample = dist / 5.0f;
      // Example: startCost 100 with values 98..104 gives dist 6 and sample 1.2; the top pad is
      // 105.2 and the bottom pad is 95 with wholeScaleRender or 96.8 without.
      float margin = wholeScaleRender ? min - (dist / 2.0f) : min - sample;
      entries.add(new Entry(k, max + sample));
      entries.add(new Entry(k + 1, margin));

      ChartStyler.initLineChartValues(context, chart, entries);
      // In MPAndroidChart these arguments are the minimum and maximum visible x widths, so at most
      // size-1 units are shown at once.
      chart.setVisibleXRange(0, initialData.size() - 1);
    }
  }

  public static void showLimitLine(LineChart chart, double orderLimit) {
    if (orderLimit > 0) {
      // The renderer is fetched (and installed if needed) before showLimitMarker, which fetches
      // the same instance again.
      getLimitRenderer(chart).setSelectedValue(orderLimit);

      int color = ContextCompat.getColor(chart.getContext(), ColorRes.chart_label_color);
      showLimitMarker(chart, orderLimit, color, true);
      chart.invalidate();
    }
  }

  /**
   * Positive openPrice only. Colour follows the profit sign, accent is the second line colour, and
   * the renderer gets the price, a long flag and the profit.
   */
  public static void showTradeLine(LineChart chart, double openPrice, String openRate,
                                   double profit, int accent,
                                   TradeDirection direction) {
    if (openPrice > 0) {
      ChartStyler.addChartLine(chart, openPrice, openRate, String.valueOf(openPrice),
        ContextCompat.getColor(chart.getContext(), profit > 0 ? ColorRes.win_profit : ColorRes.loss_profit),
        accent,
        true);
      getLimitRenderer(chart).setCostValueWithSign((float) openPrice,
        TradeDirection.LONG.equals(direction), profit);
      chart.invalidate();
    }
  }

  public static void updateLineChartData(LineChart chart, ChartType type,
                                         ObservableList<InstrumentValue> instrumentValues,
                                         boolean landscape) {
    // The trace is stopped on every path below, including after a caught exception.
    Trace myTrace = FirebasePerformance.startTrace("ChartDataBindingUtils.updateLineChartData()");
    if (chart.getVisibility() != View.VISIBLE || type != ChartType.LineChart) {
      myTrace.stop();
    } else {
      Context context = chart.getContext();
      // Updates are skipped while the market is closed for trading.
      if (context == null || MarketHours.isMarketClosedForTrading(context)) {
        myTrace.stop();
      } else {
        if (instrumentValues != null) {
          List<InstrumentValue> values = prepareValues(instrumentValues);
          try {
            if (values != null && values.size() > 0) {
              ArrayList<Entry> entries = toLineEntries(values);
              // Bounds are computed from the data before the padding entries are appended, then
              // used both for axis minimums and as the padding points.
              LimitEntries limitEntries = ChartDataBinding.computeEdges(chart, entries);

              ProfitAxisRenderer rightYAxisRenderer = getChartRenderer(chart);
              // The selected value is the first value normally and the last one in sample mode.
              double lastValue = values.get(0).getValue();
              if (GameApplication.isAdsEnabled) {
                lastValue = values.get(values.size() - 1).getValue();
              }

              ChartDataBinding.adjustAxes(chart, limitEntries.bottom.getY(), limitEntries.top.getY());
              entries.add(limitEntries.bottom);
              entries.add(limitEntries.top);

              if (rightYAxisRenderer != null) {
                rightYAxisRenderer.setSelectedValue(lastValue);
              }

              ChartStyler.initLineChartValues(context, chart, entries);
              chart.resetViewPortOffsets();
              // With N data entries plus two padding points, entryCount - 3 equals N - 1, the x
              // width of the data alone.
              chart.setVisibleXRange(0, chart.getLineData()
                .getDataSetByIndex(0)
                .getEntryCount() - 3);
            }
            // let the chart know it's data has changed
            if (chart.getData() != null) {
              // The data object recalculates its own extents before the chart recalculates axes
              // from it; this order follows MPAndroidChart usage.
              chart.getData().notifyDataChanged();
            }
            chart.notifyDataSetChanged();

            chart.invalidate();
          } catch (NullPointerException e) {
            Log.e(GameApplication.getCallerTag(), "Line Chart updating: Null " + e.getMessage());
            e.printStackTrace();
          }
        }
        myTrace.stop();
      }
    }
  }

  public static void updateCandleChartData(CandleStickChart chart, ChartType type,
                                           ObservableList<InstrumentValue> instrumentValues,
                                           boolean landscape) {
    Trace myTrace = FirebasePerformance.startTrace("ChartDataBindingUtils.updateCandleChartData()");
    if (chart.getVisibility() != View.VISIBLE || type != ChartType.CandlestickChart) {
      myTrace.stop();
    } else {
      Context context = chart.getContext();
      if (context == null || MarketHours.isMarketClosedForTrading(context)) {
        myTrace.stop();
      } else {
        if (instrumentValues != null) {
          List<InstrumentValue> values = prepareValues(instrumentValues);
          try {
            if (values != null && values.size() > 0) {
              ArrayList<CandleEntry> candleEntries = toCandleEntries(values);

              ChartDataBinding.LimitEntries limitEntries = ChartDataBinding.computeEdges(chart,
                candleEntries);
              float maxY = limitEntries.top.getY();
              float minY = limitEntries.bottom.getY();
              // Unlike the line chart, the selected value here is always the first value, whatever
              // the flag.
              double lastValue = values.get(0).getValue();

              ProfitAxisRenderer rightYAxisRenderer = getChartRenderer(chart);

              // Padding candles have all four prices equal to the bound, adding a range point
              // without a visible body span.
              candleEntries.add(candleEntries.size(),
                new CandleEntry(candleEntries.size(), maxY, maxY, maxY, maxY));
              candleEntries.add(candleEntries.size(),
                new CandleEntry(candleEntries.size(), minY, minY, minY, minY));

              // Example: bounds 1.0..1.2 with 18 data candles plus 2 padding candles give 0.2 / 40
              // = 0.005.
              float minDifference = (maxY - minY) / (candleEntries.size() * 2);
              for (CandleEntry entry : candleEntries) {
                // x is reset to list position because buildCandles and the RTL reverse can leave x
                // values out of order; padding candles are also adjusted by adjustOpen since their
                // open equals close.
                entry.setX(candleEntries.indexOf(entry));
                ChartDataBinding.adjustOpen(entry, minDifference);
              }

              if (rightYAxisRenderer != null) {
                rightYAxisRenderer.setSelectedValue(lastValue);
              }

              ChartStyler.initCandleChartValues(context, chart, candleEntries);
              chart.resetViewPortOffsets();
              // Total entries minus the two padding candles.
              chart.setVisibleXRange(0, chart.getCandleData().getDataSetByIndex(0)
                .getEntryCount() - 2);
            }

            // let the chart know its data has changed
            if (chart.getData() != null) {
              chart.getData().notifyDataChanged();
            }
            chart.notifyDataSetChanged();

            chart.invalidate();
          } catch (NullPointerException e) {
            Log.e(GameApplication.getCallerTag(), "Line Chart updating: Null " + e.getMessage());
            e.printStackTrace();
          }
        }
        myTrace.stop();
      }
    }
  }

  public static void clearChart(LineChart chart, boolean hasUpdates) {
    // Clears only visible charts that have updates; otherwise the current drawing stays.
    if (chart.getVisibility() == View.VISIBLE && hasUpdates) {
      chart.clear();
    }
  }

  public static void updateTradeLine(BarLineChartBase<?> chart, TradeInfo trade) {
    if (trade == null) {
      // With no trade, lines are cleared only if the primary axis has any, avoiding a needless
      // redraw.
      if (getPrimaryAxis(chart).getLimitLines().size() > 0) {
        clearLimitLines(chart);
        chart.notifyDataSetChanged();
        chart.invalidate();
      }
    } else {
      if (getPrimaryAxis(chart).getLimitLines().size() > 0) {
        LimitLine limitLine = getPrimaryAxis(chart).getLimitLines().get(0);

        // Redraws only when the existing first line is not at the trade's open price as a float,
        // so repeated updates for the same trade leave the chart as is.
        if (limitLine.getLimit() != trade.getOpenPrice().floatValue()) {
          PowerOfTenFormatter formatter = new PowerOfTenFormatter(trade.getQuantity());

          ProfitAxisRenderer renderer = getChartRenderer(chart);
          clearLimitLines(chart);
          drawTradeLine(chart, null, trade, formatter, renderer);
          chart.notifyDataSetChanged();
          chart.invalidate();
        }
      } else {
        PowerOfTenFormatter formatter = new PowerOfTenFormatter(trade.getQuantity());
        drawTradeLine(chart, null,
          trade, formatter, getChartRenderer(chart));

        chart.notifyDataSetChanged();
        chart.invalidate();
      }
    }
  }

  public static void setPriceFormat(BarLineChartBase<?> chart, TradingPair tradingPair) {
    // A null pair leaves the current formatter in place.
    if (tradingPair != null) {
      PowerOfTenFormatter formatter = new PowerOfTenFormatter(tradingPair.getDigits());
      getPrimaryAxis(chart).setValueFormatter(formatter);
    }
  }

  public static void setChartTouchListener(View chart, final ChartGestureDetector callback) {
    chart.setOnTouchListener((v, event) -> {
      // performClick is called so click and accessibility handling still see the touch. Returning
      // true consumes every event, so the view's own touch handling does not run after the
      // detector.
      v.performClick();
      callback.onTouchEvent(event);
      return true;
    });
  }
}
