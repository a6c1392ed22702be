/*
 * Offers a rewarded ad after a profitable closed trade and pays a money award for each ad watched,
 * up to a set number of views per time window. onTradeResult reloads the award settings from
 * remote config and checks that the banner is enabled and an ad is loaded. It then runs the
 * eligibility check, which sets the shared pending flag and builds the dialog's reward config. A
 * later hasPendingShow call opens the rewarded ads dialog. The dialog's result callback logs
 * analytics, broadcasts the award and counts the view, with the window start time and watched
 * count kept in the injected preferences.
 */
package app.offers.bonus;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.MoneyAward;
import com.cyvovia.game.models.TradeInfo;

import app.remoteconfig.ConfigLoader;
import app.settings.BannerConfig;

import forex.base.fragment.RewardedAdsFragment2;
import forex.base.helper.ads.AdsController;
import forex.base.util.PrefCounter;

import java.util.Calendar;
import java.util.GregorianCalendar;

/*
    offer show ads in game and give money prize for view
 */
public class AdsBonusOffer extends BaseOffer {
    /**
     * Package-private so AdsBonusOfferMembersInjector can assign it; used to check for a loaded ad
     * and to play the bonus ad.
     */
    AdsController adsHelper;

    /**
     * Overwritten on a trade result only when the config section exists, so otherwise the previous
     * value stays; canOfferAds and onAdsResult check it for null.
     */
    private BannerConfig.ProfitAward profitAward;
    private RewardedAdsFragment2.RewardConfig rewardConfig;

    AdsBonusOffer() {
    }

    /**
     * Read-modify-write of the per-window view count; canOfferAds sets it back to zero when a new
     * window starts.
     */
    private void incrementWatchedCount() {
        int counter = loadWatchedCount() + 1;
        prefs.edit().putInt("watched_ads_bonus_count", counter).apply();
    }

    private int loadWatchedCount() {
        return prefs.getInt("watched_ads_bonus_count", 0);
    }

    /**
     * Decides whether the current window still allows an offer, and starts a new window as a side
     * effect.
     */
    private boolean canOfferAds() {
        if (profitAward == null || !profitAward.enabled) return false;
        Calendar calendar = GregorianCalendar.getInstance();
        long now = calendar.getTimeInMillis();
        long last_time = prefs.getLong("last_ads_bonus_time", 0);
        // A stored time equal to or later than now, for example after the device clock moved back,
        // blocks the offer without touching the window.
        if (last_time >= now) return false;
        // period is in seconds: with period 86400, last_time 1000 and now 90000000, the gap
        // 89999000 exceeds 86400000, so the window restarts and the watched count drops to 0.
        if (last_time == 0 || now - last_time > profitAward.period * 1000L) {
            prefs.edit().putLong("last_ads_bonus_time", now).apply();
            prefs.edit().putInt("watched_ads_bonus_count", 0).apply();
        }
        // Returns true even when no reset happened; the check on views left is done by the caller.
        return true;
    }

    private void showAdsDialog() {
        // Without a live activity nothing is shown, but hasPendingShow still clears pending
        // afterwards.
        if (activityProvider.getActivity() != null && !activityProvider.getActivity().isFinishing()) {
            FragmentManager dm = activityProvider.getFragmentManager();
            RewardedAdsFragment2 megaDialog = RewardedAdsFragment2.newInstance(rewardConfig, this::onAdsResult);
            megaDialog.setRewardCallback(this);
            megaDialog.show(dm, "ADS_BONUS_DIALOG");
            PrefCounter.incrementCounter(prefs, "AdsBonusOffer.TOTAL_SHOWED_KEY");
            analytics.logEvent("REW_OFFER_CLOSE_TRADE_SHOWED");
            // The suffix is the number of ads watched in the current window before this showing.
            analytics.logEvent("REW_OFFER_CLOSE_TRADE_SHOWED_" + loadWatchedCount());
        }
    }

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    public void onTradeResult(TradeInfo tradeResult) {
        boolean showBanner = false;
        BannerConfig config = ConfigLoader.getConfig(context).rewarded_video_ads;
        if (config != null) {
            profitAward = config.profitAward;
            showBanner = config.isBannerShown();
        }
        // All three must hold: the trade is closed, the banner is enabled in config, and an ad is
        // already loaded.
        if (tradeResult.isClosed() && showBanner &&
                adsHelper.isAdLoaded()) {
            // The reward config is rebuilt for this trade only when isEligible reports pending.
            if (isEligible(tradeResult))
                prepareOffer(tradeResult, profitAward);
        }
    }

