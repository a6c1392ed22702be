/*
 * Tracks a device's progress through a broker's partner funnel. startTracking stores a local
 * funnel with the open time and schedules a postback check. analyzeFunnel runs in a coroutine: it
 * reads the device id from shared preferences and fetches the server-side funnel from Firestore.
 * When the server install time is later than the cached open time, it merges the two, saves the
 * result and logs an event for each step that is newly filled in. It then reschedules while no
 * first-deposit time exists. Analytics is optional, and every use checks that injection has set
 * it.
 */
package forex.base.util.partner

import android.content.Context
import android.os.Bundle
import android.util.Log
import app.di.AppComponentHolder
import app.partner.PartnerFunnelStore
import com.google.firebase.firestore.FirebaseFirestore
import com.cyvovia.game.partner.PartnerFunnel
import forex.base.helper.AnalyticsHelper
import forex.base.repository.firestore.FirestoreFunnel
import forex.base.repository.firestore.FirestoreFunnelFetcher
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.callbacks.ResultCallback

class PartnerFunnelUtil(
    private val context: Context,
    private val firestore: FirebaseFirestore
) {

    /**
     * Set by the injector in init only when a component is returned; otherwise it stays unset,
     * which is why each use checks isInitialized first.
     */
    @Inject
    lateinit var analytics: AnalyticsHelper

    private val preferences = PartnerFunnelStore(context)
    private val scheduler = PostbackJobScheduler()

    init {
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    fun startTracking(brokerId: String, openTime: String) {
        val partnerFunnel = PartnerFunnel(brokerId, openTime)

        preferences.saveFunnel(partnerFunnel)
        // Schedules the first check; its delay comes from the scheduler's stored iteration
        // counter, not from anything passed here.
        scheduler.schedulePostbacks(context, brokerId)

        if (::analytics.isInitialized) {
            analytics.logEventWithCustomizer(
                "START_PARTNER_SCHEDULER", ShortTypeBundleAction.SHORT
            )
        }
    }

    fun analyzeFunnel(brokerId: String, shouldRestart: Boolean, iteration: Int) {
        if (::analytics.isInitialized) {
            analytics.apply {
                logEvent("POSTBACK_CHECKING")
                logEvent("POSTBACK_CHECKING_$iteration")
            }
        }

        GlobalScope.launch {
            val sharedPreferences = context.getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE)
            // A missing or blank device id skips the Firestore fetch, so nothing is merged, saved
            // or rescheduled.
            val deviceUid = sharedPreferences.getString("forex.base.service.DEVICE_UUID", "") ?: ""

            if (deviceUid.isNotBlank()) {
                val firestoreFetcher = FirestoreFunnelFetcher(firestore)
                val firestoreFunnel = firestoreFetcher.fetchFunnel(deviceUid, brokerId)
                Log.d("Partner", "Get funnel success: " + (firestoreFunnel != null))
                // A null result means no server funnel, and the check ends without touching the
                // cache.
                firestoreFunnel?.let { handleFunnel(it, shouldRestart) }
            }
        }
    }

    private fun handleFunnel(firestoreFunnel: FirestoreFunnel, shouldRestart: Boolean) {
        // Only brokers with a cached funnel are handled. Example: a cached open time of 10:00 and
        // a server install time of 10:05 pass the check, while an install at 09:55, or a missing
        // install time (treated as 0), leaves the cache unchanged.
        preferences.loadFunnel(firestoreFunnel.broker_id.toString())?.let { cachedFunnel ->
            val cachedTimeMillis = PartnerDateFormat.parseTime(cachedFunnel.openPartnerTime)
            val newInstallTime = firestoreFunnel.install_time
            val installTimeMillis = if (newInstallTime != null) {
                PartnerDateFormat.timestampToMillis(newInstallTime)
            } else {
                0L
            }
            if (cachedTimeMillis < installTimeMillis) {
                val finalFunnel = mergeFunnel(cachedFunnel, firestoreFunnel)
                preferences.saveFunnel(finalFunnel)

                sendAnalytics(cachedFunnel, finalFunnel)

                // Rescheduling continues only until a first-deposit time arrives, and only when
                // the caller asks for a restart.
                if (finalFunnel.ftdTime == null && shouldRestart) {
                    restartJob(finalFunnel)
                }
            }
        }
    }

    /**
     * Keeps broker id and open time from the cache and takes the click id and all three step times
     * from the server, so server values replace cached ones, including nulls.
     */
    private fun mergeFunnel(cachedFunnel: PartnerFunnel, firestoreFunnel: FirestoreFunnel): PartnerFunnel {
        return PartnerFunnel(
            cachedFunnel.brokerId,
            cachedFunnel.openPartnerTime,
            firestoreFunnel.click_id,
            PartnerDateFormat.formatTimestamp(firestoreFunnel.install_time),
            PartnerDateFormat.formatTimestamp(firestoreFunnel.registration_time),
            PartnerDateFormat.formatTimestamp(firestoreFunnel.ftd_time)
        )
    }

    /**
     * Compares the cached funnel with the merged one, so each event fires only on the check where
     * its time first appears; the same params bundle is passed to all three events.
     */
    private fun sendAnalytics(cachedFunnel: PartnerFunnel, finalFunnel: PartnerFunnel) {
        if (::analytics.isInitialized) {
            analytics.apply {
                Log.d("Partner", "Analytics for ${finalFunnel.brokerId}")

                val params = Bundle().apply {
                    putString("broker", finalFunnel.brokerId)
                    putString("click_id", finalFunnel.clickId)
                }
                if (cachedFunnel.installTime == null && finalFunnel.installTime != null) {
                    logEventWithParams(
                        "INSTALL_PARTNER", params, InstallTimeBundleAction(finalFunnel)
                    )
                }
                if (cachedFunnel.registrationTime == null && finalFunnel.registrationTime != null) {
                    logEventWithParams(
                        "REGISTRATION_PARTNER", params, RegistrationTimeBundleAction(finalFunnel)
                    )
                }
                if (cachedFunnel.ftdTime == null && finalFunnel.ftdTime != null) {
                    logEventWithParams(
                        "FTD_PARTNER", params, FtdTimeBundleAction(finalFunnel)
                    )
                }
            }
        }
    }

    /**
     * Repeats the first-deposit check made in handleFunnel and tags the scheduler event as long,
     * unlike the short tag used by startTracking.
     */
    private fun restartJob(finalFunnel: PartnerFunnel) {
        if (finalFunnel.ftdTime == null) {
            scheduler.schedulePostbacks(context, finalFunnel.brokerId)
            if (::analytics.isInitialized) {
                analytics.logEventWithCustomizer(
                    "START_PARTNER_SCHEDULER", LongTypeBundleAction.LONG
                )
            }
        }
    }

    /**
     * Sets the type field of the scheduler event bundle; SHORT and LONG are shared single
     * instances.
     */
    internal class ShortTypeBundleAction : ResultCallback<Bundle> {
        override fun apply(`object`: Bundle) {
            `object`.putString("type", "short")
        }

        companion object {
            val SHORT = ShortTypeBundleAction()
        }
    }

    internal class LongTypeBundleAction : ResultCallback<Bundle> {
        override fun apply(`object`: Bundle) {
            `object`.putString("type", "long")
        }

        companion object {
            val LONG = LongTypeBundleAction()
        }
    }

    /**
     * This and the two classes below each put one step time, as formatted text, into the event
     * bundle under the key time.
     */
    internal class InstallTimeBundleAction(val partnerFunnel: PartnerFunnel) : ResultCallback<Bundle> {
        override fun apply(`object`: Bundle) {
            `object`.putString("time", partnerFunnel.installTime)
        }
    }

    internal class RegistrationTimeBundleAction(val partnerFunnel: PartnerFunnel) : ResultCallback<Bundle> {
        override fun apply(`object`: Bundle) {
            `object`.putString("time", partnerFunnel.registrationTime)
        }
    }

    internal class FtdTimeBundleAction(val partnerFunnel: PartnerFunnel) : ResultCallback<Bundle> {
        override fun apply(`object`: Bundle) {
            `object`.putString("time", partnerFunnel.ftdTime)
        }
    }
}
