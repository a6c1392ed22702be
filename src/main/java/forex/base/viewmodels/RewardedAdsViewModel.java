/*
 * Decides whether the rewarded-ads button is enabled and opens the reward dialog. The constructor
 * injects the AdsController, opens a private preferences file, registers a local broadcast
 * receiver and applies the remote config; later config, ad and award broadcasts rerun
 * updateAdsState. State lives in three preference keys: the window start time, the count of ads
 * watched in that window, and the first-open time. The count indexes the configured awards list,
 * so each watched ad moves on to the next award until the list runs out.
 */
package forex.base.viewmodels;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.AndroidViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.MoneyAward;
import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.remoteconfig.ConfigLoader;
import app.settings.BannerConfig;

import forex.base.fragment.BaseDialogFragment;
import forex.base.fragment.RewardedAdsFragment;
import forex.base.helper.ads.AdsController;
import forex.base.helper.ads.IntentHandler;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * View model for rewarded ads and adds related top banner
 */
public class RewardedAdsViewModel extends AndroidViewModel {
    private BroadcastReceiver receiver = new AdsMonitorReceiver();

    private ObservableBoolean adsEnabled = new ObservableBoolean(false);
    private WeakReference<AppCompatActivity> activityRef;
    private SharedPreferences preferences;
    private BannerConfig.TopBarConfig rewardsConfig;
    private LocalBroadcastManager broadcaster;
    AdsController rewardsStore;

