/*
 * Key type whose equality combines the two levels from LevelSettings with a sequence index that
 * defaults to -1.
 */
package com.cyvovia.game.settings;

public class SettingsKey extends LevelSettings {
    /**
     * Индекс данных последовательности
     */
    public int index;

    public SettingsKey() {
        index = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SettingsKey) {

            if (getVisibleLevel() == ((SettingsKey) o).getVisibleLevel() &&
                getEnableLevel() == ((SettingsKey) o).getEnableLevel() &&
                index == ((SettingsKey) o).index) {
                return true;
            }

            return false;
        }

        // Objects of any other type fall back to the inherited LevelSettings equality.
        return super.equals(o);
    }
}
