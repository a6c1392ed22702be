/*
 * Assigns collaborators into a GamePlanner after it has been constructed, one static method per
 * field, each doing a single plain assignment. The target fields are reached directly, so they
 * must stay visible within the forex.base.logic package; nothing here checks for null, enforces an
 * order between calls or stops a later call from replacing an earlier value.
 */
package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Static setters that write dependencies straight into GamePlanner fields.
 */
public final class BaseFieldInjector {
    /**
     * Writes userLevelsProcessor, one of the two target fields here without the m prefix; the
     * other is statIndicatorProcessor.
     */
    public static void injectUserLevelsProcessor(GamePlanner instance,
                                           UserLevelsProcessor userLevelsProcessor) {
        instance.userLevelsProcessor = userLevelsProcessor;
    }
    public static void injectLocalBroadcastManager(GamePlanner instance,
                                              LocalBroadcastManager broadcastManager) {
        instance.mLocalBroadcastManager = broadcastManager;
    }
    /**
     * The GameOverReceiver is stored in the field named mGameOverProcessor, so search for that
     * name when tracing where the receiver is used.
     */
    public static void injectGameOverProcessor(GamePlanner instance,
                                            GameOverReceiver gameOverReceiver) {
        instance.mGameOverProcessor = gameOverReceiver;
    }
    public static void injectAchievementsProcessor(GamePlanner instance,
                                            AchievementReceiver achievementsProcessor) {
        instance.mAchievementsProcessor = achievementsProcessor;
    }
    public static void injectPlayerTriggersProcessor(GamePlanner instance,
                                          BalanceReceiver playerTriggersProcessor) {
        instance.mPlayerTriggersProcessor = playerTriggersProcessor;
    }
    public static void injectAwardProcessor(GamePlanner instance,
                                             AwardReceiver awardProcessor) {
        instance.mAwardProcessor = awardProcessor;
    }
    public static void injectStatIndicatorProcessor(GamePlanner instance,
                                          TraderIndicatorProcessor statIndicatorProcessor) {
        instance.statIndicatorProcessor = statIndicatorProcessor;
    }
    public static void injectTradeHoldProcessor(GamePlanner instance,
                                                 TradeHoldProcessor tradeHoldProcessor) {
        instance.mTradeHoldProcessor = tradeHoldProcessor;
    }
    /**
     * Accepts a BonusService and stores it as mPairReplaceProcessor.
     */
    public static void injectPairReplaceProcessor(GamePlanner instance,
                                          BonusService pairReplaceProcessor) {
        instance.mPairReplaceProcessor = pairReplaceProcessor;
    }
    public static void injectTraderFailProcessor(GamePlanner instance,
                                           TradeFailReceiver traderFailProcessor) {
        instance.mTraderFailProcessor = traderFailProcessor;
    }
    /**
     * Stores a SyncService in mSupportAnalyticsProcessor.
     */
    public static void injectSupportAnalyticsProcessor(GamePlanner instance,
                                         SyncService supportAnalyticsProcessor) {
        instance.mSupportAnalyticsProcessor = supportAnalyticsProcessor;
    }
    /**
     * Stores the TradeCorrectorManager in mTradeProcessor.
     */
    public static void injectTradeProcessor(GamePlanner instance,
                                             TradeCorrectorManager tradeProcessor) {
        instance.mTradeProcessor = tradeProcessor;
    }
}
