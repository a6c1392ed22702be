/*
 * Schema, column names and row mapping for the trades table. readTrade reads a row by position in
 * tradeColumns. tradeValues and historyValues build the ContentValues for updating a trade's
 * closing state, optionally with a history string. History lives in t_history, which upgrade step
 * 11 adds, and is read back with selectHistorySql and readHistory.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import java.util.ArrayList;
import java.util.Date;

class TradeSql implements BaseColumns {

    /**
     * t_instrument_title and t_history are not created here; upgrade steps 5 and 11 add them with
     * ALTER TABLE.
     */
    static String createTableSql() {
        return "CREATE TABLE trades (" +
                _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                t_start_date + " NUMERIC, " +
                t_end_date + " NUMERIC," +
                t_profit + " TEXT, " +
                t_instrument_id + " INTEGER," +
                t_start_cost + " TEXT, " +
                t_end_cost + " TEXT, " +
                t_type + " INTEGER, " +
                t_balance + " TEXT, " +
                t_win + " INTEGER, " +
                t_volume + " INTEGER " +
                ")";
    }

    public static final String t_start_date = "t_start_date";
    public static final String t_end_date = "t_end_date";
    public static final String t_instrument_id = "t_instrument_id";
    public static final String t_profit = "t_profit";
    public static final String t_instrument_title = "t_instrument_title";
    public static final String trades = "trades";

    static final String t_end_cost = "t_end_cost";
    static final String t_start_cost = "t_start_cost";
    static final String t_type = "t_type";
    static final String t_balance = "t_balance";
    static final String t_win = "t_win";
    static final String t_volume = "t_volume";

    /**
     * This order matches what SELECT * returns after step 5, since the created columns come first
     * and then t_instrument_title. readTrade depends on it for positions, and
     * GameDatabaseHelper.columnList depends on it to copy rows.
     */
    static final ArrayList<String> tradeColumns = new ArrayList<>();

    static {
        tradeColumns.add(_ID);
        tradeColumns.add(t_start_date);
        tradeColumns.add(t_end_date);
        tradeColumns.add(t_profit);
        tradeColumns.add(t_instrument_id);
        tradeColumns.add(t_start_cost);
        tradeColumns.add(t_end_cost);
        tradeColumns.add(t_type);
        tradeColumns.add(t_balance);
        tradeColumns.add(t_win);
        tradeColumns.add(t_volume);
        tradeColumns.add(t_instrument_title);
    }

    private static final String t_history = "t_history";

    static String selectHistorySql(long tradeId) {
        // The id is concatenated as a number, so 42 gives SELECT t_history FROM trades WHERE
        // _id=42.
        return "SELECT " + t_history + " FROM trades WHERE " + _ID + "=" + tradeId;
    }

    static TradeInfo readTrade(Cursor cursor) {
        TradeInfo trade = new TradeInfo();
        trade.id = cursor.getLong(tradeColumns.indexOf(_ID));
        trade.type = TradeDirection.values()[cursor.getInt(tradeColumns.indexOf(t_type))];
        trade.profitValue = cursor.getDouble(tradeColumns.indexOf(t_profit));
        // t_win 1 is read as closed; any other value is read as open.
        trade.closed = cursor.getInt(tradeColumns.indexOf(t_win)) == 1;
        trade.margin = cursor.getDouble(tradeColumns.indexOf(t_balance));
        trade.openPrice = cursor.getDouble(tradeColumns.indexOf(t_start_cost));
        trade.startDate = new Date(cursor.getLong(tradeColumns.indexOf(t_start_date)));
        trade.duration = cursor.getLong(tradeColumns.indexOf(t_instrument_id));
        trade.title = cursor.getString(tradeColumns.indexOf(t_instrument_title));
        // Nullable columns are checked first, so a null leaves the field at its default instead of
        // reading as 0.
        if (!cursor.isNull(tradeColumns.indexOf(t_volume))) {
            trade.amount = cursor.getDouble(tradeColumns.indexOf(t_volume));
        }
        if (!cursor.isNull(tradeColumns.indexOf(t_end_date))) {
            trade.setEndDate(new Date(cursor.getLong(tradeColumns.indexOf(t_end_date))));
        }
        if (!cursor.isNull(tradeColumns.indexOf(t_end_cost))) {
            trade.setCurrentPrice(cursor.getDouble(tradeColumns.indexOf(t_end_cost)));
        }
        return trade;
    }

    static String readHistory(Cursor cursor) {
        // Found by name because t_history is not in tradeColumns.
        return cursor.getString(cursor.getColumnIndex(t_history));
    }

    static ContentValues historyValues(TradeInfo trade, String history) {
        ContentValues contentValues = tradeValues(trade);
        // History is added only when non-empty, so an update with null or "" keeps the stored
        // t_history.
        if (history != null && !history.isEmpty()) {
            contentValues.put(t_history, history);
        }
        return contentValues;
    }

    /**
     * End date and end cost are written only when set or positive, so an update never overwrites
     * stored values with null or 0. Profit, win flag (as 1 or 0) and margin are always written.
     */
    private static ContentValues tradeValues(TradeInfo trade) {
        ContentValues contentValues = new ContentValues();
        if (trade.getEndDate() != null) {
            contentValues.put(t_end_date, trade.getEndDate().getTime());
        }
        if (trade.getCurrentPrice() > 0) {
            contentValues.put(t_end_cost, trade.getCurrentPrice());
        }
        contentValues.put(t_profit, trade.getProfit());
        contentValues.put(t_win, trade.isClosed());
        contentValues.put(t_balance, trade.getMargin());
        return contentValues;
    }

    static String addHistoryColumnSql() {
        return "ALTER TABLE trades ADD COLUMN " + t_history + " TEXT";
    }

    /**
     * Pairs a date with a value, both taken from an InstrumentValue when constructed.
     */
    static class ValuePoint {
        private Date date;
        private double value;

        ValuePoint(InstrumentValue value) {
            date = value.getTimestamp();
            this.value = value.getValue();
        }

        public Date getDate() {
            return date;
        }

        public double getValue() {
            return value;
        }
    }

}
