/*
 * The job takes its notification builder and reminder scheduler from the app component, sends the
 * market-open notification, then asks the scheduler to keep the periodic reminder pending, all
 * before returning false.
 */
package forex.base.service;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import forex.base.notification.MarketNotificationBuilder;
import forex.base.notification.MarketReminderScheduler;

/**
 * Job 11007, due when the market closes: shows the market-open reminder, then keeps the weekly
 * reminder (job 11005) pending.
 */
public class MarketActiveSingleJobService extends JobService {
    MarketNotificationBuilder notificationHelper;
    MarketReminderScheduler secondaryHelper;

    @Override
    public boolean onStartJob(JobParameters params) {
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(this);
        if (injector != null) injector.inject(this);
        notificationHelper.sendNotification();
        // Runs after the notification is sent, so the weekly follow-up is arranged only after this
        // one-off reminder has gone out.
        secondaryHelper.schedulePeriodicReminder(this);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
