/*
 * Shows how many of a fixed set of Play Games achievements the signed-in account has unlocked.
 * onCreate shows the total and a loading state, then either uses the current account or starts
 * sign-in. A successful sign-in loads the account's achievements and counts the unlocked ones that
 * match the set. The count, progress fraction and empty flag are then put on the binding.
 * Cancelled or failed sign-in closes the screen.
 */
package forex.base.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.OnCompleteListener;

import app.res.LayoutIds;
import app.res.StringResources;
import forex.purple.databinding.AchievementsBinding;

/**
 * The achievements screen: how many of the balance achievements AchievementReceiver unlocks the
 * Play Games account holds. The achievements live in that account, so it asks for sign-in first.
 */
public class AchievementsActivity extends GoogleSignInActivity {
    /**
     * String resource ids whose strings are the achievement ids to match; the array length is the
     * total shown.
     */
    private static final int[] ACHIEVEMENTS = {StringResources.achievement_bicycle,
            StringResources.achievement_smartphone, StringResources.achievement_macbook_air,
            StringResources.achievement_scooter, StringResources.achievement_holliday_in_miami,
            StringResources.achievement_cabriolet, StringResources.achievement_gold, StringResources.achievement_yacht};
    private AchievementsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so BaseActivity pushes this screen name to analytics.
        screenName = "Achievements";
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.achievements_activity);
        binding.setTotal(ACHIEVEMENTS.length);
        binding.setLoading(true);
        // An account that is already signed in skips the sign-in UI and loads straight away.
        if (isSignedIn()) onSignInSuccess(getSignedInAccount());
        else startSignIn();
    }

    /** The content shows once the account's achievements are loaded; the progress bar until then. */
    @Override
    protected void onSignInSuccess(GoogleSignInAccount account) {
        // load(false) does not force a reload, so cached achievement data may be returned.
        Games.getAchievementsClient(this, account).load(false)
                .addOnCompleteListener((OnCompleteListener<AnnotatedData<AchievementBuffer>>) task -> {
                    // A failed load leaves the loading state on. A destroyed screen is skipped so
                    // the binding is not touched after close.
                    if (!task.isSuccessful() || isDestroyed()) return;
                    AchievementBuffer achievements = task.getResult().get();
                    int unlocked = 0;
                    // Checks each resource id against every loaded achievement and counts matches
                    // that are unlocked. For example, 3 matches out of 8 gives count 3, progress
                    // 0.375 and empty false.
                    for (int id : ACHIEVEMENTS) {
                        for (int i = 0; i < achievements.getCount(); i++) {
                            Achievement achievement = achievements.get(i);
                            if (achievement.getState() == Achievement.STATE_UNLOCKED
                                    && getString(id).equals(achievement.getAchievementId())) unlocked++;
                        }
                    }
                    binding.setCount(unlocked);
                    // The float cast avoids integer division, which would give 0 unless every
                    // achievement was unlocked.
                    binding.setProgress(unlocked / (float) ACHIEVEMENTS.length);
                    binding.setEmpty(unlocked == 0);
                    binding.setLoading(false);
                });
    }

    @Override
    protected void onSignInCancelled() {
        finish();
    }

    @Override
    protected void onSignInFailed() {
        finish();
    }
}
