/*
 * Plays stories from a temporary folder rather than the app's own content. Class setup writes two
 * one-page stories as JSON and points the firebase.storage.dir system property at the folder, and
 * class teardown puts the earlier value back. A shared helper launches the player on a list of
 * start entries and waits for the first text. One test lets time run until the first story ends,
 * then checks that the trader-fail series records it and that the player moves on and later
 * closes. The other clicks a page's button and checks which activity it starts.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import app.experiment.TraderFailSeriesState;
import app.remoteconfig.ConfigLoader;
import app.res.ViewIds;
import forex.base.models.CreativeStartData;
import forex.base.util.assistant.AssistantPresenterFactory;

@RunWith(RobolectricTestRunner.class)
public class StorySeriesTest {

    /**
     * As a ClassRule the folder exists before the BeforeClass step and is deleted after the
     * AfterClass step, so it lives for every test in the class.
     */
    @ClassRule
    public static TemporaryFolder bucket = new TemporaryFolder();
    /**
     * The property's value before this class changed it, restored in restoreShippedContent.
     */
    private static String shipped;

    // two one-page stories served from this test's bucket; the second page carries a button
    @BeforeClass
    public static void serveStories() throws Exception {
        // Each story sits at stories/<folder>/en.json, where the folder name matches the key
        // passed in the test's start entry.
        Files.writeString(new File(bucket.newFolder("stories", "first"), "en.json").toPath(),
                "{\"key\": \"first\", \"pages\": [{\"key\": \"pattern_2_1\", \"model\": {\"title\": \"First story\"}}]}");
        Files.writeString(new File(bucket.newFolder("stories", "second"), "en.json").toPath(),
                "{\"key\": \"second\", \"pages\": [{\"key\": \"pattern_5_2\", \"model\": {\"title\": \"Second story\", "
                        + "\"action\": {\"title\": \"Read the FAQ\", \"action\": \"faq\"}}}]}");
        // System.setProperty returns the value the property had before, which is kept for
        // teardown.
        shipped = System.setProperty("firebase.storage.dir", bucket.getRoot().getPath());
    }

    @AfterClass
    public static void restoreShippedContent() {
        System.setProperty("firebase.storage.dir", shipped);
    }

    /**
     * Launches the player on the given entries, serialized as one JSON list, and waits until
     * firstText shows. The wait's result is not checked here, so a missing text only surfaces in
     * the caller's later asserts.
     */
    private static Activity play(String firstText, CreativeStartData... stories) throws Exception {
        Activity screen = Robolectric.buildActivity(StoriesActivity.class, StoriesActivity.getStoriesIntent(
                RuntimeEnvironment.getApplication(), new Gson().toJson(List.of(stories)))).setup().get();
        StoriesScreenTest.waitForText(screen.getWindow().getDecorView(), firstText);
        return screen;
    }

    @Test
    public void aTraderFailStoryThatEndsIsReadInItsSeriesThePlayerTurnsToTheNextStoryAndClosesAfterTheLast() throws Exception {
        // Only the first entry names the trader-fail blank whose read state is checked, and only
        // it has 1 rather than -1 as its last argument.
        Activity screen = play("First story", new CreativeStartData("first", "link_why_trader_fail_emotions", null, 1),
                new CreativeStartData("second", "second_blank", null, -1));
        ViewPager stories = screen.findViewById(ViewIds.stories);
        // A separate handle on the series, built from the activity and the loaded config, reads
        // the state the player writes.
        TraderFailSeriesState series = new AssistantPresenterFactory().createTraderFailExperiment(
                screen, ConfigLoader.getConfig(screen));
        // Loops at most 100 times, about five seconds of sleeps in all, until the pager has left
        // the first story and the series counts a read story. Both conditions are needed because
        // they happen on different threads.
        for (int i = 0; i < 100 && (stories.getCurrentItem() == 0 || series.getReadStoriesCount() == 0); i++) {
            ShadowLooper.idleMainLooper(); // the page's bar runs out
            Thread.sleep(50); // the series writes its read state off the main thread
        }

        assertEquals(1, stories.getCurrentItem());
        assertTrue(series.isRead("link_why_trader_fail_emotions"));
        assertEquals(1, series.getReadStoriesCount());
        // The same bounded wait, now for the player to finish once the second story runs out.
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(screen.isFinishing()); // the last story's end closes the player
    }

    @Test
    public void aPagesButtonOpensTheScreenItNames() throws Exception {
        Activity screen = play("Second story", new CreativeStartData("second", "second_blank", null, -1),
                new CreativeStartData("first", "first_blank", null, -1));
        // waitForText returns the view that shows the button's title, so the click goes to that
        // view.
        StoriesScreenTest.waitForText(screen.getWindow().getDecorView(), "Read the FAQ").performClick();

        // The button's action is faq, so the next activity the application started must be the FAQ
        // screen.
        assertEquals(FaqActivity.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
