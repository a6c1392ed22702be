/*
 * Works out market open and close instants in UTC from the strings held by MarketState, uses fixed
 * weekly times when those strings are absent, and turns them into millisecond delays for
 * notifications. The instance methods keep a two-slot history in the default SharedPreferences.
 * saveOpenDate moves the stored date into a "previous" slot before it writes the new one, and the
 * getters read that previous slot back.
 */
package forex.base.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import app.remoteconfig.ConfigLoader;

import forex.base.models.MarketState;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class MarketHours {

    private SharedPreferences preferences;

    private static DateTimeFormatter dateFormatter;

    static{
        // Stored and received dates must match this pattern and are read as UTC; text that does
        // not match makes parseDateTime throw IllegalArgumentException.
        dateFormatter = DateTimeFormat.forPattern("YYYY-MM-dd HH:mm:ss").withZoneUTC();
    }

    public MarketHours(Context context){
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * True only when config exists, weekend trading is off and the market is closed.
     */
    public static boolean isMarketClosedForTrading(Context context){
        return ConfigLoader.getConfig(context) != null
                && !ConfigLoader.getConfig(context).is_market_open_weekend && MarketState.INSTANCE.isClosed();
    }

    public static boolean isMarketOpenEventEnabled(Context context){
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("market_open_event", true);
    }

    public static Bundle buildNotificationBundle(Context context){
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_NOTIFICATION_TYPE", 2);
        // The delay is negative once the close time has passed, because Duration keeps the sign of
        // end minus start.
        bundle.putLong("KEY_NOTIFICATION_DELAY", MarketHours.getMillisUntilClose());
        // The preference defaults to true, so when nothing is set the notification is sent rather
        // than cancelled.
        bundle.putString("KEY_NOTIFICATION_ACTION", isMarketOpenEventEnabled(context) ? "NOTIFICATION_ACTION_SEND" : "NOTIFICATION_ACTION_CANCEL"  );
        return bundle;
    }

    private static DateTime parseOpenTime() {
        String openDate = MarketState.INSTANCE.getOpenDate();
        return openDate != null
                ? dateFormatter.parseDateTime(openDate)
                : new DateTime(DateTimeZone.UTC).withDayOfWeek(5).withTime(23, 0, 0, 0);
    }

    public static long getMillisUntilOpen() {
        DateTime now = new DateTime(DateTimeZone.UTC);
        DateTime timeUntilOpen = parseOpenTime();

        return new Duration(now, timeUntilOpen).getMillis();
    }

    public static long getMillisUntilClose() {
        DateTime now = new DateTime(DateTimeZone.UTC);
        DateTime timeUntilOpen = parseCloseTime();

        return new Duration(now, timeUntilOpen).getMillis();
    }

    private static DateTime parseCloseTime() {
        String closeDate = MarketState.INSTANCE.getCloseDate();
        return closeDate != null
                ? dateFormatter.parseDateTime(closeDate)
                : new DateTime(DateTimeZone.UTC).withDayOfWeek(7).withTime(23, 0, 0, 0);
    }

    private DateTime getPrevOpenDate(){
        String dateText = preferences.getString("KEY_PREV_OPEN_DATE", "");
        // An empty string means nothing has been saved yet; the default is then Sunday 23:00 UTC
        // one week back.
        return dateText.isEmpty() ? new DateTime(DateTimeZone.UTC).minusWeeks(1).withDayOfWeek(7).withTime(23, 0, 0, 0)
                : dateFormatter.parseDateTime(dateText);
    }

    public long getPrevOpenMillis(){
        return getPrevOpenDate().getMillis();
    }

    public void saveOpenDate(){

        String prevDate = preferences.getString("KEY_OPEN_DATE", "");

        String newDate = MarketState.INSTANCE.getCloseDate();
        // It writes only when a close date exists and differs from the stored one, so repeated
        // calls with the same value leave the previous slot unchanged.
        if(newDate != null && !newDate.equals(prevDate)) {

                        preferences.edit()
                            .putString("KEY_PREV_OPEN_DATE", prevDate)
                            .putString("KEY_OPEN_DATE", newDate)
                            .apply();
        }
    }

    /**
     * Reads the same previous-date slot as getPrevOpenMillis.
     */
    public long getStoredOpenMillis(){
        return getPrevOpenDate().getMillis();
    }
}
