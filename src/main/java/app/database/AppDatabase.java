/*
 * Stores and queries a trading game's local SQLite data: trade records and statistics derived from
 * them, instrument (trading pair) rows, chart intervals, and several keyed text caches for
 * creatives, creative blanks, pseudobots, levels and a FAQ entry. Every method reaches the
 * database through one lazily created helper kept in a static field, so all instances share it.
 * Most reads run raw SQL, map the cursor rows to model objects and close the cursor before
 * returning. Writes use insert, update or execSQL. Cache saves first check whether a row exists
 * and then update or insert it, and the locale check methods delete cached rows whose locale does
 * not fit the request.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.creative.cache.CreativeBlankCacheQueries;
import app.creative.cache.CreativeCacheQueries;
import app.creative.cache.FaqCacheTable;
import app.creative.cache.LevelCacheTable;
import app.creative.cache.PseudoBotCacheTable;

import com.cyvovia.game.creative.BlankCacheEntry;
import com.cyvovia.game.creative.CreativeBlank;
import com.cyvovia.game.creative.CreativeCacheEntry;
import com.cyvovia.game.creative.FaqCacheEntry;
import com.cyvovia.game.creative.LevelCacheEntry;
import com.cyvovia.game.creative.PseudoBotCacheEntry;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.InstrumentStats;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Single access point for the game's tables. Instances hold no data of their own besides the
 * context, so creating several instances is equivalent to using one.
 */
public class AppDatabase {

    /**
     * Used to build the shared helper on first access and to load resources when interval titles
     * are formatted.
     */
    private Context context;

    /**
     * Static, so it outlives any one instance. It is built from whichever context first reaches
     * getHelper, and later contexts are ignored.
     */
    private static GameDatabaseHelper dbHelper;

    public AppDatabase(Context context) {
        this.context = context;
    }

    /**
     * Every write in this class goes through here or through getReadableDatabase, and both resolve
     * to the same shared helper.
     */
    private SQLiteDatabase getWritableDatabase() {
        return getHelper(context).getWritableDatabase();
    }

    /**
     * Reports whether the single FAQ row stored under the fixed key "faq" exists. saveFaq uses it
     * to choose between update and insert.
     */
    private boolean hasFaq() {
        Cursor cursor = getReadableDatabase().rawQuery(FaqCacheTable.INSTANCE.selectByKeySql("faq"), null);
        boolean has = false;
        if (cursor != null) {
            has = cursor.getCount() > 0;
            cursor.close();
        }
        return has;
    }

    /**
     * The value is matched against _id. This is a write issued through the readable handle, which
     * for SQLiteOpenHelper is normally the same writable database.
     */
    private void deleteInstrumentInfo(long id) {
        // The id is formatted with %d, so only a number can enter the statement. For example, id
        // 42 produces "DELETE FROM instrumentinfos WHERE _id = 42".
        String deleteSql = String.format(Locale.ENGLISH, "DELETE FROM %s WHERE %s = %d",
                "instrumentinfos", "_id", id);
        getReadableDatabase().execSQL(deleteSql);
    }

    private void insertCreative(String key) {
        // Inserts without checking for an existing row. addCreativeIfMissing performs that check
        // before calling this.
        getWritableDatabase().insert("creatives", null, CreativeSql.creativeValues(key));
    }

