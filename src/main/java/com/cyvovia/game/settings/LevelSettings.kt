package com.cyvovia.game.settings

import androidx.databinding.BaseObservable
import f.g.h.y.c

/**
 * Both levels default to 0 when the field is missing from the parsed data.
 */
open class LevelSettings: BaseObservable() {

    @c("visible_lvl") val visibleLevel: Int = 0
    @c("enable_lvl") val enableLevel: Int = 0
}
