/*
 * Runs one day of a stories reminder series. It resolves the current story key to a creative link,
 * posts a notification that reopens MainActivity on that story and logs the show. It then advances
 * the series day and schedules the next job only if the series is still active afterwards.
 */
package forex.base.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import app.creative.repository.CreativeLinkRepository;
import app.experiment.TraderFailSeriesState;
import app.res.DrawableIds;
import app.res.StringResources;
import com.cyvovia.game.help.CreativeLink;
import forex.base.activities.MainActivity;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.DeviceUtils;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.parser.CreativeLinkParser;

/**
 * Trader-fail stories reminder, sent by TraderFailStoriesJobService (job 11008): shows the day's
 * story and schedules the next day's job while the experiment is active.
 */
public class ReminderNotification {
    Context context;
    AnalyticsHelper analyticsHelper;
    CreativeLinkRepository creativeLinkRepository;
    CreativeLinkParser creativeLinkParser;
    TraderFailSeriesState traderFailSeriesState;
    CreativeLinkResolver creativeLinkResolver;
    TraderFailNotificationScheduler traderFailNotificationScheduler;

    public void sendNotification() {
        // Without a context, or once the experiment is over, nothing runs and the day does not
        // advance.
        if (context == null || !traderFailSeriesState.isExperimentActive()) return;
        String key = traderFailSeriesState.getCurrentStory();
        // A missing key or link skips the notification and the log, yet the day below still
        // advances.
        if (key != null) {
            CreativeLink link = creativeLinkParser.getLinkByKey(key);
            if (link != null) {
                showNotification(key, link);
                // The event name joins the settings' prefix, PUSH_SHOW_ and the story's analytic
                // key.
                analyticsHelper.logEvent(traderFailSeriesState.getSettings().getAnalyticEvent() + "PUSH_SHOW_"
                        + traderFailSeriesState.getAnalyticKey(key));
            }
        }
        // Incremented before the check, so the last day of the series schedules no further job.
        traderFailSeriesState.incrementDay();
        if (traderFailSeriesState.isExperimentActive()) {
            traderFailNotificationScheduler.scheduleNotificationJob(context);
        }
    }

    private void showNotification(String key, CreativeLink link) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("REASON_FOR_LAUNCH", "TRADER_FAIL_STORIES_PUSH_LAUNCH");
        intent.putExtra("STORY_FOR_LAUNCH", key);
        // FLAG_UPDATE_CURRENT writes this story's extras into any existing pending intent with
        // request code 11009, so a tap opens the latest story.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 11009, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Falls back to the default notification icon when the story has none of its own.
        Integer icon = traderFailSeriesState.getNotificationIcon(key);
        String channel = context.getString(StringResources.notification_trader_fail_channel_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel)
                .setSmallIcon(icon != null ? icon : DrawableIds.ic_notification)
                .setContentTitle(link.getTitle())
                .setContentText(link.getDescription())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true);
        // Notification channels exist only from API 26.
        if (DeviceUtils.isOreoOrAbove()) {
            builder.setChannelId(channel);
        }
        // Fixed id, so each day's reminder replaces the previous one.
        NotificationManagerCompat.from(context).notify(11010, builder.build());
    }
}
