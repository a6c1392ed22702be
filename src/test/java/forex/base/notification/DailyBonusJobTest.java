/*
 * Checks the daily bonus job. Scheduling it twice must leave one pending job with id 11003 that
 * runs DailyBonusJobService. Starting that service's job must then post the reminder notification
 * with id 11002 for a user with no play recorded today.
 */
package forex.base.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import forex.base.service.DailyBonusJobService;

@RunWith(RobolectricTestRunner.class)
public class DailyBonusJobTest {

    @Test
    public void theDailyJobIsScheduledOnceAndRemindsAUserWhoHasNotPlayedToday() {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        DailyBonusScheduler scheduler = new DailyBonusScheduler(PreferenceManager.getDefaultSharedPreferences(context));

        scheduler.updateDailyBonusJob(context);
        // A second call must not add a job: the count below stays at one.
        scheduler.updateDailyBonusJob(context);

        assertEquals(1, jobs.getAllPendingJobs().size());
        JobInfo job = jobs.getAllPendingJobs().get(0);
        assertEquals(11003, job.getId());
        assertEquals(DailyBonusJobService.class.getName(), job.getService().getClassName());

        // onStartJob is called directly with null parameters on a service that is only created, so
        // no scheduler is involved.
        Robolectric.buildService(DailyBonusJobService.class).create().get().onStartJob(null);

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // A notification must now be posted under id 11002.
        assertTrue(Shadows.shadowOf(notifications).getNotification(11002) != null);
    }
}
