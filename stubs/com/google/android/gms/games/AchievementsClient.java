/*
 * Stand-in for Google Play Games Services' AchievementsClient (play-services-games is not on Maven
 * Central): unlocked achievement ids are kept per account in this process.
 */
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AchievementsClient {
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
}
