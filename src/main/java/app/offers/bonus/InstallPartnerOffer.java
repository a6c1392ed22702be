/*
 * After each trade, decides whether to show a partner-install offer, using the configured tracker,
 * show-count limits and time windows, and keeps the trade that triggered it. hasPendingShow builds
 * either a broker dialog or a trade-result fragment and adds it to the host. Building that
 * fragment sets trackingUrl and brokerId, which show() sends as a partner-open event. So
 * onTradeResult must run before hasPendingShow, and hasPendingShow before show.
 */
package app.offers.bonus;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.di.GameApplication;
import app.database.AppDatabase;
import forex.base.logic.PartnerBroadcasts;
import app.remoteconfig.ConfigLoader;
import forex.base.viewmodels.TopBrokersViewModel;
import forex.base.viewmodels.TradeViewModel;

import com.game.app.R;
import com.cyvovia.game.models.Broker;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TrackingLinks;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.offers.InstallPartnerParams;
import com.cyvovia.game.settings.Config;

import forex.base.dialogs.InstallPartnerDataModel;
import forex.base.dialogs.InstallPartnerDialogFragmentV2;
import forex.base.fragment.TradeResultFragment;
import forex.base.server.ServerFeatures;
import forex.base.util.DeepLinkBuilder;

import java.util.Date;
import java.util.Locale;

public class InstallPartnerOffer extends BaseOffer {

    protected Config config;
    protected Workspace userSettings;
    protected AppDatabase offerRepository;
    protected TopBrokersViewModel.BrokerCampaignTracker brokerSource;
    protected DeepLinkBuilder urlBuilder;

    private TrackingLinks promotionTracker;
    private String trackingUrl;
    private String brokerId;
    private TradeInfo lastTrade;

    /**
     * Injected fields such as config are assigned only after construction, so the tracker is read
     * from the argument here. onTradeResult reads it again from the injected config.
     */
    public InstallPartnerOffer(Config config) {
        promotionTracker = config.promotionTracker;
    }

    private Fragment createOfferDialog(Broker broker) {
        InstallPartnerParams offerParams = ConfigLoader.getConfig(context).install_partner_params;
        InstallPartnerDialogFragmentV2 dialog = InstallPartnerDialogFragmentV2.newInstance(new InstallPartnerDataModel(offerParams.title,
                offerParams.content, offerParams.call, offerParams.price, buildOfferText(broker), offerParams.action), broker);
        dialog.setOfferCallbacks(this);
        return dialog;
    }

    /**
     * Always returns the trade-result fragment. With a tracker, it also seeds trackingUrl from the
     * play URL and takes the recommended broker's id, and a profitable last trade adds the success
     * screen name to the URL. Without a tracker, earlier values are kept.
     */
    private Fragment prepareTrackedOffer() {
        Fragment fragment = createInstallFragment();
        TrackingLinks tracker;
        if ((tracker = promotionTracker) != null) {
            trackingUrl = tracker.playUrl;
            Broker broker = brokerSource.getRecommendedBroker();
            if (broker != null) {
                brokerId = broker.getId();
            }
            if (lastTrade != null && lastTrade.getProfit() > 0) {
                trackingUrl = urlBuilder.buildLink(trackingUrl, PartnerBroadcasts.ScreenNames.successTradeScreen);
            }
        }
        return fragment;
    }

    /**
     * Returns null when no broker is recommended, leaving the tracking state untouched.
     */
    private Fragment createBrokerOffer() {
        Fragment fragment = null;
        Broker broker = brokerSource.getRecommendedBroker();
        if (broker != null) {
            fragment = createOfferDialog(broker);
            trackingUrl = urlBuilder.appendScreenName(broker.getLink(), PartnerBroadcasts.ScreenNames.successTradeScreen);
            brokerId = broker.getId();
        }
        return fragment;
    }

    /**
     * Needs a non-null lastTrade, because its id is used to load the trade history. hasPendingShow
     * checks this before calling.
     */
    private Fragment createInstallFragment() {
        TradeResultFragment fragment = new TradeResultFragment();
        TradeViewModel resultDialogViewModel = new TradeViewModel(context);
        fragment.setListener(this);
        resultDialogViewModel.setView(this);
        resultDialogViewModel.open(lastTrade, offerRepository.getTradeHistory(lastTrade.getId()), true, true);
        fragment.setTradeHelper(resultDialogViewModel);
        return fragment;
    }

    /**
     * The broker dialog is used only when the workspace is available, the experiment selects
     * result-dialog version 2, and the feature is on both on the server and in resources. Every
     * other case falls back to the tracked fragment.
     */
    private Fragment createOfferFragment() {
        return userSettings.isAvailable() ? (config.experiment.resultDialogVersion == 2 && isPartnerOfferEnabled() ? createBrokerOffer() : prepareTrackedOffer()) : prepareTrackedOffer();
    }

