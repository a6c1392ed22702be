/*
 * Gson-serializable holder for an optional notification stored under the JSON key "notification";
 * fromJson logs and returns null for malformed input instead of throwing, so callers must handle a
 * null model.
 */
package forex.base.util

import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

internal data class IntercomStateModel(
        @SerializedName("notification")
        val notification: IntercomNotification? = null
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        fun fromJson(json: String): IntercomStateModel? {
            return try {
                Gson().fromJson(json, IntercomStateModel::class.java)
            } catch (e: Exception) {
                Log.d("lError", "Parsing intercom state model error: ${e.localizedMessage}")
                null
            }
        }
    }
}
