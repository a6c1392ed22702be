/*
 * Holds a single Gson-mapped flow name, empty by default.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class LevelFlowKey(
    @SerializedName("flow") val flow: String = ""
) {
}
