/*
 * Tracks the user's level and experience and drives a step-based level flow from local broadcasts,
 * keeping level, experience, flow progress and the current step in shared preferences. Each intent
 * enters through dispatchIntent. A config update may reload the flow. Any other action goes to
 * checkMoveNext, which asks the current step's transition condition whether to advance, counts
 * closed trades, logs analytics, and then either levels up or saves progress and starts the next
 * step. Intents that no non-mode step consumes fall through to an OfferReceiver. Loading a flow
 * runs on the IO dispatcher, and the result is applied on the main thread.
 */
package forex.base.logic

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.util.Log
import androidx.databinding.Observable
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvovia.game.models.GameProgress
import com.cyvovia.game.models.Workspace
import com.cyvovia.game.models.TradeInfo
import com.cyvovia.game.models.level.FlowStep
import app.di.AppComponentHolder
import app.chatbot.cache.LevelContentTask
import forex.base.helper.AnalyticsHelper
import app.creative.repository.FlowSource
import app.creative.repository.LevelFlowWrapper
import app.settings.LevelCalculator
import forex.base.util.level.LevelStepRunner
import forex.base.util.parser.FlowLevelParser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  User level is stored in shared preferences with the "LEVEL_UP" key,
 *  its experience with the "LEVEL_EXP" key.
 *  Init user level in the constructor.
 *  On the config update action [onConfigUpdated] is called:
 *  if the level has steps, no step is passed yet and the current step is not a mode step,
 *  the level flow is loaded from [levelRepository] and its content is loaded by [levelContentTask].
 *  In [checkMoveNext] the current step decides whether the intent moves the flow on,
 *  passed steps are reported to analytics and
 *  the user moves to the next level when the flow and the play mode are finished.
 */
class UserLevelsProcessor
/**
 * Injection happens inside init and preferences is read right after it, so the app component must
 * be available by then; otherwise the lateinit fields are still unset when they are first read.
 */