    @Override
    public void show() {
        adsHelper.showBonusAd();
    }

    @Override
    public boolean hasPendingShow() {
        // Consumes the pending flag: opens the dialog once, clears the flag and reports that a
        // show happened.
        if (pending) {
            showAdsDialog();
            pending = !pending;
            return true;
        }
        return false;
    }

    /**
     * Sets pending only when the window allows an offer, views remain and profit strictly exceeds
     * minProfit, e.g. count 3 and watched 2 leave 1 view, but profit 50 against minProfit 50 does
     * not qualify. It never clears the flag, so it also returns true while an earlier flag is
     * still set.
     */
    private boolean isEligible(TradeInfo tradeResult) {
        if (canOfferAds() && profitAward != null && profitAward.count - loadWatchedCount() > 0) {
            if (profitAward.minProfit < tradeResult.getProfit()) {
                pending = true;
            }
        }
        return pending;
    }

    private void prepareOffer(TradeInfo tradeResult, BannerConfig.ProfitAward profitAward) {
        // Passes the award percent, the views left (count 3 with 1 watched gives 2), the views per
        // window and the trade profit.
        rewardConfig = new RewardedAdsFragment2.RewardConfig(
                profitAward.percent, profitAward.count - loadWatchedCount(),
                profitAward.count, tradeResult.getProfit());
    }

    /*
    result callback of the ads dialog: logs the reward and sends the award when the ad was watched
     */
    private void onAdsResult(Intent data, double award) {
        // Logging and payout read separate extras: AdsState drives the analytics, AdsRewarded
        // drives the award.
        if (data.getExtras() != null) {
            String prize_type = data.getExtras().getString("AdsState");
            if (!TextUtils.isEmpty(prize_type) &&
                    prize_type.equals("ADS_REWARDED")) {
                int total_rewarded = PrefCounter.incrementCounter(prefs, "AdsBonusOffer.TOTAL_REWARDED_KEY");
                // Watched counts logged here are from before this view, because
                // incrementWatchedCount runs only at the end.
                analytics.logEvent("REW_OFFER_CLOSE_TRADE_REWARDED_" + loadWatchedCount());
                analytics.logEventWithCustomizer(prize_type, bundle -> {
                   bundle.putInt("day_rewarded", loadWatchedCount());
                   bundle.putInt("total_rewarded", total_rewarded);
                   bundle.putInt("total_showed", prefs.getInt("AdsBonusOffer.TOTAL_SHOWED_KEY", 0));
                });
                // Fires once, when the lifetime rewarded counter reaches exactly 10.
                if (total_rewarded == 10)
                    analytics.logEvent("REW_OFFER_CLOSE_TRADE_REWARDED_MAX");
                if (profitAward != null && profitAward.count == loadWatchedCount())
                    analytics.logEvent("REW_OFFER_CLOSE_TRADE_FULL_REWARDED");
            }
        }
        // Broadcasts the award passed back by the dialog and only then counts the view toward the
        // window limit.
        if (data.getBooleanExtra("AdsRewarded", false)) {
            sendAwardBroadcast(award);
            incrementWatchedCount();
        }
    }

    private void sendAwardBroadcast(double percentage) {
        // With no context the broadcast is skipped and the award is not sent.
        if (context != null) {
            Intent intent = new Intent("AWARD_RECEIVED");
            intent.putExtra("PARAM_AWARD_SOURCE", "trade_profit_ads");
            intent.putExtra("PARAM_AWARD",
                    new MoneyAward(percentage));
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

}
