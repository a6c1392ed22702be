/*
 * Seeds the default shared preferences with a flow start time and an event count, then calls
 * evaluateFlow. One case checks that a nine-day-old flow with 3 events switches the daily bonus
 * event off and removes the start. The other checks that with 4 events a new flow starts at count
 * 1, and that the next call raises it to 2.
 */
package app.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BonusAnalyzerTest {

    /**
     * 86,400,000 ms in one day.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    /**
     * commit writes synchronously, so the analyzer reads these values on its next call.
     */
    private void startedDaysAgo(int days, int count) {
        // days times a long constant is computed as a long, so nine days (777,600,000 ms) cannot
        // overflow.
        prefs.edit().putLong("daily_bonus_flow_start", System.currentTimeMillis() - days * DAY)
                .putInt("daily_bonus_flow_count", count).commit();
    }

    @Test
    public void weekWithFewerThanFourEventsTurnsTheNotificationOff() {
        startedDaysAgo(9, 3);
        new BonusAnalyzer(RuntimeEnvironment.getApplication()).evaluateFlow();
        // The default is true, so this passes only if false was actually stored.
        assertFalse(prefs.getBoolean("daily_bonus_event", true));
        assertFalse(prefs.contains("daily_bonus_flow_start"));
    }

    @Test
    public void successfulWeekStartsANewOneAndAnEarlyEventCounts() {
        BonusAnalyzer analyzer = new BonusAnalyzer(RuntimeEnvironment.getApplication());
        startedDaysAgo(9, 4);
        analyzer.evaluateFlow();
        // 9 days with 4 events restarts the flow: the count goes back to 1 and the start moves to
        // within the last day.
        assertEquals(1, prefs.getInt("daily_bonus_flow_count", 0));
        assertTrue(System.currentTimeMillis() - prefs.getLong("daily_bonus_flow_start", 0) < DAY);

        // Called again at once, inside the new flow, the count rises to 2 and the event flag is
        // not turned off.
        analyzer.evaluateFlow();
        assertEquals(2, prefs.getInt("daily_bonus_flow_count", 0));
        assertTrue(prefs.getBoolean("daily_bonus_event", true));
    }
}
