/*
 * Coordinates app startup: binding MainService starts a chain of loads, and registered Refreshable
 * listeners are refreshed once four named tasks have each been marked finished. launch registers a
 * one-shot receiver for the CONFIG_UPDATED local broadcast and binds the service.
 * onServiceConnected stores the service Messenger, sends message 1, and fires the service-backed
 * loads, then runs the activity-bound steps on the main thread. Level flow and level content
 * loading start only after the config broadcast arrives. finishTask, under the instance lock, is
 * the only place the pending list shrinks, and destroy undoes the binding.
 */
package app.di

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.ResultCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvovia.game.models.Workspace
import com.cyvovia.game.models.level.LevelModel
import com.cyvovia.game.settings.Config
import forex.base.activities.BaseActivity
import forex.base.activities.MainActivity
import app.chatbot.cache.ChatBotCacheTask
import app.chatbot.cache.LevelContentTask
import forex.base.helper.AnalyticsHelper
import forex.base.helper.ads.AdsController
import forex.base.models.MarketState
import app.remoteconfig.ConfigLoader
import app.creative.repository.FlowSource
import app.creative.repository.PairsValuesPoller
import forex.base.server.DataService
import forex.base.service.MainService
import forex.base.util.MessageForwarder
import forex.base.util.assistant.AssistantContentCacheUtil
import forex.base.util.referrer.InstallReferrerUtil
import forex.base.viewmodels.TopBrokersViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Runs the startup loading tasks and notifies the listeners once all of them are finished.
 */
class Launcher @Inject constructor() {

    /**
     * Pending task names. finishTask removes each one, and listeners fire when the list becomes
     * empty. Removing a name that is absent changes nothing, so once the list is empty, every
     * further finishTask call refreshes the listeners again.
     */
    private val taskList = mutableListOf(
        "TASK_CONFIG_LOADING",
        "TASK_MARKET_STATE_LOADING",
        "TASK_LEVEL_FLOW_LOADING",
        "TASK_LEVEL_CONTENT_LOADING"
    )
    /**
     * Held weakly so the launcher does not keep the activity alive. If the activity is collected
     * before the service connects, the activity-bound steps are skipped.
     */
    private var activityRef: WeakReference<BaseActivity>? = null
    /**
     * Set in onServiceConnected and cleared on disconnect. While it is null, every send through it
     * is skipped by the safe call.
     */
    var messengerService: Messenger? = null
        private set(value) {
            field = value
        }
    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Shared with the MessageForwarder behind the reply Messenger. destroy empties it through the
     * forwarder.
     */
    private val handlers = arrayListOf<Handler>()
    private val incomingHandler: MessageForwarder = MessageForwarder(handlers)
    private val listeners = ArrayList<Refreshable>()
    private var messenger: Messenger? = null
    /**
     * Records that bindService was called, so destroy unbinds only when a bind was made.
     */
    private var isBound: Boolean = false

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var server: DataService

    @Inject
    lateinit var analytic: AnalyticsHelper

    @Inject
    lateinit var player: Workspace

    @Inject
    lateinit var pairsRepository: PairsValuesPoller

    @Inject
    lateinit var levelRepository: FlowSource

    @Inject
    lateinit var brokerManager: TopBrokersViewModel.BrokerCampaignTracker

    @Inject
    lateinit var assistantCache: AssistantContentCacheUtil

    @Inject
    lateinit var adsHelper: AdsController

    @Inject
    lateinit var referrerUtil: InstallReferrerUtil

    @Inject
    lateinit var chatCacheTask: ChatBotCacheTask

    @Inject
    lateinit var levelContentTask: LevelContentTask

    /**
     * Runs only after the config broadcast. The flow task is finished as soon as the load returns.
     * A null result also finishes the content task, because no content load will follow, so the
     * pending list can still empty.
     */
    private fun loadLevelsSettings() {
        GlobalScope.launch(Dispatchers.IO) {
            val level = player.progress.level
            val result = levelRepository.loadFlow(level)
            finishTask("TASK_LEVEL_FLOW_LOADING")
            if (result == null) {
                finishTask("TASK_LEVEL_CONTENT_LOADING")
                return@launch
            }
            analytic.setUserProperty("level_flow", result.key)
            loadLevelContent(result.flow, player.progress.currentLevel.stepIndex)
        }
    }

