/*
 * Checks that NotificationChannelCreator.create leaves four notification channels registered.
 * After every channel is deleted, a LOCALE_CHANGED local broadcast must make the creator register
 * four again. The creator is kept in a variable so the same instance can be destroyed at the end.
 */
package forex.base.util;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotificationChannelsTest {

    @Test
    public void theFourChannelsAreMadeAtStartAndMadeAgainWhenTheLocaleChanges() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannelCreator creator = NotificationChannelCreator.create(context);
        assertEquals(4, manager.getNotificationChannels().size());

        for (NotificationChannel channel : manager.getNotificationChannels()) {
            // Deleting every channel means the four counted after the broadcast can only come from
            // the creator making them again.
            manager.deleteNotificationChannel(channel.getId());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("LOCALE_CHANGED"));
        // LocalBroadcastManager delivers on the main looper, so the creator reacts only once this
        // idle runs.
        ShadowLooper.idleMainLooper();

        assertEquals(4, manager.getNotificationChannels().size());
        creator.destroy(context);
    }
}
