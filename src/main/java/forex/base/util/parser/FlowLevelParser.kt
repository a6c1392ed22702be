/*
 * Parses level and flow step JSON with one shared Gson that routes TransCondition values through
 * LevelActionDeserializer; each method logs a failure and returns null instead of throwing.
 */
package forex.base.util.parser

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cyvovia.game.models.level.FlowStep
import com.cyvovia.game.models.level.LevelModel
import com.cyvovia.game.models.level.TransCondition
import forex.base.util.level.LevelActionDeserializer

class FlowLevelParser {

    /**
     * Built once per parser, so every TransCondition field inside a level or flow step goes
     * through the custom deserializer.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(
        TransCondition::class.java,
        LevelActionDeserializer())
            .create()

    fun parseLevel(json: String): LevelModel? {
        return try {
            gson.fromJson(json, LevelModel::class.java)
        } catch (e: Exception) {
            Log.e("lError", "Parsing level error: ${e.localizedMessage}")
            null
        }
    }

    fun parseFlowStep(json: String): FlowStep? {
        return try {
            gson.fromJson(json, FlowStep::class.java)
        } catch (e: Exception) {
            Log.e("lError", "Parsing flow step error: ${e.localizedMessage}")
            null
        }
    }

}
