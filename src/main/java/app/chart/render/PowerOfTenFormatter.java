/*
 * Formats chart values with one decimal per zero of a power of ten, e.g. 1000 gives 3.
 */
package app.chart.render;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;

public class PowerOfTenFormatter extends DefaultValueFormatter {

  public PowerOfTenFormatter(long dec) {
    super((int) (String.valueOf(dec).length() - 1));
  }
}
