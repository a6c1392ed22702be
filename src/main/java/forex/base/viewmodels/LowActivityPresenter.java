/*
 * Drives a countdown shown while the market is inactive. The constructor injects its helpers,
 * reads the saved notify flag, resolves the tutorial link from remote config and starts a
 * one-second CountDownTimer. Each tick formats the remaining time as hours:minutes:seconds into
 * timeText and notifies bound observers; cancelTimer stops it. setNotifyOn logs the change and
 * saves the flag under the same preference key that the constructor reads.
 */
package forex.base.viewmodels;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.remoteconfig.ConfigLoader;
import app.res.BR;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.MarketHours;
import forex.base.models.MarketState;
import forex.base.util.assistant.CreativeLinkResolver;

import org.joda.time.Period;

import java.util.Locale;

/**
 * Dialog presenter for the dialog which will be shown, when there no activity on the market and should tell when the market will become active.
 */

public class LowActivityPresenter extends ObservableModel {

    private CreativeLink link;
    private boolean notifyOn;
    private String timeText;
    private StringBuilder timeBuilder;
    private CountDownTimer timer;
    private SharedPreferences preferences;

    /**
     * Both fields are filled by injection in injectMembers, and the constructor uses assistant
     * right after that.
     */
    CreativeLinkResolver assistant;
    AnalyticsHelper analytics;

    public LowActivityPresenter(Context context) {
        injectMembers(context);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        timeBuilder = new StringBuilder();
        notifyOn = preferences.getBoolean("market_active_event", false);
        link = ConfigLoader.getConfig(context).stock_time_screen.getTutorialLink();
        // A null link is only logged and skipped here. createLinkItem reads link without a check,
        // so it expects a non-null link.
        if (link != null) {
            assistant.resolve(link);
        } else {
            Log.e("lCreative", "NullPointer: Tutorial link for LowActivityDialog is null");
        }

        // When MarketState reports closed, the countdown targets MarketHours' close time;
        // otherwise it targets the open time.
        startTimer(MarketState.INSTANCE.isClosed() ? MarketHours.getMillisUntilClose() : MarketHours.getMillisUntilOpen());
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public CreativeLinkItem createLinkItem() {
        CreativeLinkItem item = new CreativeLinkItem(link.getKey(), -1);
        item.setLink(link);
        return item;
    }

    public String getTimeText() {
        return timeText;
    }

    public boolean isNotifyOn() {
        return notifyOn;
    }

    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * Updates the in-memory flag first, then logs ON or OFF and persists it under the key the
     * constructor reads, so the choice survives recreating the presenter.
     */
    public void setNotifyOn(boolean notifyOn) {
        this.notifyOn = notifyOn;
        analytics.logEvent(notifyOn ? "STOCK_TIME_DLG_NOTIFY_ON" : "STOCK_TIME_DLG_NOTIFY_OFF");
        preferences.edit().putBoolean("market_active_event", notifyOn).apply();
    }

    private void startTimer(long millis) {
        // At most one timer exists: a call while one is set is ignored. Both onFinish and
        // cancelTimer clear the field, so a later start can create a new one.
        if (timer == null) {
            timer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Hours are shown as days*24 plus hours. For example, 90,061,000 ms normalizes
                    // to 1 day 1 h 1 min 1 s and prints 25:01:01. The shared builder is cleared
                    // after each tick so the next one starts empty.
                    Period period = new Period(millisUntilFinished).normalizedStandard();

                    timeBuilder.append(String.format(Locale.getDefault(), "%02d", period.getDays() * 24 + period.getHours()));
                    timeBuilder.append(":");
                    timeBuilder.append(String.format(Locale.getDefault(), "%02d", period.getMinutes()));
                    timeBuilder.append(":");
                    timeBuilder.append(String.format(Locale.getDefault(), "%02d", period.getSeconds()));
                    updateTime(timeBuilder.toString());
                    timeBuilder.setLength(0);
                }

                @Override
                public void onFinish() {
                    timer = null;
                    updateTime("00:00:00");
                }
            }.start();
        }
    }

    /**
     * Stores the text, then fires a property-change notification with the timeText id so
     * data-bound views reread getTimeText.
     */
    private void updateTime(String text) {
        timeText = text;
        notifyFieldChanged(BR.timeText);
    }
}
