/*
 * Alarm receiver that posts the notification carried in the intent under its id, unless the
 * preference key mapped to that id is turned off.
 */
package forex.base.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashMap;

public class NotificationPublisher extends BroadcastReceiver {
    public static String EXTRA_ID = "notification-id";
    public static String EXTRA_NOTIFICATION = "notification";

    /**
     * Maps a notification id to the preference key that holds whether that kind is enabled; the
     * ids match the types used in NotificationCreator.
     */
    private static HashMap<Integer, String> CHANNEL_KEYS;

    static {
        CHANNEL_KEYS = new HashMap<>();
        CHANNEL_KEYS.put(1, "EVENT_MAJOR_FOREX_KEY");
        CHANNEL_KEYS.put(2, "EVENT_MARKET_OPEN_KEY");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context
            .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);
        // Falls back to 0 when the extra is missing.
        int id = intent.getIntExtra(EXTRA_ID, 0);
        // A missing preference counts as enabled, so notifications show until the user turns them
        // off.
        boolean enabled = PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(CHANNEL_KEYS.get(id), true);

        if (enabled) {
            Log.d("FenmeTec", "NotificationPublisher: " + CHANNEL_KEYS.get(id) + " is enabled");
            // Posting with the same id replaces an earlier notification of that type.
            notificationManager.notify(id, notification);
        } else {
            Log.d("FenmeTec",
                "NotificationPublisher: " + CHANNEL_KEYS.get(id) + " is disabled");
        }
    }
}
