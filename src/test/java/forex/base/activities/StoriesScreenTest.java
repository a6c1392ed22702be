/*
 * Opens StoriesActivity with one story start entry and checks that its page text appears and that
 * the story is then stored as read. waitForText polls the view tree while idling the main looper
 * and is shared with SmartAssistantRowTest; find is the pre-order search it uses.
 */
package forex.base.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import app.database.AppDatabase;
import forex.base.models.CreativeStartData;

@RunWith(RobolectricTestRunner.class)
public class StoriesScreenTest {

    /** Idles the main looper (Storage callbacks land there) until the text shows on the screen. */
    static TextView waitForText(View root, String text) throws Exception {
        // At most 100 rounds of idling, searching and sleeping 50 ms, about five seconds, and then
        // null.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static TextView find(View view, String text) {
        // contentEquals compares characters, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theShippedStoryLoadsFromStoragePlaysItsPageAndIsMarkedRead() throws Exception {
        // The stories intent takes its start data as a JSON list of CreativeStartData; here it
        // holds a single entry for intro with the blank key intro_blank.
        String param = new Gson().toJson(List.of(new CreativeStartData("intro", "intro_blank", null, -1)));
        Activity screen = Robolectric.buildActivity(StoriesActivity.class,
                StoriesActivity.getStoriesIntent(RuntimeEnvironment.getApplication(), param)).setup().get();

        assertNotNull(waitForText(screen.getWindow().getDecorView(), "Welcome, trader"));
        ShadowLooper.idleMainLooper();
        Thread.sleep(200); // the read state is written off the main thread
        // The read mark is checked through hasCreative on the blank key intro_blank.
        assertTrue(new AppDatabase(RuntimeEnvironment.getApplication()).hasCreative("intro_blank"));
    }
}
