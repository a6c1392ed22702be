/*
 * Gson-mapped chat bot metadata: a nullable key, a cache flag read from "cached", and a parameter
 * that defaults to an empty string.
 */
package forex.base.models

import com.google.gson.annotations.SerializedName

data class BotMetaData(@SerializedName("key") private val key: String? = null,
					   @SerializedName("cached") private val fromCache: Boolean = false,
					   @SerializedName("param") private val param: String = "") {


	fun isCached(): Boolean {
		return fromCache
	}

	fun getKey() = key
    fun getParam() = param
}
