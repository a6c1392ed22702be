/*
 * Checks each content source the remote config can give the assistant besides the default one.
 * Presenter version 1 lists stories for the player's day. Version 2 lists the trader-fail story
 * with its series handler key. A context whose package is the content-manager app gets its
 * configured creatives. Each test edits the Config from ConfigLoader in place and relies on the
 * assistant code reading that same object.
 */
package forex.base.viewmodels;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.settings.Config;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.remoteconfig.ConfigLoader;
import app.settings.AssistantPresenterSettings;
import app.settings.ContentManagerSettings;
import app.settings.ExperimentSettings;
import app.settings.TraderFailExperiment;
import forex.base.models.CreativeMetaData;
import forex.base.util.assistant.AssistantPresenterFactory;

/** The assistant's sources other than the default presenter (SmartAssistantRowTest): the config picks one. */
@RunWith(RobolectricTestRunner.class)
public class SmartAssistantSourcesTest {

    private final Context game = RuntimeEnvironment.getApplication();
    private final Config config = ConfigLoader.getConfig(game);

    @Test
    public void presenterVersionOneListsTheStoriesOfThePlayersDay() throws Exception {
        // Gson fills only the fields present in the JSON; the stories settings name one story for
        // a single day.
        config.assistant_presenter = new Gson().fromJson("{\"ver\": 1}", AssistantPresenterSettings.class);
        config.stories_presenter_settings = new Gson().fromJson(
                "{\"enabled\": true, \"days\": [{\"stories\": [\"link_why_trader_fail_plan\"]}]}", ExperimentSettings.class);

        List<CreativeLinkItem> items = loadedLinks();

        assertEquals(1, items.size());
        assertEquals("Why traders fail: no plan", items.get(0).getLink().getTitle());
    }

    @Test
    public void presenterVersionTwoListsTheCurrentTraderFailStoryForItsSeries() throws Exception {
        config.assistant_presenter = new Gson().fromJson("{\"ver\": 2}", AssistantPresenterSettings.class);
        // Version 2 reads the trader-fail experiment; the test expects its one listed story,
        // tagged with handler key 1.
        config.trader_fail_experiment = new Gson().fromJson("{\"is_active\": true, \"stories\": "
                + "[\"link_why_trader_fail_emotions\"], \"assist_keys\": [\"%current_fail%\"]}", TraderFailExperiment.class);

        List<CreativeLinkItem> items = loadedLinks();

        assertEquals(1, items.size());
        assertEquals("Why traders fail: emotions", items.get(0).getLink().getTitle());
        assertEquals(1, items.get(0).getHandlerKey()); // the story reports to the trader-fail series
    }

    @Test
    public void theContentManagerAppListsItsConfiguredCreatives() {
        config.content_manager_settings = new Gson().fromJson("{\"creatives\": [\"link_why_trader_fail_knowledge\"]}",
                ContentManagerSettings.class);
        // Only getPackageName is overridden, so the factory sees the content-manager package while
        // everything else comes from the app.
        Context contentManager = new ContextWrapper(game) {
            @Override
            public String getPackageName() {
                return "forex.content.manager";
            }
        };

        // The presenter is used here without the view model, and its content is read at once with
        // no looper polling.
        List<CreativeMetaData> content = new AssistantPresenterFactory().createPresenter(contentManager, config).loadContent();

        assertEquals(List.of(new CreativeMetaData("link_why_trader_fail_knowledge", -1)), content);
    }

    /**
     * Starts loadLinks and polls up to 100 times, 50 ms apart (about five seconds), until the
     * async items are set. It returns null if they never are, and the caller's size check then
     * throws.
     */
    private List<CreativeLinkItem> loadedLinks() throws InterruptedException {
        SmartAssistantViewModel assistant = new SmartAssistantViewModel(game);
        assistant.loadLinks();
        for (int i = 0; i < 100 && assistant.getAsyncItems().getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50); // the links load off the main thread
        }
        return assistant.getAsyncItems().getValue();
    }
}
