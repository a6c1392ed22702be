/*
 * Checks that the trader-fail stories job, run with an active experiment listing two stories,
 * posts notification 11010 titled for the emotions story, the first of the two. The notification's
 * tap intent must open MainActivity with the launch reason and the story key as extras. Running
 * the job must also leave a job for the same service pending under id 11008. The experiment is
 * written into the shared config before the job runs.
 */
package forex.base.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.remoteconfig.ConfigLoader;
import app.settings.TraderFailExperiment;
import forex.base.activities.MainActivity;
import forex.base.service.TraderFailStoriesJobService;

@RunWith(RobolectricTestRunner.class)
public class TraderFailReminderTest {

    @Test
    public void theJobPostsTheDaysStoryWhoseTapOpensItAndSchedulesTheNextDay() {
        Context context = RuntimeEnvironment.getApplication();
        // The config is shared through ConfigLoader, so replacing trader_fail_experiment here
        // changes what the job reads. Gson fills TraderFailExperiment from this JSON, with two
        // story keys in the list.
        ConfigLoader.getConfig(context).trader_fail_experiment = new Gson().fromJson(
                "{\"is_active\": true, \"stories\": [\"link_why_trader_fail_emotions\", \"link_why_trader_fail_plan\"]}",
                TraderFailExperiment.class);

        Robolectric.buildService(TraderFailStoriesJobService.class).create().get().onStartJob(null);

        Notification notification = Shadows.shadowOf(context.getSystemService(NotificationManager.class)).getNotification(11010);
        // The title is the display text for the story key link_why_trader_fail_emotions, which is
        // also checked below as STORY_FOR_LAUNCH.
        assertEquals("Why traders fail: emotions", notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent reads the intent inside the PendingIntent, so the tap target can be
        // checked without firing it.
        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("TRADER_FAIL_STORIES_PUSH_LAUNCH", tap.getStringExtra("REASON_FOR_LAUNCH"));
        assertEquals("link_why_trader_fail_emotions", tap.getStringExtra("STORY_FOR_LAUNCH"));
        // The pending job runs the same service as the one just started, so the run queues the
        // next run itself.
        assertEquals(TraderFailStoriesJobService.class.getName(),
                context.getSystemService(JobScheduler.class).getPendingJob(11008).getService().getClassName());
    }
}
