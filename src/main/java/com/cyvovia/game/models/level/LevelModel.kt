package com.cyvovia.game.models.level

import com.google.gson.annotations.SerializedName

/**
*  Level model for the particular level
 *  @param id  - denotes the level identity
 *  @param mFlow - {{@link FlowStep}} - denotes the flow of the level
 *  @param content - {{@link LevelContent}} - denotes the level content details
 *  @param practice - denotes the transition condition of the practice
 * */
class LevelModel (
        @SerializedName("id")
        private val id:Int = -1,
        @SerializedName("flow")
        private val mFlow:ArrayList<FlowStep> = ArrayList(),
        @SerializedName("content")
        private val content: LevelContent = LevelContent(),
        @SerializedName("practice")
        private val practice: TransCondition = LevelUserEventExpression()

)
{
    /**
     * Returns a copy, so callers cannot change the flow except through replaceStep.
     */
    fun getFlow():List<FlowStep>{
        return mFlow.toList()
    }

    /**
     * Out-of-range positions or a step of a different type leave the flow unchanged; only a
     * same-type step replaces the one at that index. A negative position makes the list access
     * throw.
     */
    fun replaceStep(positionAt:Int, step:FlowStep){
        if(positionAt < mFlow.size){
            val oldStepObj = mFlow[positionAt]
            if(oldStepObj.type == step.type){
                mFlow.removeAt(positionAt)
                mFlow.add(positionAt,step)
            }
        }
    }

    /**
     * Compares all four fields, including the flow's step order.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other as? LevelModel) != null
                        && id == other.id
                        && mFlow == other.mFlow
                        && content == other.content
                        && practice == other.practice
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + mFlow.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + practice.hashCode()
        return result
    }

    override fun toString(): String {
        return "LevelModel(id=$id, mFlow=$mFlow, content=$content, practice=$practice)"
    }

}
