/*
 * Runs the shared closed-trade setup from LeaderboardScreenTest, opens the achievements screen and
 * checks how many balance achievements it shows as reached.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.GameApplication;

@RunWith(RobolectricTestRunner.class)
public class AchievementsScreenTest {

    @Test
    public void aTotalBalanceOf520UnlocksTheBicycleAndTheSmartphoneShownOnTheAchievementsScreen() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        LeaderboardScreenTest.playerClosesATrade(game);

        AchievementsActivity achievements = Robolectric.buildActivity(AchievementsActivity.class).setup().get();
        // Lets the screen's posted work run for a simulated second before its texts are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // the bicycle (1) and the smartphone (299) of the 8 balance achievements; the macbook needs 899
        List<String> texts = ProfileScreenTest.texts(achievements.getWindow().getDecorView());
        // A balance of 520 clears the 1 and 299 thresholds but not 899, so the first two texts
        // read 2 and 8.
        assertEquals(List.of("2", "8"), texts.subList(0, 2));
    }
}
