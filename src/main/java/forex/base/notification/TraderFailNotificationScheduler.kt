/*
 * Schedules or cancels one persisted one-time job for TraderFailStoriesJobService. Subclasses can
 * override the id and the delay. testMode must be injected before scheduling, because the delay
 * reads it.
 */
package forex.base.notification

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.util.Log
import forex.base.service.TraderFailStoriesJobService
import forex.base.testmode.TestModeState
import javax.inject.Inject

open class TraderFailNotificationScheduler {

    protected open val jobId get() = 11008
    /**
     * The delay is 20 seconds in test mode, otherwise 86400000 ms, which is 24 h × 3600 s × 1000.
     */
    protected open val jobDelay get() = if (testMode.isActive) 20000L else 86400000L

    @Inject
    lateinit var testMode: TestModeState

    fun cancelNotificationJob(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        if (isJobPending(jobScheduler)) {
            Log.d("TraderFail", "Cancel notification job")
            jobScheduler.cancel(jobId)
        }
    }

    fun scheduleNotificationJob(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // A pending job is kept, so calling again does not push its delay later.
        if (jobScheduler != null && !isJobPending(jobScheduler)) {
            Log.d("TraderFail", "Start notification job")
            val jobInfo = JobInfo.Builder(jobId, ComponentName(context, TraderFailStoriesJobService::class.java))
                    .setPersisted(true)
                    .setMinimumLatency(jobDelay)
                    .build()
            jobScheduler.schedule(jobInfo)
        }
    }

    private fun isJobPending(jobScheduler: JobScheduler): Boolean {
        return jobScheduler.allPendingJobs.any { it.id == jobId }
    }

}
