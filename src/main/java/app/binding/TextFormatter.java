/*
 * Static data-binding setters for text: instrument names, prices and signed percent changes, plus
 * a RecyclerView scroll helper. Prices use a shared DecimalFormat, which setPrice rebuilds
 * whenever the default locale's RTL state differs from the one it was built for.
 */
package app.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import forex.base.helper.DeviceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class TextFormatter {
  private static boolean isRtl = DeviceUtils.isDefaultLocaleRtl();
  private static DecimalFormat formatter;

  static {
    buildFormatter();
  }

  private static void refreshFormatter() {
    boolean newRtl = DeviceUtils.isDefaultLocaleRtl();
    if (isRtl != newRtl) {
      isRtl = newRtl;
      buildFormatter();
    }
  }

  /**
   * Decimal comma in all cases; LTR groups thousands with a space, so 1234.5 becomes "1 234,50",
   * while RTL gives "1234,50". The # pattern prints 0.5 as ",50".
   */
  private static void buildFormatter() {
    DecimalFormatSymbols symbols = new DecimalFormatSymbols();

    if (!isRtl) {
      symbols.setGroupingSeparator(' ');
    }
    symbols.setDecimalSeparator(',');
    formatter = new DecimalFormat("#,###.00", symbols);

    if (isRtl) {
      // No thousands separator for RTL locales
      formatter.setGroupingUsed(false);
    }
  }

  public static void setInstrumentName(TextView view, String name, String id) {
    if (name != null) {
      // Names up to 7 characters are shown as is; longer ones fall back to id, which must then be
      // non-null.
      if (name.length() <= 7) {
        view.setText(name);
      } else {
        if (id.contains("/")) {
          view.setText(id);
        } else {
          // Five- or six-character ids get a slash before the last three characters, so "EURUSD"
          // becomes "EUR/USD".
          if (id.length() == 6 || id.length() == 5) {
            StringBuilder builder = new StringBuilder(id);
            int dividerIndex = id.length() - 3;
            builder.insert(dividerIndex, "/");
            view.setText(builder.toString());
          } else
            view.setText(id);
        }
      }
    }
  }

  public static void setPrice(TextView view, Double value) {
    TextFormatter.refreshFormatter();
    view.setText(formatter.format(value));
  }

  public static void setPercentChange(TextView view, double value) {
    // Examples: 1.25 gives "(+1.25%)", 0 gives "( 0.00%)" and -1.25 gives "(–1.25%)" with an en
    // dash; the decimal separator follows the default locale.
    String format = "(+%.2f%%)";
    if (value == 0) {
      format = "( %.2f%%)";
    } else {
      if (value < 0) {
        format = "(\u2013%.2f%%)";
      }
    }
    view.setText(String.format(format, Math.abs(value)));
  }

  public static void scrollToPosition(RecyclerView view, int position) {
    view.getLayoutManager().scrollToPosition(position);
  }
}
