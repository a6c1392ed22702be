/*
 * Shared base for the trade offers: it holds the pending flag and the injected analytics,
 * preferences, context and host. Subclasses set pending when a trade result qualifies and act on
 * it in hasPendingShow. The default hooks do nothing, and hasPendingShow and isDisabled both
 * return false, so a subclass overrides only what it needs. The show-history helpers keep counters
 * in preferences under a prefix plus the runtime class name.
 */
package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.cyvovia.game.models.TradeInfo;

import app.di.HostComponent;
import forex.base.viewmodels.TimedModel;

import forex.base.helper.AnalyticsHelper;

import java.util.Date;

public class BaseOffer extends TimedModel implements OfferListener {

    /**
     * Set by subclasses such as AdsBonusOffer when a result qualifies and cleared in their
     * hasPendingShow once the show starts.
     */
    boolean pending = false;

    AnalyticsHelper analytics;
    SharedPreferences prefs;
    Context context;
    HostComponent activityProvider;

    protected Handler handler;

    @Override
    public void onStart2() {
        stopAndNotify();
    }

    public void onTradeResult(TradeInfo result) {

    }

    public void onEvent(String event) {

    }

    @Override
    public void show() {

    }

    public boolean isDisabled() {
        return false;
    }

    public void resetState() {
    }

    public BaseOffer() {
        super();
        // Bound to the main looper, so posted work runs on the UI thread, as the toast in
        // TradeResultToastOffer needs.
        handler = new Handler(Looper.getMainLooper());
    }

    public boolean hasPendingShow() {
        return false;
    }

    long loadFirstShowTime() {
        // Keys append the runtime class name, so each subclass keeps its own first-show, last-show
        // and count values; 0 means nothing stored.
        if (prefs.contains("SHOWS_FT" + this.getClass().getName()))
            return prefs.getLong("SHOWS_FT" + this.getClass().getName(), 0);
        return 0;
    }

    long loadLastShowTime() {
        if (prefs.contains("SHOWS_LT" + this.getClass().getName()))
            return prefs.getLong("SHOWS_LT" + this.getClass().getName(), 0);
        return 0;
    }

    int loadShowCount() {
        return prefs.getInt("SHOWS_COUNT" + this.getClass().getName(), 0);
    }

    /**
     * The first-show time is written only when the count read before this call is 1; the count and
     * the last-show time are written together in one apply.
     */
    void recordShow() {
        int count = loadShowCount();
        SharedPreferences.Editor editor = prefs.edit();
        if (count == 1)
            editor.putLong("SHOWS_FT" + this.getClass().getName(), new Date().getTime());
        editor.putInt("SHOWS_COUNT" + this.getClass().getName(), count + 1)
                .putLong("SHOWS_LT" + this.getClass().getName(), new Date().getTime()).apply();
    }

}
