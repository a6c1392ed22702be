/*
 * Static helpers that set HTML-rendered text and a text-dispatching click listener on views.
 */
package forex.binding;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import forex.views.story.StoryHandler;

/**
 * Binding adapters
 */

public class BindingAdapters {

    public static void setHtmlText(TextView view, String htmlText) {
        // Null or empty input leaves the view's current text unchanged.
        if (htmlText != null && !htmlText.isEmpty()) {
            view.setText(Html.fromHtml(htmlText));
        }
    }

    public static void setClickAction(View view, StoryHandler handler, String clickText) {
        // handler must not be null; when the check fails, no listener is set.
        if (handler.hasTextCallback() && clickText != null && !clickText.isEmpty()) {
            view.setOnClickListener(view1 -> handler.dispatchText(clickText));
        }
    }

}
