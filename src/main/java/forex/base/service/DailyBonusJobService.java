package forex.base.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import forex.base.notification.DailyBonusNotifier;

/**
 * Job 11003, scheduled daily by DailyBonusScheduler: shows the daily bonus reminder.
 */
public class DailyBonusJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        new DailyBonusNotifier().notifyIfNeeded(this);
        // The work finishes inside onStartJob, so false tells the scheduler the job is done.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // False: a stopped run is not rescheduled.
        return false;
    }
}
