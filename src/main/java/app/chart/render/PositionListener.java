/*
 * Receives where ProfitAxisRenderer puts its selected-value label: a horizontal size and a pixel
 * y.
 */
package app.chart.render;

public interface PositionListener {
  void onLabelPosition(float labelWidth, float yValue);
}
