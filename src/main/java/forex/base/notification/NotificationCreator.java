/*
 * Entry point that turns a bundle into a scheduled or cancelled notification. The type key selects
 * a shared notification object, which receives the bundle, the context and the type as its id and
 * rebuilds its content. It is then scheduled with the delay or cancelled, depending on the action
 * string.
 */
package forex.base.notification;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;

public class NotificationCreator {
    /**
     * One instance per type, shared by all calls; each call overwrites its extras, context and
     * builder.
     */
    private static HashMap<Integer, BaseNotification> notificationsByType;

    static {
        notificationsByType = new HashMap<>();
        notificationsByType.put(1, new CalendarNotification());
        notificationsByType.put(2, new MarketOpenNotification());
    }

    public static void createNotification(Bundle params, Context context) {
        if (params != null) {

            // Bundle getters return 0 for a missing type or delay, so a missing type skips the
            // call and a missing delay schedules the notification right away.
            int type = params.getInt("KEY_NOTIFICATION_TYPE");
            long delayMillis = params.getLong("KEY_NOTIFICATION_DELAY");
            String action = params.getString("KEY_NOTIFICATION_ACTION");

            // An action other than send or cancel still builds the content but does nothing more.
            if (type != 0 && action != null) {

                Log.d("FenmeTec", "create notification");

                BaseNotification notification = notificationsByType.get(type);
                notification.setExtras(params);
                notification.setContext(context);
                // Using the type as the id gives each type one alarm: scheduling type 2 again
                // replaces its pending alarm.
                notification.setId(type);
                // Content is built before cancelling too, because cancel creates its pending
                // intent from the builder.
                notification.buildContent();

                switch (action) {
                    case "NOTIFICATION_ACTION_SEND":
                        Log.d("FenmeTec",
                            "NotificationCreator: schedule notification with delay time = "
                                + delayMillis);
                        notification.schedule(delayMillis);
                        break;
                    case "NOTIFICATION_ACTION_CANCEL":
                        Log.d("FenmeTec", "cancel notification");
                        notification.cancel();
                        break;
                }
            }
        }
    }
}
