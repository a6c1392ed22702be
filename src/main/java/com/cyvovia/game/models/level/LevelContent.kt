package com.cyvovia.game.models.level

import com.google.gson.annotations.SerializedName

/**
 *  Level content details for the particular {{@link LevelModel}}
 *  @param quiz denotes the quiz content model for that level
 *  @param creativeList denotes the creative names which are used for that level
 * */
class LevelContent(
        @SerializedName("quiz")
        private val quiz: QuizContent = QuizContent(),
        @SerializedName("creatives")
        private val creativeList: List<String> = ArrayList()
){

    /**
     * Equality is by value: quiz content and creative names must match in the same order, since
     * list equality is order-sensitive.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || ((other as? LevelContent) != null && quiz == other.quiz && creativeList == other.creativeList)
    }

    /**
     * Uses the same fields as equals so equal contents hash alike.
     */
    override fun hashCode(): Int {
        var result = quiz.hashCode()
        result = 31 * result + creativeList.hashCode()
        return result
    }

    override fun toString(): String {
        return "LevelContent(quiz=$quiz, creativeList=$creativeList)"
    }


}
