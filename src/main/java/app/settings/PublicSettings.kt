/*
 * Holds a Gson-mapped mutable pair of nullable key and uri strings, both null by default.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class PublicSettings(
    @SerializedName("key") var key: String? = null,
    @SerializedName("uri") var uri: String? = null
)
