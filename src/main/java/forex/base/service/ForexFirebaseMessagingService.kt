/*
 * Handles incoming Firebase push messages and token refreshes. Intercom pushes are saved to
 * IntercomStateStore and passed to the Intercom client, and processing stops there. Other
 * non-empty payloads whose EVENT_TYPE is POSTBACK_NOTIFY turn each key with a "true" value into a
 * partner broadcast and an analytics event. The analytics logging is deferred as Runnable tasks
 * posted to a Handler. If reading the current user or remote config throws, an error task logs the
 * key without player data instead. New tokens are sent to Intercom and also stored in private
 * shared preferences under FIREBASE_TOKEN.
 */
package forex.base.service

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import app.di.GameApplication
import app.settings.AvatarTapState
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyvovia.game.models.Workspace
import forex.base.helper.AnalyticsHelper
import forex.base.logic.PartnerBroadcasts
import forex.base.util.IntercomStateStore
import io.intercom.android.sdk.push.IntercomPushClient

/**
 * Firebase Messaging Service to handle push notifications
 */
//-----------------------------------------------------------------------------

class ForexFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Built with the looper of the thread that constructs the service, which is the main thread,
     * so the posted analytics tasks run there rather than on the thread that delivers messages.
     */
    private val handler = Handler()
    private val intercomPushClient: IntercomPushClient = IntercomPushClient()

    /** {@inheritDoc}  */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val data = remoteMessage.data

        // Intercom pushes return early, so they never reach the postback handling below.
        if (intercomPushClient.isIntercomPush(data)) {
            val intercomStateStore = IntercomStateStore(this)
            intercomStateStore.saveNotification(data)
            intercomPushClient.handlePush(application, data)

            return
        }

        if (data.isNotEmpty()) {
            val app = applicationContext as GameApplication
            val analyticsHelper = AnalyticsHelper(app, this)
            val type = data["EVENT_TYPE"]
            if ("POSTBACK_NOTIFY" == type) {

                // Only entries whose value is "true", ignoring case, fire. For example,
                // {EVENT_TYPE: POSTBACK_NOTIFY, signup: "true", deposit: "false"} logs only
                // signup, and EVENT_TYPE itself never matches.
                for (entry in data.entries) {
                    if ("true".equals(entry.value, ignoreCase = true)) {
                        val key = entry.key
                        PartnerBroadcasts.broadcastTrackerPostback(key)

                        var currentUser: Workspace?
                        var remoteConfig: AvatarTapState?

                        try {
                            // Both values are read before posting, so any exception is caught here
                            // and the key goes to the error task instead.
                            currentUser = app.currentUser
                            remoteConfig = app.remoteConfig

                            handler.post(PostbackNotifyTask(analyticsHelper, entry, currentUser, remoteConfig))
                        } catch (throwable: Exception) {
                            handler.post(PostbackErrorTask(analyticsHelper, entry))
                        }
                    }
                }
            }
        }
    }

    //-----------------------------------------------------------------------------

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Empty tokens are ignored, so neither Intercom nor the stored FIREBASE_TOKEN is
        // overwritten with an empty value.
        if (!TextUtils.isEmpty(newToken)) {
            intercomPushClient.sendTokenToIntercom(application, newToken)

            val preferences = getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString("FIREBASE_TOKEN", newToken).apply()
        }
    }

    companion object {
        /**
         * Keeps the user and config captured when the message arrived, while the player bundle
         * itself is built only when the handler runs the task.
         */
        private class PostbackNotifyTask(private val analyticsHelper: AnalyticsHelper, private val entry: Map.Entry<String, String>, private val currentUser: Workspace?, private val remoteConfig: AvatarTapState?) : Runnable {
            override fun run() {
                val bundle = analyticsHelper.buildPlayerBundle(currentUser, remoteConfig)
                analyticsHelper.logEventWithParams(entry.key, bundle, null)
            }
        }

        /**
         * Fallback that logs the event under the entry key with no player bundle.
         */
        private class PostbackErrorTask(private val analyticsHelper: AnalyticsHelper, private val entry: Map.Entry<String, String>) : Runnable {
            override fun run() {
                analyticsHelper.logEventWithCustomizer(entry.key, null)
            }
        }
    }
}
