/*
 * Calendar-event notification whose text is the event name from the extras followed by a footer,
 * opening the main activity when tapped.
 */
package forex.base.notification;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat.BigTextStyle;
import androidx.core.app.NotificationCompat.Builder;

import app.res.DrawableIds;
import app.res.StringResources;

import forex.base.activities.MainActivity;

import java.util.HashMap;

public class CalendarNotification extends BaseNotification {
    /**
     * Map from currency code to country name, filled here with a single entry.
     */
    public static final HashMap<String, String> countryNames = new HashMap<String, String>();

    static {
        countryNames.put("USD", "United States");
    }

    @Override
    public void buildContent() {
        super.buildContent();

        Intent notificationIntent = new Intent(getContext(), MainActivity.class);
        PendingIntent contentIntent = PendingIntent
            .getActivity(getContext(), 0, notificationIntent, 0);

        // Extras must be set beforehand; a missing event name produces the text "null," followed
        // by the footer.
        String notificationText =
            extras.getString("PROPERTY_CALENDAR_EVENT_NAME") + ","
                + getContext().getString(StringResources.notification_calendar_footer);
        String notificationTitle = getContext().getString(StringResources.notification_calendar_title);

        // The builder needs a channel id to post on Android 8 and above.
        String channelId = getContext().getString(StringResources.notification_currency_reports_channel_id);
        Builder builder = new Builder(getContext(), channelId);
        builder.setSmallIcon(DrawableIds.ic_stat_activity_icon);
        builder.setContentTitle(notificationTitle);
        builder.setAutoCancel(true);
        BigTextStyle textStyle = new BigTextStyle();
        // Big text shows the whole message when the notification is expanded, while the content
        // text is the collapsed line.
        textStyle.bigText(notificationText);
        builder.setStyle(textStyle);
        builder.setContentText(notificationText);
        builder.setContentIntent(contentIntent);

        // Stored for createPendingIntent, which builds it when scheduling or cancelling.
        setBuilder(builder);
    }
}
