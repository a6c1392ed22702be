/*
 * Stand-in for Google Play Games Services' ScoreSubmissionData (play-services-games is not on Maven
 * Central): what was submitted to which leaderboard.
 */
package com.google.android.gms.games.leaderboard;

public class ScoreSubmissionData {
    private final String leaderboardId;
    private final String playerId;
    /**
     * No getters, unlike the library.
     */
    private final long rawScore;

    public ScoreSubmissionData(String leaderboardId, String playerId, long rawScore) {
        this.leaderboardId = leaderboardId;
        this.playerId = playerId;
        this.rawScore = rawScore;
    }

}
