/*
 * Listens on the local broadcast manager for three actions and turns partner-open requests into
 * opened links, with analytics and a persisted open count. An OPEN_PARTNER broadcast carries JSON
 * that is parsed into PartnerOpenData, may pass through a broker info dialog, and then reaches
 * openPartner, which validates the URL, logs events, raises OPEN_PARTNER_COUNT in preferences and
 * opens the link. CONFIG_UPDATED reloads the gate settings from config, and a change to the main
 * or a slot screen runs the poll check, which may show a poll offer dialog.
 */
package forex.base.logic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.di.HostComponent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.cyvovia.game.help.CreativeLink;
import com.cyvovia.game.settings.Config;

import app.offers.bonus.OfferListener;
import app.settings.BrokerPromo;

import core.resources.R;

import com.google.gson.Gson;

import forex.base.dialogs.PollOfferDialog;
import forex.base.fragment.PreOpenBrokerFragment;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.PollEligibility;
import forex.base.helper.StringChunker;
import forex.base.models.partner.PartnerOpenData;
import forex.base.util.AppFlags;
import forex.base.util.AsyncTaskEx;
import forex.base.util.DeepLinkBuilder;
import forex.base.util.LinkOpener;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.partner.PartnerDateFormat;
import forex.base.util.partner.PartnerFunnelUtil;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class PartnerOpenReceiver extends BroadcastReceiver {
    Context context;
    HostComponent host;
    AnalyticsHelper analyticsHelper;
    LocalBroadcastManager broadcastManager;
    Config config;
    SharedPreferences preferences;
    /**
     * Refreshed from config.gate_partner_settings on every CONFIG_UPDATED; until then, dialog
     * texts and poll rules come from the reference read at construction.
     */
    BrokerPromo gateSettings;
    com.cyvovia.game.models.Workspace workspace;
    DeepLinkBuilder urlResolver;
    CreativeLinkResolver assistantHelper;
    /**
     * Receives the partner id and formatted open time each time a link is opened.
     */
    private PartnerFunnelUtil openLogger;

    public PartnerOpenReceiver(HostComponent activity,
                               LocalBroadcastManager broadcastManager,
                               Config config,
                               Context context,
                               AnalyticsHelper analyticsHelper,
                               SharedPreferences sharedPreferences,
                               DeepLinkBuilder urlResolver,
                               CreativeLinkResolver assistantHelper,
                               com.cyvovia.game.models.Workspace workspace,
                               FirebaseFirestore firestore
    ) {
        this.broadcastManager = broadcastManager;
        this.config = config;
        this.context = context;
        host = activity;
        preferences = sharedPreferences;
        this.urlResolver = urlResolver;
        this.analyticsHelper = analyticsHelper;
        this.assistantHelper = assistantHelper;
        gateSettings = this.config.gate_partner_settings;
        this.workspace = workspace;
        openLogger = new PartnerFunnelUtil(this.context, firestore);
        // Registration follows the field assignments because onReceive and its helpers read
        // gateSettings, config and preferences once broadcasts arrive.
        registerActions();
        // Reads the stored count on the executor and mirrors it into two user properties: a count
        // of 0 gives flag no, while a count of 3 gives flag yes and count 3.
        AsyncTaskEx.executeOnExecutor(() -> {
            int openPartnerCount = preferences.getInt("OPEN_PARTNER_COUNT", 0);
            this.analyticsHelper.setUserProperty("open_partner_flag", openPartnerCount == 0 ? "no" : "yes");
            this.analyticsHelper.setUserProperty("open_partner_count", String.valueOf(openPartnerCount));
        });
    }

    // Shows the broker info dialog first when requested and enabled, otherwise opens the partner at once.
    private void showBrokerInfoOrOpen(PartnerOpenData partnerOpenData) {
        if (partnerOpenData.isShowBrokerInfo() && gateSettings.showBrokerInfo) {
            BrokerPromo dialogData = new BrokerPromo();
            // Each text falls back to the bundled string resource when the configured one is null
            // or empty.
            dialogData.title = getTextOrDefault(gateSettings.title, R.string.preopen_broker_title);
            dialogData.brokerText1 = getTextOrDefault(gateSettings.brokerText1, R.string.preopen_broker_text1);
            dialogData.brokerText2 = getTextOrDefault(gateSettings.brokerText2, R.string.preopen_broker_text2);
            dialogData.buttonText = getTextOrDefault(gateSettings.buttonText, R.string.preopen_broker_button_text);
            dialogData.brokerTutorial = gateSettings.brokerTutorial;
            CreativeLink lLink = gateSettings.tutorialLink;
            if (lLink != null) {
                assistantHelper.resolve(lLink);
                dialogData.tutorialLink = lLink;
            } else {
                Log.e("lCreative", "NullPointer: Tutorial link for OpenPartnerDialog is null");
            }
            PreOpenBrokerFragment dialog = PreOpenBrokerFragment.newInstance();
            if (dialog != null) {
                dialog.setDialogData(dialogData);
                // The negative callback only dismisses and logs; only the positive callback goes
                // on to open the partner.
                dialog.setDialogListener(new OfferListener() {
                    @Override
                    public void show() {
                        dialog.dismiss();
                        analyticsHelper.logEvent("GATE_BROKER_NEGATIVE");
                    }

                    @Override
                    public void onStart2() {
                        dialog.dismiss();
                        analyticsHelper.logEvent("GATE_BROKER_POSITIVE");
                        openPartner(partnerOpenData);
                    }
                });
            }
            // When the dialog cannot be shown because the activity is missing or finishing or
            // there is no fragment manager, the partner opens directly and the request still goes
            // through.
            if (dialog != null && host.getActivity() != null && !host.getActivity().isFinishing() && host.getFragmentManager() != null) {
                dialog.show(host.getFragmentManager(), dialog.getClass().getName());
                analyticsHelper.logEvent("GATE_BROKER_SHOW");
            } else {
                openPartner(partnerOpenData);
            }
        } else {
            openPartner(partnerOpenData);
        }
    }

    private void registerActions() {
        // Only broadcasts sent through the same LocalBroadcastManager reach this receiver, because
        // registration goes through it rather than a Context.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("OPEN_PARTNER");
        intentFilter.addAction("CONFIG_UPDATED");
        intentFilter.addAction("ACTION_SCREEN_CHANGED");

        broadcastManager.registerReceiver(this, intentFilter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null or empty action is dropped before the switch, which would throw on a null string.
        if (intent == null || intent.getAction() == null || TextUtils.isEmpty(intent.getAction())) {
            return;
        }
        String intentAction = intent.getAction();
        switch (intentAction) {
            case "OPEN_PARTNER":
                handleOpenPartner(intent);
                break;
            case "CONFIG_UPDATED":
                gateSettings = config.gate_partner_settings;
                break;
            case "ACTION_SCREEN_CHANGED":
                String screenName = intent.getStringExtra("screen_name");
                if (screenName == null || TextUtils.isEmpty(screenName)) {
                    return;
                }
                // Runs the poll check on the exact Main screen name or on any name containing
                // Slot_, such as Slot_2.
                if (screenName.equals(PartnerBroadcasts.ScreenNames.mainScreen) || screenName.contains("Slot_")) {
                    checkPoll();
                }
                break;
            default:
                break;
        }
    }

    private void handleOpenPartner(Intent intent) {
        String partnerData = intent.getStringExtra("partner_open");
        // A missing or empty extra is ignored without logging; malformed JSON is logged and
        // reported to Crashlytics, and nothing opens.
        if (partnerData != null && !partnerData.isEmpty()) {
            try {
                PartnerOpenData data = new Gson().fromJson(partnerData, PartnerOpenData.class);
                showBrokerInfoOrOpen(data);
            } catch (Exception e) {
                Log.e("Partner", "Parse partner intent error");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    private void openPartner(PartnerOpenData partnerData) {
        String openUrl;
        // Market links are used as given; any other URI goes through buildDeepLinkParams, and its
        // result is then validated.
        if (LinkOpener.isMarketLink(partnerData.getUri())) {
            openUrl = partnerData.getUri();
        } else {
            openUrl = urlResolver.buildDeepLinkParams(partnerData.getUri());
        }

        // An invalid URL is logged with its entry point and returns before the count changes or
        // tracking starts.
        if (!URLUtil.isValidUrl(openUrl)) {
            String finalOpenUrl1 = openUrl;
            analyticsHelper.logEventWithCustomizer("OPEN_PARTNER_INVALID_LINK", bundle1 -> {
                bundle1.putString("entry_point", partnerData.getEntryPoint());
                bundle1.putString("link", finalOpenUrl1);
            });
            return;
        }

        // The stored count is read once, and every report plus the saved value use count plus one:
        // stored 2 gives COUNT 3 and saves 3.
        int openCount = preferences.getInt("OPEN_PARTNER_COUNT", 0);
        // The same formatted time goes to the funnel tracker and into the OPEN_PARTNER event.
        String openTime = PartnerDateFormat.INSTANCE.nowFormatted();
        openLogger.startTracking(partnerData.getId(), openTime);

        String finalOpenUrl = openUrl;
        analyticsHelper.logEventWithParams("OPEN_PARTNER", analyticsHelper.buildPlayerBundle(workspace, null), bundle -> {
            bundle.putString("entry_point", partnerData.getEntryPoint());
            bundle.putInt("COUNT", openCount + 1);
            bundle.putString("BROKER_ID", partnerData.getId());
            bundle.putString("OPEN_TIME", openTime);

            int index = 0;
            // The URL is split by StringChunker with size 90, and the pieces are stored in order
            // under uri_0, uri_1 and so on.
            for (String uri : StringChunker.INSTANCE.chunked(finalOpenUrl, 90)) {
                bundle.putString("uri_" + index, uri);
                index++;
            }
        });

        // The balance is cast to int, which drops the fraction: 1234.99 becomes 1234.
        analyticsHelper.logEventWithCustomizer("generate_lead", bundle -> bundle.putInt("value", (int) workspace.getAccount().getBalance()));
        analyticsHelper.setUserProperty("open_partner_flag", "yes");
        analyticsHelper.setUserProperty("open_partner_count", String.valueOf(openCount + 1));

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next open reads the new count.
        preferences.edit().putInt("OPEN_PARTNER_COUNT", openCount + 1).apply();
        Log.d("OPEN_PARTNER", "OPEN_PARTNER point:" + partnerData.getEntryPoint() + " uri:" + openUrl);
        // The link opens only after all logging and the count update are done.
        LinkOpener.openUrl(openUrl, context);
    }

    private void checkPoll() {
        // Nothing happens without poll settings or when the poll is disabled.
        if (gateSettings.getPollSettings() == null || !gateSettings.getPollSettings().enabled) {
            return;
        }

        // The tag is per poll id, so a poll with id 7 tracks its last show under POLL_OPEN_7.
        String pollTag = "POLL_OPEN_" + gateSettings.getPollSettings().id;
        Date lastTimeOpen = analyticsHelper.getLastEventTime("OPEN_PARTNER");
        Date pollTime = analyticsHelper.getLastEventTime(pollTag);

        // Besides either eligibility source, a partner must have been opened at least once, and
        // either no poll event was logged or the last open is later than it; with no recorded open
        // both branches fail, so showPollOffer always receives a non-null date.
        if ((PollEligibility.isEligible() || AppFlags.Poll.isEnabled()) && ((lastTimeOpen != null && pollTime == null) || isAfter(lastTimeOpen, pollTime))) {
            showPollOffer(lastTimeOpen);
        }
    }

    private void showPollDialog(String startDateStr) {
        if (gateSettings.getPollSettings() == null) {
            return;
        }

        BrokerPromo.BrokerPoll pollData = gateSettings.getPollSettings();
        // The dialog is built before the host checks and is discarded when they fail.
        PollOfferDialog dialog = PollOfferDialog.newInstance(new PollOfferDialog.OfferData(pollData.id, pollData.title, pollData.message, pollData.buttonText, startDateStr, pollData.award.getValue(), pollData.completeKey));
        if (host.getActivity() != null && !host.getActivity().isFinishing() && host.getFragmentManager() != null) {
            // A dialog already attached under this tag stops a second copy from being shown.
            if (host.getFragmentManager().findFragmentByTag("PollOfferDialog") != null) {
                return;
            }
            dialog.show(host.getFragmentManager(), "PollOfferDialog");
            analyticsHelper.logEvent("POLL_OFFER_SHOW");
            // The show time stored here feeds the cooldown in canShowPollDialog.
            preferences.edit().putLong("SHOWED_POLL_DIALOG_TIME", new Date().getTime()).apply();
        }
    }

    String getTextOrDefault(String original, int defaultId) {
        if (TextUtils.isEmpty(original)) {
            return context.getResources().getString(defaultId);
        }
        return original;
    }

    private boolean isAfter(Date afterDate, Date beforeDate) {
        // Only strictly later counts; equal times or a null on either side give false.
        return afterDate != null && beforeDate != null && afterDate.getTime() > beforeDate.getTime();
    }

    // Shows the first offer of an unfinished poll whose day threshold is not yet reached and whose dialog is not on cooldown.
    private void showPollOffer(Date lastOpenTime) {
        if (gateSettings.getPollSettings() == null || gateSettings.getPollSettings().links == null) {
            return;
        }

        // Stops at the first link whose checks pass; the completion check reads POLL_COMPLETE
        // followed by the poll id.
        for (BrokerPromo.BrokerPoll.PollLink offer : gateSettings.getPollSettings().links) {
            if (!isPollComplete(gateSettings.getPollSettings().id) && !hasDaysPassed(lastOpenTime, offer.timeSeconds) && canShowPollDialog(offer.timeSeconds)) {
                showPollDialog(offer.url);
                break;
            }
        }
    }

    private boolean isPollComplete(String offerId) {
        return preferences.getBoolean("POLL_COMPLETE" + offerId, false);
    }

    private boolean canShowPollDialog(int showFrequency) {
        // A missing timestamp defaults to 0, so the first show always passes; after that, at least
        // 120000 ms, or two minutes, must pass.
        long lastDialogShown = preferences.getLong("SHOWED_POLL_DIALOG_TIME", 0);
        long currentDate = new Date().getTime();

        long needTime = 2 * 60 * 1000;
        long difference = currentDate - lastDialogShown;

        return difference >= needTime;
    }

    private boolean hasDaysPassed(Date dateFromDB, int showFrequency) {
        DateTime secondDate = new DateTime();
        DateTime firstDate = new DateTime(dateFromDB);

        // True once the whole days from dateFromDB to now reach showFrequency: an open three days
        // ago with a threshold of 2 gives true, which makes showPollOffer skip that link.
        return showFrequency <= Days.daysBetween(firstDate, secondDate).getDays();
    }

    /**
     * Lists the two setters that showBrokerInfoOrOpen calls on the pre-open dialog, data before
     * listener.
     */
    public interface PartnerDialogCallbacks {
        void setDialogData(BrokerPromo dialogData);

        void setDialogListener(OfferListener onDialogInteract);
    }
}
