/*
 * Holds one Gson-mapped flag, isEnByDefault, which defaults to false.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class CloudContentSettings(
    @SerializedName("en_default_enabled") val isEnByDefault: Boolean = false
) {

}
