/*
 * Open observable base that holds two Gson-mapped integer levels, "visible_lvl" and "enable_lvl",
 * both 0 by default.
 */
package com.cyvovia.game.settings

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

open class LevelSettings: BaseObservable() {

    @SerializedName("visible_lvl") val visibleLevel: Int = 0
    @SerializedName("enable_lvl") val enableLevel: Int = 0
}
