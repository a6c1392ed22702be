/*
 * Daily bonus reminder. notifyIfNeeded reads the default shared preferences and acts only when the
 * reminder setting is on and the stored last-enter date is not today. In that case it logs an
 * analytics event, posts a high-priority notification that launches the main activity with a
 * launch-reason extra, and resets the bonus analyzer's expired flow. The analytics helper is
 * created on first use and kept for later calls on the same instance.
 */
package forex.base.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.NotificationManagerCompat;

import app.di.GameApplication;
import app.bonus.BonusAnalyzer;
import app.res.DrawableIds;
import app.res.StringResources;

import forex.base.activities.MainActivity;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.DeviceUtils;
import forex.base.util.DateFormats;

import java.util.Date;

public class DailyBonusNotifier {

    /**
     * Stays null if the application is not a GameApplication or if construction throws.
     */
    private AnalyticsHelper analyticsHelper;

    private void trackReminder(Context context) {
        // The instanceof check also guards the cast below; a helper created earlier is reused.
        if (analyticsHelper == null && context != null && context
            .getApplicationContext() instanceof GameApplication) {
            try {
                analyticsHelper = new AnalyticsHelper(
                    (GameApplication) context.getApplicationContext(),
                    context
                );
            } catch (Exception e) {
                // Ignored: the reminder is still shown without analytics
            }
        }

        if (analyticsHelper != null) {
            analyticsHelper.logEventWithCustomizer("DB_SHOW_PUSH_REMINDER", null);
        }
    }
    
    private void showNotification(Context context) {
        Intent launchIntent = new Intent(context, MainActivity.class);
        // The extra lets the main activity tell a launch from this reminder apart from other
        // launches.
        launchIntent.putExtra("REASON_FOR_LAUNCH", "DB_PUSH_REMINDER_LAUNCH");
        // FLAG_UPDATE_CURRENT keeps one pending intent for this fixed request code and updates its
        // extras on each reminder.
        PendingIntent activity = PendingIntent.getActivity(context, 11001, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // On Android 8 and above the channel's settings decide importance and sound; the priority
        // and sound set below apply on older versions.
        Builder builder = new Builder(context, context.getString(StringResources.notification_bonus_channel_id));

        builder.setSmallIcon(DrawableIds.ic_notification);
        builder.setContentTitle(context.getString(StringResources.app_name));
        builder.setContentText(context.getString(StringResources.daily_bonus_notification));
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentIntent(activity);
        builder.setSound(sound);
        builder.setAutoCancel(true);
        if (DeviceUtils.isOreoOrAbove()){
            builder.setChannelId(context.getString(StringResources.notification_bonus_channel_id));
        }
        builder.build();
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        Notification notification = builder.build();
        // A fixed id means a new reminder replaces one already shown instead of stacking.
        managerCompat.notify(11002, notification);
        Log.d("DailyBonus_Notification", "Notification was sended");
    }

    public void notifyIfNeeded(Context context) {
        Log.d("DailyBonus_Notification", "Start notification creating ");
        android.content.SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The default applies when no enter date was stored, and it does not match today's date,
        // so the first run can notify.
        String lastUserEnterDate = preferences.getString("PREFERENCES_LAST_ENTER_DATE", "2000.01.01");
        String currentDate = DateFormats.dateFormat.format(new Date());
        // Equal strings mean the stored date is today, meaning the user already opened the app
        // today, so no reminder is sent.
        boolean userEnterAfterPreviousNotification = !lastUserEnterDate.equals(currentDate);
        if (isEnabled(preferences) && userEnterAfterPreviousNotification)
        {
            Log.d("DailyBonus_Notification", "Conditionals for creating notification is true");
            trackReminder(context);
            showNotification(context);
            // Runs only after the notification has been posted in this call.
            BonusAnalyzer bonusAnalizer = new BonusAnalyzer(context);
            bonusAnalizer.resetExpiredFlow();
        }
    }

    private boolean isEnabled(android.content.SharedPreferences preferences) {
        // A missing key counts as enabled, so reminders stay on until the user turns them off.
        return preferences.getBoolean("daily_bonus_event", true);
    }
}
