/*
 * Covers the favorites flow from end to end. A story marked favorite from its rating bar appears
 * on the favorites screen, and deleting it through the selection menu clears both the list and the
 * database. A second test drives FavoritesAdapter directly and checks that an item whose link is
 * reported missing twice leaves the list once.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.adapters.FavoritesAdapter;
import app.database.AppDatabase;
import app.res.ViewIds;
import app.ui.binding.FavoritesBinding;
import app.ui.binding.FragmentStoriesBinding;
import com.cyvovia.game.creative.CreativeLinkItem;
import forex.base.models.CreativeStartData;
import forex.base.viewmodels.FavoriteItem;

@RunWith(RobolectricTestRunner.class)
public class FavoritesScreenTest {

    @Test
    public void aStoryMarkedFavoriteOnItsRatingBarShowsOnTheFavoritesScreenAndItsDeleteTakesItOff() throws Exception {
        // Seeds Firestore with the creative link that the story's blank resolves to, under the
        // document intro_blank_en, so the story can load its link.
        FirebaseFirestore.getInstance().collection("creative_link").document("intro_blank_en").set(Map.of("link",
                "{\"key\":\"intro_blank\",\"type\":1,\"param\":\"{\\\"creativeKey\\\":\\\"intro\\\",\\\"blankKey\\\":\\\"intro_blank\\\"}\"}"));
        // The stories intent takes its start data as a JSON list written by Gson.
        String param = new Gson().toJson(List.of(new CreativeStartData("intro", "intro_blank", null, -1)));
        ActivityController<StoriesActivity> stories = Robolectric.buildActivity(StoriesActivity.class,
                StoriesActivity.getStoriesIntent(RuntimeEnvironment.getApplication(), param)).setup();
        Activity story = stories.get();
        // Waits until the story's text is on screen before touching its rating bar.
        assertNotNull(StoriesScreenTest.waitForText(story.getWindow().getDecorView(), "Welcome, trader"));
        ShadowLooper.idleMainLooper();
        Thread.sleep(200); // the story's creative row is written off the main thread
        // The binding found from the pages view holds the rating bar binding, whose menu button
        // marks the story as favorite.
        FragmentStoriesBinding storyBinding = DataBindingUtil.findBinding(story.findViewById(ViewIds.pages));
        storyBinding.executePendingBindings();
        storyBinding.ratingBarBinding.menuButton.performClick();
        // The stories screen goes through its full lifecycle to destruction before the favorites
        // screen opens.
        stories.pause().stop().destroy();

        Activity screen = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        FavoritesBinding binding = DataBindingUtil.findBinding(screen.findViewById(ViewIds.toolbar));
        RecyclerView list = binding.recyclerView;
        // Polls up to 100 times, running 50 ms of looper time and sleeping 50 ms each time, until
        // a row appears.
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // the list loads off the main thread
            Thread.sleep(50);
        }
        assertEquals(1, list.getAdapter().getItemCount());

        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performLongClick();
        // A long click on the row's second child enters selection and shows the remove action.
        // That action then deletes the item from the adapter and from AppDatabase.
        assertTrue(binding.toolbar.getMenu().findItem(ViewIds.remove).isVisible());
        binding.toolbar.getMenu().performIdentifierAction(ViewIds.remove, 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(new AppDatabase(RuntimeEnvironment.getApplication()).getCreativeKeys().isEmpty());
    }

    @Test
    public void aFavoriteWhoseLinkIsReportedMissingTwiceLeavesTheListOnce() {
        FavoritesAdapter adapter = new FavoritesAdapter();
        CreativeLinkItem link = new CreativeLinkItem("intro_blank", 0);
        adapter.addItems(List.of(new FavoriteItem("intro", link)));

        link.setError(true); // loaded without a link, and reported again before the row's removal runs
        link.setError(true);
        // The removal is posted, so 300 ms of looper time let it run. The single item must then be
        // gone, leaving a count of 0.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(0, adapter.getItemCount());
    }
}
