package forex.base.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import forex.base.notification.ReminderNotification;

/**
 * Job 11008, scheduled by TraderFailNotificationScheduler a day (20 s in test mode) after a fail
 * series: shows the trader-fail stories reminder.
 */
public class TraderFailStoriesJobService extends JobService {
    ReminderNotification notificationHelper;

    @Override
    public boolean onStartJob(JobParameters params) {
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(this);
        // notificationHelper is set only here; the component must be available when the job runs.
        if (injector != null) injector.inject(this);
        notificationHelper.sendNotification();
        // Finishes inside onStartJob; false releases the job's wakelock at once.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
