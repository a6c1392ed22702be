/*
 * Reads the Play install referrer and records its UTM values. loadReferrerInfo connects only while
 * the store reports the check as not yet done. The listener then parses the referrer query, writes
 * each UTM field to preferences, saves a combined campaign id, logs a success event and closes the
 * connection. Failures log an error event carrying the installer package. In this class only the
 * unsupported and unavailable responses mark the check as done. The client field is set by
 * loadReferrerInfo and read by the listener.
 */
package forex.base.util.referrer

import android.content.Context
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.util.Log
import androidx.core.content.edit
import app.callbacks.ResultCallback
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import forex.base.helper.AnalyticsHelper
import app.partner.ReferrerStore
import forex.base.util.PlayStoreChecker
import javax.inject.Inject

class InstallReferrerUtil @Inject constructor() {

    @Inject
    lateinit var preferences: ReferrerStore

    @Inject
    lateinit var analytics: AnalyticsHelper

    @Inject
    lateinit var install: PlayStoreChecker


    /**
     * Called by the referrer library after startConnection, so it reads the client stored in
     * loadReferrerInfo.
     */
    private val stateListener: InstallReferrerStateListener =
        object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int): Unit {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> try {
                        // Reading the referrer can throw, and the catch below reports it and logs
                        // an error with status "OK".
                        val response: ReferrerDetails = client.installReferrer

                        val referrerUrl = response.installReferrer
                        val query = UrlQuerySanitizer()
                        // Without this flag the sanitizer drops parameters that were never
                        // registered, and every getValue would return null.
                        query.allowUnregisteredParamaters = true
                        query.parseQuery(referrerUrl)

                        val utmTerm = query.getValue("utm_term")
                        val utmMedium = query.getValue("utm_medium")
                        val utmSource = query.getValue("utm_source")
                        val utmCampaign1 = query.getValue("utm_content")
                        val utmCampaign2 = query.getValue("utm_campaign")
                        // Source, campaign and content are passed in that order. For example "g",
                        // "c" and "x" give "g_c_x".
                        val utmCampaign = buildCampaignId(utmSource, utmCampaign2, utmCampaign1)

                        preferences.getPreferences().edit {
                            putString("utm_medium", utmMedium)
                            putString("utm_source", utmSource)
                            putString("utm_content", utmCampaign1)
                            putString("utm_campaign", utmCampaign2)
                            putString("utm_term", utmTerm)
                        }
                        preferences.saveInstallReferrer(utmCampaign, utmTerm, referrerUrl)

                        analytics.logEventWithCustomizer(
                            "INSTALL_REFERRER_LIB_SUCCESS",
                            InstallReferrerParamsAction(utmCampaign, utmMedium, referrerUrl)
                        )
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().run {
                            log("Installed from: ${install.installerPackageName}")
                            recordException(e)
                        }
                        sendErrorEvent(status = "OK")
                    }

                    // Marking the check done here stops later launches from reconnecting on
                    // devices that lack the feature.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        preferences.markReferrerChecked()
                        sendErrorEvent(status = "NOT_SUPPORTED")
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        preferences.markReferrerChecked()
                        sendErrorEvent(status = "UNAVAILABLE")
                    }

                    else -> sendErrorEvent(status = responseCode.toString())
                }

                // The connection is ended after every setup result, including failures.
                closeConnection()
            }

            // Only an event is logged here. Nothing is marked and nothing reconnects.
            override fun onInstallReferrerServiceDisconnected() {
                sendErrorEvent(status = "DISCONNECTED")
            }
        }
    private lateinit var client: InstallReferrerClient

    // Joins source, campaign and content with underscores, skipping missing parts after the source.
    private fun buildCampaignId(
        utmSource: String?,
        camp1: String?,
        camp2: String?
    ): String? {
        // A null source makes the whole id null. Otherwise missing parts are skipped, so "g",
        // null, "x" gives "g_x".
        var campaign = utmSource
        if (null != campaign && null != camp1) {
            campaign += "_$camp1"
        }
        if (null != campaign && null != camp2) {
            campaign += "_$camp2"
        }
        return campaign
    }

    private fun closeConnection() {
        client.endConnection()
    }

    /**
     * The gate depends only on the store. If setup throws SecurityException, nothing is marked and
     * the error is only logged.
     */
    fun loadReferrerInfo(context: Context) {
        if (!preferences.isInstallReferrerChecked()) {
            analytics.logEvent("INSTALL_REFERRER_LIB_START")
            try {
                client = InstallReferrerClient.newBuilder(context).build()
                client.startConnection(stateListener)
            } catch (error: SecurityException) {
                Log.e("lError", "InstallReferrer connection error: ${error.localizedMessage}")
            }
        }
    }

    /**
     * Each error event carries its status along with the installer package name from
     * PlayStoreChecker.
     */
    private fun sendErrorEvent(status: String) {
        analytics.logEventWithCustomizer(
            "INSTALL_REFERRER_LIB_ERROR",
            object : ResultCallback<Bundle> {
                override fun apply(param: Bundle) {
                    param.putString("status", status)
                    param.putString("install_from", install.installerPackageName)
                }
            }
        )
    }

}
