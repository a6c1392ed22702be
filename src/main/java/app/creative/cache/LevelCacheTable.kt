/*
 * Maps the levelcache SQLite table to and from LevelCacheEntry. Rows are addressed by level number
 * rather than by key, and a single cursor row is read back into an entry. The object keeps no
 * state of its own.
 */
package app.creative.cache

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import com.cyvovia.game.creative.LevelCacheEntry

object LevelCacheTable {
    fun createTableSql(): String = "CREATE TABLE levelcache (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "lvl_key TEXT UNIQUE, " +
            "lvl_level INTEGER, " +
            "lvl_date INTEGER, " +
            "lvl_content TEXT)"

    /**
     * The Int is written inside quotes; an Int holds no quote character, so no doubling is applied
     * as it is for text keys.
     */
    fun selectByLevelSql(level: Int): String = "SELECT * FROM levelcache WHERE lvl_level = '$level'"
    fun levelClause(level: Int): String = "lvl_level = '$level'"
    fun deleteByLevelSql(level: Int): String = "DELETE FROM levelcache WHERE lvl_level = '$level'"

    fun toContentValues(data: LevelCacheEntry): ContentValues = ContentValues().apply {
        put("lvl_key", data.key)
        put("lvl_level", data.level)
        put("lvl_date", data.date)
        put("lvl_content", data.content)
    }

    /**
     * Sets the key, content and date but not lvl_level, so an update selected with levelClause
     * keeps the row's level.
     */
    fun toContentValuesFor(key: String, content: String, now: Long): ContentValues = ContentValues().apply {
        put("lvl_key", key)
        put("lvl_content", content)
        put("lvl_date", now)
    }

    /**
     * Reads the row at the cursor's current position; an exception from any column read is logged
     * and gives null.
     */
    fun fromCursor(cursor: Cursor): LevelCacheEntry? {
        return try {
            val key = cursor.getString(cursor.getColumnIndex("lvl_key"))
            val level = cursor.getInt(cursor.getColumnIndex("lvl_level"))
            val date = cursor.getLong(cursor.getColumnIndex("lvl_date"))
            val content = cursor.getString(cursor.getColumnIndex("lvl_content"))
            LevelCacheEntry(key, level, date, content)
        } catch (e: Exception) {
            Log.d("AppDatabase", "Parsing level cache record error: ${e.localizedMessage}")
            null
        }
    }
}
