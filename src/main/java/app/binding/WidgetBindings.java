/*
 * Places dashboard widgets into a fixed set of container cells and formats two widget texts: a
 * message for the trade-history count and a minutes-and-seconds countdown. bindWidgetsToCells
 * clears every cell first, hides the cells beyond the widget count, then puts widget i into cell
 * i.
 */
package app.binding;

import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.res.StringResources;

import forex.base.widget.BaseWidget;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class WidgetBindings {
    /**
     * Extra widgets beyond the number of cells are dropped. With 3 widgets and 5 cells, cells 0 to
     * 2 are shown with widgets and cells 3 and 4 are gone.
     */
    public static void bindWidgetsToCells(View bindingView, List<BaseWidget<BaseWidget.WidgetModel>> widgets, List<ViewGroup> views) {
        //Inflate array of objects to container
        if (widgets != null && views != null) {
            Log.d("Widget_Biding", "Inflate " + widgets.size() + " widgets to " + views.size() + " cells");
            for (ViewGroup view : views) {
                // Clearing first detaches widgets from these cells; addView throws if a widget
                // still has a parent.
                view.removeAllViews();
            }
            if (views.size() > widgets.size()) {
                for (int i = views.size() - 1; i >= widgets.size(); i--) {
                    views.get(i).setVisibility(View.GONE);
                }
            }
            for (int i = 0; i < widgets.size(); i++) {
                if (i < views.size()) {
                    views.get(i).setVisibility(View.VISIBLE);
                    views.get(i).addView(widgets.get(i));
                }
            }
        }
    }

    public static void setHistoryEmptyText(TextView textView, int size) {
        // Zero selects the empty-history string; any other count is put into the closed-trades
        // template using the default locale.
        String message = size == 0
                ? textView.getResources().getString(StringResources.widget_history_empty)
                : String.format(Locale.getDefault(), textView.getResources().getString(StringResources.widget_history_closed_trades), size);
        textView.setText(message);
    }

    public static void setTimeLeftText(TextView textView, long timeMillis) {
        Resources resources = textView.getResources();
        // The millis are read as a UTC instant so the minute and second fields hold the duration
        // with no zone shift; 125000 ms has minute 2 and second 5.
        DateTime duration = new DateTime(timeMillis, DateTimeZone.UTC);
        String durationStr = DateTimeFormat.forPattern("").print(duration);

        String[] pieces = durationStr.split("_");
        if (pieces.length > 0) {
            // Each piece is parsed as an integer, so a piece that is not a number throws
            // NumberFormatException.
            int minutes = Integer.parseInt(pieces[0]);
            int seconds = Integer.parseInt(pieces[1]);

            textView.setText(String.format(
                    textView.getTextLocale(),
                    "",
                    minutes,
                    resources.getString(StringResources.minute_medium),
                    seconds,
                    resources.getString(StringResources.second_medium)));
        }
    }
}
