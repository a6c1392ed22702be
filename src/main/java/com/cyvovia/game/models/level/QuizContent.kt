/*
 * Holds the quiz key for a level; equality and hash depend only on that key, so two instances with
 * the same key compare equal.
 */
package com.cyvovia.game.models.level

import com.google.gson.annotations.SerializedName

class QuizContent(
       @SerializedName("key")
        private val key:String = ""
){
    override fun equals(other: Any?): Boolean {
        return this === other || ((other as? QuizContent) != null && key == other.key)
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "QuizContent(key=$key)"
    }
}
