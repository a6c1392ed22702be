package forex.base.logic

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di.ComponentInjector
import forex.base.ForexApp
import java.util.LinkedList
import javax.inject.Inject

class GamePlanner(application: ForexApp) : IGameListener {
    private var mbIsDestroyed = false

    @Inject
    lateinit var userLevelsProcessor: UserLevelsProcessor

    @Inject
    lateinit var mLocalBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var mGameOverProcessor: GameOverProcessor
    @Inject
    lateinit var mAchievementsProcessor: AchievementsProcessor

    @Inject
    lateinit var mPlayerTriggersProcessor: PlayerTriggersProcessor

    @Inject
    lateinit var mAwardProcessor: AwardProcessor


    @Inject
    lateinit var statIndicatorProcessor: TraderIndicatorProcessor

    @Inject
    lateinit var mTradeHoldProcessor: TradeHoldProcessor
    @Inject
    lateinit var mPairReplaceProcessor: PairReplaceProcessor

    @Inject
    lateinit var mTraderFailProcessor: TraderFailProcessor
    @Inject
    lateinit var mSupportAnalyticsProcessor: SupportAnalyticsProcessor
    @Inject
    lateinit var mTradeProcessor: TradeProcessor

    init {
        ComponentInjector.injectApplication(application)?.inject(this)
        initAnalyzers()
        ForexApp.setSessionStore(this)
    }

    // Processors are shared across instances; only fill the list once
    private fun initAnalyzers() {
        if (processors.isEmpty() && !mbIsDestroyed) {
            processors.add(mGameOverProcessor)
            processors.add(userLevelsProcessor)
            processors.add(mAchievementsProcessor)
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
        ForexApp.setSessionStore(null)
        if (!processors.isEmpty()) {
            processors.forEach {
                it.stop()
            }
            processors.clear()
        }
        mbIsDestroyed = true
    }

    companion object {
        private val processors = LinkedList<BaseReceiver>()
    }
}
