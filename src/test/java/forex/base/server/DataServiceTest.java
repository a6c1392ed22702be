/*
 * Runs DataService against a local PriceFeedServer quoting EURUSD and GBPUSD. setUp points the
 * Config's server URL at it, and tearDown stops it. The tests cover minute candles, market state,
 * last prices, a request refused without a token, ServerCheckTask's report before and after the
 * server stops, and the empty results and message given when the server is down. Every test builds
 * its own server and service, so stopping the server in one test leaves the others unaffected.
 */
package forex.base.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.ChartSelection;
import com.cyvovia.game.models.InstrumentsDataResponse;
import com.cyvovia.game.models.MarketStateResponse;
import com.cyvovia.game.models.PairsLastValues;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.settings.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import forex.base.server.config.ClientConfig;
import forex.base.server.task.ServerCheckTask;
import pricefeed.PriceFeedServer;

@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {
    private PriceFeedServer server;
    private Config config;
    private DataService service;

    @Before
    public void setUp() throws Exception {
        server = new PriceFeedServer("EURUSD", "GBPUSD");
        Context context = RuntimeEnvironment.getApplication();
        config = new Config();
        // The URL goes into the same Config object that DataService and ClientConfig are built
        // from, before either is made.
        config.server_params.url = server.url();
        service = new DataService(context, config, new ClientConfig(context, config));
    }

    @After
    public void tearDown() {
        // Runs after every test, including those that already stopped the server partway through.
        server.stop();
    }

    /**
     * Builds one ChartSelection for EUR/USD at a one-minute interval and asks for 30 values. It
     * returns null when the request fails, as the refused and server-down tests expect.
     */
    private InstrumentsDataResponse fetchMinuteCandles() {
        ChartSelection selection = new ChartSelection();
        selection.setPair(new TradingPair(1, "EUR/USD", "EUR_USD", 5, 0.0001, "up", "down"));
        selection.setInterval(new ChartInterval(1, 60000, "1m", 1));
        ArrayList<ChartSelection> selections = new ArrayList<>();
        selections.add(selection);
        return service.fetchInstruments(selections, 30);
    }

    @Test
    public void candlesOfThePairAndIntervalAreParsedAndMove() {
        InstrumentsDataResponse first = fetchMinuteCandles();
        InstrumentsDataResponse.PriceSeries series = first.getV().get(0);
        // The pair was built with the names "EUR/USD" and "EUR_USD", but the series comes back
        // under the server's key, EURUSD.
        assertEquals("EURUSD", series.getInstrument());
        // The response reports 60 for the interval that was built above with 60000.
        assertEquals(60, series.getInterval());
        assertEquals(30, series.getValues().size());
        for (InstrumentsDataResponse.Candle candle : series.getValues()) {
            // Every candle must be well formed: the high is at or above both open and close, and
            // the low is at or below both.
            assertTrue(candle.getHigh() >= Math.max(candle.getOpen(), candle.getClose()));
            assertTrue(candle.getLow() <= Math.min(candle.getOpen(), candle.getClose()));
        }
        // A second fetch of the same window must give a different last close (index 29 of 30), so
        // the server's prices move between calls.
        List<Double> closes = fetchMinuteCandles().getV().get(0).getCloseValues();
        assertNotEquals(series.getCloseValues().get(29), closes.get(29));
    }

    @Test
    public void marketStateCarriesStateAndDates() {
        ResultHolder<MarketStateResponse> result = service.fetchMarketState();
        // The state must be OPEN or CLOSE, and a null message marks a successful load.
        assertTrue(result.getValue().getState().equals("OPEN") || result.getValue().getState().equals("CLOSE"));
        assertNotNull(result.getValue().getOpenDate());
        assertNotNull(result.getValue().getCloseDate());
        assertNull(result.getMessage());
    }

    @Test
    public void lastPricesGiveBidBelowAskPerPair() {
        PairsLastValues values = service.fetchValues();
        assertEquals(2, values.getData().size());
        for (PairsLastValues.PairEntry entry : values.getData()) {
            assertTrue(entry.getKey().equals("EURUSD") || entry.getKey().equals("GBPUSD"));
            // The comparison is strict, so a pair whose two values are equal fails.
            assertTrue(entry.getValue() < entry.getPreviosValue());
        }
    }

    @Test
    public void refusedRequestGivesNoCandles() {
        // AppInfo.token is static state shared across tests. It is cleared so the server refuses
        // the request, and the finally block restores it so a failing assertion cannot leave a
        // null token behind for later tests.
        String token = AppInfo.token;
        AppInfo.token = null;
        try {
            assertNull(fetchMinuteCandles());
        } finally {
            AppInfo.token = token;
        }
    }

    @Test
    public void serverCheckReportsTheServerOnceItStops() throws Exception {
        // A successful fetch comes first. ServerCheckTask then yields false while the server
        // answers and true once the server is stopped, so true reports the server down.
        // execute().get() waits for each result.
        service.fetchMarketState();
        assertFalse(new ServerCheckTask().execute().get());
        server.stop();
        assertTrue(new ServerCheckTask().execute().get());
    }

    @Test
    public void serverDownGivesNoDataAndAMessage() {
        server.stop();
        assertNull(fetchMinuteCandles());
        ResultHolder<MarketStateResponse> result = service.fetchMarketState();
        assertNull(result.getValue());
        // With the server down, the market-state result has no value and carries exactly this
        // message instead of throwing.
        assertEquals("Market state not loaded", result.getMessage());
    }
}
