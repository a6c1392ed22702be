/*
 * Builds the SQL text, ContentValues and cursor reads for the creativeblanks table, where each row
 * stores a locale and a preferences string under a unique key. Callers pass the strings from
 * createTableSql, selectKeysSql, selectByKeySql, deleteByKeySql or deleteOldestSql to the
 * database. They use keySelection as a where clause alongside blankValues or preferencesValues.
 * Result rows become CreativeBlank objects through readBlank, or bare keys through readKey. Every
 * key placed inside a quoted literal passes through escape first.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import com.cyvovia.game.creative.CreativeBlank;

class CreativeBlankSql {

    /**
     * cb_key is UNIQUE, so a second row with an existing key is refused or replaced, depending on
     * the conflict handling of the insert call used.
     */
    static String createTableSql() {
        return "CREATE TABLE creativeblanks (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "cb_key TEXT UNIQUE, " +
                "cb_locale TEXT, " +
                "cb_preferences TEXT" +
                ")";
    }

    static String selectKeysSql() {
        // Joins "SELECT " with the column-and-table fragment, giving "SELECT cb_key FROM
        // creativeblanks".
        return CreativeBlankSql.selectSql() + CreativeBlankSql.columnKey;
    }

    private static String selectSql() {
        return "SELECT ";
    }

    private static final String columnKey = "cb_key FROM creativeblanks";

    /**
     * Example: the key it's becomes SELECT * FROM creativeblanks WHERE cb_key = 'it''s'.
     */
    static String selectByKeySql(String creativeBlankKey) {
        return CreativeBlankSql.selectAllSql() + " WHERE cb_key = '" + escape(creativeBlankKey) + "'";
    }

    private static String selectAllSql() {
        return "SELECT * FROM creativeblanks";
    }

    static String deleteByKeySql(String creativeBlankKey) {
        return "DELETE FROM creativeblanks" +
                " WHERE cb_key = '" + escape(creativeBlankKey) + "'";
    }

    /**
     * The subquery picks the rows with the lowest _id, which AUTOINCREMENT makes the earliest
     * inserted. With amount 3, three rows go; if amount exceeds the row count, every row goes;
     * with 0, none.
     */
    static String deleteOldestSql(int amount) {
        return "DELETE FROM creativeblanks" +
                " WHERE _id IN (" +
                selectSql() + "_id FROM creativeblanks ORDER BY _id" +
                " LIMIT " + amount +
                ")";
    }

    /**
     * Columns are found by name, so a SELECT * cursor works whatever the column order. The cursor
     * must already be positioned on a row.
     */
    static CreativeBlank readBlank(Cursor cursor) {
        String key = getKey(cursor);
        String locale = getLocale(cursor);
        String preferences = getPreferences(cursor);
        return new CreativeBlank(key, locale, preferences);
    }

    static String readKey(Cursor cursor) {
        return getKey(cursor);

    }

    /**
     * The key comes from the argument, not from blank, so the caller decides which key the row is
     * stored under.
     */
    static ContentValues blankValues(String key, CreativeBlank blank) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("cb_key", key);
        contentValues.put("cb_locale", blank.getLocale());
        contentValues.put("cb_preferences", blank.getPreferences());
        return contentValues;
    }

    static String keySelection(String creative) {
        return "cb_key = '" + escape(creative) + "'";
    }

    /**
     * cb_key is left out, so an update filtered by keySelection changes only locale and
     * preferences and keeps the row's key.
     */
    static ContentValues preferencesValues(String locale, String preferences) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("cb_locale", locale);
        contentValues.put("cb_preferences", preferences);
        return contentValues;
    }

    private static String getKey(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("cb_key");
        return cursor.getString(columnIndex);
    }

    private static String getLocale(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("cb_locale");
        return cursor.getString(columnIndex);
    }

    private static String getPreferences(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("cb_preferences");
        return cursor.getString(columnIndex);
    }

    // Doubles single quotes so a key cannot end its SQL string literal early
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
