package com.cyvovia.game.models.level

import com.google.gson.annotations.SerializedName

/**
 * Represents the currentFlowStep in the flow
 *
 * @param type - {@link String} step type, e.g. "mode"
 * @param content - {@link String} content of the step
 * @param transCondition - {@link TransCondition} - transition condition to next {@link FlowStep}*/
class FlowStep(
        @SerializedName("type")
        val type:String = "mode",
        @SerializedName("content")
        val content:String = "",
        @SerializedName("complete_events")
        val transCondition:TransCondition = LevelUserEvent(event = "ACTION_SCREEN_CLOSED", count = 1),
)
{

    /**
     * Any type other than the default "mode" counts as not a mode step.
     */
    fun isNotMode(): Boolean = type != "mode"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlowStep) return false

        if (type != other.type) return false
        if (content != other.content) return false
        if (transCondition != other.transCondition) return false

        return true
    }

    /**
     * Combines the same three fields equals compares, so equal steps always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + transCondition.hashCode()
        return result
    }

    override fun toString(): String {
        return "FlowStep(type=$type, content=$content, transCondition=$transCondition)"
    }


}
