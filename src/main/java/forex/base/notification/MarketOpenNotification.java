/*
 * Market-open notification: builds a pending intent that opens the main activity on top of its
 * declared parent stack with a market-open extra, and a big-text notification with a fixed title
 * and message on the market-open channel.
 */
package forex.base.notification;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;
import androidx.core.app.TaskStackBuilder;

import app.res.DrawableIds;
import app.res.StringResources;

import forex.base.activities.MainActivity;

public class MarketOpenNotification extends BaseNotification {
    @Override
    public void buildContent() {
        super.buildContent();

        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK allows the start from outside an activity; SINGLE_TOP delivers the intent to a
        // main activity already on top instead of creating another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The main activity can read this extra to know it was opened from this notification.
        intent.putExtra("KEY_NOTIFICATION_TYPE", "EVENT_MARKET_OPEN_KEY");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adds the parent activities declared for MainActivity so that Back leads through them.
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses the same pending intent across builds and
        // refreshes its extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        String notificationText = getContext().getString(StringResources.market_open_notification_message);
        String notificationTitle = getContext().getString(StringResources.market_open_notification_title);

        Builder builder = new Builder(getContext(), getContext().getString(StringResources.notification_market_open_channel_id));
        builder.setSmallIcon(DrawableIds.ic_notify);
        builder.setContentTitle(notificationTitle);
        builder.setAutoCancel(true);
        BigTextStyle textStyle = new BigTextStyle();
        textStyle.bigText(notificationText);
        builder.setStyle(textStyle);
        builder.setContentText(notificationText);
        builder.setContentIntent(pendingIntent);

        // Stored for createPendingIntent, which builds it when scheduling or cancelling.
        setBuilder(builder);
    }
}
