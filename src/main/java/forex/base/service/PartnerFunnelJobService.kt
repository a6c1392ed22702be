package forex.base.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import app.di.GameApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import forex.base.util.partner.PartnerFunnelUtil

class PartnerFunnelJobService : JobService() {

    /**
     * Stays null when Firestore cannot be obtained; jobs then do nothing.
     */
    private var partnerFunnelUtil: PartnerFunnelUtil? = null

    //-----------------------------------------------------------------------------

    override fun onCreate() {
        super.onCreate()

        // Prefers the application's Firestore; outside GameApplication falls back to the default
        // instance, and a failure leaves it null.
        val firestore =
        if (application is GameApplication) {
            (application as GameApplication).firestore
        }
        else {
            try {
                FirebaseFirestore.getInstance()
            } catch (err: Exception) {
                Log.d("Partner", "firestore initialization error")
                null
            }
        }
        firestore?.let {
            partnerFunnelUtil = PartnerFunnelUtil(this, it)
        }

    }

    //-----------------------------------------------------------------------------

    override fun onStartJob(params: JobParameters?): Boolean {
        
        if(params != null) {
            val brokerId = params.extras.getString("broker_id")

            // Missing extras default to 0, so restart is true only when exactly 1 is passed.
            val restart = params.extras.getInt("restart", 0)
            val iteration = params.extras.getInt("iteration", 0)

            if(brokerId != null) {
                // Silently skipped if partnerFunnelUtil was never created in onCreate.
                partnerFunnelUtil?.analyzeFunnel(brokerId, restart == 1, iteration)
            }
            else{
                // A missing broker_id is reported to Crashlytics rather than thrown, so the job
                // still ends normally.
                FirebaseCrashlytics.getInstance().recordException(NullPointerException("Job service doesn't have broker id"))
            }
        }
        else{
            FirebaseCrashlytics.getInstance().recordException(NullPointerException("Job service doesn't have params"))
        }

        // False tells the system the job is already done, so jobFinished is never needed; any work
        // analyzeFunnel starts in the background is not covered by the job.
        return false
    }

    //-----------------------------------------------------------------------------

    /**
     * This method is called if the system has determined that you must stop execution of your job
     * even before you've had a chance to call {@link #jobFinished(JobParameters, boolean)}.
     *
     * <p> This will happen if the requirements specified at schedule time are no longer met. For
     * example you may have requested WiFi with
     * {@link android.app.job.JobInfo.Builder#setRequiredNetworkType(int)}, yet while your
     * job was executing the user toggled WiFi. Another example is if you had specified
     * {@link android.app.job.JobInfo.Builder#setRequiresDeviceIdle(boolean)}, and the phone left its idle maintenance window.
     * You are solely responsible for the behaviour of your application upon receipt of this
     * message; your app will likely start to misbehave if you ignore it.</p>
     *
     * <p>Once this method is called, no further callbacks will be received on the
     * {@link JobParameters}.</p>
     *
     * @param params Parameters specifying info about this job, including the extras bundle you optionally provided at job-schedule time.
     * @return {@code true} to indicate to the JobManager that you'd like to reschedule this job based on the retry criteria provided at job creation-time; or {@code false} to
     * end the job entirely.Regardless of the value returned, your job must stop executing.
     */

    override fun onStopJob(params: JobParameters?): Boolean {
        // Asks for a reschedule whenever the system stops the job early.
        return true
    }

    //-----------------------------------------------------------------------------

}
