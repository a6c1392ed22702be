package forex.base.util.partner

import com.google.firebase.Timestamp
import java.util.Locale

object PartnerDateFormat {

    private val formatter = q.a.a.f0.a.b("").a(Locale.ENGLISH)

    fun nowFormatted(): String {
        return formatter.a(q.a.a.b())
    }

    fun formatTimestamp(timestamp: Timestamp?): String? {
        return if (timestamp != null) {
            formatMillis(timestampToMillis(timestamp))
        } else {
            null
        }
    }

    fun formatMillis(millis: Long): String {
        return formatter.a(q.a.a.b(millis))
    }

    fun parseTime(formatedTime: String): Long {
        return formatter.a(formatedTime).O1()
    }

    fun timestampToMillis(timestamp: Timestamp): Long {
        return timestamp.seconds * 1000
    }
}
