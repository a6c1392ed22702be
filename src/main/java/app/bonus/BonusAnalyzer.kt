/*
 * Tracks a daily bonus flow in the default shared preferences as a start timestamp, an event count
 * and an enable flag. startFlowIfEnabled opens a flow while the flag is not false, and
 * evaluateFlow counts one event per call. Both evaluateFlow and resetExpiredFlow end a flow whose
 * week has passed with fewer than 4 events, by turning the flag off and deleting the flow keys.
 * evaluateFlow restarts a flow that reached 4 or more events from the current time with a count of
 * 1.
 */
package app.bonus

import android.content.Context
import android.util.Log

import androidx.preference.PreferenceManager

import org.joda.time.DateTime
import org.joda.time.Days

class BonusAnalyzer(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    private fun disableNotification() {
        Log.d("BonusAnalyzer", "Notification was disabled")
        preferences.edit().putBoolean("daily_bonus_event", false).apply()
    }

    private fun getFlowCount() = preferences.getInt("daily_bonus_flow_count", 0)

    /**
     * Returns null when no start is stored, so the 0 default is never turned into a date.
     */
    private fun getFlowStart() =
        if (preferences.contains("daily_bonus_flow_start")) DateTime(
            preferences.getLong("daily_bonus_flow_start", 0)
        ) else null

    private fun hasFlowStart() = preferences.contains("daily_bonus_flow_start")

    private fun clearFlow() =
        preferences.edit().run {
            remove("daily_bonus_flow_start")
            remove("daily_bonus_flow_count")
            apply()
        }

    /**
     * Turning on overwrites any stored start with now but keeps the stored count. Turning off
     * deletes both start and count and leaves the enable flag as it is.
     */
    fun setFlowActive(value: Boolean) {
        if (value) {
            preferences.edit().putLong("daily_bonus_flow_start", DateTime.now().millis).apply()
        } else {
            clearFlow()
        }
    }

    fun startFlowIfEnabled() {
        if (preferences.getBoolean("daily_bonus_event", true)) {
            // Notification is active
            if (!hasFlowStart()) {
                // Flow start date wasn't set
                Log.d("BonusAnalyzer", "Created flow start date")
                preferences.edit().putLong("daily_bonus_flow_start", DateTime.now().millis).apply()
            }
        }
        resetExpiredFlow()
    }

    fun evaluateFlow() {
        if (hasFlowStart()) {
            val now = DateTime()
            val start = getFlowStart()!!
            // daysBetween counts whole days, so days > 7 needs at least 8 full days: a start on
            // day 1 at 10:00, checked on day 9 at 09:00, gives 7 and still counts as the same
            // week.
            val period = Days.daysBetween(start, now)
            val days = period.days
            // The count reads 0 when absent, as after clearFlow, so the first event after that
            // saves 1.
            val count = getFlowCount()
            if (days > 7) {
                // Week passed since flow start
                if (count < 4) {
                    // Fewer than 4 events - unsuccessful flow
                    disableNotification()
                    clearFlow()
                } else {
                    // Successful flow - Reset start date and event count
                    saveFlowStart(now)
                    saveEventCount(1)
                }
            } else {
                // We're still in the same week
                saveEventCount(count + 1)
            }
        }
    }

    fun resetExpiredFlow() {
        if (hasFlowStart()) {
            val now = DateTime()
            val start = getFlowStart()!!
            val period = Days.daysBetween(start, now)
            val days = period.days
            val count = getFlowCount()
            // Check if flow has expired
            if (days > 7 && count < 4) {
                // Week passed since flow start and there are fewer than 4 events
                // Unsuccessful flow
                disableNotification()
                clearFlow()
            }
        }
    }

    private fun saveFlowStart(cornerDay: DateTime) {
        Log.d("BonusAnalyzer", "Corner day: $cornerDay")
        preferences.edit().putLong("daily_bonus_flow_start", cornerDay.millis).apply()
    }

    private fun saveEventCount(count: Int) {
        Log.d("BonusAnalyzer", "Events count: $count")
        preferences.edit().putInt("daily_bonus_flow_count", count).apply()
    }
}
