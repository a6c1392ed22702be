/*
 * Stand-in for Google Play Games Services' AchievementsClient (play-services-games is not on Maven
 * Central): unlocked achievement ids are kept per account in this process.
 */
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AchievementsClient {
    /**
     * Process-wide and unsaved, unlike the service; unlocks vanish with the process.
     */
    private static final Map<String, Set<String>> unlocked = new HashMap<>();
    private final String playerId;

    AchievementsClient(GoogleSignInAccount account) {
        this.playerId = account.getId() != null ? account.getId() : String.valueOf(account.getEmail());
    }

    public synchronized void unlock(String achievementId) {
        Set<String> ids = unlocked.get(playerId);
        if (ids == null) {
            ids = new HashSet<>();
            unlocked.put(playerId, ids);
        }
        ids.add(achievementId);
    }

    /**
     * The achievements this account has unlocked (the stand-in knows no others).
     */
    public synchronized Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload) {
        // forceReload is ignored.
        List<Achievement> achievements = new ArrayList<>();
        if (unlocked.get(playerId) != null) {
            for (String id : unlocked.get(playerId)) achievements.add(new Achievement(id, Achievement.STATE_UNLOCKED));
        }
        return Tasks.forResult(new AnnotatedData<>(new AchievementBuffer(achievements), false));
    }
}