    public RewardedAdsViewModel(Application application, AppCompatActivity activity) {
        super(application);
        injectMembers(application);
        activityRef = new WeakReference<>(activity);
        preferences = application.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE);
        broadcaster = LocalBroadcastManager.getInstance(application);
        registerReceiver();
        applyConfig(ConfigLoader.getConfig(application));
    }

    /**
     * Callback from the reward dialog. Only a result intent carrying AdsRewarded=true broadcasts
     * the money award and bumps the watched count, so the next dialog offers the next award.
     */
    private IntentHandler rewardListener = (rIntent, reward) -> {
        if (rIntent.getBooleanExtra("AdsRewarded", false)) {
            sendAwardBroadcast(reward);
            incrementWatchedAds();
        }
    };

    private void incrementWatchedAds() {
        int watchedAds = getWatchedAdsCount() + 1;
        preferences.edit().putInt("watched_ads_count", watchedAds).apply();
    }

    /**
     * Returns false only when the stored window start is not before now. If no start exists (0),
     * or more than period seconds have passed, it restarts the window at now and zeroes the count.
     * For example, with period 3600 and the last start 3,700,000 ms ago, the window resets.
     */
    private boolean refreshAdsWindow() {
        long currentTime = GregorianCalendar.getInstance().getTimeInMillis();
        long lastTime = preferences.getLong("last_ads_time", 0);
        if (lastTime < currentTime) {
            if (lastTime == 0 || currentTime - lastTime > rewardsConfig.period * 1000L) {
                preferences.edit().putLong("last_ads_time", currentTime).apply();
                preferences.edit().putInt("watched_ads_count", 0).apply();
            }
            return true;
        }
        return false;
    }

    /**
     * Ready once first_time_open plus firstTimeDelay seconds lies in the past. If not, it posts
     * updateAdsState for one second after that moment, so the button can turn on without another
     * broadcast; for example, 30 s left posts a retry in 31 s.
     */
    private boolean checkFirstOpenDelay() {
        if (rewardsConfig != null) {
            long firstOpen = preferences.getLong("first_time_open", 0) + (rewardsConfig.firstTimeDelay * 1000L);
            long currentTime = Calendar.getInstance().getTimeInMillis();
            boolean ready = firstOpen < currentTime;
            if (!ready) {
                new Handler().postDelayed(() -> updateAdsState(), (firstOpen - currentTime) + 1000L);
            }

            return ready;
        }
        return false;
    }

    /**
     * Awards left in this window are the list size minus the watched count, or 0 with no awards; 5
     * awards with 2 watched leaves 3.
     */
    private int remainingAds() {
        return hasAwards() ? rewardsConfig.awards.size() - getWatchedAdsCount() : 0;
    }

    private RewardedAdsFragment.RewardInfo buildAwardInfo() {
        return new RewardedAdsFragment.RewardInfo(currentAward(), rewardsConfig.awards.size(), rewardsConfig.awards.size() - getWatchedAdsCount());
    }

    /**
     * Repeats the window-expiry check, zeroing the count without moving the window start. It then
     * returns the award at the watched-count index, or null when none remain or no awards are
     * configured.
     */
    private AwardBase currentAward() {
        if (hasAwards()) {
            long currentTime = GregorianCalendar.getInstance().getTimeInMillis();
            long lastTime = preferences.getLong("last_ads_time", 0);
            if (lastTime == 0 || currentTime - lastTime > rewardsConfig.period * 1000L) {
                preferences.edit().putInt("watched_ads_count", 0).apply();
            }

            if (remainingAds() > 0) {
                return rewardsConfig.awards.get(getWatchedAdsCount());
            }
        }
        return null;
    }

    private int getWatchedAdsCount() {
        return preferences.getInt("watched_ads_count", 0);
    }

    private boolean hasAwards() {
        return rewardsConfig != null && rewardsConfig.awards != null && !rewardsConfig.awards.isEmpty();
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CONFIG_UPDATED");
        filter.addAction("AWARD_RECEIVED");
        filter.addAction("ADS_LOADED");
        broadcaster.registerReceiver(receiver, filter);
    }

    /**
     * The && chain stops at the first false in order. So refreshAdsWindow's reset runs before the
     * award and remaining checks, and checkFirstOpenDelay posts its retry only when every earlier
     * condition holds.
     */
    private void updateAdsState() {
        adsEnabled.set(rewardsStore.isReady() && rewardsConfig != null
                && refreshAdsWindow()
                && hasAwards()
                && rewardsConfig.enabled
                && remainingAds() > 0
                && checkFirstOpenDelay()
                && rewardsStore.isAdLoaded());
    }

    public void unregisterReceiver() {
        broadcaster.unregisterReceiver(receiver);
    }

    public int getRewardCount() {
        return rewardsConfig != null ? rewardsConfig.buttonType : 0;
    }

    public ObservableBoolean getAdsEnabled() {
        return adsEnabled;
    }

    /**
     * Opens the dialog only while ads are enabled and the activity is still reachable; the weak
     * reference keeps this view model from holding the activity alive.
     */
    public void showRewardedAds() {
        if (adsEnabled.get()) {
            BaseDialogFragment dialog = RewardedAdsFragment.newInstance(buildAwardInfo(), rewardListener);
            if (activityRef.get() != null) {
                dialog.show(activityRef.get().getSupportFragmentManager(), "RewardedAdsDialog");
            }
        }
    }

    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * A config without a rewarded_video_ads section changes nothing. A hidden banner forces the
     * button off but keeps the previous rewardsConfig.
     */
    private void applyConfig(Config config) {
        if (config.rewarded_video_ads != null) {
            if (config.rewarded_video_ads.isBannerShown()) {
                rewardsConfig = config.rewarded_video_ads.topBar;
                updateAdsState();
            } else {
                adsEnabled.set(false);
            }
        }
    }

    /**
     * Announces the award as a MoneyAward with source rewarded_ads. This view model also listens
     * for AWARD_RECEIVED, so this broadcast reruns its own updateAdsState.
     */
    private void sendAwardBroadcast(double awardVal) {
        Intent intent = new Intent("AWARD_RECEIVED");
        intent.putExtra("PARAM_AWARD_SOURCE", "rewarded_ads");
        intent.putExtra("PARAM_AWARD", new MoneyAward(awardVal));
        broadcaster.sendBroadcast(intent);
    }

    /**
     * A config update reapplies the latest remote config, while ad availability and award actions
     * recompute the enabled flag; other actions are ignored.
     */
    private class AdsMonitorReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "CONFIG_UPDATED":
                        applyConfig(ConfigLoader.getConfig(context));
                        break;
                    case "ADS_LOADED":
                    case "ADS_NOT_AVAILABLE":
                    case "AWARD_RECEIVED":
                        updateAdsState();
                        break;
                }
            }
        }
    }
}
