/*
 * Stand-in for Google Play Games Services' LeaderboardsClient (play-services-games is not on Maven
 * Central): each leaderboard holds the best raw score of every account that submitted one, in this
 * process; ranks count the better scores.
 */
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private static final Map<String, Map<String, Long>> boards = new HashMap<>();
    private final String playerId;

    LeaderboardsClient(GoogleSignInAccount account) {
        this.playerId = account.getId() != null ? account.getId() : String.valueOf(account.getEmail());
    }

    public synchronized Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        Map<String, Long> board = boards.get(leaderboardId);
        if (board == null) {
            board = new HashMap<>();
            boards.put(leaderboardId, board);
        }
        Long best = board.get(playerId);
        if (best == null || score > best) board.put(playerId, score);
        return Tasks.forResult(new ScoreSubmissionData(leaderboardId, playerId, score));
    }

    /**
     * The span and collection are not kept apart here: every score is all-time and public.
     */
    public synchronized Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(
            String leaderboardId, int span, int leaderboardCollection) {
        Map<String, Long> board = boards.get(leaderboardId);
        Long best = board != null ? board.get(playerId) : null;
        LeaderboardScore score = null;
        if (best != null) {
            long rank = 1;
            for (long other : board.values()) if (other > best) rank++;
            score = new LeaderboardScore(rank, best);
        }
        return Tasks.forResult(new AnnotatedData<>(score, false));
    }
}
