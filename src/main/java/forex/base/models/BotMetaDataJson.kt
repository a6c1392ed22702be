/*
 * Converts BotMetaData to and from JSON with Gson; a parse failure is logged and yields null
 * instead of throwing.
 */
package forex.base.models

import android.util.Log
import com.google.gson.Gson

object BotMetaDataJson {
	fun toJson(data: BotMetaData) = Gson().toJson(data)

fun fromJson(json: String) = try {
		Gson().fromJson(json, BotMetaData::class.java)
	} catch (e: Exception) {
		Log.e("lError", "Parsing chat bot metadata error: ${e.localizedMessage}")
		null
	}
}
