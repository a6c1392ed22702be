/*
 * Checks that the main screen, started as the trader-fail push would start it, hands the story
 * named in its extras to the story player. The test declares the two services unbindable and
 * launches MainActivity with the launch reason and story key. It then dismisses the first dialog,
 * calls refresh and advances the looper three seconds. Finally it reads the next started activity
 * and parses its stories extra to find the story key.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.di.GameApplication;
import forex.base.service.MainService;
import forex.base.service.NewsLoaderService;
import forex.base.util.parser.CreativeLinkParser;

@RunWith(RobolectricTestRunner.class)
public class TraderFailStoryLaunchTest {

    @Test
    public void aMainScreenLaunchedFromTheTraderFailPushOpensThatStoryOnceItsLaunchEnds() {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        // Binding to these services is declared to fail, so the launch never finishes its service
        // steps by itself.
        Shadows.shadowOf(game).declareComponentUnbindable(new ComponentName(game, MainService.class));
        Shadows.shadowOf(game).declareComponentUnbindable(new ComponentName(game, NewsLoaderService.class));
        Intent push = new Intent(game, MainActivity.class);
        push.putExtra("REASON_FOR_LAUNCH", "TRADER_FAIL_STORIES_PUSH_LAUNCH");
        push.putExtra("STORY_FOR_LAUNCH", "link_why_trader_fail_emotions");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs whatever the dialog's dismissal posted before refresh is called.
        ShadowLooper.idleMainLooper();

        try {
            main.refresh(); // as the launcher does once its tasks are done (the price service can't be bound here)
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the splash's least time
        } catch (RuntimeException hiddenFormat) {
            // the story starts first; then the main pager's instrument binding throws on its hidden format string
        }

        // Read from the activity's shadow, since the story is started by the main screen.
        Intent story = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(StoriesActivity.class.getName(), story.getComponent().getClassName());
        // The extra holds a serialized list of start entries; the first must carry the pushed
        // story's key as its blank key.
        assertEquals("link_why_trader_fail_emotions", CreativeLinkParser.Companion
                .parseStartDataList(story.getStringExtra("STORIES_PARAM")).get(0).getBlankKey());
    }
}
