package app.intercom;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.di.GameApplication;

@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {

    @Test
    public void withTheChatsKeysOpeningTheChatRegistersThePlayerAndOpensTheirConversations() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        game.getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("forex.base.service.DEVICE_UUID", "device-1").commit();
        // Up to 100 rounds of 50 ms, about 5 seconds. The player must exist before
        // getCurrentUser() is handed to configureUser.
        for (int i = 0; i < 100 && game.getSessionStore() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50); // the player is set up off the main thread at start
        }
        // What the game does at start when its resources hold the chat's keys (this build's are empty).
        IntercomChat.INSTANCE.initialize(game, "api-key", "app-id");
        IntercomChat.INSTANCE.configureUser(game, game.getCurrentUser());

        IntercomChat.INSTANCE.openChat("drawer", null);

        assertTrue(IntercomChat.INSTANCE.isAuthorized());
        // Opening the chat must first register the player. The shadow log's
        // displayConversationsList entry shows the conversations were then opened.
        assertTrue(ShadowLog.getLogsForTag("Intercom").stream().anyMatch(log -> log.msg.equals("displayConversationsList")));
    }
}
