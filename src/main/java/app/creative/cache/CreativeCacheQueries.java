/*
 * Produces the schema, SQL statements and row conversions for the creativecache table, with the
 * same column layout as the blank cache. Key lookups and deletes share keyClause, which doubles
 * single quotes, while age-based deletes compare cbc_date against a number; CreativeCacheEntry
 * objects map to ContentValues for writing and are rebuilt from Cursor rows for reading.
 */
package app.creative.cache;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyvovia.game.creative.CreativeCacheEntry;

public class CreativeCacheQueries {
    public static String keyClause(String eventName) {
        // A key x'y becomes cbc_key = 'x''y'; a null key becomes the literal text 'null', since
        // concatenating null in Java writes that word.
        return "cbc_key = '" + escape(eventName) + "'";
    }

    public static String createTableSql() {
        // Declaring cbc_key UNIQUE means at most one row per key, so inserting an existing key
        // violates the constraint.
        return "CREATE TABLE " + "creativecache" + " (" +
                "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "cbc_key" + " TEXT UNIQUE, " +
                "cbc_date" + " INTEGER, " +
                "cbc_locale" + " TEXT, " +
                "cbc_content" + " TEXT)";
    }

    public static String selectByKeyQuery(String eventName) {
        return "SELECT * FROM " + "creativecache" + " WHERE " + keyClause(eventName);
    }

    public static String deleteByKeyQuery(String eventName) {
        return "DELETE FROM " + "creativecache" + " WHERE " + keyClause(eventName);
    }

    public static String deleteExpiredQuery(long expiredTime) {
        // The comparison is strict: with expiredTime 500 the statement keeps a row whose cbc_date
        // is 500 and deletes one at 499.
        return "DELETE FROM " + "creativecache" + " WHERE " + "cbc_date" + " < " + expiredTime;
    }

    public static ContentValues toContentValues(CreativeCacheEntry item) {
        ContentValues values = new ContentValues();
        values.put("cbc_key", item.getKey());
        values.put("cbc_date", item.getDate());
        values.put("cbc_locale", item.getLocale());
        values.put("cbc_content", item.getContent());
        return values;
    }

    /**
     * Only cbc_locale and cbc_content are filled; the key and date columns are absent from the
     * result.
     */
    public static ContentValues toLocaleContentValues(String key, String data) {
        ContentValues values = new ContentValues();
        values.put("cbc_locale", key);
        values.put("cbc_content", data);
        return values;
    }

    public static CreativeCacheEntry fromCursor(Cursor cursor) {
        // Uses whatever row the cursor points at, so it must already be positioned, for example by
        // moveToNext.
        String key = cursor.getString(cursor.getColumnIndex("cbc_key"));
        long time = cursor.getLong(cursor.getColumnIndex("cbc_date"));
        String locales = cursor.getString(cursor.getColumnIndex("cbc_locale"));
        String data = cursor.getString(cursor.getColumnIndex("cbc_content"));

        return new CreativeCacheEntry(key, time, locales, data);
    }

    // Doubles single quotes so a key cannot end its SQL string literal early.
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
