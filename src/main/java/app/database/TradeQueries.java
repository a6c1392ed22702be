/*
 * Builds read queries over trades left-joined to instrumentinfos, plus profit sums, and turns a
 * joined row into a TradeInfo. tradesSelectSql emits columns in tradeColumns order, and
 * readTradeInfo finds each cursor position by that same list's indexOf, so the two must change
 * together. closedTradesSql narrows the select to finished trades, newest first.
 */
package app.database;

import android.database.Cursor;

import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;

import java.util.ArrayList;
import java.util.Date;

public class TradeQueries {

    /**
     * The order here fixes the cursor column positions. ii_title comes from instrumentinfos, and
     * every other column comes from trades.
     */
    static final ArrayList<String> tradeColumns = new ArrayList<>();

    static {
        tradeColumns.add(TradeSql.t_start_date);
        tradeColumns.add(TradeSql.t_end_date);
        tradeColumns.add(TradeSql.t_profit);
        tradeColumns.add(TradeSql.t_start_cost);
        tradeColumns.add(TradeSql.t_end_cost);
        tradeColumns.add(TradeSql.t_type);
        tradeColumns.add(TradeSql.t_win);
        tradeColumns.add(TradeSql.t_balance);
        tradeColumns.add(InstrumentInfoSql.ii_title);
        tradeColumns.add(TradeSql.t_instrument_title);
        tradeColumns.add(TradeSql.t_volume);
        // Qualified as "trades._id" because both joined tables have _id. readTradeInfo looks it up
        // with the same string.
        tradeColumns.add(TradeSql.trades + "._id");
    }

    public static String closedTradesSql() {
        return tradesSelectSql() + " WHERE " + TradeSql.t_end_date + " IS NOT NULL  ORDER BY " + TradeSql.t_end_date + " DESC";
    }

    /**
     * Writes ", " between columns and a single space after the last one, before FROM. The LEFT
     * JOIN keeps trades with no matching instrument, and ii_title is null for them.
     */
    public static String tradesSelectSql() {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT ");
        for (int i = 0; i < tradeColumns.size(); i++) {
            String column = tradeColumns.get(i);
            builder.append(column).append(i + 1 < tradeColumns.size() ? ", " : " ");
        }
        builder.append("FROM trades LEFT JOIN instrumentinfos" +
                " ON trades." + TradeSql.t_instrument_id
                + " = instrumentinfos." + "_id");
        return builder.toString();
    }

    public static String profitSumSql() {
        // Sums profit over finished trades with positive profit only. SQLite sum returns NULL when
        // no row matches, and ORDER BY has no effect on the single aggregate row.
        return "SELECT sum (" + TradeSql.t_profit + ")" +
                "FROM trades WHERE " + TradeSql.t_end_date + " IS NOT NULL AND " + TradeSql.t_profit + " > 0 " + " ORDER BY " + TradeSql.t_end_date + " DESC";
    }

    public static String totalProfitSql() {
        // Same sum as profitSumSql but includes losses, giving net profit of finished trades.
        return "SELECT sum (" + TradeSql.t_profit + ")" +
                "FROM trades WHERE " + TradeSql.t_end_date + " IS NOT NULL " + " ORDER BY " + TradeSql.t_end_date + " DESC";
    }

    /**
     * The cursor must come from tradesSelectSql or closedTradesSql, since every position is taken
     * from tradeColumns.
     */
    public static TradeInfo readTradeInfo(Cursor cursor) {
        TradeInfo info;

        // t_type stores an ordinal into TradeDirection.values(). A value outside that range throws
        // ArrayIndexOutOfBoundsException.
        TradeDirection direction = TradeDirection.values()[cursor.getInt(tradeColumns.indexOf(TradeSql.t_type))];
        long id = cursor.getLong(tradeColumns.indexOf(TradeSql.trades + "." + "_id"));
        double profit = cursor.getDouble(tradeColumns.indexOf(TradeSql.t_profit));

        String title = cursor.getString(tradeColumns.indexOf(InstrumentInfoSql.ii_title));
        String trades_title = cursor.getString(tradeColumns.indexOf(TradeSql.t_instrument_title));
        int result = cursor.getInt(tradeColumns.indexOf(TradeSql.t_win));
        double margin = cursor.getDouble(tradeColumns.indexOf(TradeSql.t_balance));

        long endDateTimestamp = cursor.getLong(tradeColumns.indexOf(TradeSql.t_end_date));
        double openPrice = cursor.getDouble(tradeColumns.indexOf(TradeSql.t_start_cost));
        double closePrice = cursor.getDouble(tradeColumns.indexOf(TradeSql.t_end_cost));
        long beginDateTimestamp = cursor.getLong(tradeColumns.indexOf(TradeSql.t_start_date));
        double amount = cursor.getDouble(tradeColumns.indexOf(TradeSql.t_volume));

        // The trade's own t_instrument_title wins, and the joined ii_title is used only when it is
        // null. t_win 1 becomes true.
        info = new TradeInfo(Long.valueOf(id), direction, profit, trades_title != null ? trades_title : title, result == 1, margin, new Date(endDateTimestamp), openPrice, closePrice, amount);

        // The start date is set separately because the constructor takes only the end date.
        info.startDate = new Date(beginDateTimestamp);
        return info;
    }

}
