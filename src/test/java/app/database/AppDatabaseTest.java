/*
 * Exercises AppDatabase against a fresh database in every test. It covers seeded instruments and
 * chart intervals, and closed and open trades with their profit, statistics and price history. It
 * also covers the locale-checked creative, pseudobot, FAQ and level caches, the trimming of
 * creative blanks, and instrument saves keyed by symbol. The @After hook clears the shared static
 * helper, so no rows carry over from one test to the next.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import forex.base.helper.TradeHistoryForecaster;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AppDatabase db = new AppDatabase(context);

    /** AppDatabase keeps one static helper; each test gets a fresh database. */
    @After
    public void closeHelper() throws Exception {
        // The helper is a private static field, so it is reached by reflection and read with a
        // null receiver.
        Field field = AppDatabase.class.getDeclaredField("dbHelper");
        field.setAccessible(true);
        GameDatabaseHelper helper = (GameDatabaseHelper) field.get(null);
        // The helper is closed before the field is nulled so the open database is released, and
        // the null check covers a test run in which no helper was created.
        if (helper != null) helper.close();
        // Clearing the field makes the next AppDatabase open a new helper, and so a new database.
        field.set(null, null);
    }

    @Test
    public void newDatabaseHasSeededInstrumentsAndUpgradedIntervals() {
        List<String> titles = new ArrayList<>();
        for (TradingPair pair : db.getAllInstrumentInfos()) titles.add(pair.getTitle());
        assertEquals(Arrays.asList("EUR/USD", "USD/JPY", "UK/OIL"), titles);

        List<String> intervals = new ArrayList<>();
        for (ChartInterval interval : db.getIntervals()) intervals.add(interval.getTitle());
        // steps 3 and 4 turned 30 min into 1 hour and 5 min into 1 day, ordered by i_counter
        assertEquals(Arrays.asList("5 sec", "15 sec", "1 min", "1 hr", "1 day"), intervals);
    }

    @Test
    public void closedTradeReadsBackWithProfitInStatsAndHistory() {
        // A closed LONG trade on EUR_USD opened at 1.10 with 2 and 100000; at 1.15 its profit is
        // (1.15 - 1.10) × 2 × 100000 = 10000.
        TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(1_000), 1, "EUR_USD", 1.10, 2, 100_000);
        trade.setCurrentPrice(1.15);
        trade.setEndDate(new Date(60_000));
        long id = db.insertTrade(trade);
        // With no end date this SHORT trade stays open: the test expects it in getOpenTrades but
        // not in the finished count or the total balance.
        TradeInfo open = new TradeInfo(TradeDirection.SHORT, new Date(2_000), 2, "USD_JPY", 110, 1, 1000);
        db.insertTrade(open);

        double profit = trade.getProfit();
        assertEquals(10_000, profit, 0.01);
        // Each read path (by id, recent list, totals) must give back the same profit that was
        // computed in memory.
        assertEquals(profit, db.getTradeById(id).getProfit(), 1e-6);
        assertEquals(profit, db.getRecentTrades(10).get(0).getProfit(), 1e-6);
        assertEquals(1, db.countFinishedTrades());
        assertEquals(1, db.getOpenTrades().size());
        assertEquals(profit, db.getTotalBalance(), 1e-6);
        assertEquals("EUR/USD", db.getMostProfitableInstrument().getName());

        // The insert returns the row id without setting it on the object, so the test sets it
        // here; the history written next is then read back under that id.
        trade.id = id;
        db.updateTradeHistory(trade, Arrays.asList(new InstrumentValue(1.12, new Date(30_000))));
        ArrayList<InstrumentValue> history = db.getTradeHistory(id);
        assertEquals(1, history.size());
        assertEquals(1.12, history.get(0).getValue(), 1e-9);
        // Both the value and the 30000 ms timestamp must survive the round trip unchanged.
        assertEquals(30_000, history.get(0).getTimestamp().getTime());
    }

    @Test
    public void weeklyProfitsOfClosedTradesProjectTheWeekAfterTheLast() {
        // The second trade starts exactly one week after the first; week is 7 × 24 × 3600000 =
        // 604800000 ms.
        long wednesday = 1_704_283_200_000L, week = 7 * 24 * 3_600_000L;
        for (int i = 1; i <= 2; i++) {
            TradeInfo trade = new TradeInfo(TradeDirection.LONG, new Date(wednesday + (i - 1) * week), 1, "EUR_USD", 1.10, 2, 100_000);
            // i = 1 closes at 1.15 for 10000, and i = 2 closes at 1.20 for (1.20 - 1.10) × 200000
            // = 20000.
            trade.setCurrentPrice(1.10 + 0.05 * i);
            trade.setEndDate(new Date(wednesday + (i - 1) * week + 60_000));
            db.insertTrade(trade);
        }

        // 10000 and 20000 in two weeks in a row: the next week's projection is 30000
        assertEquals(30_000, TradeHistoryForecaster.extrapolateTrend(5, db), 1);
    }

    @Test
    public void creativeCacheKeepsOwnLocaleAndDropsAnother() {
        // The apostrophe in the key checks that a quote character is stored and found again
        // intact.
        db.saveCreativeCache("story's", "de", "{\"a\":1}");
        assertEquals("{\"a\":1}", db.getCreativeCacheValue("story's"));
        // an entry in the fallback "en" may be reused from cache, otherwise a locale change drops it
        db.saveCreativeCache("k", "en", "v");
        assertTrue(db.checkCreativeCacheLocale("k", "fr", "FR", true));
        assertFalse(db.checkCreativeCacheLocale("story's", "fr", "FR", false));
        assertNull(db.getCreativeCacheValue("story's"));
    }

    @Test
    public void pseudobotCacheKeepsReusableFlagOnUpdate() {
        // The test expects the reusable flag from this first save to survive the update below,
        // while locale and content are replaced for the same key.
        db.savePseudobotCache("bot", "en", "{}");
        db.savePseudobot("bot", "ru", "{\"x\":2}");
        assertTrue(db.getPseudobotByKey("bot").getReusable());
        assertEquals("ru", db.getPseudobotByKey("bot").getLocale());
        assertEquals("{\"x\":2}", db.getPseudobotByKey("bot").getContent());
    }

    @Test
    public void faqAndLevelCacheReadBack() {
        db.saveFaq("en", "[1]");
        db.saveFaq("de", "[2]");
        // getFaq returns the latest save, the de one, not the first.
        assertEquals("de", db.getFaq().getLocale());
        assertEquals("[2]", db.getFaq().getJson());

        db.saveLevel("flow_a", 1, "{1}");
        db.saveLevel("flow_b", 2, "{2}");
        // Levels are looked up by their number, not by their flow key; after deleteLevel(1),
        // hasLevel(1) is false.
        assertEquals("flow_b", db.getLevel(2).getKey());
        assertEquals("{1}", db.getLevel(1).getContent());
        db.deleteLevel(1);
        assertFalse(db.hasLevel(1));
    }

    @Test
    public void trimKeepsTheFiftyNewestCreativeBlanks() {
        // key0 to key52 are inserted in order, 53 in all; keeping the 50 newest removes 53 - 50 =
        // 3 blanks, key0, key1 and key2.
        for (int i = 0; i < 53; i++) db.insertCreativeBlank("key" + i, "en", "{}");
        db.trimTradeHistory();
        List<String> keys = db.getCreativeBlankKeys();
        assertEquals(50, keys.size());
        assertFalse(keys.contains("key2"));
        assertTrue(keys.contains("key3"));
        // The newest blank is still whole after the trim, locale included.
        assertTrue(db.getCreativeBlank("key52").matchesLocale("en"));
    }

    @Test
    public void savingAnInstrumentMovesItsSymbolToTheNewId() {
        // Both saves use symbol EUR_USD; the second one, with id 9, replaces the id-7 entry, so 7
        // no longer resolves and the newer up value is read.
        db.saveInstrumentInfo(new TradingPair(7, "EUR_USD", "EUR_USD", 100_000, 1.0, "u", "d"));
        db.saveInstrumentInfo(new TradingPair(9, "EUR_USD", "EUR_USD", 100_000, 1.0, "up", "d"));
        assertNull(db.findInstrumentInfoById(7));
        assertEquals("up", db.findInstrumentInfoById(9).getUp());
    }
}
