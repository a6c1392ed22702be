/*
 * Reacts to each closed-trade broadcast by reading the total balance from the database on a
 * background executor and submitting it as a leaderboard score when it beats the stored best. It
 * also switches on balance-tier flags and unlocks the matching achievements through the signed-in
 * Google Play Games account. Progress is kept in a FlagSet loaded from AccomplishmentsOutboxSaver
 * and saved back asynchronously whenever the score or the flags changed. After stop() clears the
 * context and database, the handler only logs an error and the submit and unlock paths return
 * early.
 */
package forex.base.logic;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.StringResources;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.cyvovia.game.models.TradeInfo;

import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;
import forex.base.models.FlagSet;
import forex.base.util.AccomplishmentsOutboxSaver;
import forex.base.util.AsyncTaskEx;

public class AchievementReceiver extends BaseReceiver
{
    /**
     * Persisted progress: each boolean marks one reached balance tier, and count holds the best
     * score already recorded.
     */
    private FlagSet flags = null;
    private Context context = null;
    private AnalyticsHelper analytics = null;
    private AppDatabase database = null;
    private AccomplishmentsOutboxSaver saver;

    public AchievementReceiver(Context context, LocalBroadcastManager manager, AnalyticsHelper analytics, AppDatabase database)
    {
        super(manager);
        flags = new FlagSet();
        this.context = context;
        this.database = database;
        this.saver = new AccomplishmentsOutboxSaver(context);
        this.flags = saver.loadLocal();
        this.analytics = analytics;
    }

    @Override
    protected IntentFilter createFilter()
    {
        return new IntentFilter("TRADE_CLOSED");
    }

    @Override
    public void onTradeClosed(TradeInfo info)
    {
        AsyncTaskEx.executeOnExecutor(() -> {
            AppDatabase database = this.database;
            if (database != null) {
                Double balance = database.getTotalBalance();
                // Null, zero or negative balances are neither scored nor checked.
                if (balance != null && balance > 0.0f) {
                    boolean s = submitScore(balance);
                    boolean a = checkBalanceAchievements(balance);
                    // Saves when at least one step reported a change, so an unchanged balance
                    // causes no disk write.
                    if ((s ? 1 : 0) + (a ? 1 : 0) > 0) {
                        saver.saveLocalAsync(flags);
                    }
                }
            } else {
                Log.e(AchievementReceiver.class.getCanonicalName(), "DBProvider is null!");
            }
        });
    }

    @Override
    public void stop()
    {
        super.stop();
        this.context = null;
        this.database = null;
    }

    void unlockAchievements()
    {
        Context context = this.context;
        if (context == null) {
            return;
        }
        // With no signed-in account nothing is sent, and the flags stay set for a later attempt.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context.getApplicationContext());
        if (account != null) {
            AchievementsClient mAchievementsClient = Games.getAchievementsClient(context, account);
            if (mAchievementsClient != null) {
                // unlockAchievement always returns true, so each flag keeps its value; the && only
                // means unlock is sent just for tiers already reached, and every reached tier is
                // re-sent on each call.
                flags.setCached(flags.isCached() && unlockAchievement(StringResources.achievement_smartphone, "Get iPhone", mAchievementsClient));
                flags.setReady(flags.isReady() && unlockAchievement(StringResources.achievement_bicycle, "Get bicycle", mAchievementsClient));
                flags.setVisible(flags.isVisible() && unlockAchievement(StringResources.achievement_scooter, "", mAchievementsClient));
                flags.setMuted(flags.isMuted() && unlockAchievement(StringResources.achievement_holliday_in_miami, "", mAchievementsClient));
                flags.setExpanded(flags.isExpanded() && unlockAchievement(StringResources.achievement_macbook_air, "", mAchievementsClient));
                flags.setPinned(flags.isPinned() && unlockAchievement(StringResources.achievement_cabriolet, "", mAchievementsClient));
                flags.setArchived(flags.isArchived() && unlockAchievement(StringResources.achievement_gold, "", mAchievementsClient));
                flags.setSelected(flags.isSelected() && unlockAchievement(StringResources.achievement_yacht, "", mAchievementsClient));
            }
        }
    }

    boolean checkBalanceAchievements(double bal)
    {
        // The flag count is taken before the update, so a rise means at least one tier was newly
        // crossed.
        int countEnabled = flags.countEnabledFlags();
        // Flags are only ever ORed on and never cleared by a lower balance; for example, a balance
        // of 1600 turns on bicycle, smartphone, macbook air and scooter.
        flags.setReady(flags.isReady() || bal >= 1);         // bicycle
        flags.setCached(flags.isCached() || bal >= 299); // smartphone
        flags.setExpanded(flags.isExpanded() || bal >= 899);  // macbook air
        flags.setVisible(flags.isVisible() || bal >= 1500);  // scooter
        flags.setMuted(flags.isMuted() || bal >= 3000);      // holiday in miami
        flags.setPinned(flags.isPinned() || bal >= 6000);      // cabriolet
        flags.setArchived(flags.isArchived() || bal >= 38494); // gold
        flags.setSelected(flags.isSelected() || bal >= 60000); // yacht

        // Unlocking runs only when a tier was newly reached, e.g. going from 1400 to 1600 adds
        // scooter and triggers it.
        if (flags.countEnabledFlags() > countEnabled) {
            unlockAchievements();
            return true;
        }
        return false;
    }

    boolean submitScore(double bal) {
        // The balance is truncated, so 1234.9 is scored as 1234.
        int score = (int)bal;
        Context context = this.context;
        if (context == null) {
            return false;
        }
        // Only a new best is recorded; count is raised even without an account, but true is
        // returned only once a submission is actually sent.
        if (score > flags.getCount()) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context.getApplicationContext());
            flags.setCount(score);
            if (flags.getCount() > 0 && account != null) {
                LeaderboardsClient mLB = Games.getLeaderboardsClient(context, account);
                if (mLB != null) {
                    mLB.submitScoreImmediate(context.getString(StringResources.leaderboard_best_traders), flags.getCount()).addOnCompleteListener((OnCompleteListener<ScoreSubmissionData>) task -> {
                        // Failures are reported to analytics with the exception message; success
                        // is not logged.
                        if (!task.isSuccessful() && task.isComplete() && task.getException() != null) {
                            analytics.logEventWithCustomizer("SEND_SCORE_ERROR", b -> b.putString("ERROR_MESSAGE", task.getException().getMessage()));
                        }
                    });
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true even when the context is gone and nothing was sent, which keeps the caller's
     * flag unchanged.
     */
    boolean unlockAchievement(int id, String text, AchievementsClient client) {
        Context context = this.context;
        if (context != null) {
            client.unlock(context.getString(id));
            analytics.logEventWithCustomizer("unlock_achievement", b -> b.putInt("achievement_id", id));
        }
        return true;
    }
}
