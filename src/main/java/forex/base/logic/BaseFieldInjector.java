package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Static setters that write dependencies straight into GamePlanner fields; the method names do not
 * match the types they assign, so match by parameter type.
 */
public final class BaseFieldInjector {
    /**
     * Assigns the UserLevelsProcessor despite the wallet name.
     */
    public static void injectWalletService(GamePlanner instance,
                                           UserLevelsProcessor userLevelsProcessor) {
        instance.userLevelsProcessor = userLevelsProcessor;
    }
    public static void injectBroadcastManager(GamePlanner instance,
                                              LocalBroadcastManager broadcastManager) {
        instance.mLocalBroadcastManager = broadcastManager;
    }
    /**
     * Assigns the GameOverReceiver despite the partner name.
     */
    public static void injectPartnerService(GamePlanner instance,
                                            GameOverReceiver gameOverReceiver) {
        instance.mGameOverProcessor = gameOverReceiver;
    }
    /**
     * Assigns the AchievementReceiver despite the network name.
     */
    public static void injectNetworkService(GamePlanner instance,
                                            AchievementReceiver achievementsProcessor) {
        instance.mAchievementsProcessor = achievementsProcessor;
    }
    /**
     * Assigns the BalanceReceiver to the player triggers field.
     */
    public static void injectTradeService(GamePlanner instance,
                                          BalanceReceiver playerTriggersProcessor) {
        instance.mPlayerTriggersProcessor = playerTriggersProcessor;
    }
    public static void injectSettingsService(GamePlanner instance,
                                             AwardReceiver awardProcessor) {
        instance.mAwardProcessor = awardProcessor;
    }
    public static void injectChartService(GamePlanner instance,
                                          TraderIndicatorProcessor statIndicatorProcessor) {
        instance.statIndicatorProcessor = statIndicatorProcessor;
    }
    public static void injectNotificationService(GamePlanner instance,
                                                 TradeHoldProcessor tradeHoldProcessor) {
        instance.mTradeHoldProcessor = tradeHoldProcessor;
    }
    /**
     * Assigns the BonusService to the pair replace field.
     */
    public static void injectBonusService(GamePlanner instance,
                                          BonusService pairReplaceProcessor) {
        instance.mPairReplaceProcessor = pairReplaceProcessor;
    }
    public static void injectReportService(GamePlanner instance,
                                           TradeFailReceiver traderFailProcessor) {
        instance.mTraderFailProcessor = traderFailProcessor;
    }
    /**
     * Assigns the SyncService to the support analytics field.
     */
    public static void injectSyncService(GamePlanner instance,
                                         SyncService supportAnalyticsProcessor) {
        instance.mSupportAnalyticsProcessor = supportAnalyticsProcessor;
    }
    public static void injectReminderService(GamePlanner instance,
                                             TradeCorrectorManager tradeProcessor) {
        instance.mTradeProcessor = tradeProcessor;
    }
}
