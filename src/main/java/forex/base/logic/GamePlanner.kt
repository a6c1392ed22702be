/*
 * Gathers the injected game processors into one list shared by all instances, and stops them on
 * teardown. Creating an instance injects its dependencies and fills the shared list only if it is
 * empty. It then registers the instance with GameApplication as its session store. onDestroy
 * reverses this: it unregisters, calls stop on every listed processor in insertion order, and
 * empties the list.
 */
package forex.base.logic

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.AppComponentHolder
import app.di.GameApplication
import java.util.LinkedList
import javax.inject.Inject

class GamePlanner(application: GameApplication) {
    private var mbIsDestroyed = false

    @Inject
    lateinit var userLevelsProcessor: UserLevelsProcessor

    @Inject
    lateinit var mLocalBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var mGameOverProcessor: GameOverReceiver
    @Inject
    lateinit var mAchievementsProcessor: AchievementReceiver

    @Inject
    lateinit var mPlayerTriggersProcessor: BalanceReceiver

    @Inject
    lateinit var mAwardProcessor: AwardReceiver


    @Inject
    lateinit var statIndicatorProcessor: TraderIndicatorProcessor

    @Inject
    lateinit var mTradeHoldProcessor: TradeHoldProcessor
    @Inject
    lateinit var mPairReplaceProcessor: BonusService

    @Inject
    lateinit var mTraderFailProcessor: TradeFailReceiver
    @Inject
    lateinit var mSupportAnalyticsProcessor: SyncService
    @Inject
    lateinit var mTradeProcessor: TradeCorrectorManager

    init {
        // Injection must come before initAnalyzers, which reads the lateinit processor fields.
        AppComponentHolder.getComponent(application)?.inject(this)
        initAnalyzers()
        GameApplication.setSessionStore(this)
    }

    // Processors are shared across instances; only fill the list once
    private fun initAnalyzers() {
        // With two instances created as A then B, A adds the eleven processors and B adds none. If
        // A is then destroyed, the list is empty even while B lives.
        if (processors.isEmpty() && !mbIsDestroyed) {
            processors.add(mGameOverProcessor)
            processors.add(userLevelsProcessor)
            processors.add(mAchievementsProcessor)
            processors.add(mPlayerTriggersProcessor)
            processors.add(mAwardProcessor)

            processors.add(statIndicatorProcessor)
            processors.add(mTradeHoldProcessor)
            processors.add(mPairReplaceProcessor)
            processors.add(mTraderFailProcessor)
            processors.add(mSupportAnalyticsProcessor)
            processors.add(mTradeProcessor)
        }
    }

    fun onDestroy() {
        GameApplication.setSessionStore(null)
        if (!processors.isEmpty()) {
            processors.forEach {
                it.stop()
            }
            processors.clear()
        }
        mbIsDestroyed = true
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every GamePlanner and outlives any one of
         * them.
         */
        private val processors = LinkedList<BaseReceiver>()
    }
}
