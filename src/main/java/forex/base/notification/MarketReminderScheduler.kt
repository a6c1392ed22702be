/*
 * Schedules market reminder jobs with JobScheduler: a persisted one-time job (id 11007) delayed
 * until MarketHours reports the close, and a persisted weekly job (id 11005). Each scheduling call
 * first checks pending jobs by id, so repeated calls do not replace a job that is already waiting.
 * Pending status is the only shared state between the two paths.
 */
package forex.base.notification

import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.util.Log
import forex.base.helper.MarketHours
import forex.base.service.MarketActivePeriodicJobService
import forex.base.service.MarketActiveSingleJobService

class MarketReminderScheduler {

    /**
     * Schedules a one-time reminder unless a single or weekly reminder is already pending
     */
    fun scheduleMarketReminder(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        if (!isSingleJobPending(jobScheduler) && !isPeriodicJobPending(jobScheduler)) {
            scheduleSingleJob(context, jobScheduler)
        }
    }

    /**
     * This method just check if user have no pending reminder and scheduled to push him
     */
    fun schedulePeriodicReminder(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        if (!isPeriodicJobPending(jobScheduler)) {
            schedulePeriodicJob(context, jobScheduler)
        }
    }


    private fun scheduleSingleJob(context: Context, jobScheduler: JobScheduler) {
        try {
            // Any exception while building or scheduling is logged and swallowed, and no one-time
            // job is left behind.
            val jobInfo = JobInfo.Builder(11007, ComponentName(context, MarketActiveSingleJobService::class.java))
                    .setMinimumLatency(MarketHours.getMillisUntilClose())
                    .setPersisted(true)
                    .build()
            jobScheduler.schedule(jobInfo)
        } catch (e: Exception) {
            Log.e("lError", "Init market reminder error: error")
        }
    }

    private fun schedulePeriodicJob(context: Context, jobScheduler: JobScheduler) {
        val jobInfo = JobInfo.Builder(11005, ComponentName(context, MarketActivePeriodicJobService::class.java))
                .setPeriodic(AlarmManager.INTERVAL_DAY * 7)
                .setPersisted(true)
                .build()
        jobScheduler.schedule(jobInfo)
    }

    private fun isPeriodicJobPending(jobScheduler: JobScheduler): Boolean {
        // Pending status is found by scanning every pending job for the fixed id.
        return jobScheduler.allPendingJobs.any { it.id == 11005 }
    }

    private fun isSingleJobPending(jobScheduler: JobScheduler): Boolean {
        return jobScheduler.allPendingJobs.any { it.id == 11007 }
    }

}
