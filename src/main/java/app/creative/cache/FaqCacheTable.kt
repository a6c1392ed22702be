/*
 * Maps the faqcache SQLite table to and from FaqCacheEntry. It builds the CREATE statement and
 * key-based SQL strings, turns an entry into ContentValues, and reads one cursor row back into an
 * entry. The object holds no state; callers own the database and the cursor.
 */
package app.creative.cache

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import com.cyvovia.game.creative.FaqCacheEntry

object FaqCacheTable {
    fun createTableSql(): String = "CREATE TABLE faqcache (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "fc_key TEXT UNIQUE, " +
            "fc_date INTEGER, " +
            "fc_locale TEXT, " +
            "fc_content TEXT)"

    // Single quotes are doubled so the key stays inside the SQL literal
    fun selectByKeySql(key: String): String = "SELECT * FROM faqcache WHERE fc_key = '${key.replace("'", "''")}'"
    /**
     * Gives the WHERE condition without the keyword and with the same quote doubling, so a key
     * such as it's becomes fc_key = 'it''s'.
     */
    fun keyClause(key: String): String = "fc_key = '${key.replace("'", "''")}'"
    fun deleteByKeySql(key: String): String = "DELETE FROM faqcache WHERE fc_key = '${key.replace("'", "''")}'"

    fun toContentValues(data: FaqCacheEntry): ContentValues = ContentValues().apply {
        put("fc_key", data.key)
        put("fc_date", data.date)
        put("fc_locale", data.locale)
        put("fc_content", data.content)
    }

    /**
     * Leaves out fc_key, so an update selected by keyClause changes only the locale, date and
     * content of the existing row.
     */
    fun toContentValuesFor(locale: String, content: String, now: Long): ContentValues = ContentValues().apply {
        put("fc_locale", locale)
        put("fc_date", now)
        put("fc_content", content)
    }

    /**
     * Expects the cursor to be positioned on a row already; any exception while reading a column
     * is logged and turns into null.
     */
    fun fromCursor(cursor: Cursor): FaqCacheEntry? {
        return try {
            val key = cursor.getString(cursor.getColumnIndex("fc_key"))
            val date = cursor.getLong(cursor.getColumnIndex("fc_date"))
            val locale = cursor.getString(cursor.getColumnIndex("fc_locale"))
            val content = cursor.getString(cursor.getColumnIndex("fc_content"))
            FaqCacheEntry(key, date, locale, content)
        } catch (e: Exception) {
            Log.d("AppDatabase", "Parsing faq cache record error: ${e.localizedMessage}")
            null
        }
    }
}
