/*
 * Drives the story player through Robolectric. It launches the stories screen with one serialized
 * start entry and waits for the first page's text. It then sends synthetic taps to the stories
 * view and checks which page the pager shows and how full the first progress bar is. A tap on the
 * right half must move forward and fill the finished page's bar; a tap on the left half must go
 * back and empty it.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.res.ViewIds;
import forex.base.models.CreativeStartData;
import jp.shts.android.storiesprogressview.StoriesProgressView;

@RunWith(RobolectricTestRunner.class)
public class StoryPlayerNavigationTest {

    /**
     * Sends a down and an up event at the same point, ten milliseconds apart, at a fixed height of
     * ten pixels, so only x decides which half is hit. Both go straight through
     * dispatchTouchEvent, so no looper pass runs between the tap and the caller's asserts.
     */
    private static void tap(View pager, float x) {
        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 10, 0));
        // checked before the looper runs again: the host's animations end at once, so a bar's end would turn the page
    }

    @Test
    public void aTapOnTheRightHalfShowsTheNextPageAndFillsItsBarATapOnTheLeftHalfGoesBack() throws Exception {
        // The player's intent takes its stories as a JSON list of start entries; one entry is
        // enough here.
        String param = new Gson().toJson(List.of(new CreativeStartData("intro", "intro_blank", null, -1)));
        Activity screen = Robolectric.buildActivity(StoriesActivity.class,
                StoriesActivity.getStoriesIntent(RuntimeEnvironment.getApplication(), param)).setup().get();
        View root = screen.getWindow().getDecorView();
        assertNotNull(StoriesScreenTest.waitForText(root, "Welcome, trader"));
        View stories = screen.findViewById(ViewIds.stories);
        ViewPager pages = screen.findViewById(ViewIds.pages);
        StoriesProgressView progress = screen.findViewById(ViewIds.storyProgress);
        // Two bars are expected, one for each page the taps move between.
        assertEquals(2, progress.getChildCount());

        // Three quarters of the width lands in the right half, e.g. x = 750 on a 1000-pixel-wide
        // view.
        tap(stories, stories.getWidth() * 0.75f);
        assertEquals(1, pages.getCurrentItem());
        // After the forward tap the first bar must be full: its progress equals its own max.
        assertEquals(((ProgressBar) progress.getChildAt(0)).getMax(), ((ProgressBar) progress.getChildAt(0)).getProgress());

        tap(stories, stories.getWidth() * 0.25f);
        assertEquals(0, pages.getCurrentItem());
        // Going back resets the first bar to zero.
        assertEquals(0, ((ProgressBar) progress.getChildAt(0)).getProgress());
    }
}
