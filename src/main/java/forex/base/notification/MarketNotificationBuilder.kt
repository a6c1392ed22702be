/*
 * Builds and posts the market-open reminder notification. The caller must set mContext and
 * mTimeConverter before sending, while mAnalyticsHelper is optional and only gates logging.
 * sendNotification shows the reminder only if the market_active_event preference is on and the
 * user has not launched the app since the stored market open time. sendTestNotification skips both
 * checks.
 */
package forex.base.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import forex.app.common.R
import forex.base.activities.MainActivity
import forex.base.helper.AnalyticsHelper
import forex.base.helper.DeviceUtils
import forex.base.helper.LaunchStateHelper
import forex.base.helper.MarketHours
import forex.base.util.TimeFormatter

class MarketNotificationBuilder {

    lateinit var mContext: Context
    lateinit var mTimeConverter: TimeFormatter
    lateinit var mAnalyticsHelper: AnalyticsHelper

    /**
     * This is created on first use, so mContext must already be set when a message or launch check
     * runs.
     */
    private val mMarketHelper: MarketHours by lazy { MarketHours(mContext) }

    private fun logNotification() {
        if (this::mAnalyticsHelper.isInitialized) {
            mAnalyticsHelper.logEvent("MARKET_OPEN_PUSH_REMINDER")
        }
    }

    private fun getNotificationMessage(context: Context): String {
        val timeFormat = context.getString(R.string.market_open_notification_message)
        // The previous open time is formatted with the date pattern resource and inserted into the
        // message template.
        val openDate = mTimeConverter.formatTimestamp(mMarketHelper.prevOpenMillis, context.getString(R.string.market_opened_date_format))
        return String.format(timeFormat, openDate)
    }

    private fun userAllowNotification(preferences: SharedPreferences): Boolean {
        return preferences.getBoolean("market_active_event", true)
    }

    private fun userVisitAppAfterWeekend(context: Context): Boolean {
        val lastLaunchDate = LaunchStateHelper.getLaunchDate(context)
        // With no recorded launch this returns false and the reminder is shown. A launch later
        // than the stored open time means the user already came back, so the reminder is skipped.
        return lastLaunchDate != null && lastLaunchDate.time > mMarketHelper.storedOpenMillis
    }

    private fun showNotification(context: Context) {
        val notificationIntent = Intent(context, MainActivity::class.java)
        notificationIntent.putExtra("REASON_FOR_LAUNCH", "MARKET_OPEN_PUSH_LAUNCH")
        // With FLAG_UPDATE_CURRENT under request code 11004, an existing pending intent is reused
        // with this intent's extras.
        val intent = PendingIntent.getActivity(context, 11004, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, context.getString(R.string.notification_market_open_channel_id))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.market_open_notification_title))
                .setContentText(getNotificationMessage(context))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(intent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)

        if (DeviceUtils.isOreoOrAbove()) {
            builder.setChannelId(context.getString(R.string.notification_market_open_channel_id))
        }
        val notificationManager = NotificationManagerCompat.from(context)
        // The fixed id 11006 makes a new reminder replace one still on screen.
        notificationManager.notify(11006, builder.build())
    }

    fun sendNotification() {
        if (this::mContext.isInitialized) {
            val sPrefs = PreferenceManager.getDefaultSharedPreferences(mContext)

            val isUserWantNotification = userAllowNotification(sPrefs)
            if (isUserWantNotification) {
                if (!userVisitAppAfterWeekend(mContext)) {
                    showNotification(mContext)
                    logNotification()
                }
            }
        }
    }

    fun sendTestNotification() {
        if (this::mContext.isInitialized) {
            // This bypasses the preference and launch checks and logs no analytics event.
            showNotification(mContext)
        }
    }
}
