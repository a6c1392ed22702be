/*
 * Builds the SQL text and row mappings for the creativeblankcache table: its schema, statements
 * that select or delete by key or by age, and conversions between BlankCacheEntry objects,
 * ContentValues and Cursor rows. The key statements all go through keyClause, which escapes
 * quotes, so callers pass raw keys.
 */
package app.creative.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyvovia.game.creative.BlankCacheEntry;

public class CreativeBlankCacheQueries {
    public static String keyClause(String eventName) {
        // A null eventName yields cbc_key = 'null', because Java string concatenation writes null
        // as that text; a key a'b yields cbc_key = 'a''b'.
        return "cbc_key = '" + escape(eventName) + "'";
    }

    public static String createTableSql() {
        // Because cbc_key is UNIQUE, a second row with a key that already exists breaks the
        // table's constraint.
        return "CREATE TABLE " + "creativeblankcache" + " (" +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "cbc_key" + " TEXT UNIQUE, " +
                "cbc_date" + " INTEGER, " +
                "cbc_locale" + " TEXT, " +
                "cbc_content" + " TEXT)";
    }

    public static String selectByKeyQuery(String eventName) {
        return "SELECT * FROM " + "creativeblankcache" + " WHERE " + keyClause(eventName);
    }

    public static String deleteByKeyQuery(String eventName) {
        return "DELETE FROM " + "creativeblankcache" + " WHERE " + keyClause(eventName);
    }

    public static String deleteExpiredQuery(long expiredTime) {
        // Removes rows stamped strictly before expiredTime: for 1000 the text is DELETE FROM
        // creativeblankcache WHERE cbc_date < 1000, so a row dated exactly 1000 stays.
        return "DELETE FROM " + "creativeblankcache" + " WHERE " + "cbc_date" + " < " + expiredTime;
    }

    public static ContentValues toContentValues(BlankCacheEntry item) {
        ContentValues values = new ContentValues();
        values.put("cbc_key", item.getKey());
        values.put("cbc_date", item.getDate());
        values.put("cbc_locale", item.getLocale());
        values.put("cbc_content", item.getContent());
        return values;
    }

    /**
     * Fills only the locale and content columns and leaves key and date out.
     */
    public static ContentValues toLocaleContentValues(String key, String data) {
        ContentValues values = new ContentValues();
        values.put("cbc_locale", key);
        values.put("cbc_content", data);
        return values;
    }

    public static BlankCacheEntry fromCursor(Cursor cursor) {
        // Reads the cursor's current row, so the caller must move it onto a row first.
        String key = cursor.getString(cursor.getColumnIndex("cbc_key"));
        long time = cursor.getLong(cursor.getColumnIndex("cbc_date"));
        String locales = cursor.getString(cursor.getColumnIndex("cbc_locale"));
        String data = cursor.getString(cursor.getColumnIndex("cbc_content"));

        return new BlankCacheEntry(key, time, locales, data);
    }

    // Doubles single quotes so a key cannot end its SQL string literal early.
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
