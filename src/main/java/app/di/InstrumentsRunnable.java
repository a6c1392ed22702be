package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.GameStatus;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.InstrumentsDataResponse;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.database.AppDatabase;
import app.remoteconfig.ConfigLoader;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.TradeManager;
import forex.base.models.MarketState;
import forex.base.server.DataService;
import forex.base.util.ConnectionUtil;
import forex.base.server.task.ServerCheckTask;
import forex.base.testmode.TestModePriceGenerator;
import forex.base.testmode.TestModeState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A {@link Runnable} task that fetches instrument data from the server
 * and dispatches it to the appropriate helper (real or test mode).
 */
public class InstrumentsRunnable implements Runnable {

    /** Number of consecutive failed fetches */
    private byte failureCount = 0;

    /** Instruments loaded from the workspace charts */
    private List<TradingPair> instruments;

    /** Application context */
    Context context;

    /** Test mode state */
    TestModeState serverConnection;

    /** Instrument source containing chart data */
    Workspace instrumentSource;

    /** Remote data service for fetching instrument prices */
    DataService dataService;

    /** Network monitor */
    ConnectionUtil networkMonitor;

    /** Local trade database */
    AppDatabase tradeStore;

    /** Helper to manage local trades and incoming data */
    TradeManager localHelper;

    /** Test mode price generator */
    TestModePriceGenerator testModeHelper;

    /** Set when the task is limited to a single instrument */
    private boolean restored = false;

    /** Shared preferences instance */
    private SharedPreferences prefs;

    /**
     * Read as config.chart_size in run(), both as the history length requested from the service
     * and as the size passed on when dispatching the response.
     */
    Config config;

    AnalyticsHelper analytics;

    /**
     * Initializes the task with an application context.
     *
     * @param context The application context used for service injection.
     */
    public InstrumentsRunnable(Context context) {
        injectMembers(context);
        // Uses this.context, the injected field, rather than the parameter; injectMembers must
        // run first or this reads null.
        prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Reads tradeStore, so it also depends on injection having run on the line above.
        updatePlayUpFlag();
        loadInstruments();
        // failureCounts is keyed by instrument id; every loaded instrument starts at zero so later
        // increments never unbox a missing entry.
        resetFailureCounts();
    }

    /**
     * Determines whether the server unavailability should be checked again.
     * On the first call the current time is stored as the last unavailability date.
     *
     * @return {@code true} if the last stored unavailability is more than one hour and less than seven days ago, else {@code false}.
     */
    private boolean isServerRecentlyUnavailable() {
        long now = System.currentTimeMillis();
        if (prefs.contains("DATE_LAST_SERVER_UNAVAILABLE")) {
            long millisSince = now - prefs.getLong("DATE_LAST_SERVER_UNAVAILABLE", now);
            // 3600000 ms is one hour and 604800000 ms is seven days, so a stamp 2 hours old
            // returns true while one 8 days old returns false.
            if (millisSince > 3600000L && millisSince < 604800000L) {
                return true;
            }
        } else {
            // The first call only records the current time, so the earliest recheck comes at least
            // an hour later.
            prefs.edit().putLong("DATE_LAST_SERVER_UNAVAILABLE", now).apply();
            return false;
        }
        return false;
    }

    /**
     * Returns the appropriate helper based on the current test mode.
     *
     * @return The active {@link TradeManager}.
     */
    private TradeManager currentHelper() {
        // Picks the test-mode generator while test mode is active, so the same run() serves both
        // modes without other changes.
        return serverConnection.isActive() ? testModeHelper : localHelper;
    }

    /**
     * Returns the data service used for fetching instruments.
     *
     * @return The {@link DataService}.
     */
    private DataService currentService() {
        return dataService;
    }

    /**
     * Creates a task limited to the instrument with the given id.
     *
     * @param context The application context used for service injection.
     * @param instId  The id of the instrument to keep.
     */
    public InstrumentsRunnable(Context context, long instId) {
        this(context);
        // Reloads the full list although this(context) already loaded it; the filter below then
        // keeps only instId.
        loadInstruments();

        // Removing through the iterator avoids a ConcurrentModificationException on the list.
        for (Iterator<TradingPair> iterator = instruments.iterator(); iterator.hasNext();) {
            if (iterator.next().getId() != instId) {
                iterator.remove();
            }
        }
        // Entries for removed instruments are dropped from failureCounts so only the kept
        // instrument is counted.
        failureCounts.clear();
        resetFailureCounts();
        // Passed to dispatchResponse so the helper can tell a single-instrument task from a full
        // one.
        restored = true;
    }

    /** Update "play up" flag based on trade history */
    private void updatePlayUpFlag() {
        if (!prefs.contains("PLAY_UP_DISABLED")) {
            TradeInfo dateHolder = tradeStore.getFirstTrade();
            // The flag is set once and never cleared; a first trade with an end time after the
            // epoch disables it for good.
            if (dateHolder != null && dateHolder.getEndDate() != null && dateHolder.getEndDate().getTime() > 0L) {
                prefs.edit().putBoolean("PLAY_UP_DISABLED", true).apply();
            }
        }
    }

    /** Check server unavailability and log if needed */
    private void checkServerUnavailable() {
        if (isServerRecentlyUnavailable()) {
            new ServerCheckTask() {
                @Override
                protected void onPostExecute(Boolean val) {
                    super.onPostExecute(val);
                    if (val) {
                        // Only a true result from the check moves the stamp forward, which
                        // restarts the one-hour wait.
                        prefs.edit().putLong("DATE_LAST_SERVER_UNAVAILABLE", System.currentTimeMillis()).apply();
                        analytics.logEventWithCustomizer("SERVER_UNAVAILABLE", null);
                    }
                }
            }.execute();
        }
    }

