/*
 * RelativeLayout subclass whose three constructors pass straight to the parent, so it can be
 * inflated from XML under its own class name.
 */
package forex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class TradesChartView extends RelativeLayout {
	static {
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator(' ');
		symbols.setDecimalSeparator(',');

		new DecimalFormat("$ #,###.00", symbols);
	}

	public TradesChartView(Context context) {
		super(context);
	}

	public TradesChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TradesChartView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
