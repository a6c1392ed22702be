/*
 * Holds the create statement and column names for the instrumentvalues table. Each row holds one
 * value, with its instrument id, date and period id.
 */
package app.database;

import android.provider.BaseColumns;

import java.util.ArrayList;

public class InstrumentValueSql implements BaseColumns {

    /**
     * The column names below are compile-time constant strings, so they are set before this method
     * can run even though they are declared after it.
     */
    public static String createTableSql() {
        return "CREATE TABLE instrumentvalues ("
                + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + iv_instrument_id + " INTEGER, "
                + iv_value + " REAL, "
                + iv_date + " INTEGER, "
                + iv_period_id + " INTEGER) ";
    }

    public static final String iv_instrument_id = "iv_instrument_id";
    public static final String iv_value = "iv_value";
    public static final String iv_date = "iv_date";
    public static final String iv_period_id = "iv_period_id";

    /**
     * Lists _ID first, then the columns in create-statement order.
     */
    static final ArrayList<String> valueColumns = new ArrayList<>();

    static {
        valueColumns.add(_ID);
        valueColumns.add(iv_instrument_id);
        valueColumns.add(iv_value);
        valueColumns.add(iv_date);
        valueColumns.add(iv_period_id);
    }
}
