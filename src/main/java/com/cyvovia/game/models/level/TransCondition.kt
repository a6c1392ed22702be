package com.cyvovia.game.models.level

import android.content.Intent

interface TransCondition{
    /**
     * Returns a pair of (condition completed, intent matched).
     */
    fun evaluate(intent: Intent):Pair<Boolean,Boolean>
    /**
     * Returns every event name this condition needs delivered to evaluate, so the caller knows
     * which intents to observe.
     */
    fun getEvents():List<String>
}
