package com.cyvovia.game.settings

import f.g.h.y.c

/**
 * Gives the panel and its interval, chart and pairs parts their own visible and enable levels.
 */
class ChartPanelSettings: LevelSettings() {

    @c("interval") val interval = LevelSettings()

    @c("chart") val chart = LevelSettings()

    @c("pairs") val pairs = LevelSettings()
}