    /**
     * The symbol passed by saveInstrumentInfo is matched against the ii_url column. Because it is
     * bound as a parameter, quotes in the value need no escaping. Returns the first matching row,
     * or null when there is none.
     */
    private TradingPair findInstrumentInfoByUrl(String url) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        String query = "SELECT * FROM instrumentinfos WHERE ii_url=?";
        Cursor cursor = readableDatabase.rawQuery(query, new String[]{String.valueOf(url)});
        TradingPair tradingPair = null;
        if (cursor != null && cursor.moveToFirst()) {
            tradingPair = InstrumentInfoSql.readInstrument(cursor);
        }
        if (cursor != null) cursor.close();
        return tradingPair;
    }

    private SQLiteDatabase getReadableDatabase() {
        return getHelper(context).getReadableDatabase();
    }

    public void clearTrades() {
        // Removes every trade row at once, both open and closed.
        getReadableDatabase().execSQL("DELETE from trades");
    }

    /**
     * A trade counts as open when it has a start date but no end date, which is the same condition
     * countOpenTrades uses.
     */
    public List<TradeInfo> getOpenTrades() {
        List<TradeInfo> trades = new ArrayList<>();

        String openTradesQuery = "SELECT * FROM trades WHERE t_start_date is NOT NULL AND t_end_date is NULL";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(openTradesQuery, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    TradeInfo info = TradeSql.readTrade(cursor);
                    // The trade's getDuration value is the key used to look up the instrument row.
                    // When no row matches, the trade keeps the title and quantity read from its
                    // own columns.
                    TradingPair ins = findInstrumentInfoById(info.getDuration());
                    if (ins != null) {
                        info.setTitle(ins.getTitle());
                        info.setQuantity(ins.getDigits());
                    }
                    trades.add(info);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return trades;
    }

    /**
     * Returns the first instrumentinfos row whose _id equals the argument, or null. getOpenTrades,
     * getFirstTrade, getTradeById and saveInstrumentInfo rely on it to enrich trades or resolve id
     * conflicts.
     */
    public TradingPair findInstrumentInfoById(long id) {
        SQLiteDatabase readableDatabase = getReadableDatabase();
        String query = "SELECT * FROM instrumentinfos WHERE _id='" + id + "'";
        Cursor cursor = readableDatabase.rawQuery(query, null);
        TradingPair tradingPair = null;
        if (cursor != null && cursor.moveToFirst()) {
            tradingPair = InstrumentInfoSql.readInstrument(cursor);
        }
        if (cursor != null) cursor.close();
        return tradingPair;
    }

    /**
     * Counts closed trades only, meaning rows with an end date, whatever their profit.
     */
    public int countFinishedTrades() {
        int count = 0;
        String countQuery = "SELECT COUNT(*) FROM trades WHERE t_end_date is NOT NULL";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        if (cursor != null) cursor.close();
        return count;
    }

    /**
     * The history is stored as one JSON array of value points in the trade row. updateTradeHistory
     * writes it and this method reads it back. A missing row, unparsable JSON or a null array all
     * produce an empty list, so callers never receive null.
     */
    public ArrayList<InstrumentValue> getTradeHistory(long tradeId) {
        ArrayList<InstrumentValue> history = new ArrayList<>();

        String query = TradeSql.selectHistorySql(tradeId);
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            String json = TradeSql.readHistory(cursor);

            TradeSql.ValuePoint[] points = null;
            try {
                Gson parser = new Gson();
                // A parse error is logged and points stays null. The method then returns the empty
                // list instead of throwing.
                points = parser.fromJson(json, TradeSql.ValuePoint[].class);
            } catch (Exception e) {
                Log.e("DBProvider", "Parsing trade history error: " + e.getLocalizedMessage());
            }
            if (points != null) {
                for (TradeSql.ValuePoint point : points) {
                    // Each point becomes an InstrumentValue built from its value and date, and the
                    // stored order is kept.
                    InstrumentValue val = new InstrumentValue(point.getValue(), point.getDate());
                    history.add(val);
                }
            }
            cursor.close();
        }
        return history;
    }

    /**
     * Only closed trades with profit above 0.1 count. A profit of exactly 0.1 is excluded, and so
     * is any loss.
     */
    public int countProfitableTrades() {
        int count = 0;
        String countQuery = "SELECT COUNT(*) FROM trades WHERE t_end_date is NOT NULL AND t_profit > 0.1";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        if (cursor != null) cursor.close();
        return count;
    }

    /**
     * True when at least one creatives row has this key, whatever its favorite flag.
     */
    public boolean hasCreative(String key) {
        boolean has = false;
        Cursor cursor = getReadableDatabase().rawQuery(CreativeSql.selectByKeySql(key), null);
        if (cursor != null) {
            has = cursor.getCount() > 0;
            cursor.close();
        }
        return has;
    }

    /**
     * Counts only the rows matched by the favorites query. countCreativeKeys counts every creative
     * row.
     */
    public int countCreatives() {
        int count = 0;
        Cursor cursor = getReadableDatabase().rawQuery(CreativeSql.selectFavoritesSql(), null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Picks the trade with the earliest t_start_date, or null when the table is empty. Unlike
     * getOpenTrades, only the quantity is copied from the instrument row and the stored title is
     * kept.
     */
    public TradeInfo getFirstTrade() {
        String query = String.format(Locale.ENGLISH, "SELECT * FROM %s ORDER BY %s LIMIT 1",
                "trades", "t_start_date");
        SQLiteDatabase db = getReadableDatabase();
        TradeInfo tradeInfo = null;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            tradeInfo = TradeSql.readTrade(cursor);
            TradingPair tradingPair = findInstrumentInfoById(tradeInfo.getDuration());
            if (tradingPair != null) tradeInfo.setQuantity(tradingPair.getDigits());
        }
        if (cursor != null) cursor.close();
        return tradeInfo;
    }

    @Deprecated
    public ArrayList<TradingPair> getAllInstrumentInfos() {
        ArrayList<TradingPair> infos = new ArrayList<>();

        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM instrumentinfos", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                TradingPair info = InstrumentInfoSql.readInstrument(cursor);
                infos.add(info);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return infos;
    }

    /**
     * Rows are ordered by i_counter. Titles are not stored: each one is built from the interval's
     * duration with the current resources, so it follows the device language at read time.
     */
    public ArrayList<ChartInterval> getIntervals() {
        ArrayList<ChartInterval> intervals = new ArrayList<>();

        String query = "SELECT * FROM intervals ORDER BY i_counter";
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ChartInterval interval = IntervalSql.readInterval(cursor);
                interval.setTitle(DurationFormatter.formatDuration(context.getResources(), interval.getDuration()));
                intervals.add(interval);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return intervals;
    }

    /**
     * The query takes the three highest trade ids, which are the most recently inserted rows. The
     * list is then sorted by profit ascending.
     */
    public List<TradeInfo> getLastThreeTrades() {
        List<TradeInfo> trades = new LinkedList<>();

        String query = String.format(Locale.ENGLISH, "%s ORDER BY %s.%s DESC LIMIT 3",
                TradeQueries.tradesSelectSql(), "trades", "_id");
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                trades.add(TradeQueries.readTradeInfo(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        Collections.sort(trades, new Comparator<TradeInfo>() {
            @Override
            public int compare(TradeInfo o1, TradeInfo o2) {
                // The profit difference is truncated to int, so trades whose profits differ by
                // less than 1 compare as equal. For example, 2.7 minus 2.1 gives (int) 0.6, which
                // is 0. Collections.sort is stable, so such trades keep their id-descending order.
                return (int)(o1.getProfit() - o2.getProfit());
            }
        });
        return trades;
    }

    /**
     * Groups closed trades that have a title, sums profit per title and takes the group with the
     * highest sum. For example, titles A with profits 5 and -1 and B with 3 give A with 4 over 2
     * trades. Returns null when no closed titled trade exists.
     */
    public InstrumentStats getMostProfitableInstrument() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT t_instrument_title, SUM(t_profit) profit, COUNT(t_instrument_title) FROM trades" +
                " WHERE t_end_date IS NOT NULL AND t_instrument_title IS NOT NULL GROUP BY t_instrument_title" +
                " ORDER BY profit DESC", null);
        InstrumentStats ins = null;
        if (cursor != null && cursor.moveToFirst()) {
            ins = new InstrumentStats(cursor.getString(0), cursor.getDouble(1), cursor.getInt(2));
        }
        if (cursor != null) cursor.close();
        return ins;
    }

    /**
     * Uses the same open-trade condition as getOpenTrades but only counts rows, without
     * enrichment.
     */
    public int countOpenTrades() {
        int count = 0;
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT * FROM trades WHERE t_start_date is NOT NULL AND t_end_date is NULL", null);
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    /**
     * Loads every pseudobot cache row in the order the table query returns them. An empty table
     * gives an empty list.
     */
    public List<PseudoBotCacheEntry> getAllPseudobots() {
        List<PseudoBotCacheEntry> pseudobots = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(PseudoBotCacheTable.INSTANCE.selectAllSql(), null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    PseudoBotCacheEntry entry = PseudoBotCacheTable.INSTANCE.fromCursor(cursor);
                    pseudobots.add(entry);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return pseudobots;
    }

    /**
     * Counts all creatives rows, favorites or not, unlike countCreatives.
     */
    public int countCreativeKeys() {
        int counter = 0;
        Cursor cursor = getReadableDatabase().rawQuery(CreativeSql.selectAllSql(), null);
        if (cursor != null) {
            counter = cursor.getCount();
            cursor.close();
        }
        return counter;
    }

    /**
     * Returns the first column of the first row that the query yields, or 0 when no row comes
     * back.
     */
    public double getTotalProfit() {
        double totalProfit = 0;
        Cursor cursor = getReadableDatabase().rawQuery(TradeQueries.profitSumSql(), null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                totalProfit = cursor.getDouble(0);
            }
            cursor.close();
        }
        return totalProfit;
    }

    /**
     * Follows the same read pattern as getTotalProfit, using the query that
     * TradeQueries.totalProfitSql builds.
     */
    public double getTotalBalance() {
        double totalBalance = 0;
        Cursor cursor = getReadableDatabase().rawQuery(TradeQueries.totalProfitSql(), null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                totalBalance = cursor.getDouble(0);
            }
            cursor.close();
        }
        return totalBalance;
    }

    /**
     * Returns the open cursor without closing it. The caller owns it and must close it when
     * finished.
     */
    public Cursor getTradesCursor() {
        return getReadableDatabase().rawQuery(TradeQueries.closedTradesSql(), null);
    }

    public int countAllTrades() {
        int count = 0;
        Cursor cursor = getReadableDatabase().rawQuery("SELECT COUNT(*) FROM trades", null);
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        if (cursor != null) cursor.close();
        return count;
    }

    /**
     * Same emptiness test as getAllPseudobots, without building the entries.
     */
    public boolean hasPseudobots() {
        Cursor cursor = getReadableDatabase().rawQuery(PseudoBotCacheTable.INSTANCE.selectAllSql(), null);
        boolean has = false;
        if (cursor != null) {
            has = cursor.getCount() > 0;
            cursor.close();
        }
        return has;
    }

    /**
     * The limit of 50 applies to creative blank rows. For example, with 63 stored,
     * deleteOldestSql(13) removes 13 rows and leaves 50. With 50 or fewer, nothing is deleted.
     */
    public void trimTradeHistory() {
        final int maxTrades = 50;
        int number = 0;

        // Counts the stored creative blanks and removes those above the limit
        Cursor cursor = getReadableDatabase().rawQuery(CreativeBlankSql.selectKeysSql(), null);
        if (cursor != null) {
            number = cursor.getCount();
            cursor.close();
        }

        if (number > maxTrades) {
            String query = CreativeBlankSql.deleteOldestSql(number - maxTrades);
            getWritableDatabase().execSQL(query);
        }
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails. getStartDate must be
     * non-null because its time is read directly.
     */
    public long insertTrade(TradeInfo tradeInfo) {
        ContentValues values = new ContentValues();
        // The instrument id column is filled from getDuration, matching the key the read methods
        // pass to findInstrumentInfoById.
        values.put("t_instrument_id", tradeInfo.getDuration());
        values.put("t_instrument_title", tradeInfo.getTitle());
        values.put("t_start_date", tradeInfo.getStartDate().getTime());
        // An open trade stores NULL here, which is what makes the open-trade queries select it.
        values.put("t_end_date", tradeInfo.getEndDate() != null ? tradeInfo.getEndDate().getTime() : null);
        values.put("t_start_cost", tradeInfo.getOpenPrice());
        values.put("t_end_cost", tradeInfo.getCurrentPrice());
        values.put("t_profit", tradeInfo.getProfit());
        values.put("t_win", tradeInfo.isClosed());
        values.put("t_balance", tradeInfo.getMargin());
        values.put("t_volume", tradeInfo.getAmount());
        // The type is stored by enum ordinal, so reordering or inserting constants in that enum
        // changes the meaning of rows already saved.
        values.put("t_type", tradeInfo.getType().ordinal());
        return getWritableDatabase().insert("trades", null, values);
    }

    /**
     * Rewrites locale and value of an existing creative cache row. If no row matches the key,
     * nothing is written, so saveCreativeCache calls insertCreativeCache in that case.
     */
    private void updateCreativeCache(String key, String locale, String value) {
        String queryClause = CreativeCacheQueries.keyClause(key);
        ContentValues contentValues = CreativeCacheQueries.toLocaleContentValues(locale, value);
        getWritableDatabase().update("creativecache", contentValues, queryClause, null);
    }

    private void deleteFaq(String key) {
        String query = FaqCacheTable.INSTANCE.deleteByKeySql(key);
        getWritableDatabase().execSQL(query);
    }

    /**
     * Logs an error when the table is empty but still returns an empty list instead of null.
     */
    public List<String> getCreativeBlankKeys() {
        ArrayList<String> keys = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(CreativeBlankSql.selectKeysSql(), null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    keys.add(CreativeBlankSql.readKey(cursor));
                } while (cursor.moveToNext());
            } else {
                Log.e("AppDatabase", "Error reading creative blank keys from db");
            }
            cursor.close();
        }
        return keys;
    }

    /**
     * Returns keys only for rows selected by the favorites query, in the order that query returns
     * them.
     */
    public List<String> getCreativeKeys() {
        List<String> keys = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery(CreativeSql.selectFavoritesSql(), null);
        if (cursor != null) {
            if  (cursor.moveToFirst()) {
                do {
                    keys.add(CreativeSql.readKey(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return keys;
    }

    /**
     * Same grouping as getMostProfitableInstrument, but every group is returned, ordered by number
     * of trades with the most frequent first.
     */
    public List<InstrumentStats> getInstrumentStats() {
        List<InstrumentStats> instruments = new LinkedList<>();

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT t_instrument_title, SUM(t_profit) profit, COUNT(t_instrument_title) FROM trades" +
                " WHERE t_end_date IS NOT NULL AND t_instrument_title IS NOT NULL GROUP BY t_instrument_title" +
                " ORDER BY COUNT(t_instrument_title) DESC", null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                instruments.add(new InstrumentStats(cursor.getString(0), cursor.getDouble(1), cursor.getInt(2)));
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        return instruments;
    }

    /**
     * Returns the trade with this _id, or null. When the instrument row is found, title and
     * quantity are replaced from it.
     */
    public TradeInfo getTradeById(long tradeId) {
        String query = "SELECT * FROM trades WHERE _id=" + tradeId;
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        TradeInfo tradeInfo = null;
        if (cursor.moveToFirst()) {
            tradeInfo = TradeSql.readTrade(cursor);
            TradingPair tradingPair = findInstrumentInfoById(tradeInfo.getDuration());
            if (tradingPair != null) {
                tradeInfo.setTitle(tradingPair.getTitle());
                tradeInfo.setQuantity(tradingPair.getDigits());
            }
        }
        cursor.close();

        return tradeInfo;
    }

    /**
     * Updates the locale and value of an existing blank. When the key is missing, no row changes
     * and no insert follows.
     */
    public void updateCreativeBlank(String key, String locale, String value) {
        ContentValues values = CreativeBlankSql.preferencesValues(locale, value);
        String selection = CreativeBlankSql.keySelection(key);
        getWritableDatabase().update("creativeblanks", values, selection, null);
    }

    public void deleteCreativeBlank(String key) {
        String sql = CreativeBlankSql.deleteByKeySql(key);
        getWritableDatabase().execSQL(sql);
    }

    /**
     * Same grouping as getInstrumentStats but only the top group. For example, A traded 3 times
     * and B traded 5 times returns B. Returns null when no closed titled trade exists.
     */
    public InstrumentStats getMostFrequentInstrument() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT t_instrument_title, SUM(t_profit), COUNT(t_instrument_title) in_count FROM trades" +
                " WHERE t_end_date IS NOT NULL AND t_instrument_title IS NOT NULL GROUP BY t_instrument_title" +
                " ORDER BY in_count DESC", null);
        InstrumentStats ins = null;
        if (cursor != null && cursor.moveToFirst()) {
            ins = new InstrumentStats(cursor.getString(0), cursor.getDouble(1), cursor.getInt(2));
        }
        if (cursor != null) cursor.close();

        return ins;
    }

    private void insertCreativeBlankCache(String key, String locale, String value) {
        // The creation time is taken from the clock at insert, in milliseconds.
        BlankCacheEntry entry = new BlankCacheEntry(key, new Date().getTime(), locale, value);
        ContentValues contentValues = CreativeBlankCacheQueries.toContentValues(entry);
        getWritableDatabase().insert("creativeblankcache", null, contentValues);
    }

    /**
     * Existence test used by saveCreativeBlankCache to choose between update and insert.
     */
    private boolean hasCreativeBlankCache(String key) {
        final String query = CreativeBlankCacheQueries.selectByKeyQuery(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        boolean res = false;
        if (cursor != null) {
            res = cursor.getCount() > 0;
            cursor.close();
        }
        return res;
    }

    private boolean hasCreativeCache(String key) {
        final String query = CreativeCacheQueries.selectByKeyQuery(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        boolean res = false;
        if (cursor != null) {
            res = cursor.getCount() > 0;
            cursor.close();
        }
        return res;
    }

    private void deleteCreativeBlankCache(String key) {
        String query = CreativeBlankCacheQueries.deleteByKeyQuery(key);
        getWritableDatabase().execSQL(query);
    }

    /**
     * Removes the pseudobot cache row for this key. checkPseudobotLocale calls it when the cached
     * locale is rejected.
     */
    public void deletePseudobot(String key) {
        String sql = PseudoBotCacheTable.INSTANCE.deleteByKeySql(key);
        getWritableDatabase().execSQL(sql);
    }

    /**
     * True only when exactly one favorite row matches the key. Zero rows, or two or more, give
     * false.
     */
    public boolean hasUniqueCreative(String key) {
        String query = CreativeSql.selectFavoriteByKeySql(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        boolean res = false;
        if (cursor != null) {
            res = cursor.getCount() == 1;
            cursor.close();
        }
        return res;
    }

    private void updateCreativeBlankCache(String key, String locale, String value) {
        String queryClause = CreativeBlankCacheQueries.keyClause(key);
        ContentValues contentValues = CreativeBlankCacheQueries.toLocaleContentValues(locale, value);
        getWritableDatabase().update("creativeblankcache", contentValues, queryClause, null);
    }

    /**
     * Existence test shared by savePseudobotCache and savePseudobot.
     */
    private boolean hasPseudobotCache(String key) {
        final String query = PseudoBotCacheTable.INSTANCE.selectByKeySql(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        boolean res = false;
        if (cursor != null) {
            res = cursor.getCount() > 0;
            cursor.close();
        }
        return res;
    }

    /**
     * Counts closed trades whose profit or loss exceeds 0.1 in size. A loss of -0.5 counts here
     * but not in countProfitableTrades.
     */
    public int countSignificantTrades() {
        int count = 0;
        String countQuery = "SELECT COUNT(*) FROM trades WHERE t_end_date is NOT NULL AND abs(t_profit) > 0.1";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if (cursor != null && cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        if (cursor != null) cursor.close();
        return count;
    }

    /**
     * Converts each value into a TradeSql.ValuePoint and writes the list as JSON. A null list
     * gives null, and an empty list gives the JSON text "[]".
     */
    private String serializeHistory(List<InstrumentValue> history) {
        String json = null;
        if (history != null) {
            ArrayList<TradeSql.ValuePoint> valuePoints = new ArrayList<>();
            for (InstrumentValue instrumentValue : history) {
                valuePoints.add(new TradeSql.ValuePoint(instrumentValue));
            }
            Gson parser = new Gson();
            json = parser.toJson(valuePoints);
        }
        return json;
    }

    public void deleteCreativeCacheById(long id) {
        // The cutoff is the argument minus one day (TimeConstants.dayMillis). The argument is
        // used as a time in milliseconds, so passing the current time removes entries older than
        // one day.
        final long expireTime = id - TimeConstants.dayMillis;
        String query = CreativeCacheQueries.deleteExpiredQuery(expireTime);
        getWritableDatabase().execSQL(query);
    }

    /**
     * Returns the single FAQ row stored under "faq", or null when it is absent.
     */
    public FaqCacheEntry getFaq() {
        SQLiteDatabase db = getReadableDatabase();
        String query = FaqCacheTable.INSTANCE.selectByKeySql("faq");
        Cursor cursor = db.rawQuery(query, null);

        FaqCacheEntry faq = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                faq = FaqCacheTable.INSTANCE.fromCursor(cursor);
            }
            cursor.close();
        }
        return faq;
    }

    /**
     * Refreshes the stored timestamp on every update, so the row's time reflects its last save.
     * The insert-time cache flag is not passed on this path.
     */
    private void updatePseudobotCache(String key, String locale, String value) {
        String queryClause = PseudoBotCacheTable.INSTANCE.keyClause(key);
        long updated = new Date().getTime();
        ContentValues contentValues = PseudoBotCacheTable.INSTANCE.toContentValuesFor(locale, value, updated);
        getWritableDatabase().update("pseudobotcache", contentValues, queryClause, null);
    }

    private void deleteCreativeCache(String key) {
        String query = CreativeCacheQueries.deleteByKeyQuery(key);
        getWritableDatabase().execSQL(query);
    }

    /**
     * Applies the same argument-minus-one-day cutoff as deleteCreativeCacheById, but to the
     * creative blank cache.
     */
    public void deleteCreativeBlankCacheById(long id) {
        final long expireTime = id - TimeConstants.dayMillis;
        String query = CreativeBlankCacheQueries.deleteExpiredQuery(expireTime);
        getWritableDatabase().execSQL(query);
    }

    private void insertCreativeCache(String key, String locale, String value) {
        CreativeCacheEntry entry = new CreativeCacheEntry(key, new Date().getTime(), locale, value);
        ContentValues contentValues = CreativeCacheQueries.toContentValues(entry);
        getWritableDatabase().insert("creativecache", null, contentValues);
    }

    /**
     * Returns only the content of the first row for the key, or null when the key is not cached.
     */
    public String getCreativeBlankCacheValue(String key) {
        SQLiteDatabase db = getReadableDatabase();
        String query = CreativeBlankCacheQueries.selectByKeyQuery(key);
        Cursor cursor = db.rawQuery(query, null);

        String value = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                value = CreativeBlankCacheQueries.fromCursor(cursor).getContent();
            }
            cursor.close();
        }
        return value;
    }

    public void deleteLevel(int level) {
        String sql = LevelCacheTable.INSTANCE.deleteByLevelSql(level);
        getWritableDatabase().execSQL(sql);
    }

    /**
     * Matches the row by getTradeId. A null history leaves the JSON as null, and
     * TradeSql.historyValues decides how that is stored.
     */
    public void updateTradeHistory(TradeInfo tradeInfo, List<InstrumentValue> history) {
        String json = serializeHistory(history);
        ContentValues values = TradeSql.historyValues(tradeInfo, json);
        getWritableDatabase().update("trades", values, "_ID = " + tradeInfo.getTradeId(), null);
    }

    /**
     * Runs only when getId is positive, while the row itself is matched by getTradeId. Any
     * exception is logged and swallowed, so callers get no failure signal.
     */
    public void updateTradeEndCost(TradeInfo tradeInfo) {
        if (tradeInfo.getId() > 0) {
            try {
                ContentValues values = new ContentValues();
                values.put("t_end_cost", tradeInfo.getCurrentPrice());
                getWritableDatabase().update("trades", values, "_ID = " +
                        tradeInfo.getTradeId(), null);
            } catch (Exception e) {
                Log.e("DataBaseError:", "" + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Upsert by key: when the key is cached the existing row is updated, otherwise a new row is
     * inserted. The check and the write are separate statements.
     */
    public void saveCreativeCache(String key, String locale, String value) {
        if (hasCreativeCache(key)) {
            updateCreativeCache(key, locale, value);
        } else {
            insertCreativeCache(key, locale, value);
        }
    }

    public void saveCreativeBlankCache(String key, String locale, String value) {
        if (hasCreativeBlankCache(key)) {
            updateCreativeBlankCache(key, locale, value);
        } else {
            insertCreativeBlankCache(key, locale, value);
        }
    }

    /**
     * Rows created here carry the cache flag true. savePseudobot is identical except that it
     * inserts with false.
     */
    public void savePseudobotCache(String key, String locale, String value) {
        if (hasPseudobotCache(key)) {
            updatePseudobotCache(key, locale, value);
        } else {
            insertPseudobot(key, locale, value, true);
        }
    }

    public String getCreativeCacheValue(String key) {
        SQLiteDatabase db = getReadableDatabase();
        String query = CreativeCacheQueries.selectByKeyQuery(key);
        Cursor cursor = db.rawQuery(query, null);

        String value = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                value = CreativeCacheQueries.fromCursor(cursor).getContent();
            }
            cursor.close();
        }
        return value;
    }

    /**
     * True when at least one level cache row exists for this level number. saveLevel uses it to
     * choose between update and insert.
     */
    public boolean hasLevel(int level) {
        String query = LevelCacheTable.INSTANCE.selectByLevelSql(level);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);

        boolean has = false;
        if (cursor != null) {
            has = cursor.getCount() > 0;
            cursor.close();
        }
        return has;
    }

    /**
     * Returns the first row for the key mapped to an entry, or null when absent.
     */
    public PseudoBotCacheEntry getPseudobotByKey(String key) {
        SQLiteDatabase db = getReadableDatabase();
        String query = PseudoBotCacheTable.INSTANCE.selectByKeySql(key);
        Cursor cursor = db.rawQuery(query, null);

        PseudoBotCacheEntry pseudobot = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                pseudobot = PseudoBotCacheTable.INSTANCE.fromCursor(cursor);
            }
            cursor.close();
        }
        return pseudobot;
    }

    /**
     * Lazily creates the helper on first call and returns that same object afterwards.
     */
    private static GameDatabaseHelper getHelper(Context context) {
        if (dbHelper == null) {
            dbHelper = new GameDatabaseHelper(context);
        }
        return dbHelper;
    }

    /**
     * Upserts one instrument so that at most one row holds its symbol and at most one row holds
     * its id. A null argument is ignored, and any exception is logged and swallowed.
     */
    public void saveInstrumentInfo(TradingPair tradingPair) {
        if (tradingPair != null) {
            try {
                ContentValues values = InstrumentInfoSql.instrumentValues(tradingPair);
                TradingPair byUrl = findInstrumentInfoByUrl(tradingPair.getSymbol());
                // A row with the same symbol but a different id is removed. For example, with
                // incoming id 5 and symbol X, an existing row id 3 / X is deleted.
                if (byUrl != null && byUrl.getId() != tradingPair.getId()) {
                    deleteInstrumentInfo(byUrl.getId());
                    byUrl = null;
                }
                TradingPair byId = null;
                // The id lookup runs only when no row matched the symbol. A row with the same id
                // but another symbol, such as id 5 / Y, is also deleted, leaving room for an
                // insert.
                if (byUrl == null) {
                    byId = findInstrumentInfoById(tradingPair.getId());
                    if (byId != null && !byId.getSymbol().equals(tradingPair.getSymbol())) {
                        deleteInstrumentInfo(byId.getId());
                        byId = null;
                    }
                }

                // Update by symbol when a symbol row survived, otherwise update by id, otherwise
                // insert a new row.
                if (byUrl != null) {
                    getWritableDatabase().update("instrumentinfos", values, "ii_url = ?",
                            new String[]{String.valueOf(tradingPair.getSymbol())});
                } else if (byId != null) {
                    getWritableDatabase().update("instrumentinfos", values, "_id = " +
                            tradingPair.getId(), null);
                } else {
                    getWritableDatabase().insert("instrumentinfos", null, values);
                }
            } catch (Exception e) {
                Log.e("DataBaseError:", "" + e.getLocalizedMessage());
            }
        }
    }

    private void updateFaqCache(String locale, String value) {
        String queryClause = FaqCacheTable.INSTANCE.keyClause("faq");
        long updated = new Date().getTime();
        ContentValues contentValues = FaqCacheTable.INSTANCE.toContentValuesFor(locale, value, updated);
        getWritableDatabase().update("faqcache", contentValues, queryClause, null);
    }

    /**
     * Matches the open trade by instrument title, not id, and returns the first such row or null.
     * Title and digits come from the passed pair, not from the instrument table.
     */
    public TradeInfo findOpenTrade(TradingPair tradingPair) {
        String query = String.format(Locale.ENGLISH, "SELECT * FROM %s WHERE %s=? AND %s IS NULL",
                "trades", "t_instrument_title", "t_end_date");

        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(tradingPair.getTitle())});
        TradeInfo tradeInfo = null;
        if (cursor.moveToFirst()) {
            tradeInfo = TradeSql.readTrade(cursor);
            tradeInfo.setTitle(tradingPair.getTitle());
            tradeInfo.setQuantity(tradingPair.getDigits());
        }
        cursor.close();

        return tradeInfo;
    }

    public void savePseudobot(String key, String locale, String value) {
        if (hasPseudobotCache(key)) {
            updatePseudobotCache(key, locale, value);
        } else {
            insertPseudobot(key, locale, value, false);
        }
    }

    private void insertPseudobot(String key, String locale, String value, boolean cache) {
        PseudoBotCacheEntry entry = new PseudoBotCacheEntry(key, new Date().getTime(), locale, value, cache);
        ContentValues contentValues = PseudoBotCacheTable.INSTANCE.toContentValues(entry);
        getWritableDatabase().insert("pseudobotcache", null, contentValues);
    }

    /**
     * Returns the cached entry for this level number, or null when the level is not stored.
     */
    public LevelCacheEntry getLevel(int level) {
        SQLiteDatabase db = getReadableDatabase();

        String query = LevelCacheTable.INSTANCE.selectByLevelSql(level);
        Cursor cursor = db.rawQuery(query, null);

        LevelCacheEntry entry = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                entry = LevelCacheTable.INSTANCE.fromCursor(cursor);
            }
            cursor.close();
        }
        return entry;
    }

    /**
     * Returns the interval with this _id and a freshly formatted title, or null when no row
     * matches.
     */
    public ChartInterval getIntervalById(long id) {
        SQLiteDatabase db = getReadableDatabase();
        String query = "SELECT * FROM intervals WHERE _id=" + id;
        Cursor cursor = db.rawQuery(query, null);

        ChartInterval interval = null;
        if (cursor != null && cursor.moveToFirst()) {
            interval = IntervalSql.readInterval(cursor);
        }
        if (interval != null) interval.setTitle(DurationFormatter.formatDuration(context.getResources(), interval.getDuration()));

        if (cursor != null) {
            cursor.close();
        }
        return interval;
    }

    /**
     * Removes one trade by _id. The id is formatted with %d, so only a number enters the
     * statement.
     */
    public void deleteTrade(long tradeId) {
        String deleteSql = String.format(Locale.ENGLISH, "DELETE FROM %s WHERE %s = %d",
                "trades", "_id", tradeId);
        getReadableDatabase().execSQL(deleteSql);
    }

    /**
     * Updates the row for this level and stamps it with the current time. The locale is written as
     * part of the values.
     */
    private void updateLevelCache(String locale, int level, String value) {
        String queryClause = LevelCacheTable.INSTANCE.levelClause(level);
        long updated = new Date().getTime();
        ContentValues contentValues = LevelCacheTable.INSTANCE.toContentValuesFor(locale, value, updated);
        getWritableDatabase().update("levelcache", contentValues, queryClause, null);
    }

    /**
     * The query keeps the maxTrades most recently ended trades, and the sort then orders them
     * oldest to newest. For example, with end times 10, 30 and 20 and maxTrades 2, rows 30 and 20
     * are fetched and returned as 20, 30.
     */
    public LinkedList<TradeInfo> getRecentClosedTrades(int maxTrades) {
        LinkedList<TradeInfo> trades = new LinkedList<>();

        String query = String.format(Locale.ENGLISH, "%s WHERE %s.%s IS NOT NULL ORDER BY %s.%s DESC LIMIT %d",
                TradeQueries.tradesSelectSql(), "trades", "t_end_date",
                "trades", "t_end_date", maxTrades);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                trades.add(TradeQueries.readTradeInfo(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();
        Collections.sort(trades, new Comparator<TradeInfo>() {
            @Override
            public int compare(TradeInfo o1, TradeInfo o2) {
                // Relies on every fetched trade having a non-null end date, which the IS NOT NULL
                // filter requires in the stored rows.
                return o1.getEndDate().compareTo(o2.getEndDate());
            }
        });
        return trades;
    }

    /**
     * Same query as getRecentClosedTrades but without the re-sort, so the list stays newest first.
     */
    public ArrayList<TradeInfo> getRecentTrades(int limit) {
        ArrayList<TradeInfo> trades = new ArrayList<>();

        String query = String.format(Locale.ENGLISH, "%s WHERE %s.%s IS NOT NULL ORDER BY %s.%s DESC LIMIT %d",
                TradeQueries.tradesSelectSql(), "trades", "t_end_date",
                "trades", "t_end_date", limit);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                trades.add(TradeQueries.readTradeInfo(cursor));
            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();

        return trades;
    }

    /**
     * Returns true when the cached locale equals the requested one, or when fromCache is true and
     * the cached locale is "en" or lEn. Otherwise the row is deleted and false is returned. For
     * example, with cached "en" and requested "de", the result is true if fromCache is true and
     * the row is deleted if it is false. No row gives false.
     */
    public boolean checkPseudobotLocale(String key, String locale, String lEn, boolean fromCache) {
        boolean hasLevel = false;
        String query = PseudoBotCacheTable.INSTANCE.selectByKeySql(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                PseudoBotCacheEntry entry = PseudoBotCacheTable.INSTANCE.fromCursor(cursor);
                if (entry != null) {
                    String l = entry.getLocale();
                    boolean result = l.equals(locale);
                    // A cached entry in another locale is dropped
                    if (result || fromCache && (l.equals("en") || l.equals(lEn))) {
                        hasLevel = true;
                    } else {
                        deletePseudobot(key);
                    }
                }
            }
            cursor.close();
        }
        return hasLevel;
    }

    /**
     * Inserts a creative row only when none exists for the key. If the cursor is null, nothing is
     * inserted.
     */
    public void addCreativeIfMissing(String key) {
        String query = CreativeSql.selectByKeySql(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);
        if (cursor != null) {
            if (cursor.getCount() <= 0) {
                insertCreative(key);
            }
            cursor.close();
        }
    }

    /**
     * Logs the key and the row count when nothing is found and returns null.
     */
    public CreativeBlank getCreativeBlank(String key) {
        SQLiteDatabase db = getReadableDatabase();
        String query = CreativeBlankSql.selectByKeySql(key);
        Cursor cursor = db.rawQuery(query, null);

        CreativeBlank blank = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                blank = CreativeBlankSql.readBlank(cursor);
            } else {
                Log.e("AppDatabase", "Error reading creative blank from db: key - " + key + ", response records: " + cursor.getCount());
            }
            cursor.close();
        }
        return blank;
    }

    /**
     * True when every given key is among the stored creative keys. An empty list gives true, a
     * null cursor gives false, and repeated keys make no difference.
     */
    public boolean containsAllCreativeKeys(List<String> keys) {
        Cursor cursor = getReadableDatabase().rawQuery(CreativeSql.selectAllSql(), null);
        boolean has = false;
        if (cursor != null) {
            List<String> creativeKeys = new ArrayList<>();

            if (cursor.moveToFirst()) {
                do {
                    creativeKeys.add(CreativeSql.readKey(cursor));
                } while (cursor.moveToNext());
            }
            has = true;
            for (String key : keys) {
                if (!creativeKeys.contains(key)) {
                    has = false;
                    break;
                }
            }

            cursor.close();
        }
        return has;
    }

    /**
     * Same locale rule as checkPseudobotLocale, applied to the creative cache, with
     * deleteCreativeCache as the rejection path.
     */
    public boolean checkCreativeCacheLocale(String key, String locale, String lEn, boolean fromCache) {
        boolean hasLevel = false;
        String query = CreativeCacheQueries.selectByKeyQuery(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                CreativeCacheEntry entry = CreativeCacheQueries.fromCursor(cursor);
                String l = entry.getLocale();
                boolean result = l.equals(locale);
                // A cached entry in another locale is dropped
                if (result || fromCache && (l.equals("en") || l.equals(lEn))) {
                    hasLevel = true;
                } else {
                    deleteCreativeCache(key);
                }
            }
            cursor.close();
        }
        return hasLevel;
    }

    /**
     * Builds a CreativeBlank from key, server and value and inserts it without checking for an
     * existing key.
     */
    public void insertCreativeBlank(String key, String server, String value) {
        CreativeBlank blank = new CreativeBlank(key, server, value);
        ContentValues contentValues = CreativeBlankSql.blankValues(key, blank);
        getWritableDatabase().insert("creativeblanks", null, contentValues);
    }

    private void insertFaqCache(String locale, String value) {
        FaqCacheEntry entry = new FaqCacheEntry("faq", new Date().getTime(), locale, value);
        ContentValues contentValues = FaqCacheTable.INSTANCE.toContentValues(entry);
        getWritableDatabase().insert("faqcache", null, contentValues);
    }

    /**
     * Sets the favorite flag on existing rows for the key. A missing key changes nothing.
     */
    public void setCreativeFlag(String key, boolean favorite) {
        ContentValues values = CreativeSql.favoriteValues(favorite);
        String query = CreativeSql.keySelection(key);
        getWritableDatabase().update("creatives", values, query, null);
    }

    /**
     * Same structure as checkCreativeCacheLocale, but the fallback set compares the cached locale
     * with an empty string and lEn rather than with "en" and lEn.
     */
    public boolean checkCreativeBlankLocale(String key, String locale, String lEn, boolean fromCache) {
        boolean hasLevel = false;
        String query = CreativeBlankCacheQueries.selectByKeyQuery(key);
        Cursor cursor = getReadableDatabase().rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                BlankCacheEntry entry = CreativeBlankCacheQueries.fromCursor(cursor);
                String l = entry.getLocale();
                boolean result = l.equals(locale);
                // A cached entry in another locale is dropped
                if (result || fromCache && (l.equals("") || l.equals(lEn))) {
                    hasLevel = true;
                } else {
                    deleteCreativeBlankCache(key);
                }
            }
            cursor.close();
        }
        return hasLevel;
    }

    private void insertLevelCache(String locale, int level, String value) {
        LevelCacheEntry entry = new LevelCacheEntry(locale, level, new Date().getTime(), value);
        ContentValues contentValues = LevelCacheTable.INSTANCE.toContentValues(entry);
        getWritableDatabase().insert("levelcache", null, contentValues);
    }

    /**
     * Upsert of the single FAQ row: update when it exists, otherwise insert under the fixed key
     * "faq".
     */
    public void saveFaq(String locale, String value) {
        if (hasFaq()) {
            updateFaqCache(locale, value);
        } else {
            insertFaqCache(locale, value);
        }
    }

    /**
     * Same locale rule as the other check methods. A rejected FAQ row is deleted, so the next
     * saveFaq takes the insert path.
     */
    public boolean checkFaqLocale(String locale, String lEn, boolean fromCache) {
        boolean hasLevel = false;
        String query = FaqCacheTable.INSTANCE.selectByKeySql("faq");
        Cursor cursor = getReadableDatabase().rawQuery(query, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                FaqCacheEntry entry = FaqCacheTable.INSTANCE.fromCursor(cursor);
                if (entry != null) {
                    String l = entry.getLocale();
                    boolean result = l.equals(locale);
                    // A cached entry in another locale is dropped
                    if (result || fromCache && (l.equals("en") || l.equals(lEn))) {
                        hasLevel = true;
                    } else {
                        deleteFaq("faq");
                    }
                }
            }
            cursor.close();
        }
        return hasLevel;
    }

    /**
     * Upsert keyed by level number only. The locale is stored as a value but is not part of the
     * existence check.
     */
    public void saveLevel(String locale, int level, String value) {
        if (hasLevel(level)) {
            updateLevelCache(locale, level, value);
        } else {
            insertLevelCache(locale, level, value);
        }
    }
}
