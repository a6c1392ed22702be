package forex.base.viewmodels;

import android.app.Dialog;

import androidx.databinding.BaseObservable;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

import forex.base.activities.TopTradersActivity;

/**
 * One trader shown in the top traders dialog: the trader's score, whether it is the user's own
 * entry, and the dialog's taps (a tap on the entry closes it, share shares the app).
 */
public class LeaderboardEntryViewModel extends BaseObservable {
    private final Dialog dialog;
    private final LeaderboardScore score;
    private final TopTradersActivity.TopTradersListener listener;
    private final boolean userEntry;

    /**
     * userEntry is decided by the caller; the model does not check who holds the score.
     */
    public LeaderboardEntryViewModel(Dialog dialog, LeaderboardScore score,
                                     TopTradersActivity.TopTradersListener listener, boolean userEntry) {
        this.dialog = dialog;
        this.score = score;
        this.listener = listener;
        this.userEntry = userEntry;
    }

    public LeaderboardScore getScore() {
        return score;
    }

    public boolean isUserEntry() {
        return userEntry;
    }

    public String getTitle() {
        // Null when there is no score, so the layout must accept a null title.
        return score != null ? score.getScoreHolderDisplayName() : null;
    }

    public void onItemClick() {
        // A tap on the entry only closes the dialog.
        dialog.dismiss();
    }

    public void onShareClick() {
        // Goes through the activity's listener; nothing about this trader is passed.
        listener.onShareClick();
    }
}
