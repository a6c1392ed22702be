/*
 * Gson-mapped creative metadata whose key defaults to empty and handlerKey to -1.
 */
package forex.base.models

import com.google.gson.annotations.SerializedName

data class CreativeMetaData(@SerializedName("key") val key: String = "", @SerializedName("handler") val handlerKey: Int = -1)
