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

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeaderboardsClient {
    /**
     * Scores live only in static maps of this process and are lost when it ends, unlike Play
     * Games, which keeps them on its servers.
     */
    private static final Map<String, Map<String, Long>> boards = new HashMap<>();
    private static final Map<String, String> names = new HashMap<>();
    private final String playerId;

    LeaderboardsClient(GoogleSignInAccount account) {
        this.playerId = account.getId() != null ? account.getId() : String.valueOf(account.getEmail());
        names.put(playerId, account.getDisplayName() != null ? account.getDisplayName() : playerId);
    }

    public synchronized Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score) {
        Map<String, Long> board = boards.get(leaderboardId);
        if (board == null) {
            board = new HashMap<>();
            boards.put(leaderboardId, board);
        }
        Long best = board.get(playerId);
        // A higher score always counts as better here, whereas real leaderboards can be set so
        // that lower scores are better.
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
            score = new LeaderboardScore(rank, best, new Player(playerId, names.get(playerId)));
        }
        return Tasks.forResult(new AnnotatedData<>(score, false));
    }

    /**
     * Span, collection and forceReload are ignored here, while the real client loads the chosen
     * time span and collection.
     */
    public Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span,
            int leaderboardCollection, int maxResults, boolean forceReload) {
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(page(leaderboardId, maxResults)), false));
    }

    /**
     * The returned buffer holds the rows already loaded plus up to maxResults more.
     */
    public Task<AnnotatedData<LeaderboardScores>> loadMoreScores(LeaderboardScoreBuffer buffer, int maxResults,
            int pageDirection) {
        return Tasks.forResult(new AnnotatedData<>(new LeaderboardScores(
                page(buffer.getLeaderboardId(), buffer.getCount() + maxResults)), false));
    }

    /**
     * The best scores first; equal scores share a rank.
     */
    private static synchronized LeaderboardScoreBuffer page(String leaderboardId, int count) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>();
        if (boards.get(leaderboardId) != null) entries.addAll(boards.get(leaderboardId).entrySet());
        entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<LeaderboardScore> scores = new ArrayList<>();
        for (int i = 0; i < entries.size() && i < count; i++) {
            long rank = 1;
            for (Map.Entry<String, Long> other : entries) if (other.getValue() > entries.get(i).getValue()) rank++;
            String id = entries.get(i).getKey();
            scores.add(new LeaderboardScore(rank, entries.get(i).getValue(), new Player(id, names.get(id))));
        }
        return new LeaderboardScoreBuffer(leaderboardId, scores);
    }

    public static class LeaderboardScores {
        private final LeaderboardScoreBuffer scores;

        LeaderboardScores(LeaderboardScoreBuffer scores) {
            this.scores = scores;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }
    }
}
