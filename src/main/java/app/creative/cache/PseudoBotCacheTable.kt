/*
 * Maps the pseudobotcache SQLite table to and from PseudoBotCacheEntry. It is built like the faq
 * cache, with key-based SQL strings and quote doubling, plus a reusable flag stored as an integer
 * and a query for every row. The object holds no state, and callers supply the database and
 * cursors.
 */
package app.creative.cache

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import com.cyvovia.game.creative.PseudoBotCacheEntry

object PseudoBotCacheTable {
    fun createTableSql(): String = "CREATE TABLE pseudobotcache (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "pbc_key TEXT UNIQUE, " +
            "pbc_date INTEGER, " +
            "pbc_locale TEXT, " +
            "pbc_content TEXT, " +
            "pbc_reusable INTEGER)"

    // Single quotes are doubled so the key stays inside the SQL literal
    fun selectByKeySql(key: String): String = "SELECT * FROM pseudobotcache WHERE pbc_key = '${key.replace("'", "''")}'"
    /**
     * Returns every row in the table, with no filter or ordering.
     */
    fun selectAllSql(): String = "SELECT * FROM pseudobotcache"
    fun keyClause(key: String): String = "pbc_key = '${key.replace("'", "''")}'"
    fun deleteByKeySql(key: String): String = "DELETE FROM pseudobotcache WHERE pbc_key = '${key.replace("'", "''")}'"

    fun toContentValues(data: PseudoBotCacheEntry): ContentValues = ContentValues().apply {
        put("pbc_key", data.key)
        put("pbc_date", data.date)
        put("pbc_locale", data.locale)
        put("pbc_content", data.content)
        // The Boolean is stored as 1 or 0, and fromCursor treats only 1 as true.
        put("pbc_reusable", if (data.reusable) 1 else 0)
    }

    /**
     * Omits pbc_key and pbc_reusable, so an update through keyClause changes only the locale, date
     * and content and keeps the row's reusable flag.
     */
    fun toContentValuesFor(locale: String, content: String, now: Long): ContentValues = ContentValues().apply {
        put("pbc_locale", locale)
        put("pbc_date", now)
        put("pbc_content", content)
    }

    fun fromCursor(cursor: Cursor): PseudoBotCacheEntry? {
        return try {
            // Any stored value other than 1 reads as false.
            val reusable = cursor.getInt(cursor.getColumnIndex("pbc_reusable")) == 1
            val key = cursor.getString(cursor.getColumnIndex("pbc_key"))
            val date = cursor.getLong(cursor.getColumnIndex("pbc_date"))
            val locale = cursor.getString(cursor.getColumnIndex("pbc_locale"))
            val content = cursor.getString(cursor.getColumnIndex("pbc_content"))
            PseudoBotCacheEntry(key, date, locale, content, reusable)
        } catch (e: Exception) {
            Log.d("AppDatabase", "Parsing faq cache record error: ${e.localizedMessage}")
            null
        }
    }
}
