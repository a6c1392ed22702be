/*
 * Static setters that each write one package-private field of OfferReceiver. The constructor of
 * OfferReceiver reads the offer fields right after its injection call, so every offer it lists
 * must be assigned by then. player and analytics are read later, when broadcasts are dispatched.
 */
package forex.base.logic;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.AnalyticsHelper;
import app.offers.bonus.AdsBonusOffer;
import app.offers.bonus.BigLossOffer;
import app.offers.bonus.DoubleBalanceOffer;
import app.offers.bonus.InstallPartnerOffer;
import app.offers.bonus.LoseStreakAnalytics;
import app.offers.bonus.PositiveTradesOffer;
import app.offers.bonus.RateBonusOffer;
import app.offers.bonus.TradeResultDialogOffer;
import app.offers.bonus.TradeResultToastOffer;
import app.offers.bonus.TransactionsListOffer;

public final class OfferReceiverInjector {
  public static void injectWheelOffer(OfferReceiver instance, InstallPartnerOffer wheelOffer) {
    instance.wheelOffer = wheelOffer;
  }

  public static void injectCardOffer(OfferReceiver instance, TradeResultDialogOffer cardOffer) {
    instance.cardOffer = cardOffer;
  }

  public static void injectTradeOffer(OfferReceiver instance, RateBonusOffer tradeOffer) {
    instance.tradeOffer = tradeOffer;
  }

  public static void injectRewardOffer(OfferReceiver instance, DoubleBalanceOffer rewardOffer) {
    instance.rewardOffer = rewardOffer;
  }

  public static void injectBonusOffer(OfferReceiver instance, PositiveTradesOffer bonusOffer) {
    instance.bonusOffer = bonusOffer;
  }

  public static void injectUpgradeOffer(OfferReceiver instance, TradeResultToastOffer upgradeOffer) {
    instance.upgradeOffer = upgradeOffer;
  }

  public static void injectPairOffer(OfferReceiver instance, BigLossOffer pairOffer) {
    instance.pairOffer = pairOffer;
  }

  public static void injectDailyOffer(OfferReceiver instance, TransactionsListOffer dailyOffer) {
    instance.dailyOffer = dailyOffer;
  }

  /**
   * promoOffer is the first entry in OfferReceiver's priority list, so it gets every event first.
   */
  public static void injectPromoOffer(OfferReceiver instance, LoseStreakAnalytics promoOffer) {
    instance.promoOffer = promoOffer;
  }

  public static void injectSurveyOffer(OfferReceiver instance, AdsBonusOffer surveyOffer) {
    instance.surveyOffer = surveyOffer;
  }

  public static void injectPlayerOffer(OfferReceiver instance, PartnerOpenReceiver playerOffer) {
    instance.playerOffer = playerOffer;
  }

  /**
   * player is read on every broadcast to check whether the account is active, so it must be set
   * before any broadcast arrives.
   */
  public static void injectPlayer(OfferReceiver instance, Workspace player) {
    instance.player = player;
  }

  /**
   * analytics is used only when an offer reports a pending show.
   */
  public static void injectAnalytics(OfferReceiver instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
