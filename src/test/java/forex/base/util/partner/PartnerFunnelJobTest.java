/*
 * Checks postback scheduling for the partner funnel against Robolectric's JobScheduler. Starting
 * tracking for an opened broker queues job 12007 for PartnerFunnelJobService an hour out. Running
 * that job records POSTBACK_CHECKING_0 in the LOG_EVENTS preferences. Later iterations wait a day.
 * A broker id that is not a number queues nothing but still moves the iteration counter.
 */
package forex.base.util.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.Context;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import androidx.preference.PreferenceManager;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import forex.base.service.PartnerFunnelJobService;

@RunWith(RobolectricTestRunner.class)
public class PartnerFunnelJobTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final JobScheduler jobs = app.getSystemService(JobScheduler.class);

    @Test
    public void anOpenedBrokerGetsAPostbackCheckJobThatAsksForItsFunnel() {
        new PartnerFunnelUtil(app, FirebaseFirestore.getInstance()).startTracking("7", "opened");

        // getPendingJob gives null when no such job is pending, so a missing job fails on the next
        // line with a NullPointerException.
        JobInfo job = jobs.getPendingJob(12007);
        assertEquals(PartnerFunnelJobService.class.getName(), job.getService().getClassName());
        // 60 * 60000 ms is one hour before the first check may run.
        assertEquals(60 * 60000L, job.getMinLatencyMillis());

        // Builds the service through Robolectric and calls onStartJob directly, with JobParameters
        // made by reflection because its constructor is hidden. Only the job id and the scheduled
        // extras carry data; the rest are nulls, zero and falses. The argument types must match
        // the hidden constructor of the SDK level Robolectric runs.
        Robolectric.buildService(PartnerFunnelJobService.class).create().get().onStartJob(
                ReflectionHelpers.callConstructor(JobParameters.class,
                        ClassParameter.from(IBinder.class, null), ClassParameter.from(String.class, null),
                        ClassParameter.from(int.class, job.getId()),
                        ClassParameter.from(PersistableBundle.class, job.getExtras()),
                        ClassParameter.from(Bundle.class, null), ClassParameter.from(ClipData.class, null),
                        ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                        ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                        ClassParameter.from(Uri[].class, null), ClassParameter.from(String[].class, null),
                        ClassParameter.from(Network.class, null)));

        assertTrue(app.getSharedPreferences("LOG_EVENTS", Context.MODE_PRIVATE).contains("POSTBACK_CHECKING_0"));
    }

    @Test
    public void pastTheFirstPeriodsChecksTheNextCheckComesADayLater() {
        PostbackJobScheduler scheduler = new PostbackJobScheduler();
        // Seven scheduling calls in a row. The assertion reads only the job left pending after the
        // last one, which is expected to wait 24 * 60 * 60000 ms, a day.
        for (int i = 0; i <= 6; i++) {
            scheduler.schedulePostbacks(app, "7");
        }

        assertEquals(24 * 60 * 60000L, jobs.getPendingJob(12007).getMinLatencyMillis());
    }

    @Test
    public void aBrokerIdThatIsNotANumberIsRecordedAndTheTrackingGoesOnWithoutAJob() {
        new PartnerFunnelUtil(app, FirebaseFirestore.getInstance()).startTracking("desk", "opened");

        assertTrue(jobs.getAllPendingJobs().isEmpty());
        // The iteration count still moves from 0 to 1 even though no job was queued.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("postback_iteration", 0));
    }
}
