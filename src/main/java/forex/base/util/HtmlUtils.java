/*
 * Converts an HTML string to styled text with the platform Html parser, using the flagged overload
 * on Android N and later and the older one below that. A custom tag handler adds breaks and
 * bullets for lists and rewrites the contents of time tags from UTC to local time.
 */
package forex.base.util;

import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

import org.xml.sax.XMLReader;

/**
 * Class with static call to convert html string to Spanned.
 */

public class HtmlUtils {

    @SuppressWarnings("deprecation")
    public static Spanned fromHtmlCompat(final String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, null, new TimeTagHandler());
        } else {
            return Html.fromHtml(html, null, new TimeTagHandler());
        }
    }

    private static class TimeTagHandler implements Html.TagHandler {
        private TimeFormatter timeFormatter = new TimeFormatter(Locale.getDefault());

        @Override
        public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {

            // A closing ul ends the list with a newline; an opening li starts a new line with a
            // tab, a space and a U+25CF bullet.
            if (tag.equals("ul") && !opening) output.append("\n");
            if (tag.equals("li") && opening) output.append("\n\t \u25CF ");

            // check if time tag
            if (tag.equals("time") && !opening) {
                replaceTimeTag(output);
            }
        }

        private void replaceTimeTag(Editable output) {
            // Assumes the time tag holds exactly five characters in HH:mm form at the end of the
            // output. For example, "Opens 14:30" on a UTC+2 device becomes "Opens 16:30". Output
            // shorter than five characters makes substring throw.
            int timeTagStart = output.length() - 5;
            String time = output.toString().substring(timeTagStart);
            String converted = timeFormatter.convertUtcToLocal(time);
            output.replace(timeTagStart, output.length(), converted);
        }
    }
}
