/*
 * Schedules the persisted, network-requiring job that runs PartnerFunnelJobService for one broker.
 * Each schedulePostbacks call reads a stored iteration counter and picks a delay for it from the
 * remote postback settings. It then replaces any pending job for the broker and increments the
 * counter whether or not a job was scheduled. The job extras carry the broker id, a restart flag
 * and the iteration.
 */
package forex.base.util.partner

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import android.util.Log
import androidx.preference.PreferenceManager
import app.remoteconfig.ConfigLoader
import com.google.firebase.crashlytics.FirebaseCrashlytics
import forex.base.service.PartnerFunnelJobService

class PostbackJobScheduler {

    fun schedulePostbacks(context: Context, brokerId: String) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        val config = ConfigLoader.getConfig(context).postback_settings
        val iteration = prefs.getInt("postback_iteration", 0)

        // Uses the delay (in minutes) of the first period whose iteration bound has not been passed yet
        for (key in config.periods.keys) {
            // Keys are iteration bounds as text, and non-numeric keys are skipped; the choice
            // follows the map's key order. Example: periods {"2": 5, "10": 30} with iteration 3
            // skip "2" and schedule after 30 minutes, while iteration 11 schedules nothing.
            val endIteration = key.toIntOrNull() ?: continue
            if (iteration > endIteration) {
                continue
            }

            val latency = config.periods[key] ?: break
            startJob(context, brokerId, latency.toLong() * 60 * 1000, iteration)
            break
        }

        // The counter is shared by all brokers and grows on every call, including calls that found
        // no period.
        prefs.edit()
            .putInt("postback_iteration", iteration + 1)
            .apply()
    }

    private fun startJob(context: Context, brokerId: String, latency: Long, iteration: Int) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        try {
            val jobId = toJobId(brokerId)
            // Cancelling first means the new job replaces the old one with a fresh delay and
            // extras.
            if (isJobPending(jobScheduler, jobId)) {
                jobScheduler.cancel(jobId)
            }

            val extrasBundle = PersistableBundle()
            extrasBundle.putString("broker_id", brokerId)
            extrasBundle.putInt("restart", 1)
            extrasBundle.putInt("iteration", iteration)
            enqueueJob(context, jobScheduler, latency, jobId, extrasBundle)

            Log.d("Partner", "Start job, broker = $brokerId, latency = $latency, iteration = $iteration")
        } catch (e: Exception) {
            Log.e("Partner", "Start short task error: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun enqueueJob(
        context: Context,
        jobScheduler: JobScheduler,
        latency: Long,
        jobId: Int,
        extrasBundle: PersistableBundle
    ) {
        jobScheduler.schedule(
            JobInfo
                .Builder(
                    jobId, ComponentName(context, PartnerFunnelJobService::class.java)
                )
                .setPersisted(true)
                .setMinimumLatency(latency)
                .setExtras(extrasBundle)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build()
        )
    }

    private fun isJobPending(jobScheduler: JobScheduler, jobId: Int): Boolean {
        return jobScheduler.allPendingJobs.any { it.id == jobId }
    }

    // Job ids are derived from the numeric broker id
    private fun toJobId(brokerId: String): Int {
        // Example: broker "7" gets job id 12007.
        return brokerId.toInt() + 12000
    }
}
