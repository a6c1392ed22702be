/*
 * Stand-in for Google Play Games Services' AchievementBuffer (play-services-games is not on Maven
 * Central): the loaded achievements of the signed-in player.
 */
package com.google.android.gms.games.achievement;

import java.util.List;

public class AchievementBuffer {
    private final List<Achievement> achievements;

    public AchievementBuffer(List<Achievement> achievements) {
        this.achievements = achievements;
    }

    public int getCount() {
        return achievements.size();
    }

    public Achievement get(int position) {
        return achievements.get(position);
    }
}
