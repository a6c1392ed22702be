/*
 * Seeds the assistant preferences with a stored day index of 2 and a last-opened time five days
 * back. With the flag true, the index is expected to rise by exactly one, to 3, and to stay at 3
 * when read again on the same day. With the flag false, the index is expected to be 0.
 */
package app.experiment;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssistantDayTrackerTest {

    @Test
    public void laterDayAdvancesByOneStepHoweverManyDaysPassed() {
        Context context = RuntimeEnvironment.getApplication();
        // 5 × 86,400,000 = 432,000,000 ms before now.
        long fiveDaysAgo = System.currentTimeMillis() - 5L * 24 * 60 * 60 * 1000;
        context.getSharedPreferences("forex.base.ASSISTANT_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("assistant_ce_date", "{\"dayIndex\":2,\"lastDayOpened\":" + fiveDaysAgo + "}").commit();

        // Five days have passed, yet 2 becomes 3, not 7.
        assertEquals(3, new AssistantDayTracker(context, true).getDayIndex());
        // the same day again keeps the index
        assertEquals(3, new AssistantDayTracker(context, true).getDayIndex());
        // Same stored date, but with the flag false the tracker reports 0.
        assertEquals(0, new AssistantDayTracker(context, false).getDayIndex());
    }
}
