/*
 * Gson deserializer that turns a JSON tree into a tree of TransCondition objects. Any object with
 * an "event" key becomes a LevelUserEvent leaf. Every other object becomes a
 * LevelUserEventExpression node whose "expressions" array is parsed back through the same
 * dispatch. Missing fields fall back to fixed defaults instead of failing.
 */
package forex.base.util.level

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.cyvovia.game.models.level.TransCondition
import com.cyvovia.game.models.level.LevelUserEvent
import com.cyvovia.game.models.level.LevelUserEventExpression
import java.lang.reflect.Type

class LevelActionDeserializer : JsonDeserializer<TransCondition> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TransCondition {
        // A null root has no object to read, so it throws at once rather than returning an empty
        // condition.
        if (json == null) {
            throw NullPointerException("json is null")
        }
        val jActionObject = json.asJsonObject
        return parseAction(jActionObject)
    }

    private fun parseAction(jActionObject: JsonObject): TransCondition {
        // The key only has to be present for the object to count as a leaf, so {"event": "x",
        // "expressions": [...]} is read as an event and its expressions are ignored.
        return if (jActionObject.has("event")) {
            parseEvent(jActionObject)
        } else {
            parseExpression(jActionObject)
        }

    }

    private fun parseEvent(jObject: JsonObject): LevelUserEvent {
        // With no fields set, this yields event "NOTHING", count 1, screen id "", current count 0
        // and not complete.
        val event = jObject.get("event")?.asString ?: "NOTHING"
        val count = jObject.get("count")?.asInt ?: 1
        return LevelUserEvent(event, count).apply {
            setScreenId(jObject.get("screen_id")?.asString ?: "")
            setCurrentCount(jObject.get("current_count")?.asInt ?: 0)
            setCompete(jObject.get("is_compete")?.asBoolean ?: false)
        }
    }

    private fun parseExpression(jObject: JsonObject): LevelUserEventExpression {
        val condition = jObject.get("condition")?.asString ?: "and"
        val expressions = mutableListOf<TransCondition>()
        // Each element is parsed recursively and may be a leaf or another group. A missing array
        // gives a group with no children, and the condition defaults to "and".
        jObject.get("expressions")?.asJsonArray?.forEach {
            expressions.add(parseAction(it.asJsonObject))
        }
        return LevelUserEventExpression(condition, expressions).apply {
            setScreenId(jObject.get("screen_id")?.asString ?: "")
        }
    }
}
