/*
 * Keeps a persisted daily job for DailyBonusJobService in step with the remote config flags. The
 * job is scheduled only when both isEnabled and isShowPush are set, and it is cancelled once
 * either is off.
 */
package forex.base.notification

import android.app.AlarmManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import app.remoteconfig.ConfigLoader
import forex.base.service.DailyBonusJobService

class DailyBonusScheduler(mPreferences: SharedPreferences) {

    fun updateDailyBonusJob(context: Context) {
        scheduleDailyBonus(context)
    }

    private fun scheduleDailyBonus(context: Context) {
        val config = ConfigLoader.getConfig(context)
        val dailyBonusBehavior = config.behaviors.flags
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        val isJobPending = jobScheduler.allPendingJobs.any { it.id == 11003 }
        // A job that is already pending is left alone while both flags stay on, so repeated calls
        // do not reschedule it and do not restart its period.
        if (!isJobPending) {
            if (dailyBonusBehavior.isEnabled && dailyBonusBehavior.isShowPush) {
                val jobInfo = JobInfo.Builder(11003,
                        ComponentName(context, DailyBonusJobService::class.java))
                        .setPeriodic(AlarmManager.INTERVAL_DAY)
                        .setPersisted(true)
                        .build()
                jobScheduler.schedule(jobInfo)
            }
        } else {
            if (!(dailyBonusBehavior.isEnabled && dailyBonusBehavior.isShowPush)) {
                jobScheduler.cancel(11003)
            }
        }
    }
}
