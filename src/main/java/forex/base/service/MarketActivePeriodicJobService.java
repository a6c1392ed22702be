/*
 * Once started, the job takes its notification builder from the app component, sends the
 * market-open notification and finishes before returning.
 */
package forex.base.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import forex.base.notification.MarketNotificationBuilder;

/**
 * Job 11005, run once a week: shows the market-open reminder.
 */
public class MarketActivePeriodicJobService extends JobService {
    MarketNotificationBuilder notificationHelper;

    @Override
    public boolean onStartJob(JobParameters params) {
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(this);
        if (injector != null) injector.inject(this);
        notificationHelper.sendNotification();
        // Returning false tells the system the work is already done on this thread, so no
        // jobFinished call is expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means a stopped job is not rescheduled.
        return false;
    }
}
