/*
 * Runs the rate-the-app offer: a trade result may set pending, hasPendingShow opens the rate
 * dialog, and the dialog calls show or onDecline. Accepting opens the store URL and stores a flag
 * that disables the offer. Declining sets a reminder two days ahead, which canShowRateOffer checks
 * before any new trigger. DoubleBalanceOffer reuses all of this and overrides only the trigger and
 * triggerName.
 */
package app.offers.bonus;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.offers.RateOfferParams;

import app.settings.AvatarTapState;
import app.callbacks.StoreInfo;
import com.game.app.R;

import app.model.Offer;
import app.remoteconfig.ConfigLoader;

import com.google.gson.Gson;

import forex.base.fragment.RateDialogFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class RateBonusOffer extends BaseOffer {

    protected final Workspace user;
    private final AvatarTapState playerModel;
    private final StoreInfo storeInfo;
    protected String triggerName = "JUST_3_TRADES";

    RateBonusOffer(Workspace workspace, AvatarTapState avatarTapState, StoreInfo storeInfo) {
        user = workspace;
        playerModel = avatarTapState;
        this.storeInfo = storeInfo;
    }

    // First show uses the given version (random when -1), later shows cycle through versions 0..3
    private int resolveScreenVersion(int defaultVersion) {
        // The chosen version is always saved, so later calls take the cycling branch. For example,
        // a stored 1 becomes 2, and a stored 3 becomes 0.
        if (!prefs.contains("KEY_RATE_BONUS_SCREEN_VERSION")) {
            if (defaultVersion == -1) {
                defaultVersion = new Random().nextInt(4);
            }
        } else {
            defaultVersion = prefs.getInt("KEY_RATE_BONUS_SCREEN_VERSION", 0);
            if (defaultVersion == 3) {
                defaultVersion = 0;
            } else {
                defaultVersion++;
            }
        }
        saveScreenVersion(defaultVersion);
        return defaultVersion;
    }

    private void saveScreenVersion(int version) {
        prefs.edit().putInt("KEY_RATE_BONUS_SCREEN_VERSION", version).apply();
    }

    private long getReminderTime() {
        // When prefs is null this returns 0, so the reminder counts as due.
        return prefs != null ? prefs.getLong("KEY_RATE_BONUS_REMINDER_TIME", 0) : 0;
    }

    private boolean isRateOfferEnabled() {
        return context.getResources().getBoolean(R.bool.rate_offer_is_enabled);
    }

    private boolean isReminderDue() {
        long nowMS = new Date().getTime();
        // With no reminder stored the time reads as 0, so the offer is due until a decline
        // schedules one.
        return nowMS >= getReminderTime();
    }

    private void scheduleReminder() {
        Calendar cal = Calendar.getInstance();
        // Two calendar days from now, in the device's default time zone.
        cal.add(Calendar.DATE, 2);
        long time = cal.getTimeInMillis();
        prefs.edit().putLong("KEY_RATE_BONUS_REMINDER_TIME", time).apply();
    }

    private void markRated() {
        // The disabling flag and the serialized player model are written in one edit.
        playerModel.statusText = "RATED";
        prefs.edit().putBoolean("KEY_IS_RATE_BONUS_ASSIGNED", true)
                .putString("com.cyvovia.firebase.models.AnalyticsPlayerModel.KEY",
                        new Gson().toJson(playerModel)).apply();
    }

    @Override
    public void onTradeResult(TradeInfo trade) {
        if (isRateOfferEnabled() && canShowRateOffer()) {
            // Above a total of 3, every result overwrites pending. For example, a profit of 6 sets
            // it and a later profit of 2 clears it.
            if (user.getAccount().getTotalAmount() > 3) {
                pending = trade.getProfit() > 5;
            }
        }
    }

    @Override
    public boolean isDisabled() {
        // Once the rate flag is stored, the offer reports itself as disabled.
        return prefs.getBoolean("KEY_IS_RATE_BONUS_ASSIGNED", false);
    }

    @Override
    public boolean hasPendingShow() {
        if (pending) {
            Log.d("OFFER", this.getClass().getName());
            RateOfferParams data = ConfigLoader.getConfig(context).rate_offers_params;
            RateDialogFragment dialog = RateDialogFragment
                    .newInstance(resolveScreenVersion(data.screenVersion), new Offer(data.text, data.content, data.buttonText, data.buttonType));
            // The screen version was resolved and saved before this check. So a call with no
            // fragment manager still advances it, while pending stays set.
            if (activityProvider.getFragmentManager() != null) {
                setListener(dialog);
                dialog.setDialogListener(this);
                activityProvider.getFragmentManager().beginTransaction().add(dialog, "RDF")
                        .commitAllowingStateLoss();
                pending = false;
                playerModel.statusText = "SHOWED";
                prefs.edit().putString("com.cyvovia.firebase.models.AnalyticsPlayerModel.KEY",
                        new Gson().toJson(playerModel)).apply();
                if (analytics != null) {
                    analytics.logEventWithCustomizer("RATE_SHOW", bundle -> {
                        bundle.putInt("shows_count", loadShowCount());
                        // This logs the configured screenVersion, which can differ from the
                        // resolved version passed to the dialog.
                        bundle.putInt("SCREEN_VERSION", data.screenVersion);
                    });
                }
                return true;
            }
            return false;
        }
        return false;
    }

    boolean canShowRateOffer() {
        // Shared gate for this offer and DoubleBalanceOffer: prefs exist, the app is not yet
        // rated, and any decline reminder has expired.
        return prefs != null && !prefs.getBoolean("KEY_IS_RATE_BONUS_ASSIGNED", false) && isReminderDue();
    }

    @Override
    public void show() {
        if (analytics != null) {
            analytics.logEventWithCustomizer("RATE_RESULT", bundle -> {
                bundle.putString("OFFER_RESULT", "RATE_NOW");
                bundle.putInt("shows_count", loadShowCount());
                bundle.putInt("SCREEN_VERSION", ConfigLoader.getConfig(context).rate_offers_params.screenVersion);
                bundle.putString("TRIGGER", triggerName);
            });
        }
        Intent appStore = new Intent("android.intent.action.VIEW");
        appStore.setData(Uri.parse(storeInfo.getStoreUrl()));
        // With no activity the store is not opened, yet markRated still runs.
        if (activityProvider.getActivity() != null) {
            activityProvider.getActivity().startActivity(appStore);
        }
        markRated();
    }

    @Override
    public void onDecline() {
        if (analytics != null) {
            analytics.logEventWithCustomizer("RATE_RESULT", bundle -> {
                bundle.putString("OFFER_RESULT", "RATE_LATER");
                bundle.putInt("shows_count", loadShowCount());
                bundle.putInt("SCREEN_VERSION", ConfigLoader.getConfig(context).rate_offers_params.screenVersion);
                bundle.putString("TRIGGER", triggerName);
            });
        }
        scheduleReminder();
    }
}
