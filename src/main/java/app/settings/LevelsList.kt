/*
 * Maps levels to flows by string key: level 3 reads key "3", and a missing key yields "".
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class LevelsList(
    @SerializedName("map") val flows: Map<String, LevelFlowKey> = hashMapOf()
) {
    fun getFlowForLevel(level: Int) = flows[level.toString()]?.flow ?: ""
}
