/*
 * Handles a scheduled job by looking up a value by its job id and passing it to a second helper,
 * all inside onStartJob.
 */
package com.example.base.service

import android.app.job.JobParameters
import android.app.job.JobService
import c.h.a.d.a_2

class NotificationJobService : JobService() {
    override fun onStartJob(params: JobParameters?): Boolean {
        params?.let {
            val notificationType = it.jobId
            // Resolve the value stored for this job id and hand it on
            val notification = a_2(applicationContext).a(notificationType)
            c.h.a.c.a_2(applicationContext).d(notification)
        }
        // False tells the system the work is already done, so no jobFinished call follows.
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // True asks the system to reschedule the job if it is stopped early.
        return true
    }

    override fun onCreate() {
    }
}