    /**
     * The market state task is finished on success and on failure alike, so a failed fetch still
     * lets listeners fire. On failure, the message is logged as an analytics event and any error
     * is recorded in Crashlytics.
     */
    private fun loadMarketState() {
        GlobalScope.launch(Dispatchers.IO) {
            val result = server.fetchMarketState()
            if (result.value != null) {
                MarketState.setState(result.value!!)
            } else {
                analytic.logEventWithCustomizer("LOAD_MARKET_STATE_ERROR", object : ResultCallback<Bundle> {
                    override fun apply(params: Bundle) {
                        params.putString("message", result.message)
                    }
                })
                result.error?.let {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
            finishTask("TASK_MARKET_STATE_LOADING")
        }
    }

    private fun loadPairs() {
        pairsRepository.refresh()
    }

    private fun loadRecommendedBrokers() {
        brokerManager.reloadBrokerCampaign()
    }

    /**
     * Called from onServiceConnected, so messengerService is already set. These calls only start
     * the loads; the market state fetch and the service requests complete later. The activity
     * steps switch to the main dispatcher.
     */
    private fun startTasks() {
        GlobalScope.launch {
            loadConfig()
            loadPairs()
            loadInstruments()
            loadMarketState()
            loadRecommendedBrokers()
            chatCacheTask.updateCache()
            activityRef?.get()?.let {
                withContext(Dispatchers.Main) { startTasksWithActivity(it) }
            }
        }
    }

    private fun loadConfig() {
        MainService.sendRefreshRequest(messengerService)
    }

    /**
     * Sends a bare Message with what 10 and no replyTo. A RemoteException is only logged.
     */
    private fun loadInstruments() {
        try {
            val msg = Message()
            msg.what = 10
            messengerService?.send(msg)
        } catch (e: RemoteException) {
            Log.d("Launch", "Starting instruments loading error: " + e.localizedMessage)
        }
    }

    private fun authorize(activity: BaseActivity) {
        if (activity is MainActivity) {
            activity.startSignInUnlessDeclined()
        }
    }

    private fun startTasksWithActivity(activity: BaseActivity) {
        authorize(activity)
        assistantCache.updateForNewVersion(activity)
        adsHelper.show(activity)
        referrerUtil.loadReferrerInfo(activity)
    }

    fun removeLaunchListener(listener: Refreshable) {
        listeners.remove(listener)
    }

    /**
     * The receiver is registered only while localBroadcastManager is null, and that field is never
     * reset, so only the first launch on an instance registers it. The reply messenger is also
     * created once and then reused.
     */
    fun launch(activity: BaseActivity) {
        activityRef = WeakReference(activity)
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(activity)
            localBroadcastManager?.registerReceiver(configReceiver, IntentFilter("CONFIG_UPDATED"))
        }
        if (messenger == null) {
            messenger = Messenger(incomingHandler)
        }
        val intent = Intent(activity, MainService::class.java)
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        isBound = true
    }

    /**
     * Message 2 is sent and the reply messenger dropped only while the service is connected. The
     * unbind happens whenever a bind was made.
     */
    fun destroy() {
        if (isBound) {
            if (messengerService != null) {
                sendMessage(2)
                incomingHandler.clearHandlers()

                messenger = null
            }
            context.unbindService(connection)
            isBound = false
        }
    }

    fun addLaunchListener(listener: Refreshable) {
        listeners.add(listener)
    }

    private fun startConfiguredTasks(config: Config) {
        GlobalScope.launch {
            loadLevelsSettings()
        }
    }
    /**
     * Each connect starts the whole startup sequence, so a reconnect after onServiceDisconnected
     * runs startTasks again.
     */
    private val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            messengerService = Messenger(binder)
            sendMessage(1)
            startTasks()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            messengerService = null
        }
    }
    /**
     * One-shot. On the first CONFIG_UPDATED it finishes the config task, starts the level loads if
     * a context is given, and unregisters itself.
     */
    private val configReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == "CONFIG_UPDATED") {
                finishTask("TASK_CONFIG_LOADING")
                if (context != null) {
                    startConfiguredTasks(ConfigLoader.getConfig(context))
                }
                if (localBroadcastManager != null) {
                    localBroadcastManager!!.unregisterReceiver(this)
                }
            }
        }
    }

    private fun sendMessage(messageType: Int) {
        // Create and send a message to the service, using a supported 'what' value.
        try {
            val msg = Message.obtain(null, messageType)
            msg.replyTo = messenger
            messengerService?.send(msg)
        } catch (e: RemoteException) {
            Log.d("Launch", "Sending message error: " + e.localizedMessage)
        }    }

    /**
     * Locked because it is called from IO coroutines and from the main-thread receiver. The
     * remove, the empty check and the listener loop all happen under the same lock. Listeners run
     * on whichever thread finished the last task.
     */
    private fun finishTask(taskName: String) {
        synchronized(this) {
            Log.d("Launch", "Finish task: $taskName")
            Log.d("lLevel", "Finish task: $taskName")
            taskList.remove(taskName)
            if (taskList.isEmpty()) {
                for (listener in listeners) {
                    listener.refresh()
                }
            }
        }
    }

    /**
     * Content is loaded only for a valid step. With a 5-step flow and stepIndex 2, the first
     * content loads for step 2 and background loading starts from step 3. With stepIndex 5 or an
     * empty flow, both calls are skipped. The tutorial is set and the task finished in every case.
     */
    private suspend fun loadLevelContent(flow: LevelModel, stepIndex: Int) {
        if (flow.getFlow().isNotEmpty() && stepIndex < flow.getFlow().size) {
            levelContentTask.loadFirstContent(flow.getFlow(), stepIndex)
            levelContentTask.startContentLoading(flow.getFlow(), stepIndex + 1)
        }
        player.progress.currentLevel.tutorial = flow

        finishTask("TASK_LEVEL_CONTENT_LOADING")
    }
}
