/*
 * Keeps a day index for the assistant in private SharedPreferences, stored as JSON together with
 * the time it was last advanced. When the tracker is first read on a later calendar day than the
 * stored time, the index moves forward by one and the time is saved again. getDayIndex computes
 * the value once per instance and caches it. When the tracker is disabled, it reports 0 and never
 * touches preferences.
 */
package app.experiment

import android.content.Context
import androidx.core.content.edit
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Date

class AssistantDayTracker(context: Context, private val enabled: Boolean) {

    private val preferences = context.getSharedPreferences(
        "forex.base.ASSISTANT_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )
    /**
     * -1 means the value has not been computed yet.
     */
    private var dayIndex: Int = -1

    private fun computeCurrentDay(): Int {
        return if (preferences.contains("assistant_ce_date")) {
            val json = preferences.getString("assistant_ce_date", "")
            val record = Gson().fromJson(json, ContentExperiment::class.java)

            val lastDate = DateTime(record.lastDayOpened)
            val currentDate = DateTime()
            val diff = Days.daysBetween(lastDate.withTimeAtStartOfDay(), currentDate.withTimeAtStartOfDay())
            // A gap of any size, for example three days, still adds only one. A same-day read
            // keeps both the stored index and the stored time.
            if (diff.days > 0) {
                val updatedRecord = ContentExperiment(record.dayIndex + 1, Date().time)
                saveState(updatedRecord)
                updatedRecord.dayIndex
            } else record.dayIndex
        } else {
            saveState(ContentExperiment(0, Date().time))
            0
        }
    }

    fun getDayIndex(): Int {
        if (dayIndex == -1) {
            dayIndex = if (enabled) computeCurrentDay() else 0
        }
        return dayIndex
    }

    private fun saveState(day: ContentExperiment) = preferences.edit {
        putString("assistant_ce_date", Gson().toJson(day))
    }
}

private data class ContentExperiment(
        val dayIndex: Int,
        val lastDayOpened: Long
)
