/*
 * Converts between epoch milliseconds, Firestore timestamps and text with one shared
 * English-locale Joda formatter, so text written by formatMillis is what parseTime reads back.
 */
package forex.base.util.partner

import com.google.firebase.Timestamp
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

object PartnerDateFormat {

    private val formatter = DateTimeFormat.forPattern("").withLocale(Locale.ENGLISH)

    fun nowFormatted(): String {
        return formatter.print(DateTime())
    }

    fun formatTimestamp(timestamp: Timestamp?): String? {
        return if (timestamp != null) {
            formatMillis(timestampToMillis(timestamp))
        } else {
            null
        }
    }

    fun formatMillis(millis: Long): String {
        return formatter.print(DateTime(millis))
    }

    fun parseTime(formatedTime: String): Long {
        return formatter.parseDateTime(formatedTime).millis
    }

    /**
     * Keeps whole seconds only and drops the nanosecond part, so a timestamp of 1.5 seconds
     * becomes 1000 ms.
     */
    fun timestampToMillis(timestamp: Timestamp): Long {
        return timestamp.seconds * 1000
    }
}
