/*
 * Level settings for a panel that also nest three separate level pairs under "interval", "chart"
 * and "pairs".
 */
package com.cyvovia.game.settings

import com.google.gson.annotations.SerializedName

class ChartPanelSettings: LevelSettings() {

    @SerializedName("interval") val interval = LevelSettings()

    @SerializedName("chart") val chart = LevelSettings()

    @SerializedName("pairs") val pairs = LevelSettings()
}
