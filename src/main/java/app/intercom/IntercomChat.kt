/*
 * Wraps the Intercom support chat SDK in one process-wide object, with a required order of calls.
 * initialize starts the SDK and unlocks the intercom getter, and configureUser then stores the
 * preferences, player, app name and analytics that user registration needs. Registration is lazy:
 * initializeUser runs from openChat, from openPush, or from applyConfig when the remote config
 * asks for it, and runs at most once. After a registration with a token, isUserLoggedIn gates
 * every attribute update, and listeners kept in messageListeners are attached to the client once
 * the user exists.
 */
package app.intercom

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.di.GameApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvovia.game.models.Workspace
import com.cyvovia.game.settings.Config
import forex.base.R
import forex.base.helper.AnalyticsHelper
import forex.base.util.ConfigSupportChecker
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UnreadConversationCountListener
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object IntercomChat {
    /**
     * The flags only go from false to true: isChatInitialized is set by initialize,
     * isUserInitialized after any registration, and isUserLoggedIn only after an identified
     * registration.
     */
    private var isChatInitialized = false
    private var isUserInitialized = false
    private var isUserLoggedIn = false

    private var preferences: SharedPreferences? = null
    private var player: Workspace? = null
    private var analytics: AnalyticsHelper? = null
    private var appName: String = ""
    private var packageName: String = ""
    private var locale: String = ""

    /**
     * Listeners are kept here as well as on the client, so that addListeners can attach them again
     * after registration.
     */
    private val messageListeners = arrayListOf<UnreadConversationCountListener>()

    /**
     * Does nothing until configureUser has stored both preferences and player, so calling it
     * before initialize and configureUser leaves the user unregistered and allows a later retry.
     */
    private fun initializeUser() {
        if (!isUserInitialized) {
            val curPreferences = preferences
            val curPlayer = player

            if (curPreferences != null && curPlayer != null) {
                // The empty default is the token registerUser sees when no device id has been
                // stored; its hasToken check picks between identified and unidentified
                // registration.
                val userToken = curPreferences.getString("forex.base.service.DEVICE_UUID", "")!!

                val user = SupportChatUser(
                        userToken,
                        curPlayer.title,
                        locale,
                        curPlayer.createdDate,
                        packageName,
                        appName,
                        267
                )

                registerUser(user)
            }
        }
    }

    /**
     * Returns null before initialize, so every intercom?. call in this object is silently skipped
     * until the SDK is started.
     */
    private val intercom: Intercom?
        get() = if (isChatInitialized) {
            Intercom.client()
        } else {
            null
        }

    private fun openUnreadConversation() {
        intercom?.let {
            // Exactly one unread conversation opens the messenger directly, while zero or several
            // open the conversation list.
            if (it.unreadConversationCount == 1) {
                it.displayMessenger()
            } else {
                openConversationList()
            }
        }
    }

    private fun openConversationList() {
        intercom?.let {
            // Older SDK versions may lack this method, so look it up before calling
            if (it.javaClass.methods
                            .find { method -> method.name == "displayConversationsList" } != null) {
                try {
                    it.displayConversationsList()
                } catch (e: Exception) {
                    Log.e("lSupport", "Cant open conversation list: $e")
                    FirebaseCrashlytics.getInstance().recordException(e)
                    it.displayMessenger()
                }
            } else {
                Log.e("lSupport", "Cant open conversation list. Method not found")
                FirebaseCrashlytics.getInstance().recordException(
                        NoSuchMethodException("Intercom client doesn't have displayConversationsList() method"))
                it.displayMessenger()
            }
        }
    }

    private fun openMessageComposer() {
        intercom?.displayMessageComposer()
    }

    /**
     * Stays false after an unidentified registration, because only the token branch of
     * registerUser sets isUserLoggedIn.
     */
    val isAuthorized: Boolean
        get() = isUserLoggedIn

    fun updateName(name: String) {
        if (isUserLoggedIn) {
            val userAttributes = UserAttributes.Builder()
                    .withName(name)
                    .build()

            intercom?.updateUser(userAttributes)
        } else {
            Log.e("lSupport", "Try update name for unidentified user")
        }
    }

    /**
     * Only the first call starts the SDK; later calls just log an error, so the first apiKey and
     * appId stay in effect.
     */
    fun initialize(application: Application, apiKey: String, appId: String) {
        if (!isChatInitialized) {
            Log.d("lSupport", "Init intercom")
            Intercom.initialize(application, apiKey, appId)
            isChatInitialized = true
        } else {
            Log.e("lSupport", "Chat already initialized")
        }
    }

    fun updateLocale(locale: String) {
        // The locale is stored even when no user is logged in, so a registration that happens
        // later sends the latest value.
        this.locale = locale
        if (isUserLoggedIn) {
            val userAttributes = UserAttributes.Builder()
                    .withCustomAttribute("Locale", locale)
                    .build()

            intercom?.updateUser(userAttributes)
        } else {
            Log.e("lSupport", "Try update locale for unidentified user")
        }
    }

    private fun addListeners() {
        intercom?.let {
            for (listener in messageListeners) {
                it.addUnreadConversationCountListener(listener)
            }
        }
    }

    /**
     * Ignored unless initialize has already run, which leaves initializeUser unable to register
     * anyone until it is called again.
     */
    fun configureUser(application: Application, player: Workspace) {
        if (isChatInitialized) {
            Log.d("lSupport", "Set base intercom parameters")
            preferences = application.getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE)

            appName = application.getString(R.string.app_name)
            packageName = application.packageName
            this.player = player

            // Analytics are created only for a GameApplication; otherwise the analytics?. calls do
            // nothing.
            if (application is GameApplication) {
                analytics = AnalyticsHelper(application, application.applicationContext)
            }
        }
    }

    fun removeUnreadConversationListener(listener: UnreadConversationCountListener) {
        Log.d("lSupport", "removeUnreadConversationListener")
        // The listener is also dropped from the local list, so a later addListeners will not
        // attach it again.
        intercom?.let {
            it.removeUnreadConversationCountListener(listener)
        }
        messageListeners.remove(listener)
    }

    private fun logOpenEvent(placementName: String, args: Map<String, Any>?) {
        // The args map is applied after "screen", so an args entry keyed "screen" replaces the
        // placement name, e.g. placement "drawer" with args {screen=promo} logs screen=promo.
        val eventParams = hashMapOf<String, Any>("screen" to placementName).apply {
            if (args != null) {
                putAll(args)
            }
        }
        intercom?.logEvent("open_chat", eventParams)
    }

    private fun sendOpenChatAnalytics(from: String) {
        analytics?.logEventWithCustomizer("SUPPORT_CHAT_OPENED") { bundle ->
            bundle.putString("source", from)
        }
    }

    fun applyConfig(config: Config) {
        // Runs on GlobalScope, so registration happens off the caller's thread and is not
        // cancelled with any screen.
        GlobalScope.launch {
            // Only a registrationEvent of 1 on an enabled support chat registers the user early;
            // other values leave registration to openChat or openPush.
            if (config.support_chat_settings.registrationEvent == 1 && ConfigSupportChecker.isSupportChatEnabled(config)) {
                initializeUser()
            }
        }
    }

    fun setWidgetBottomPadding(padding: Int) {
        intercom?.setBottomPadding(padding)
    }

    fun openChat(placementName: String, args: Map<String, Any>?) {
        sendOpenChatAnalytics(placementName)

        // Registers on first open if needed; if configureUser has not run yet, the chat stays
        // closed and an error is logged.
        initializeUser()
        if (isUserInitialized) {
            logOpenEvent(placementName, args)

            // "stories" goes straight to a new message, while "drawer" and every other placement
            // go through the unread-count routing.
            when (placementName) {
                "drawer" -> openUnreadConversation()
                "stories" -> openMessageComposer()
                else -> openUnreadConversation()
            }
        } else {
            Log.e("lSupport", "Open chat error: chat isn't initialized")
        }
    }

    fun openPush(placementName: String) {
        sendOpenChatAnalytics(placementName)

        // Same lazy registration as openChat; the push is handled only once a user exists.
        initializeUser()
        if (isUserInitialized) {
            intercom?.handlePushMessage()
        }
    }

    fun addUnreadConversationListener(listener: UnreadConversationCountListener) {
        Log.d("lSupport", "addUnreadConversationListener")
        // Attached at once when the SDK is started, and also stored so that registerUser can
        // attach it after registration.
        intercom?.let {
            it.addUnreadConversationCountListener(listener)
        }
        messageListeners.add(listener)
    }

    val unreadConversationsCount: Int
        get() = if (isUserLoggedIn && intercom != null) {
            intercom!!.unreadConversationCount
        } else {
            0
        }

    fun updateUserInfo(info: SupportChatUserInfo) {
        if (isUserLoggedIn) {
            // If exception occurs while rounding values, use original values
            var roundedBalance = info.balance
            var roundedProfit = info.profit

            try {
                // Rounding goes through the decimal string to avoid binary artifacts: 1234.5678
                // becomes 1234.57, and 0.125 becomes 0.12 under HALF_EVEN. NaN or Infinity makes
                // BigDecimal throw, and the catch keeps the original values, although balance
                // stays rounded if only the profit conversion fails.
                roundedBalance = BigDecimal(info.balance.toString()).setScale(2, RoundingMode.HALF_EVEN).toDouble()
                roundedProfit = BigDecimal(info.profit.toString()).setScale(2, RoundingMode.HALF_EVEN).toDouble()

            } catch (e: Exception) {
                Log.e("lSupport", "Rounding error: $e")
            }

            val userAttributes = UserAttributes.Builder()
                    .withCustomAttribute("Balance", roundedBalance)
                    .withCustomAttribute("Profit", roundedProfit)
                    .withCustomAttribute("Trades count", info.tradesCount)
                    .withCustomAttribute("Favorite pair", info.favoritePair)
                    .withCustomAttribute("Creative read count", info.creativeRead)
                    .withCustomAttribute("Like count", info.likeCount)
                    .withCustomAttribute("Dislike count", info.dislikeCount)
                    .withCustomAttribute("Partner is visited", info.isBrokerOpened)
                    .withCustomAttribute("Partner open count", info.openPartnerCount)
                    .withCustomAttribute("Top brokers open count", info.openTopBrokerCount)
                    .withCustomAttribute("Install partner count", info.installPartnerCount)
                    .withCustomAttribute("News open count", info.newsOpenCount)
                    .build()

            intercom?.updateUser(userAttributes)

            Log.d("lSupport", "User params was updated")
        } else {
            Log.e("lSupport", "Try update info for unidentified user")
        }
    }

    private fun registerUser(user: SupportChatUser) {
        // Also refuses a second registration, which is why the error is logged when a user already
        // exists.
        if (isChatInitialized && !isUserInitialized) {
            analytics?.logEvent("SUPPORT_CHAT_USER_REGISTERED")
            if (user.hasToken()) {
                val userRegistration = Registration.create().withUserId(user.token)
                intercom?.registerIdentifiedUser(userRegistration)
                // Set right after identified registration so that later updateName, updateLocale
                // and updateUserInfo calls are accepted.
                isUserLoggedIn = true

                intercom?.updateUser(UserAttributes.Builder()
                        .withName(user.name)
                        .withCustomAttribute("Locale", user.locale)
                        .withCustomAttribute("Application", user.application)
                        .withCustomAttribute("Application name", user.applicationName)
                        .withCustomAttribute("Version code", user.versionCode)
                        .withSignedUpAt(user.firstStart)
                        .build())
            } else {
                // Without a token the user stays anonymous and isUserLoggedIn stays false, so
                // attribute updates are rejected from then on.
                intercom?.registerUnidentifiedUser()
            }

            // Marked initialized in both branches, so an anonymous user is never registered again
            // as identified in this process.
            isUserInitialized = true
            // Attaches every listener stored before registration to the client.
            addListeners()

            Log.d("lSupport", "User registered in intercom")
        } else {
            Log.e("lSupport", "You cannot register in uninitialized chat")
        }
    }
}