    private boolean isPartnerOfferEnabled() {
        return ServerFeatures.isEnabled(ServerFeatures.installPartnerFeature) && context.getResources().getBoolean(R.bool.install_partner_new_active);
    }

    /**
     * Clearing trackingUrl means a second tap sends nothing until a new fragment sets the URL
     * again.
     */
    private void sendPendingInstallEvent() {
        if ((!TextUtils.isEmpty(trackingUrl)) && brokerId != null) {
            PartnerBroadcasts.sendPartnerOpen(brokerId, "install_view", trackingUrl);
            trackingUrl = null;
        }
    }

    @Override
    public void onTradeResult(TradeInfo trade) {
        // With no tracker, or an empty play URL, pending keeps its previous value.
        promotionTracker = config.promotionTracker;
        if (promotionTracker != null && !TextUtils.isEmpty(promotionTracker.playUrl)) {
            InstallPartnerParams params = config.install_partner_params;
            long now = new Date().getTime();
            // shouldShow weighs the trade's profit, the stored show count and whether the session
            // is connected. The trade is kept only if this first check passes.
            pending = params.shouldShow(trade.getProfit(), loadShowCount(), GameApplication.getSessionHelper().isConnected());
            lastTrade = (pending) ? trade : null;
            if (pending) {
                // Inside the active period (minutes) the number of shows is capped, otherwise shows are spaced by the second period
                if (params.activeTime > 0 && (loadFirstShowTime() <= 0 || (((now - loadFirstShowTime()) / 1000) / 60 < params.activeTime))) {
                    // A first-show time of zero or less counts as inside the window. Example:
                    // activeTimeCount 2 allows stored counts 0, 1 and 2, so up to three shows fit
                    // in the window.
                    pending = loadShowCount() <= params.activeTimeCount;
                } else {
                    // Minutes are truncated by integer division. Example: secondTimePeriod 30 with
                    // the last show 45 minutes ago gives 45 > 30, so the offer shows. A period of
                    // zero or less removes the spacing.
                    pending = params.secondTimePeriod <= 0 || (((now - loadLastShowTime()) / 1000) / 60) > params.secondTimePeriod;
                }
            }
        }
    }

    @Override
    protected void stopAndNotify() {
        super.stopAndNotify();
        // Drops the trade so that a later hasPendingShow cannot rebuild the offer from it.
        lastTrade = null;
    }

    @Override
    public boolean hasPendingShow() {
        // Clears pending and returns true even when nothing was added, for example when the
        // fragment is null or there is no fragment manager.
        if (pending && lastTrade != null) {
            Fragment fragment = createOfferFragment();
            if (fragment != null && activityProvider.getFragmentManager() != null) {
                activityProvider.getFragmentManager().beginTransaction().add(fragment, "IPGPO").commitAllowingStateLoss();
                recordShow();
                analytics.logEventWithParams("SHOW_OFFER_IN_RESULT_DLG", buildResultBundle(lastTrade), null);
                if (userSettings.isAvailable()) {
                    analytics.logEventWithParams("RESULT_DLG_SHOW_OFFER_AFTER_DAY", buildResultBundle(lastTrade), null);
                }
            }
            pending = false;
            return true;
        }
        return false;
    }

    private Bundle buildResultBundle(TradeInfo trade) {
        Bundle bundle = new Bundle();
        if (trade != null) {
            bundle = analytics.buildTradeBundle(trade);
        }
        bundle.putInt("shows_count", loadShowCount());
        return bundle;
    }

    @Override
    public void show() {
        if (lastTrade != null) {
            analytics.logEventWithParams("RESULT_DLG_TAP_INSTALL_OFFER", buildResultBundle(lastTrade), null);
        } else {
            analytics.logEvent("RESULT_DLG_TAP_INSTALL_OFFER");
        }
        if (userSettings.isAvailable()) {
            analytics.logEventWithParams("RESULT_DLG_TAP_INSTALL_AFTER_DAY", lastTrade != null ? buildResultBundle(lastTrade) : null, null);
        }
        sendPendingInstallEvent();
        prefs.edit().putBoolean("INSTALL_TAPPED", true).apply();
        stopAndNotify();
    }

    private String buildOfferText(Broker broker) {
        // Brokers without a positive deposit get empty text; otherwise the deposit is formatted
        // into the localized template.
        return broker.getDeposit() > 0 ? String.format(Locale.getDefault(), context.getString(R.string.deposit_template), broker.getDeposit()) : "";
    }

    @Override
    public void onEvent(String event) {
        // Only these two postbacks are stored, as true flags keyed by the event string exactly as
        // received. Other events are ignored.
        if (event.equalsIgnoreCase("TRACKER_POSTBACK_NOTIFY_FTD") || event.equalsIgnoreCase("TRACKER_POSTBACK_NOTIFY_REGISTRATION")) {
            prefs.edit().putBoolean(event, true).apply();
        }
    }

}
