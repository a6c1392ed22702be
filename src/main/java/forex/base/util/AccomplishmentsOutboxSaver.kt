/*
 * Persists a FlagSet as Gson JSON in the private "KEY_BALANCE" SharedPreferences under
 * storeBoxKey. saveLocalAsync serializes and writes on the AsyncTask thread pool through
 * AsyncTaskEx, while loadLocal reads synchronously, so a load issued right after a save may still
 * see the previous JSON until the pool task has run.
 */
package forex.base.util

import android.content.Context
import android.text.TextUtils

import com.google.gson.Gson

import forex.base.models.FlagSet

class AccomplishmentsOutboxSaver(context: Context) {
    companion object {
        /**
         * Key shared by saveLocalAsync and loadLocal; being a var, reassigning it moves both to a
         * different preference entry.
         */
        var storeBoxKey = "STORE_BOX_KEY"
    }

    @Transient
    private var mPreferences = context.getSharedPreferences("KEY_BALANCE", Context.MODE_PRIVATE)

    fun storeAccomplishments(key: String, data: String) {
        mPreferences.edit().putString(key, data).apply()
    }

    fun loadAccomplishments(key: String): String? {
        // A missing key yields an empty string rather than null, which loadLocal's
        // TextUtils.isEmpty check treats as no saved data.
        return if (mPreferences != null && mPreferences.contains(key)) {
            mPreferences.getString(key, "")
        } else ""
    }

    fun saveLocalAsync(model: FlagSet) {
        val runnable = Runnable {
            // Serialization happens when the task runs on the pool thread, so the JSON reflects
            // the model's state at that moment, not at the call.
            val json = Gson().toJson(model)
            storeAccomplishments(storeBoxKey, json)
        }

        AsyncTaskEx.executeOnExecutor(runnable)
    }

    /**
     * Reads synchronously. Empty, unparseable or null JSON all produce a fresh empty box, so this
     * never returns null.
     */
    fun loadLocal(): FlagSet {
        var accomplishments: FlagSet? = null

        val json = loadAccomplishments(storeBoxKey)
        if (!TextUtils.isEmpty(json)) {
            try {
                val parser = Gson()
                accomplishments = parser.fromJson(json, FlagSet::class.java)
            } catch (e: Exception) {
                // return empty box without throwing exception
            }
        }

        if (accomplishments == null) {
            accomplishments = FlagSet()
        }

        return accomplishments
    }
}
