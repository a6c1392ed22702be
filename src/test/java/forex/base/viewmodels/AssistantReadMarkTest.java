package forex.base.viewmodels;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.database.AppDatabase;
import app.remoteconfig.ConfigLoader;
import app.settings.AssistantPresenterSettings;
import app.settings.ExperimentSettings;

/** Back in the assistant dialog (onResume), a story read meanwhile shows as read. */
@RunWith(RobolectricTestRunner.class)
public class AssistantReadMarkTest {

    @Test
    public void aStoryReadSinceTheListLoadedIsMarkedReadOnResume() throws Exception {
        Context game = RuntimeEnvironment.getApplication();
        // Version 1 takes its list from the stories of the configured days.
        ConfigLoader.getConfig(game).assistant_presenter = new Gson().fromJson("{\"ver\": 1}", AssistantPresenterSettings.class);
        ConfigLoader.getConfig(game).stories_presenter_settings = new Gson().fromJson(
                "{\"enabled\": true, \"days\": [{\"stories\": [\"link_why_trader_fail_plan\"]}]}", ExperimentSettings.class);
        SmartAssistantViewModel assistant = new SmartAssistantViewModel(game);
        assistant.loadLinks();
        for (int i = 0; i < 100 && assistant.getAsyncItems().getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The item is kept by reference: updateReadStates must change this same object.
        CreativeLinkItem story = assistant.getAsyncItems().getValue().get(0);
        // Marked as read only after the list has loaded, so just updateReadStates can pick it up.
        new AppDatabase(game).addCreativeIfMissing("link_why_trader_fail_plan");

        assistant.updateReadStates();
        // Waits up to 100 x 50 ms.
        for (int i = 0; i < 100 && !story.isRead(); i++) Thread.sleep(50); // the states are read off the main thread

        assertTrue(story.isRead());
    }
}