constructor(context: Context,
            broadcastManager: LocalBroadcastManager,
            player: Workspace) : BaseReceiver(broadcastManager) {
    private val mLevelSettings = LevelCalculator()
    // mFlowStateGson writes only @Expose fields of the level progress, while mStepGson serializes
    // a step with all its fields.
    private val mFlowStateGson: Gson
    private val mStepGson: Gson
    private val mProgress = player.progress

    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var levelRepository: FlowSource
    @Inject
    lateinit var levelModelParser: FlowLevelParser
    lateinit var offersProcessor: OfferReceiver
    // Runs on each property change of the current level progress. It first puts the step saved in
    // preferences back at stepIndex, then restarts the current step, then rebuilds the receiver
    // registration so the filter matches the events of the flow now attached.
    private val mLevelListener = object : Observable.OnPropertyChangedCallback() {

        override fun onPropertyChanged(observable: Observable, i: Int) {
            val step = savedFlowStep
            if (step != null) {
                val state = mProgress.currentLevel
                if (state.tutorial != null) {
                    state.tutorial!!.replaceStep(state.stepIndex, step)
                }
            }
            resumeLevelProcess()
            // Unregistering first keeps the receiver from being registered twice and getting each
            // broadcast twice with a stale filter.
            unregisterReceiver()
            registerBroadcast()
        }
    }
    @Inject
    lateinit var flowHandler: LevelStepRunner
    @Inject
    lateinit var analytics: AnalyticsHelper
    @Inject
    lateinit var levelContentTask: LevelContentTask

    init {
        val mGsonBuilder = GsonBuilder()
        mGsonBuilder.excludeFieldsWithoutExposeAnnotation()
        mFlowStateGson = mGsonBuilder.create()
        mStepGson = Gson()
        AppComponentHolder.getComponent(context)?.inject(this)
        offersProcessor = OfferReceiver(context, localManager, false)
        // A fresh install starts at level 0 with 0 experience.
        mProgress.level = preferences.getInt("LEVEL_UP", 0)
        mProgress.progress = preferences.getFloat("LEVEL_EXP", 0f).toDouble()
        mProgress.currentLevel = initFlowState()
        if (mProgress.level > mLevelSettings.maxLevel) {
            unregisterReceiver()
        }
        analytics.setUserProperty("level", mProgress.level.toString())
        mProgress.currentLevel.addCallback(mLevelListener)
        registerBroadcast()
    }

    // Experience always grows below maxLevel, but the shown progress is a fraction. Up to
    // levelCount it is trades made over trades needed, so a score of 3 with 10 trades needed gives
    // 0.3. Beyond levelCount it is rating over needed experience. Progress is only updated while
    // below the target, so it never reaches 1 here.
    private fun handleTradeClosedEvent(trade: TradeInfo) {
        if (mProgress.level < mLevelSettings.maxLevel) {
            mProgress.currentLevel.rating += mLevelSettings.calculateExp(trade)
            if (mProgress.level <= mLevelSettings.levelCount) {
                val trades = mLevelSettings.tradesForLevel(mProgress.level)
                if (trades > mProgress.currentLevel.score) {
                    mProgress.progress = mProgress.currentLevel.score.toDouble() / trades
                }
            } else {
                val needExp = mLevelSettings.expForLevel(mProgress.level)
                if (needExp > mProgress.currentLevel.rating) {
                    mProgress.progress = mProgress.currentLevel.rating / needExp
                }
            }
        } else {
            analytics.logEvent("ELF_LEVEL")
            unregisterReceiver()
        }
    }

    // Reads the step JSON that checkMoveNext stores; with nothing stored, the parser receives an
    // empty string.
    private val savedFlowStep: FlowStep?
        get() {
            val stepData = preferences.getString("KEY_CURRENT_STEP", "") ?: ""
            return levelModelParser.parseFlowStep(stepData)
        }

    // Any failure, whether missing data or malformed JSON, falls back to a new empty progress
    // instead of failing the constructor.
    private fun initFlowState(): GameProgress.LevelProgress {
        try {
            val saved = preferences.getString("CURRENT_LEVEL_PROGRESS", "")
            return if (saved!!.isEmpty()) {
                GameProgress.LevelProgress()
            } else {
                mFlowStateGson.fromJson(saved, GameProgress.LevelProgress::class.java)
            }

        } catch (ignored: Exception) {
        }

        return GameProgress.LevelProgress()
    }

    // Up to levelCount, play mode ends when the trade count reaches the trades needed; above it,
    // when the rating reaches the needed experience. For example, if level 2 needs 5 trades, a
    // score of 5 finishes it.
    private val isPlayModeFinished: Boolean
        get() {
            val trades = mLevelSettings.tradesForLevel(mProgress.level)
            val needExp = mLevelSettings.expForLevel(mProgress.level)
            return if (mProgress.level <= mLevelSettings.levelCount) {
                trades <= mProgress.currentLevel.score
            } else {
                needExp <= mProgress.currentLevel.rating
            }
        }

    // The level increment, persistence, analytics and the ACTION_LEVEL_UP broadcast happen at
    // once. Loading the new flow finishes later in the coroutine, where level minus one refers to
    // the level just completed.
    private fun moveNextLevel() {
        mProgress.level++
        mProgress.progress = 0.0
        preferences.edit()
                .putInt("LEVEL_UP", mProgress.level)
                .putFloat("LEVEL_EXP", mProgress.progress.toFloat())
                .apply()
        analytics.logEventWithCustomizer("level_up") {
            bundle ->
            bundle.putString("character", "user")
            bundle.putLong("level", mProgress.level.toLong())
            bundle.putInt("trades", mProgress.currentLevel.score)
        }
        analytics.logUserPropertyInBackground("level", mProgress.level.toString())
        GlobalScope.launch(Dispatchers.Main) {
            val loadedFlow = withContext(Dispatchers.IO) { levelRepository.loadFlow(mProgress.level)!! }
            analytics.logEvent(String.format("FLOW_%d_COMPLETED", mProgress.level - 1))
            // apply() updates the in-memory preferences at once, so the saved step of the old
            // level is gone before setNextFlow changes the progress and the listener looks for a
            // saved step.
            preferences.edit().remove("KEY_CURRENT_STEP").apply()
            setNextFlow(loadedFlow)
            // The completed level's flow is removed only after the new flow is attached, and the
            // new progress is persisted last.
            withContext(Dispatchers.IO) { levelRepository.removeFlow(mProgress.level - 1) }
            preferences.edit()
                    .putString("CURRENT_LEVEL_PROGRESS", mFlowStateGson.toJson(mProgress.currentLevel))
                    .apply()
        }
        localManager.sendBroadcast(Intent("ACTION_LEVEL_UP"))
        Log.d("lLevel", "CATCH_LEVEL_" + mProgress.level)
    }

    // The filter is the distinct union of every step's transition events, the offer actions and
    // CONFIG_UPDATED. Each step must have a non-null transition condition.
    private fun registerBroadcast() {
        val actions = ArrayList<String>()
        if (mProgress.currentLevel.tutorial != null && mProgress.currentLevel.tutorial!!.getFlow() != null) {
            for (step in mProgress.currentLevel.tutorial!!.getFlow()) {
                actions.addAll(step.transCondition!!.getEvents())
            }
        }
        actions.addAll(offersProcessor.actions)
        val filter = IntentFilter()
        for (action in actions.distinct()) {
            filter.addAction(action)
        }
        filter.addAction("CONFIG_UPDATED")
        localManager.registerReceiver(this, filter)
    }

    // This has a side effect: a TRADE_CLOSED intent raises the score by one. It runs before
    // tryCloseTrade, so trade progress already uses the new score.
    private fun getStepInfo(intent: Intent): Map<String, Any?> {
        val info = HashMap<String, Any?>()
        if ("TRADE_CLOSED" == intent.action) {
            mProgress.currentLevel.score += 1
            info["trade"] = intent.getParcelableExtra<TradeInfo>("TRADE_DATA")
        }
        return info
    }

    private fun tryCloseTrade(intent: Intent) {
        if ("TRADE_CLOSED" == intent.action) {
            val trade = intent.getParcelableExtra<TradeInfo>("TRADE_DATA")
            if (trade != null) {
                handleTradeClosedEvent(trade)
            }
        }
    }

    // evaluate returns two flags, whether to advance and whether to store the current step. The
    // result is the step started here, or null when nothing advanced, the level finished, or the
    // group was empty.
    private fun checkMoveNext(intent: Intent): FlowStep? {
        val current = mProgress.currentLevel.currentStep ?: return null
        val (first, second) = current.transCondition!!.evaluate(intent)
        val changed = first
        val saveStep = second
        var startStep: FlowStep? = null
        if (changed) {
            val info = getStepInfo(intent)
            if (mProgress.currentLevel.tutorial != null && mProgress.currentLevel.tutorial!!.getFlow() != null) {
                val steps = mProgress.currentLevel.tutorial!!.getFlow().toMutableList()
                val level = mProgress.currentLevel
                val group = flowHandler.collectStepGroup(steps!!, level.stepIndex)
                // Analytics must run before stepIndex grows, because it numbers the steps from the
                // old index. For example, index 2 with a group of 3 logs steps 2, 3 and 4 and
                // leaves the index at 5.
                sendStepsAnalytics(group)
                level.stepIndex += group.size
                tryCloseTrade(intent)
                // Leveling up needs both the flow to be finished and the trade or experience
                // target of play mode to be met.
                if (mProgress.currentLevel.isFinished && isPlayModeFinished) {
                    moveNextLevel()
                } else {
                    preferences.edit()
                            .putString("CURRENT_LEVEL_PROGRESS", mFlowStateGson.toJson(level))
                            .putInt("LEVEL_UP", mProgress.level)
                            .putFloat("LEVEL_EXP", mProgress.progress.toFloat())
                            .apply()
                    if (!group.isEmpty()) {
                        resumeLevelProcess(info)
                        startStep = mProgress.currentLevel.currentStep
                    }
                }
            }
        }
        // Because this runs after any advance, the step stored is the new current step, which the
        // level listener later restores.
        if (saveStep) {
            val currentStep = mStepGson.toJson(mProgress.currentLevel.currentStep)
            preferences.edit().putString("KEY_CURRENT_STEP", currentStep).apply()
        }
        return startStep
    }

    override fun createFilter(): IntentFilter? {
        return null
    }

    override fun dispatchIntent(intent: Intent?) {
        if (intent != null) {
            if (intent.action == "CONFIG_UPDATED") {
                onConfigUpdated()
            } else {
                val step = checkMoveNext(intent)
                // The intent also reaches the offer processor when no step was started or the
                // started step is a mode step.
                if (step == null || !step.isNotMode()) {
                    offersProcessor.dispatchIntent(intent)
                }
            }
        }
    }

    override fun stop() {
        super.stop()
        // Removing the listener stops later progress changes from restarting steps and
        // re-registering the receiver.
        mProgress.currentLevel.removeCallback(mLevelListener)
    }

    /**
     * Reloads the level flow and its content while no step of the level is passed yet
     * and the current step is not a mode step.
     */
    override fun onConfigUpdated() {
        val step = mProgress.currentLevel.currentStep
        // A missing current step counts as not a mode step.
        val isTrade = step?.isNotMode() == true
        if (mProgress.currentLevel.stepIndex == 0 && mProgress.currentLevel.tutorial != null && !isTrade) {
            GlobalScope.launch(Dispatchers.Main) {
                Log.d("lLevel", "Start reload level " + mProgress.level)
                val loadedFlow = withContext(Dispatchers.IO) {
                    val flow = levelRepository.loadFlow(mProgress.level)!!
                    // The content for index 0 is requested before the rest from index 1, and the
                    // flow is attached only after both calls return.
                    levelContentTask.loadFirstContent(flow.flow.getFlow(), 0)
                    levelContentTask.startContentLoading(flow.flow.getFlow(), 1)
                    flow
                }
                setNextFlow(loadedFlow)
            }
        }
    }

    /**
     * Logs a completion event for each passed step.
     */
    private fun sendStepsAnalytics(steps: List<FlowStep>) {
        if (!steps.isEmpty()) {
            var startIndex = mProgress.currentLevel.stepIndex
            // The loop variable is unused; only the count of steps matters, giving one event per
            // step with consecutive indexes.
            for (level in steps) {
                analytics.logEvent(String.format("STEP_%d_%d_COMPLETED", mProgress.level, startIndex))
                startIndex++
            }
        }
    }

    // Without a tutorial nothing is started. With one, the current step must be non-null. The info
    // values can be null, such as a missing trade extra, even though the cast claims non-null
    // values.
    private fun resumeLevelProcess(info: Map<String, Any?> = emptyMap()) {
        val flowSteps = if (mProgress.currentLevel.tutorial == null) null else mProgress.currentLevel.tutorial!!.getFlow().toMutableList()
        val current = mProgress.currentLevel.currentStep
        if (flowSteps != null) {
            @Suppress("UNCHECKED_CAST")
            flowHandler.startStep(current!!, flowSteps, info as Map<String, Any>)
        }
    }

    private fun setNextFlow(flowWrapper: LevelFlowWrapper) {
        analytics.logUserPropertyInBackground("level_flow", flowWrapper.key)
        // The old progress is reset before the new flow is attached, and the flow's key is
        // recorded as a user property.
        mProgress.currentLevel.reset()
        mProgress.currentLevel.tutorial = flowWrapper.flow
    }
}
