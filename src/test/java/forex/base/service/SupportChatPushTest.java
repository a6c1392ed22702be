/*
 * Checks that a data message whose receiver is intercom_sdk, handled by
 * ForexFirebaseMessagingService, can be read back through IntercomStateStore.consumeNotification.
 * The read-back must hold only conversation_id c-1, without the receiver key. The store is built
 * fresh from the application after the message is handled, so what it returns comes from state
 * reached through the application rather than through the service object.
 */
package forex.base.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import forex.base.util.IntercomStateStore;

@RunWith(RobolectricTestRunner.class)
public class SupportChatPushTest {

    @Test
    public void aSupportChatPushIsKeptForTheNextLaunchToOpenItsConversation() {
        Application app = RuntimeEnvironment.getApplication();
        ForexFirebaseMessagingService service = Robolectric.buildService(ForexFirebaseMessagingService.class).create().get();

        service.onMessageReceived(new RemoteMessage.Builder("app")
                .setData(Map.of("receiver", "intercom_sdk", "conversation_id", "c-1")).build());

        assertEquals(Map.of("conversation_id", "c-1"), new IntercomStateStore(app).consumeNotification());
    }
}
