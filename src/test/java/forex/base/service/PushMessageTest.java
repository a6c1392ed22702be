/*
 * Sends a POSTBACK_NOTIFY data message to ForexFirebaseMessagingService and collects the EVENT
 * extra of each TRACKER_POSTBACK local broadcast it sends. It then hands the service a new token.
 * Only registration, whose value is "TRUE", may be announced, and deposit, whose value is "false",
 * may not. The new token must be stored under FIREBASE_TOKEN in the
 * forex.base.service.SHARED_PREFERENCES file.
 */
package forex.base.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import app.di.GameApplication;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Test
    public void aPostbackPushAnnouncesEachTrueKeyAndANewTokenIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // The receiver is registered before the message is handled.
        // LocalBroadcastManager.sendBroadcast delivers on the main looper, so events fill only
        // when that looper is idled.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(intent.getStringExtra("EVENT"));
            }
        }, new IntentFilter("TRACKER_POSTBACK"));
        // Waits up to 100 rounds of 50 ms, about five seconds, for the session store to exist
        // before the message is handled.
        for (int i = 0; i < 100 && ((GameApplication) app).getSessionStore() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50); // the player is set up off the main thread at start
        }
        ForexFirebaseMessagingService service = Robolectric.buildService(ForexFirebaseMessagingService.class).create().get();
        Map<String, String> data = new HashMap<>();
        data.put("EVENT_TYPE", "POSTBACK_NOTIFY");
        data.put("registration", "TRUE");
        data.put("deposit", "false");

        // The message is passed straight to onMessageReceived instead of arriving through FCM.
        service.onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
        service.onNewToken("token-1");
        // Runs the queued local broadcasts, so events is complete before it is checked.
        ShadowLooper.idleMainLooper();

        // A list holding only registration shows that deposit's "false" is skipped and that
        // registration is announced once.
        assertEquals(List.of("registration"), events);
        assertEquals("token-1", app.getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE)
                .getString("FIREBASE_TOKEN", null));
    }
}
