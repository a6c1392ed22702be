/*
 * Sends analytics events to Firebase Analytics and, through the nested FacebookEvents, to the
 * Facebook App Events logger. Each event name also gets a count and last-time record, stored as
 * JSON in the LOG_EVENTS preferences. Screen tracking works on a String stack owned by each
 * BaseActivity: pushScreen, setScreen and popScreen change that stack, and sendScreenChanged
 * reports the current screen to Firebase and broadcasts ACTION_SCREEN_CHANGED through
 * LocalBroadcastManager. User properties are compared with the values cached in the default
 * preferences and resent only on change. The constructor must run first: it builds the Gson used
 * for records, initializes the Facebook logger and checks the first-start state against the trades
 * table.
 */
package forex.base.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import app.settings.AvatarTapState;
import com.toolkit.screen.ScreenChange;
import app.callbacks.ResultCallback;

import forex.base.activities.BaseActivity;
import forex.base.util.AsyncTaskEx;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import app.database.AppDatabase;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;

public class AnalyticsHelper {

    /**
     * Holds the Facebook logger in a static field shared by every AnalyticsHelper; until
     * initialize has run, facebookLogger is null and logMappedEvent drops events silently.
     */
    static class FacebookEvents {
        static Map<String, String> eventMapping = new HashMap<>();
        private static AppEventsLogger facebookLogger;
        
        static {
            // Internal event names mapped to Facebook event names
            eventMapping.put("TOP_BROKERS_SHOW", "AdImpression");
            eventMapping.put("SHOW_OFFER_IN_RESULT_DLG", "AdImpression");
            eventMapping.put("OPEN_PARTNER", "AdClick");
            eventMapping.put("REGISTRATION_PARTNER", "fb_mobile_initiated_checkout");
        }

        static void initialize(GameApplication application) {
            facebookLogger = application.getFacebookAnalytics();
        }



        /**
         * The internal name is first translated through eventMapping and the result then chooses
         * how it is logged. For example, REGISTRATION_PARTNER becomes fb_mobile_initiated_checkout
         * and is logged with value 6.89, while OPEN_PARTNER becomes AdClick and takes the default
         * branch. Unmapped names such as INSTALL_PARTNER or FTD_PARTNER keep their name and reach
         * their own case. The null check must come before the switch, because switching on a null
         * String throws.
         */
        static void logMappedEvent(String eventName, Bundle bundle) {
            // Check if we have a mapping for this event
            if(eventMapping.containsKey(eventName)) {
                eventName = eventMapping.get(eventName);
            }

            // Log the event
            if(eventName != null && !eventName.isEmpty() && facebookLogger != null) {
                // For commerce events, log with value information
                switch(eventName) {
                    case "INSTALL_PARTNER":
                        facebookLogger.logEvent("fb_mobile_add_to_cart", 4.82, bundle);
                        break;
                    case "fb_mobile_initiated_checkout":
                        facebookLogger.logEvent("fb_mobile_initiated_checkout", 6.89, bundle);
                        break;
                    case "FTD_PARTNER":
                        facebookLogger.logPurchase(new BigDecimal(100), Currency.getInstance("USD"), bundle);
                        break;
                    default:
                        facebookLogger.logEvent(eventName, bundle);
                        break;
                }
            }
        }

