/*
 * Keeps at most one pending notification's conversation id in default shared preferences under
 * intercom_state, so it can be read back once later.
 */
package forex.base.util

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager

class IntercomStateStore(context: Context) {
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun saveNotification(data:Map<String,String>){
        try {
            // A missing conversation_id makes this cast throw. The catch only logs it, and any
            // previously saved state stays as it is.
            val conversationId = data["conversation_id"] as String
            val intercomStateModel = IntercomStateModel(
                notification = IntercomNotification(conversationId = conversationId)
            )
            preferences.edit().putString("intercom_state",
                intercomStateModel.toJson()).apply()
        } catch (e: Exception) {
            Log.d("lError","Saving notification error: ${e.localizedMessage}")
        }
    }

    fun consumeNotification(): Map<String,String>? {
        try {
            val jsonData = preferences.getString("intercom_state","")
            // The key is removed before parsing, so a saved value is returned at most once, even
            // when parsing fails. A model without a conversation id yields an empty string, and
            // the method returns null when nothing is stored.
            preferences.edit().remove("intercom_state").apply()
            if(!jsonData.isNullOrBlank()){
                val intercomStateModel = IntercomStateModel.fromJson(jsonData)
                val conversationId = intercomStateModel?.notification?.conversationId ?: ""
                return mapOf("conversation_id" to conversationId)
            }
        } catch (e: Exception) {
            Log.d("lError","Check notification error: ${e.localizedMessage}")
        }
        return null
    }
}
