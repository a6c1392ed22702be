/*
 * Base for local-broadcast listeners: a subclass names its actions in createFilter(), the
 * constructor registers it with the LocalBroadcastManager, and each delivered Intent goes through
 * onReceive to dispatchIntent, which unpacks the extras and calls one empty hook for the subclass
 * to override. stop() undoes the registration. The subclass's filter decides which hooks can fire,
 * because the switch itself accepts every action it lists.
 */
package forex.base.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.TradeInfo;

import com.toolkit.screen.ScreenChange;

abstract public class BaseReceiver extends BroadcastReceiver implements PartnerStateMarker {

    protected LocalBroadcastManager localManager;
    
    /**
     * createFilter() is called here, in the superclass constructor, before any subclass field is
     * assigned, so an override must build its filter without reading its own fields; a null filter
     * leaves the receiver unregistered.
     */
    public BaseReceiver(LocalBroadcastManager localManager) {
        this.localManager = localManager;
        IntentFilter intentFilter = createFilter();
        if (intentFilter != null) {
            this.localManager.registerReceiver(this, intentFilter);
        }
    }

    // Routes each broadcast action to its callback
    protected void dispatchIntent(Intent intent) {
        // Intents without an action are ignored, and so are actions the switch does not list.
        if (intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {
                case "NEW_GAME_STARTED":
                    onNewGameStarted();
                    break;
                case "TRADE_OPENED":
                    // TRADE_OPENED, TRADE_CLOSED, RESULT_SHOWED and RESULT_CLOSED all read the
                    // same TRADE_DATA extra, which reaches the hook as null when it is absent.
                    TradeInfo tradeOpenData = intent.getParcelableExtra("TRADE_DATA");
                    onTradeOpened(tradeOpenData);
                    break;
                case "CHANGE_BALANCE":
                    // A missing BALANCE_DATA extra is passed on as 0.0.
                    double balanceData = intent.getDoubleExtra("BALANCE_DATA", 0.0d);
                    onBalanceChanged(balanceData);
                    break;
                case "TRADE_CLOSED":
                    TradeInfo tradeCloseData = intent.getParcelableExtra("TRADE_DATA");
                    onTradeClosed(tradeCloseData);
                    break;
                case "RESULT_SHOWED":
                    TradeInfo resultShowData = intent.getParcelableExtra("TRADE_DATA");
                    onResultShowed(resultShowData);
                    break;
                case "RESULT_CLOSED":
                    TradeInfo resultCloseData = intent.getParcelableExtra("TRADE_DATA");
                    onResultClosed(resultCloseData);
                    break;
                case "AWARD_RECEIVED": {
                    // Awards use their own extra key, PARAM_AWARD, not TRADE_DATA.
                    AwardBase awardData = intent.getParcelableExtra("PARAM_AWARD");
                    onAwardReceived(awardData);
                    break;
                }
                case "CONFIG_UPDATED":
                    onConfigUpdated();
                    break;
                case "TRACKER_POSTBACK":
                    String event = intent.getStringExtra("EVENT");
                    onTrackerPostback(event);
                    break;
                case "ACTION_SCREEN_CHANGED":
                    // A null bundle gives a ScreenChange built from empty strings.
                    onScreenChanged(toScreenInfo(intent.getExtras()));
                    break;
                case "ACTION_SCREEN_CLOSED":
                    onScreenClosed(toScreenInfo(intent.getExtras()));
                    break;
            }
        }
    }

    public void stop() {
        unregisterReceiver();
    }

    @Override
    public void onNewGameStarted() {

    }

    @Override
    public void onTradeOpened(TradeInfo data) {

    }

    @Override
    public void onBalanceChanged(double balance) {

    }

    @Override
    public void onTradeClosed(TradeInfo data) {

    }

    @Override
    public void onResultShowed(TradeInfo data) {

    }

    @Override
    public void onResultClosed(TradeInfo data) {

    }

    @Override
    public void onAwardReceived(AwardBase data) {

    }

    /**
     * This hook and onTrackerPostback are protected, so they cannot implement a method of the
     * interface; subclasses override them directly.
     */
    protected void onConfigUpdated() {
    }

    @Override
    public void onScreenChanged(ScreenChange screenInfo) {

    }

    @Override
    public void onScreenClosed(ScreenChange screenInfo) {

    }

    protected void onTrackerPostback(String event) {

    }

    protected void unregisterReceiver() {
        // Any exception from unregistering is logged and swallowed, so stop() does not throw from
        // here.
        try {
            localManager.unregisterReceiver(this);
        } catch (Exception e) {
            Log.e("FenmeTec", "Cannot unregister broadcast receiver in processor: " + e.getLocalizedMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // All delivery goes through dispatchIntent, and the Context is not used.
        dispatchIntent(intent);
    }
    
    private ScreenChange toScreenInfo(Bundle bundle) {
        String screenName = "";
        String previousScreenName = "";
        String previousContentKey = "";
        String screenUniqueId = "";
        if (bundle != null) {
            // Each key falls back to an empty string when it is missing.
            screenName = bundle.getString("screen_name", "");
            previousScreenName = bundle.getString("previous_screen_name", "");
            previousContentKey = bundle.getString("previous_content_key", "");
            screenUniqueId = bundle.getString("SCREEN_UNIQUE_ID", "");
        }
        // Only the screen name, previous screen name and previous content key go into the
        // ScreenChange.
        return new ScreenChange(screenName, previousScreenName, previousContentKey);
    }
    
    protected abstract IntentFilter createFilter();
    
    /**
     * Same as the one-argument constructor, but a false register flag skips createFilter() and
     * registration entirely.
     */
    public BaseReceiver(LocalBroadcastManager localBroadcastManager, boolean register) {
        this.localManager = localBroadcastManager;
        if (register) {
            IntentFilter intentFilter = createFilter();
            if (intentFilter != null) {
                this.localManager.registerReceiver(this, intentFilter);
            }
        }
    }
}
