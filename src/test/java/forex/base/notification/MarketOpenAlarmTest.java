/*
 * Follows the market-open reminder from boot to notification. The helper stores the channel
 * preference, sends a boot broadcast, fires the next scheduled alarm and returns the notification
 * posted with id 2, or null. With the channel on, tapping the notification must lead to
 * MainActivity with the market-open type extra; with it off, nothing may be posted.
 */
package forex.base.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MarketOpenAlarmTest {

    private Notification marketOpenPostedWhenTheBootAlarmFires(boolean channelOn) {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("EVENT_MARKET_OPEN_KEY", channelOn).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();
        ShadowAlarmManager alarms = Shadows.shadowOf(app.getSystemService(AlarmManager.class));
        // Fires the earliest scheduled alarm at once instead of waiting for its time, then runs
        // the looper so its receiver posts.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2);
    }

    @Test
    public void theFiredAlarmPostsTheMarketOpenNotificationWhoseTapOpensTheMainScreen() {
        Notification notification = marketOpenPostedWhenTheBootAlarmFires(true);

        // The content intent may hold a stack of intents, and the last one is the screen the tap
        // brings to the front.
        Intent[] tap = Shadows.shadowOf(notification.contentIntent).getSavedIntents();
        Intent main = tap[tap.length - 1];
        assertEquals("forex.base.activities.MainActivity", main.getComponent().getClassName());
        // The notification type extra tells the main screen which reminder opened it.
        assertEquals("EVENT_MARKET_OPEN_KEY", main.getStringExtra("KEY_NOTIFICATION_TYPE"));
    }

    @Test
    public void nothingIsPostedWhenThePlayerTurnedTheMarketOpenChannelOff() {
        assertNull(marketOpenPostedWhenTheBootAlarmFires(false));
    }
}
