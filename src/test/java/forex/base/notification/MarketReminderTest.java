/*
 * Checks, under Robolectric, that scheduling the market reminder while the shared MarketState
 * reads OPEN leaves a one-off job, pending as 11007, due about one day ahead. It also checks that
 * running that job posts notification 11006 and leaves a periodic job pending under 11005. The
 * state is set on the MarketState singleton before the scheduler runs, since the expected delay is
 * worked out from the close date in that state.
 */
package forex.base.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.cyvovia.game.models.MarketStateResponse;
import forex.base.models.MarketState;
import forex.base.service.MarketActivePeriodicJobService;
import forex.base.service.MarketActiveSingleJobService;

@RunWith(RobolectricTestRunner.class)
public class MarketReminderTest {

    @Test
    public void theReminderIsDueWhenTheMarketClosesAndItsJobPostsTheMarketOpenNotification() {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler jobs = context.getSystemService(JobScheduler.class);
        DateTime now = new DateTime(DateTimeZone.UTC);
        // The open window runs from one day before now to one day after, in UTC, and each date is
        // written as "YYYY-MM-dd HH:mm:ss" text.
        MarketState.INSTANCE.setState(new MarketStateResponse("OPEN",
                now.minusDays(1).toString("YYYY-MM-dd HH:mm:ss"), now.plusDays(1).toString("YYYY-MM-dd HH:mm:ss")));

        new MarketReminderScheduler().scheduleMarketReminder(context);

        JobInfo single = jobs.getPendingJob(11007);
        assertEquals(MarketActiveSingleJobService.class.getName(), single.getService().getClassName());
        // 86,400,000 ms is 24 hours, the gap from now to the close date set above. The 60,000 ms
        // tolerance allows for the clock moving between taking now and scheduling.
        assertEquals(86400000L, single.getMinLatencyMillis(), 60000L);

        // The job is started directly with null parameters rather than by the scheduler, so its
        // notification and follow-up job can be checked at once.
        Robolectric.buildService(MarketActiveSingleJobService.class).create().get().onStartJob(null);

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        assertNotNull(Shadows.shadowOf(notifications).getNotification(11006));
        assertEquals(MarketActivePeriodicJobService.class.getName(),
                jobs.getPendingJob(11005).getService().getClassName());
    }
}
