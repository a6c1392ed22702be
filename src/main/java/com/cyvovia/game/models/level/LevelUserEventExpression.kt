/*
 * Combines child conditions with "and" or "or" after an optional screen filter. Each evaluate call
 * passes the intent to every child, so child counters advance even when the combined result is
 * already decided.
 */
package com.cyvovia.game.models.level

import android.content.Intent
import com.google.gson.annotations.SerializedName

/**
 * @param condition -  {"and" | "or"}
 * */
class LevelUserEventExpression(
        @SerializedName("condition")
        private val condition:String = "and",
        @SerializedName("expressions")
        private val expressions:List<TransCondition>  = ArrayList())
    :TransCondition
{
    @SerializedName("screen_id")
    private var screenId:String  = ""

    fun setScreenId(value: String){
        screenId = value
    }
    fun getScreenId():String{
        return this.screenId
    }
    override fun evaluate(intent: Intent):Pair<Boolean,Boolean> {
        var match = false
        var userEventMatchCondition = false
        val listOfMatch = ArrayList<Pair<Boolean,Boolean>>()

        // An empty screenId accepts any screen; on a mismatch no child is evaluated and the result
        // is (false, false).
        if(screenId.isEmpty() || (screenId.isNotEmpty() && intent.getStringExtra("SCREEN_UNIQUE_ID") != null && screenId == intent.getStringExtra("SCREEN_UNIQUE_ID")!!)){

            for(transCondition in expressions){
                listOfMatch.add(transCondition.evaluate(intent = intent))
            }

            // With "and" and no expressions, all() on the empty list is true, so the condition
            // completes on the first accepted intent; any other condition string yields false.
            userEventMatchCondition = when(condition) {
                "or" -> listOfMatch.any { it.first }
                "and" -> listOfMatch.all { it.first }
                else -> false
            }
        }

        // The second value is true if any child matched this intent.
        match = listOfMatch.any { it.second }

        return Pair(userEventMatchCondition,match)
    }

    // Flattens the events of every child, dropping repeats while keeping first-seen order.
    override fun getEvents(): List<String> {
        val allEvents = ArrayList<String>()
        for(expression in expressions){
            val events = expression.getEvents()
            allEvents.addAll(events)
        }
        // take all the events which you need to observe
        return allEvents.distinct()
    }

    // screenId is left out of equality and hash.
    override fun equals(other: Any?): Boolean {
        return this === other ||
                ((other as? LevelUserEventExpression) != null
                        && condition == other.condition
                        && expressions == other.expressions)
    }

    override fun hashCode(): Int {
        var result = condition.hashCode()
        result = 31 * result + expressions.hashCode()
        return result
    }

    override fun toString(): String {
        return "LevelUserEventExpression(condition=$condition, expressions=$expressions)"
    }
}