    /**
     * Broadcast disconnect status for all instruments */
    private void disconnectAll() {
        for (TradingPair instrument : instruments) {
            // Price 0.0 and interval 0 act as placeholders; the Disconnect status also makes
            // broadcastInstrument mark the model as not trading.
            this.broadcastInstrument(instrument, 0.0, 0L, new InstrumentData(GameStatus.Disconnect));
        }
    }

    /** Reset failure counters for all instruments */
    private void resetFailureCounts() {
        for (TradingPair instrument : instruments) {
            failureCounts.put(instrument.getId(), 0);
        }
    }

    /** Load instruments from chart model */
    private void loadInstruments() {
        instruments = new LinkedList<>();
        for (ChartModel model : instrumentSource.getCharts()) {
            instruments.add(model.getPair());
        }
    }

    @Override
    public void run() {
        Log.d("JDX", "InstrumentsRunnable.run");
        try {
            // chart_size is read at call time, so a config change takes effect on the next run.
            InstrumentsDataResponse data = currentService().fetchInstruments(currentHelper().buildUniqueInstruments(instruments),
                                                                            config.chart_size);
            // A null response, a null series list and an empty series list all count as one failed
            // fetch.
            if (data != null && data.getV() != null && data.getV().size() > 0) {
                applyServerFlag(data.isH());
                GameApplication.currentMode = GameStatus.Active;
                // One good response clears the global counter even if some instruments were
                // missing from it.
                failureCount = 0;
                updateFailureCounts(data.getV());
                currentHelper().dispatchResponse(data, restored, config.chart_size);
            }
            else {
                // failureCount is a byte; it keeps rising on every failure and wraps after 127,
                // which briefly stops the disconnect branch.
                failureCount++;
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("PROXY_UPDATE"));
                // The global disconnect starts on the fourth failure in a row, and repeats on each
                // failure after that.
                if (failureCount > 3) {
                    GameApplication.currentMode = GameStatus.Disconnect;
                    disconnectAll();
                    checkServerUnavailable();
                }
            }
            // Runs after both branches, but per-instrument counts only change on a successful
            // response.
            checkInstrumentFailures();
        } catch (Exception e){
            // Any failure is logged and swallowed, so a scheduled executor keeps running this
            // task.
            Log.e("FenmeTec", e.getMessage(), e);
        }
    }

    /** Injects the dependencies through the application component */
    private void injectMembers(Context context) {
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        // With no component nothing is injected, and the constructor's next line then fails on a
        // null context.
        if (null != injector) injector.inject(this);
    }

    /** Apply server flag to market state */
    private void applyServerFlag(final boolean complete) {
        MarketState.INSTANCE.setClosed(complete);
    }

    /** Holds failure attempt count for each instrument */
    private Map<Long, Integer> failureCounts = new HashMap<>();

    /**
     * Checks how many times each instrument has failed in a row.
     * If the failure count exceeds three retries, the corresponding instrument is marked as disconnected.
     */
    private void checkInstrumentFailures() {
        for (Map.Entry<Long, Integer> entry : failureCounts.entrySet()) {
            // Fires once a count reaches 4, meaning the instrument was absent from four successful
            // responses in a row.
            if (entry.getValue() > 3) {
                // Broadcast the instrument as disconnected
                TradingPair instrument = ConfigLoader.findPairById(context, entry.getKey());
                if (null != instrument) {
                    this.broadcastInstrument(instrument, 0.0, 0L, new InstrumentData(GameStatus.Disconnect));
                }
            }
        }
    }

    /**
     * Updates the retry count for all failed instruments.
     * If a instrument fetched successfully, its failure count resets to 0.
     * Otherwise, it keeps counting retry attempts for later disconnection if needed.
     *
     * @param series The list of successfully fetched instrument price series.
     */
    private void updateFailureCounts(List<InstrumentsDataResponse.PriceSeries> series) {
        Set<Long> submitted = new HashSet<>();
        for (InstrumentsDataResponse.PriceSeries data : series) {
            TradingPair instrument = ConfigLoader.findPairByKey(context, data.getInstrument());
            // Series whose key matches no known pair are skipped and reset nothing.
            if (null != instrument) submitted.add(instrument.getId());
        }
        for (Map.Entry<Long, Integer> entry : failureCounts.entrySet()) {
            if (submitted.contains(entry.getKey())) {
                // put on an existing key during entrySet iteration only replaces a value, so it
                // does not break the iterator.
                failureCounts.put(entry.getKey(), 0);
            }
            else {
                failureCounts.put(entry.getKey(), failureCounts.get(entry.getKey()) + 1);
            }
        }
    }

    /**
     * Sends an update broadcast for the given instrument.
     *
     * @param instrument - The instrument that needs to be updated.
     * @param val - The latest price.
     * @param start - The time interval for updates.
     * @param instrumentModel - The instrument model containing all relevant data.
     */
    private void broadcastInstrument(final TradingPair instrument, double val, long start, InstrumentData instrumentModel) {
        Intent intent = new Intent("com.fenmetec.ACTION_UPDATE_INSTRUMENT");
        // The instrument trades only when neither the app nor this instrument is disconnected.
        instrumentModel.setTrading(GameApplication.currentMode != GameStatus.Disconnect && instrumentModel.getStatus() != GameStatus.Disconnect);
        intent.putExtra("LAST_PRICE", val);
        intent.putExtra("INSTRUMENT_ID", instrument.getId());
        intent.putExtra("INSTRUMENT_TITLE", instrument.getTitle());
        // start is in seconds; 60 is sent as 60000 ms.
        intent.putExtra("INTERVAL", start * 1000L);
        intent.putExtra("INSTRUMENT_DATA_MODEL", instrumentModel);
        intent.putExtra("PAIR_URI", instrument.getSymbol());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
