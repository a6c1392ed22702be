/*
 * Stand-in for Google Play Games Services' LeaderboardScore (play-services-games is not on Maven
 * Central): one player's rank and raw score.
 */
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.games.Player;

public class LeaderboardScore {
    private final long rank;
    private final long rawScore;
    private final Player scoreHolder;

    public LeaderboardScore(long rank, long rawScore, Player scoreHolder) {
        this.rank = rank;
        this.rawScore = rawScore;
        this.scoreHolder = scoreHolder;
    }

    public long getRank() {
        return rank;
    }

    public long getRawScore() {
        return rawScore;
    }

    /** The raw score as shown to the player (digits grouped). */
    public String getDisplayScore() {
        // Plain grouped integer in the default locale; the service formats per leaderboard.
        return java.text.NumberFormat.getIntegerInstance().format(rawScore);
    }

    public Player getScoreHolder() {
        return scoreHolder;
    }

    public String getScoreHolderDisplayName() {
        return scoreHolder.getDisplayName();
    }

    /**
     * No player images are kept here.
     */
    public String getScoreHolderIconImageUrl() {
        return null;
    }

    public String getScoreHolderHiResImageUrl() {
        return null;
    }
}
