/*
 * Pairs a level's LevelModel with a string key; equality compares both.
 */
package app.creative.repository

import com.cyvovia.game.models.level.LevelModel

data class LevelFlowWrapper(
    val key: String,
    val flow: LevelModel
)