        /**
         * Any exception from updating the user properties is swallowed, so a failure never reaches
         * the caller.
         */
        static void logSimpleEvent(String key, String value) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(key, value);
                AppEventsLogger.updateUserProperties(bundle, null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Serialized to JSON per event name; because timestamp is set when the record is created, each
     * write stores the time of that write.
     */
    private static class EventRecord
    {
        public Date timestamp = new Date();
        public long count = 1;
    }

    /**
     * A new record is always written, with a fresh timestamp and the stored count plus one. For
     * example, a stored count of 3 is written back as 4. A missing or unparsable record gives null
     * from getEventRecord, so the count starts again at 1.
     */
    private void incrementEventCount(String eventName)
    {
        EventRecord event = new EventRecord();
        if(getEventRecord(eventName) != null)         {
            EventRecord prev_event = getEventRecord(eventName);
            if(prev_event != null)
            {
                event.count = prev_event.count + 1;
            }
        }
        if(eventPrefs != null)
            eventPrefs.edit().putString(eventName, gson.toJson(event)).apply();
    }

    public Date getLastEventTime(String eventName)
    {
        EventRecord ev = getEventRecord(eventName);
        if(ev == null) return null;
        return ev.timestamp;
    }

    /**
     * Starts from a record whose count is 0, so an event never logged gives 0 and a parse error
     * leaves the 0 in place.
     */
    public long getEventCount(String eventName)
    {
        EventRecord event = new EventRecord();
        event.count = 0;
        if(eventPrefs != null && eventPrefs.contains(eventName)) {
            try {
                event = gson.fromJson(eventPrefs.getString(eventName, ""), EventRecord.class);
            } catch (Exception e) {
            }
        }
        return event.count;
    }

    /**
     * Returns null when the event was never recorded or its stored JSON cannot be parsed.
     */
    public EventRecord getEventRecord(String eventName)
    {
        EventRecord event = null;
        if(eventPrefs != null && eventPrefs.contains(eventName)) {
            try {
                event = gson.fromJson(eventPrefs.getString(eventName, ""), EventRecord.class);
            } catch (Exception e) {
            }
        }
        return event;
    }

    public boolean trackingEnabled = false;
    private boolean firstStart;

    private Context context;
    private FirebaseAnalytics firebaseAnalytics;
    private AppDatabase database;
    private SharedPreferences prefs;
    private SharedPreferences eventPrefs;
    private HashMap<Integer, Integer> counters = new HashMap<>();

    // Serializes Bundles as JSON objects; reading them back is not supported
    private static final TypeAdapterFactory bundleTypeAdapter = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            // Returning null tells Gson this factory does not handle the type, so every non-Bundle
            // type keeps its normal adapter.
            if (!Bundle.class.isAssignableFrom(type.getRawType())) {
                return null;
            }
            return (TypeAdapter<T>) new TypeAdapter<Object>() {

                @Override
                public void write(JsonWriter out, Object value) throws IOException {
                    writeBundle(out, (Bundle) value);
                }

                @Override
                public Object read(JsonReader reader) throws IOException {
                    return readBundle(reader);
                }

                public void writeBundle(JsonWriter out, Bundle value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                        return;
                    }

                    out.beginObject();
                    // Each value is written with its runtime class, so nested values, including
                    // nested Bundles through this same factory, use the adapters of the Gson being
                    // built.
                    for (String key : value.keySet()) {

                        Object obj = value.get(key);
                        out.name(key);
                        if (obj == null) {
                            out.nullValue();
                        } else {
                            gson.toJson(obj, obj.getClass(), out);
                        }
                    }
                    out.endObject();

                }

                public Bundle readBundle(JsonReader in) throws IOException {

                    throw new IOException("Bundle reading not implemented");

                }
            };
        }
    };
    private final Gson gson;
    private final LocalBroadcastManager broadcastManager;

    /**
     * Order matters here: markFirstStart runs last because it needs both prefs and database, which
     * are set above it.
     */
    public AnalyticsHelper(GameApplication application, Context context)
    {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(bundleTypeAdapter);
        gson = builder.create();
        this.context = context;
        firebaseAnalytics = application.getFirebaseAnalytics();
        FacebookEvents.initialize(application);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key reads as true, so only a fresh install starts with firstStart set before
        // the database check.
        firstStart = prefs.getBoolean("IS_FIRST_START", true);

        database = new AppDatabase(context);
        eventPrefs = context.getSharedPreferences("LOG_EVENTS", Context.MODE_PRIVATE);
        broadcastManager = LocalBroadcastManager.getInstance(context);

        counters.put(0, 0);
        counters.put(1, 0);
        counters.put(2, 0);
        counters.put(3, 0);

        markFirstStart();
    }

    private void onInit()
    {
    }

    // Treats the app as first started only while the trades table is empty
    private void markFirstStart() {
        if (firstStart) {
            Cursor cursor = database.getTradesCursor();
            // moveToFirst is false on an empty cursor, so firstStart stays true only when the
            // trades table has no rows.
            firstStart = !cursor.moveToFirst();
            cursor.close();
            // The stored flag is cleared after the first check, so later instances read false and
            // skip the query. This instance keeps the value derived from the table.
            prefs.edit().putBoolean("IS_FIRST_START", false).apply();
        }
    }

    /**
     * Re-runs the trades check only while firstStart is still true; once trades exist it turns
     * false and stays false for this instance.
     */
    public void checkFirstStart() {
        markFirstStart();
    }

    /**
     * Pushes the screen name onto the activity's back stack unless it is already on top
     *
     * @param screenName current screen name
     */
    public void pushScreen(Activity context, String screenName) {
        // Anything other than a BaseActivity, including null, is ignored. A screen equal to the
        // current top is not pushed again, so pushing Chart twice leaves one entry. Nothing is
        // reported from here.
        if(context instanceof BaseActivity) {
            Stack<String> stack = ((BaseActivity) context).getBackStack();
            if(stack.empty() || !screenName.equals(stack.peek())) {
                stack.push(screenName);
            }
        }
    }

    
    /**
     * Pops the top and reports the newly exposed screen with the popped one as previous. For
     * example, a stack of Main then Chart drops Chart and reports Main with previous Chart. A
     * one-entry stack is emptied and nothing is reported.
     */
    public void popScreen(Activity context) {
        if(context instanceof BaseActivity) {
            Stack<String> stack = ((BaseActivity) context).getBackStack();
            if(!stack.empty()) {
                String prevPreviousScreenName = stack.pop();
                if(!stack.empty()) {
                    String currentScreen = stack.peek();
                    Log.d("SCREEN_NAME_PRE", "SCREEN : " + currentScreen);
                    sendScreenChanged(context, new ScreenChange(currentScreen, prevPreviousScreenName));
                }
            }
        }
    }

    /**
     * Replaces the top of the back stack with the given screen
     *
     * @param screenName current screen name
     */
    public void setScreen(Activity activity, String screenName) {
        // Null or empty names are ignored. The top entry is replaced, so a non-empty stack keeps
        // its size, and the previous name is an empty string when the stack was empty.
        if(activity instanceof BaseActivity && !TextUtils.isEmpty(screenName)) {
            Stack<String> stack = ((BaseActivity) activity).getBackStack();
            String prev_screen = "";
            if(!stack.empty()) {
                prev_screen = stack.pop();
            }
            stack.push(screenName);
            notifyScreenChanged(activity, new ScreenChange(screenName, prev_screen));
        }
    }

    /**
     * Reports the current top without changing the stack and with an empty previous name; an empty
     * stack reports nothing.
     */
    public void trackActivityScreen(Activity activity) {
        if(activity instanceof BaseActivity) {
            Stack<String> stack = ((BaseActivity) activity).getBackStack();
            if(!stack.empty()) {
                String currentScreen = stack.peek();
                sendScreenChanged(activity, new ScreenChange(currentScreen, ""));
            }
        }
    }

    public void popFragmentScreen(Fragment fragment) {
        popScreen(fragment.getActivity());
    }

    /**
     * The screen is reported even when pushScreen skipped it as a duplicate of the top.
     */
    public void trackFragmentScreen(Fragment fragment, String screenName) {
        if(fragment != null && fragment.getActivity() != null) {
            pushScreen(fragment.getActivity(), screenName);
            sendScreenChanged(fragment.getActivity(), new ScreenChange(screenName, ""));
        }
    }

    /**
     * player, its account and its progress must be non-null. rate_app is added only when
     * avatarTapState is given.
     */
    public Bundle buildPlayerBundle(Workspace player, AvatarTapState avatarTapState)
    {
        Bundle bundle = new Bundle();
        final AccountModel account = player.getAccount();
        bundle.putInt("level", player.getProgress().getLevel());
        bundle.putInt("trades_count", account.getTotalAmount());
        // The ratio is scaled to a percentage and truncated, so 0.456 becomes 45.
        bundle.putInt("trader_index", (int)(account.getUsageRatio()*100));
        // The balance is rounded to the nearest whole number with halves going up, so 12.5 becomes
        // 13.
        bundle.putInt("balance", (int)Math.round(account.getBalance()));

        if(avatarTapState != null)
            bundle.putString("rate_app", avatarTapState.statusText);
        return bundle;
    }

    public Bundle buildTradeBundle(TradeInfo trade) {
        List<TradingPair> currencyList = ConfigLoader.getConfig(context).pairs;
        TradingPair currencyPair = null;
        for (TradingPair c :
                currencyList) {
            // The pair is found by comparing each config pair id with trade.getDuration(). If
            // several match, the last one wins; if none match, the pair key is left out of the
            // bundle.
            if(c.getId() == trade.getDuration()) {
                currencyPair = c;
            }
        }


        Bundle bundle = new Bundle();
        bundle.putDouble("profit", trade.getProfit());
        bundle.putBoolean("is_win", trade.isClosed());
        bundle.putFloat("balance", (float)trade.getMargin());
        // LONG maps to "up" and every other direction to "down".
        bundle.putString("type", trade.getType() == TradeDirection.LONG ? "up" : "down");
        if(currencyPair != null)
            bundle.putString("pair", currencyPair.getSymbol());

        return bundle;
    }

    public void logUserPropertyInBackground(String name, String value) {
        AsyncTaskEx.launch(input -> {
            setUserProperty(name, value);
        });
    }

    /**
     * No extra params are passed, so when a callback is given it fills a new Bundle; with a null
     * callback the event is sent without parameters.
     */
    public void logEventInBackground(String action, ResultCallback<Bundle> callback) {
        AsyncTaskEx.executeOnExecutor(() -> {
            logEventWithParams(action, null, callback);
        });
    }

    /**
     * The Firebase screen call is skipped when firebaseAnalytics is null, but the local broadcast
     * is always sent.
     */
    private void sendScreenChanged(Activity activity, ScreenChange screenChange)
    {
        if (firebaseAnalytics != null) {
            firebaseAnalytics.setCurrentScreen(activity, screenChange.getScreenName(), null);
        }
        Intent intent = new Intent("ACTION_SCREEN_CHANGED");
        intent.putExtra("screen_name", screenChange.getScreenName());
        intent.putExtra("previous_screen_name", screenChange.getPreviousScreenName());
        intent.putExtra("previous_content_key", screenChange.getPreviousContentKey());
        broadcastManager.sendBroadcast(intent);
    }

    private void notifyScreenChanged(Activity activity, ScreenChange screenChange) {
        sendScreenChanged(activity, screenChange);
    }

    /**
     * Only broadcasts locally; nothing is sent to Firebase or Facebook for a closed screen.
     */
    public void notifyScreenClosed(String screenName, String contentKey, String screenId) {
        Log.d("Screen_closed", screenName);
        Intent intent = new Intent("ACTION_SCREEN_CLOSED");
        intent.putExtra("screen_name", screenName);
        intent.putExtra("previous_content_key", contentKey);
        intent.putExtra("SCREEN_UNIQUE_ID", screenId);
        broadcastManager.sendBroadcast(intent);
    }

    public void logEvent(String action){
        logEventWithParams(action, (Bundle)null, null);
    }

    /**
     * A bundle is built only when a callback is given: additionalParams is reused, or a new Bundle
     * is created, and the callback fills it. Without a callback, additionalParams is not used and
     * the event is sent with a null bundle, as logEvent does.
     */
    public void logEventWithParams(String action, Bundle additionalParams, ResultCallback<Bundle> callback) {
        Bundle bundle = null;
        if (callback != null) {
            bundle = additionalParams != null ? additionalParams : new Bundle();
            callback.apply(bundle);
        }
        dispatchEvent(action, bundle);
    }

    /**
     * The count and time are stored before the event goes out. This path calls firebaseAnalytics
     * without a null check, so it needs the application to have supplied an instance.
     */
    private void dispatchEvent(String action, Bundle bundle) {
            Log.d("ANAL_EVENT", action);
            onInit();
            incrementEventCount(action);
            firebaseAnalytics.logEvent(action, bundle);
            FacebookEvents.logMappedEvent(action, bundle);
    }

    public void logEventWithCustomizer(String action, ResultCallback<Bundle> callback) {
        logEventWithParams(action, null, callback);
    }

    // Sends the property only when it differs from the last stored value
    public void setUserProperty(String name, String value){
        // Nothing is sent while firebaseAnalytics is null. Without prefs every call is sent.
        // Otherwise the value is compared with the cached one: a stored "gold" followed by "gold"
        // sends nothing. A null value sends only when a value was cached, and then removes that
        // cache key. A first non-null value is sent and cached.
        if(firebaseAnalytics != null){
            if(prefs == null) {
                firebaseAnalytics.setUserProperty(name, value);
                FacebookEvents.logSimpleEvent(name, value);
                return;
            }
            String key = "USER_PROP_setUser" + name;

            boolean propertyChanged = true;
            if (prefs.contains(key)) {
                propertyChanged = !(value != null && Objects.equals(prefs.getString(key, ""), value));
            } else {
                propertyChanged = value != null;
            }

            if (propertyChanged) {
                firebaseAnalytics.setUserProperty(name, value);
                FacebookEvents.logSimpleEvent(name, value);
                if (value == null) {
                    prefs.edit().remove(key).apply();
                } else {
                    prefs.edit().putString(key, value).apply();
                }
            }
        }
    }

    /**
     * Returns the last value cached by setUserProperty, not a value read back from Firebase, and
     * null if none was cached or it was cleared.
     */
    public String getUserProperty(String name){
        String key = "USER_PROP_setUser" + name;
        if(prefs == null || !prefs.contains(key)){
            return null;
        }
        return prefs.getString(key, "");
    }
}
