/*
 * Maps TradingPair objects to and from rows of the instrumentinfos table. It supplies column
 * names, the create statement, ContentValues for writing and a by-name cursor reader. ii_up and
 * ii_down come from upgrade step 8, so databases from before that step lack them.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.cyvovia.game.models.TradingPair;

import java.util.ArrayList;

public class InstrumentInfoSql implements BaseColumns {

    public static final String ii_title = "ii_title";
    public static final String ii_url = "ii_url";
    public static final String ii_digit = "ii_digit";
    public static final String ii_pip_value = "ii_pip_value";
    public static final String ii_up = "ii_up";
    public static final String ii_down = "ii_down";

    /**
     * Lists _ID followed by every other column, in declaration order.
     */
    static final ArrayList<String> instrumentColumns = new ArrayList<>();
    static {
        instrumentColumns.add(_ID);
        instrumentColumns.add(ii_title);
        instrumentColumns.add(ii_url);
        instrumentColumns.add(ii_digit);
        instrumentColumns.add(ii_pip_value);
        instrumentColumns.add(ii_up);
        instrumentColumns.add(ii_down);
    }

    /**
     * Puts _ID in explicitly, so an insert keeps the instrument's own id instead of letting
     * AUTOINCREMENT choose one.
     */
    public static ContentValues instrumentValues(TradingPair instrument) {
        ContentValues values = new ContentValues();
        values.put(BaseColumns._ID, instrument.getId());
        values.put(InstrumentInfoSql.ii_title, instrument.getTitle());
        // The symbol goes into ii_url, the column seeded with values such as 'EUR_USD'.
        values.put(InstrumentInfoSql.ii_url, instrument.getSymbol());
        values.put(InstrumentInfoSql.ii_digit, instrument.getDigits());
        values.put(InstrumentInfoSql.ii_pip_value, instrument.getPipValue());
        values.put(InstrumentInfoSql.ii_up, instrument.getUp());
        values.put(InstrumentInfoSql.ii_down, instrument.getDown());
        return values;
    }

    public static String createTableSql() {
        return "CREATE TABLE instrumentinfos ("+ _ID+" INTEGER PRIMARY KEY AUTOINCREMENT, "+ ii_title +" TEXT, "+ ii_url +" TEXT, "+ ii_digit +" INTEGER,"+ii_pip_value+"REAL"+
                ")";
    }

    /**
     * Looks up each column by name, so the cursor needs all seven columns. getColumnIndex returns
     * -1 for a column that is absent.
     */
    public static TradingPair readInstrument(Cursor cursor) {
        long id = cursor.getLong(cursor.getColumnIndex(_ID));
        String title = cursor.getString(cursor.getColumnIndex(ii_title));
        String url = cursor.getString(cursor.getColumnIndex(ii_url));
        long digits = cursor.getLong(cursor.getColumnIndex(ii_digit));
        double pipValue = cursor.getDouble(cursor.getColumnIndex(ii_pip_value));
        String up = cursor.getString(cursor.getColumnIndex(ii_up));
        String down = cursor.getString(cursor.getColumnIndex(ii_down));
        return new TradingPair(id, title, url, digits, pipValue, up, down);
    }

}
