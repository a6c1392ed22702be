/*
 * Maps ChartInterval to rows of the intervals table. i_period holds a duration in milliseconds,
 * i_title its label and i_counter an order value. The insert and update builders are what
 * GameDatabaseHelper's upgrade steps use to seed and reshape rows.
 */
package app.database;

import android.database.Cursor;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.cyvovia.game.models.ChartInterval;

import java.util.ArrayList;

public class IntervalSql implements BaseColumns {

    public static final String i_title = "i_title";
    public static final String i_period = "i_period";
    public static final String i_counter = "i_counter";

    static final ArrayList<String> intervalColumns = new ArrayList<>();

    static {
        intervalColumns.add(_ID);
        intervalColumns.add(i_title);
        intervalColumns.add(i_period);
        intervalColumns.add(i_counter);
    }

    /**
     * Reads by position in intervalColumns, not by name. The cursor's columns must therefore come
     * as _id, i_title, i_period, i_counter, which is the order SELECT * yields from this create
     * statement.
     */
    public static ChartInterval readInterval(Cursor cursor) {
        long id = cursor.getLong(intervalColumns.indexOf(_ID));
        long period = cursor.getLong(intervalColumns.indexOf(i_period));
        String title = cursor.getString(intervalColumns.indexOf(i_title));
        int counter = cursor.getInt(intervalColumns.indexOf(i_counter));
        return new ChartInterval(id, period, title, counter);
    }

    public static String insertIntervalSql(ChartInterval interval) {
        // The id is left out, so AUTOINCREMENT assigns it. getOrder fills i_counter.
        return "INSERT INTO intervals(i_title, i_period, i_counter) VALUES('" + interval.getTitle() + "', " + interval.getDuration() + ", " + interval.getOrder() + ")";
    }

    /**
     * A null or empty title leaves i_title unchanged, and a negative order leaves i_counter
     * unchanged. Example: (1800000, 3600000, "1h", -1) gives UPDATE intervals SET i_period =
     * '3600000', i_title = '1h' WHERE i_period = '1800000'. The quoted numbers still match,
     * because SQLite applies the column's NUMERIC affinity to them.
     */
    public static String updateIntervalSql(int oldPeriod, int newPeriod, String newTitle, int newOrder) {
        return "UPDATE intervals SET " +
                i_period + " = '" + newPeriod + "'" +
                (TextUtils.isEmpty(newTitle) ? "" : (", " + i_title + " = '" + newTitle + "'")) +
                (newOrder >= 0 ? (", " + i_counter + " = '" + newOrder + "'") : "") +
                " WHERE " + i_period + " = '" + oldPeriod + "'";
    }

    public static String createTableSql() {
        return "CREATE TABLE intervals (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + i_title + " TEXT, " + i_period + " NUMERIC, " + i_counter + ") ";
    }


}
