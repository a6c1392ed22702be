/*
 * Builds SQL text and ContentValues for the creatives table, which records by unique key which
 * creatives have been read and which are favorites. The favorite flag lives in c_favorite, a
 * column that addFavoriteColumnSql adds at upgrade step 13. Keys placed inside quoted literals are
 * escaped first. keySelection serves as the where clause for updates that use favoriteValues.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

class CreativeSql {

    static String createTableSql() {
        return "CREATE TABLE creatives (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "c_key TEXT UNIQUE, " +
                "c_isreaded INTEGER" +
                ")";
    }

    static String selectAllSql() {
        return "SELECT * FROM creatives";
    }

    /**
     * Android binds booleans as 1 or 0, so this row stores c_isreaded 1 and c_favorite 0, matching
     * the c_favorite = 1 filters below. The c_favorite column must already exist, which holds from
     * schema step 13 on.
     */
    static ContentValues creativeValues(String creative) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("c_key", creative);
        contentValues.put("c_isreaded", true);
        contentValues.put("c_favorite", false);
        return contentValues;
    }

    static String selectByKeySql(String creative) {
        return CreativeSql.selectAllSql() + " WHERE c_key = '" + escape(creative) + "'";
    }

    static String keySelection(String creative) {
        return "c_key = '" + escape(creative) + "'";
    }

    /**
     * Returns only rows whose flag was set to 1 through favoriteValues(true).
     */
    static String selectFavoritesSql() {
        return selectAllSql() + " WHERE c_favorite = 1";
    }

    static String selectFavoriteByKeySql(String key) {
        return CreativeSql.selectAllSql() + " WHERE c_key = '" + escape(key) + "'" + " AND " + "c_favorite = 1";
    }

    /**
     * Holds only c_favorite, so an update with these values and keySelection flips one creative's
     * flag and leaves its read state alone.
     */
    static ContentValues favoriteValues(boolean selected) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("c_favorite", selected);
        return contentValues;
    }

    static String addFavoriteColumnSql() {
        return "ALTER TABLE creatives ADD COLUMN c_favorite INTEGER";
    }

    static String readKey(Cursor cursor) {
        return getKey(cursor);
    }

    private static String getKey(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("c_key");
        return cursor.getString(columnIndex);
    }

    // Doubles single quotes so a key cannot end its SQL string literal early
    private static String escape(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
