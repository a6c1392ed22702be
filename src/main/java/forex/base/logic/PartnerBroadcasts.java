/*
 * Sends the app's game and partner events as local broadcasts through one LocalBroadcastManager
 * held in a static field, and groups string constants for promotion, statistics and screen names.
 * init must run before any send method, because those use the field without a null check. The
 * OPEN_PARTNER broadcast carries its data as JSON, which PartnerOpenReceiver parses back into
 * PartnerOpenData.
 */
package forex.base.logic;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.TradeInfo;

import com.google.gson.Gson;

import forex.base.models.partner.PartnerOpenData;

public class PartnerBroadcasts {
    /**
     * Set only by init and null until then.
     */
    private static LocalBroadcastManager broadcastManager;

    public static void init(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    public static void broadcastTradeOpened(TradeInfo tradeInfo) {
        // Sends two broadcasts in sequence: the trade data first, then a separate daily bonus
        // check request with no extras.
        Intent intent = new Intent("TRADE_OPENED");
        intent.putExtra("TRADE_DATA", tradeInfo);
        broadcastManager.sendBroadcast(intent);

        broadcastManager.sendBroadcast(new Intent("ACTION_SCHEDULE_DAILY_BONUS_CHECK"));
    }

    /**
     * Same as sendPartnerOpenWithFlag with the flag set to true.
     */
    public static void sendPartnerOpen(String partnerId, String type, String uri) {
        sendPartnerOpenWithFlag(partnerId, type, uri, true);
    }

    public static void sendPartnerOpenWithFlag(String partnerId, String type, String uri, boolean inIntentFlag) {
        Intent partnerIntent = new Intent("OPEN_PARTNER");
        // The constructor takes the URI before the type, the reverse of this method's parameter
        // order.
        PartnerOpenData openData = new PartnerOpenData(partnerId, uri, type, inIntentFlag);
        String json = new Gson().toJson(openData);
        Log.d("Partner", "Send intent with data: " + json);
        // The data travels as a JSON string under partner_open;
        // PartnerOpenReceiver.handleOpenPartner reads that key and ignores the broadcast when it
        // is missing or empty.
        partnerIntent.putExtra("partner_open", json);
        broadcastManager.sendBroadcast(partnerIntent);
    }

    public static void broadcastNewGame() {
        broadcastManager.sendBroadcast(new Intent("NEW_GAME_STARTED"));
    }

    public static void broadcastBalanceChanged(double balance) {
        Intent intent =  new Intent("CHANGE_BALANCE");
        // The balance is stored as a double extra, so receivers must read it with getDoubleExtra.
        intent.putExtra("BALANCE_DATA", balance);
        broadcastManager.sendBroadcast(intent);
    }

    public static void broadcastTradeClosed(TradeInfo tradeInfo, int slotIndex) {
        Intent intent = new Intent("TRADE_CLOSED");

        intent.putExtra("INSTRUMENT_ID", tradeInfo.getDuration());
        intent.putExtra("TRADE_DATA", tradeInfo);
        intent.putExtra("SLOT_INDEX", slotIndex);

        broadcastManager.sendBroadcast(intent);
    }

    public static void broadcastResultClosed(TradeInfo tradeInfo) {
        Intent intent = new Intent("RESULT_CLOSED");
        intent.putExtra("TRADE_DATA", tradeInfo);
        broadcastManager.sendBroadcast(intent);
    }

    public static void broadcastTrackerPostback(String event) {
        Intent intent = new Intent("TRACKER_POSTBACK");
        intent.putExtra("EVENT", event);
        broadcastManager.sendBroadcast(intent);
    }


    public static class PromotionKeys {
        public static String promotionSource = "PROMOTION";
    }

    public static class StatisticsKeys {
        public static String preferencesName  = "STATISTICS_SHARED_PREFERENCES";
        public static String tradesCountKey = "statistics.trades.count";
        public static String gameOverCountKey = "statistics.game.over.count";
    }

    /**
     * PartnerOpenReceiver compares screen names against mainScreen to decide when to check for a
     * poll.
     */
    public static class ScreenNames {
        public static String mainScreen = "Main";
        public static String landingScreen = "landing";
        public static String successTradeScreen = "success_trade";
        public static String topBrokersScreen = "top_brokers";
        public static String topBrokersNativeScreen = "top_brokers_native";
        public static String faqScreen = "faq";
        public static String profileRealAccountScreen = "profile-real-account";
        public static String tutorialScreen = "tutorial";
        public static String assistantTradeNowScreen = "assistent_trade_now";
        public static String pseudoBotScreen = "pseudo_bot";
        public static String storyScreen = "story";
    }
}
