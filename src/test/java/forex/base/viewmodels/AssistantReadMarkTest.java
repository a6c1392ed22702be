/*
 * Robolectric tests for the read marker on story links. The first test sets both presenter configs
 * from inline JSON, loads the SmartAssistantViewModel's list, records the story in AppDatabase
 * afterwards, and expects updateReadStates to mark the already loaded item as read. The second
 * test inflates each story card layout and checks that its marker follows the item's read state
 * through data binding.
 */
package forex.base.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.database.AppDatabase;
import app.remoteconfig.ConfigLoader;
import app.res.BR;
import app.res.LayoutIds;
import app.settings.AssistantPresenterSettings;
import app.settings.ExperimentSettings;
import net.fenmetec.views.databinding.CreativeLinkBinding8;

/** Back in the assistant dialog (onResume), a story read meanwhile shows as read. */
@RunWith(RobolectricTestRunner.class)
public class AssistantReadMarkTest {

    @Test
    public void aStoryReadSinceTheListLoadedIsMarkedReadOnResume() throws Exception {
        Context game = RuntimeEnvironment.getApplication();
        // With one day that holds a single story id, the first item of the loaded list is expected
        // to be that story.
        ConfigLoader.getConfig(game).assistant_presenter = new Gson().fromJson("{\"ver\": 1}", AssistantPresenterSettings.class);
        ConfigLoader.getConfig(game).stories_presenter_settings = new Gson().fromJson(
                "{\"enabled\": true, \"days\": [{\"stories\": [\"link_why_trader_fail_plan\"]}]}", ExperimentSettings.class);
        SmartAssistantViewModel assistant = new SmartAssistantViewModel(game);
        assistant.loadLinks();
        // Idles the looper and sleeps 50 ms, up to 100 times, until the async item list has been
        // posted.
        for (int i = 0; i < 100 && assistant.getAsyncItems().getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        CreativeLinkItem story = assistant.getAsyncItems().getValue().get(0);
        // The story is recorded only after the list has loaded, so the item was unread at load
        // time and only updateReadStates can change it.
        new AppDatabase(game).addCreativeIfMissing("link_why_trader_fail_plan");

        assistant.updateReadStates();
        for (int i = 0; i < 100 && !story.isRead(); i++) Thread.sleep(50); // the states are read off the main thread

        assertTrue(story.isRead());
    }

    @Test
    public void eachStoryCardHidesItsUnreadMarkerWhenItsLinkIsRead() throws Exception {
        Context game = RuntimeEnvironment.getApplication();
        for (int layout : new int[] {LayoutIds.blank_stories_quotes, LayoutIds.blank_stories_forex, LayoutIds.blank_stories_broker,
                LayoutIds.blank_stories_stock_exchange_2, LayoutIds.blank_stories_trader, LayoutIds.blank_stories_trader_fails}) {
            ViewDataBinding card = DataBindingUtil.inflate(LayoutInflater.from(game), layout, null, false);
            // The marker is read by reflection because CreativeLinkBinding8 calls the field badge,
            // while the other bindings call it readStatePointer.
            View marker = (View) card.getClass().getField(card instanceof CreativeLinkBinding8 ? "badge" : "readStatePointer").get(card);
            CreativeLinkItem story = new CreativeLinkItem("link_why_trader_fail_plan", -1);
            card.setVariable(BR.link, story);
            // executePendingBindings applies the variable at once, so the visibility checked next
            // reflects an unread item.
            card.executePendingBindings();
            assertEquals(View.VISIBLE, marker.getVisibility());

            story.setReadState(true);
            // Rebinding here requires the item's read state change to reach the binding.
            card.executePendingBindings();

            // The binding class name in the failure message identifies which of the six layouts
            // failed.
            assertEquals(card.getClass().getSimpleName(), View.GONE, marker.getVisibility());
        }
    }
}
