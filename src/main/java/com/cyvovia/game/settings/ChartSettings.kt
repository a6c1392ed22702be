/*
 * Adds no members to LevelSettings, so it reads only the same two level keys.
 */
package com.cyvovia.game.settings

class ChartSettings: LevelSettings() {

}
