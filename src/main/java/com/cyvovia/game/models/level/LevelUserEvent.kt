/*
 * Counts occurrences of one intent action, optionally limited to one screen, and reports
 * completion once the required count is reached. The counter and the completed flag live on the
 * instance, so each evaluate call changes it and a completed condition stays completed.
 */
package com.cyvovia.game.models.level

import android.content.Intent
import com.google.gson.annotations.SerializedName

class LevelUserEvent(
        @SerializedName("event")
        private val event:String="NOTHING",
        @SerializedName("count")
        private val count:Int = 0)
    :TransCondition
{
    @SerializedName("current_count")
    private var currentCount:Int = 0

    @SerializedName("is_compete")
    private var isCompete:Boolean = false

    @SerializedName("screen_id")
    private var screenId:String  = ""

    fun setCurrentCount(count:Int){
        this.currentCount = count
    }

    fun setScreenId(value: String){
        screenId = value
    }

    fun setCompete(flag:Boolean){
        this.isCompete = flag
    }

    fun getScreenId():String{
       return this.screenId
    }

    fun updateScreenId(id: String){
        screenId = id
    }

    override fun evaluate(intent: Intent):Pair<Boolean,Boolean> {
        var match = false

        // After completion, later intents are ignored and the result is (true, false).
        if(!isCompete){
            if(intent.action != null && intent.action!! == event){
                //if screenId is empty or matches the screen id of the intent
                if(screenId.isEmpty() || (screenId.isNotEmpty() && intent.getStringExtra("SCREEN_UNIQUE_ID") != null && screenId == intent.getStringExtra("SCREEN_UNIQUE_ID")!!)){
                    currentCount++
                    isCompete = count in 1..currentCount
                    match = true
                }
            }
        }

        return Pair(isCompete,match)
    }

    override fun getEvents(): List<String> = listOf(event)

    // Equality and hash use only event and count, not progress or screenId.
    override fun equals(other: Any?): Boolean {
        return this === other ||
                ((other as? LevelUserEvent) != null && event == other.event && count == other.count)
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "LevelUserEvent(event=$event, count=$count)"
    }
}
