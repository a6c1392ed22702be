/*
 * Backs the top-brokers screen. It publishes brokers and creative link items through LiveData,
 * exposes the screen settings, and turns broker and creative clicks into analytics events, with
 * brokers also getting a partner broadcast carrying a tracked link. A CONFIG_UPDATED receiver
 * reloads brokers and settings until unregisterConfigReceiver is called. The nested
 * BrokerCampaignTracker supplies the brokers: it keeps a campaign id in "config" shared
 * preferences, marks the broker with that id as recommended, fills broker icons from config and a
 * bundled JSON resource, and can read a new id from the redirects of a campaign page loaded in an
 * off-screen WebView.
 */
package forex.base.viewmodels;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.res.BR;
import app.res.StringResources;


import app.settings.CreativeConfig;
import app.settings.StoryListSettings;

import com.google.gson.Gson;
import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;
import com.cyvovia.game.models.Broker;
import com.cyvovia.game.settings.Config;
import com.cyvovia.game.stories.brokers.BrokerInfoModel;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;
import app.creative.repository.CreativeLinkRepository;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.DeviceUtils;
import forex.base.models.CreativeMetaData;
import forex.base.logic.PartnerBroadcasts;
import app.remoteconfig.ConfigLoader;
import forex.base.util.AsyncTaskEx;
import forex.base.util.ConnectionObserver;
import forex.base.util.DeepLinkBuilder;
import forex.base.util.ResourcesUtil;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.view.broker.list.BrokerClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TopBrokersViewModel extends ObservableModel {

    private static final String TAG = "t1";
    /**
     * Filled by loadCreatives with postValue, so the value may arrive asynchronously.
     * refreshCreatives and the connection observer read it back and do nothing while it is still
     * null.
     */
    private MutableLiveData<List<CreativeLinkItem>> creativesLiveData = new MutableLiveData<>();
    private MutableLiveData<List<Broker>> brokersLiveData = new MutableLiveData<>();

    /**
     * Set by component.inject in the constructor. brokerCampaign, creativeRepository and
     * creativeAdapter must be injected, because the constructor dereferences them.
     */
    BrokerCampaignTracker brokerCampaign;
    DeepLinkBuilder urlBuilder;
    CreativeLinkResolver creativeRepository;
    AnalyticsHelper analytics;
    CreativeLinkRepository creativeAdapter;

    /**
     * Analytics is skipped when it was not injected, but urlBuilder is always used. The partner
     * broadcast uses the fixed source "top_brokers" with the flag false.
     */
    private BrokerClickListener brokerClickListener = (broker, position) -> {
        if (analytics != null) {
            analytics.logEventWithCustomizer("TOP_BROKER_OPENED", bundle -> {
                bundle.putString("brokerId", broker.getId());
                bundle.putString("brokerName", broker.getName());
                bundle.putInt("brokerPosition", position);
                bundle.putBoolean("isRecommended", broker.isRecommended());
            });
        }
        // Inside the lambda, this is the view model, so the click uses the UTM source built by
        // initUtm in the constructor.
        String url = urlBuilder.buildLink(broker.getLink(), this.utmSource);
        PartnerBroadcasts.sendPartnerOpenWithFlag(broker.getId(), "top_brokers", url, false);
    };

    private String utmSource;
    private StoryListSettings topBrokersConfig;

    // Refreshes the creatives once a connection is available, then unsubscribes
    private ConnectionObserver connectionObserver = new ConnectionObserver() {
        @Override
        public void onConnectionChanged(boolean isConnected) {
            // Disconnect events are ignored. After the first connected event, the observer
            // refreshes content and unsubscribes even when there are no items.
            if (isConnected) {
                List<CreativeLinkItem> linkItems = creativesLiveData.getValue();
                if (linkItems != null) {
                    creativeAdapter.updateLinksContentAsync(linkItems, "TB");
                }
                GameApplication.getSessionHelper().removeObserver(this);
            }
        }
    };

    private BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents with a null action or any other action are ignored.
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("CONFIG_UPDATED")) {
                    Config config = ConfigLoader.getConfig(context);
                    // The settings are replaced before the brokers are reloaded, and the binding
                    // is notified last so it reads the new settings.
                    topBrokersConfig = config.top_brokers.screen;

                    updateBrokers();
                    notifyFieldChanged(BR.topBrokersSource);
                }
            }
        }
    };

    /**
     * injectMembers must come before updateBrokers and loadCreatives, since both use injected
     * collaborators. The receiver is registered last, after the first load.
     */
    public TopBrokersViewModel(Context context, String utm) {
        initUtm(utm);
        injectMembers(context);

        Config config = ConfigLoader.getConfig(context);
        topBrokersConfig = config.top_brokers.screen;

        // The binding is told that the top-brokers settings changed as soon as they are read from
        // config.
        notifyFieldChanged(BR.topBrokersSource);
        updateBrokers();
        loadCreatives(context, config.top_brokers);
        registerConfigReceiver(context);
    }

    static String getTag() {
        return TAG;
    }

    /**
     * LiveData.setValue must run on the main thread, so this is only called from the constructor
     * and the config receiver.
     */
    private void updateBrokers() {
        brokersLiveData.setValue(brokerCampaign.getBrokers());
    }

    public MutableLiveData<List<Broker>> getBrokersLiveData() {
        return brokersLiveData;
    }

    public MutableLiveData<List<CreativeLinkItem>> getCreativesLiveData() {
        return creativesLiveData;
    }

    public BrokerClickListener getBrokerClickListener() {
        return brokerClickListener;
    }

    public StoryListSettings getTopBrokersConfig() {
        return topBrokersConfig;
    }

    /**
     * Refreshes the state of the items already loaded, while the connection observer refreshes
     * their content.
     */
    public void refreshCreatives() {
        List<CreativeLinkItem> linkItems = creativesLiveData.getValue();
        if (linkItems != null) {
            creativeAdapter.updateLinksStateAsync(linkItems);
        }
    }

    private void registerConfigReceiver(Context context) {
        Log.d(TAG, "Register config receiver");
        IntentFilter filter = new IntentFilter();
        filter.addAction("CONFIG_UPDATED");
        LocalBroadcastManager.getInstance(context).registerReceiver(configReceiver, filter);
    }

    /**
     * Called when the screen is destroyed, so the global broadcast manager no longer holds this
     * view model.
     */
    public void unregisterConfigReceiver(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(configReceiver);
    }

    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * For example, a screen name "drawer" gives topBrokersNativeScreen + "_drawer", while a null
     * or empty name leaves the base screen name alone.
     */
    private void initUtm(String screenName) {
        this.utmSource = PartnerBroadcasts.ScreenNames.topBrokersNativeScreen;
        if (screenName != null && !screenName.isEmpty()) {
            this.utmSource += "_" + screenName;
        }
    }

    /**
     * Only logs the click, in the background; it does not open the link.
     */
    public void onCreativeClicked(CreativeLink link) {
        if (analytics != null) {
            analytics.logEventInBackground("TB_CREATIVE_OPENED", bundle -> {
                bundle.putString("key", link.getKey());
                bundle.putString("title", link.getTitle());
            });
        }
    }

    private void loadCreatives(Context context, CreativeConfig topBroker) {
        // Creatives are not loaded at all on extra-large screens, or when the config has no screen
        // settings or no stories.
        if(!DeviceUtils.isXLargeScreen(context)) {
            StoryListSettings linkSetting = topBroker.screen;
            if (linkSetting != null && linkSetting.getStories() != null) {
                List<CreativeMetaData> links = creativeRepository.toLinkModels(linkSetting.getStories());
                List<CreativeLinkItem> items = creativeAdapter.getLinksAsync(links, linkSetting.getStoriesSort(), "TB");

                creativesLiveData.postValue(items);
                // When offline, the observer is subscribed so the items' content is fetched once a
                // connection appears.
                if (!GameApplication.getSessionHelper().isConnected()) {
                    GameApplication.getSessionHelper().addObserver(connectionObserver);
                }
            }
        }
    }

    /**
     * Injected through BrokerCampaignTracker_MembersInjector with its analytics helper and URL
     * builder.
     */
    public static class BrokerCampaignTracker {

        // Takes the campaign id from the redirects of the campaign page
        private class CampaignWebClient extends WebViewClient {
            /**
             * Once set, this flag is never cleared, so after the first id is found later pages
             * never log the unknown event.
             */
            private boolean campaignFound = false;

            /**
             * Returning true keeps the WebView from loading that URL, so a redirect carrying a
             * campaign id stops navigation there; other URLs load normally.
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return handleCampaignUri(request.getUrl());
            }

            private boolean handleCampaignUri(Uri uri) {
                if (extractCampaignId(uri)) {
                    return true;
                }
                return false;
            }

            /**
             * A URL whose campaignID query parameter is "17" saves "17" as the campaign id.
             */
            private boolean extractCampaignId(Uri uri) {
                String campaignID = uri.getQueryParameter("campaignID");
                if (campaignID != null) {
                    saveCampaignId(campaignID);
                    campaignFound = true;
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Logs the unknown event for each finished page as long as no redirect has carried
                // an id.
                if (!campaignFound) {
                    analytics.logEventWithCustomizer("TOP_BROKER_RECOMMENDED_UNKNOWN", null);
                }
            }
        }

        AnalyticsHelper analytics;
        private Context context;
        /**
         * In-memory copy of the saved preference; saveCampaignId updates both together.
         */
        private String campaignId;
        DeepLinkBuilder urlBuilder;
        private CampaignWebClient webClient;
        private WebView webView;
        /**
         * On a config update, the campaign id is refreshed first, then the icons are reloaded from
         * the new config.
         */
        private BroadcastReceiver configReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction() != null && intent.getAction().equals("CONFIG_UPDATED")) {
                    refreshCampaign();
                    loadBrokerIcons();
                }
            }
        };

        /**
         * The saved id is read before injection. The receiver and icon loading start last, after
         * the injected fields are set.
         */
        public BrokerCampaignTracker(Context context) {
            this.context = context;
            campaignId = loadCampaignId();
            injectMembers(context);
            registerConfigReceiver(context);
            loadBrokerIcons();
        }

        /**
         * Each broker from the config first gets resolveIcon, then applyInfoModel with the first
         * entry of the brokers_info JSON resource whose id matches. The Broker objects from the
         * config are changed through their setters.
         */
        private synchronized void loadBrokerIcons() {
            AsyncTaskEx.launch(unused -> {
                CreativeConfig topBrokers = ConfigLoader.getConfig(context).top_brokers;
                List<Broker> brokers = topBrokers.getBrokers();

                // Subclassing TypeToken keeps the generic element type, so Gson can build
                // BrokerInfoModel objects rather than plain maps.
                Type listType = new BrokerInfoTypeToken(this).getType();
                List<BrokerInfoModel> brokerInfos = new Gson().fromJson(context.getString(StringResources.brokers_info), listType);

                if (brokers != null) {
                    for (Broker broker : brokers) {
                        resolveIcon(broker);

                        // The inner loop stops at the first matching info entry; brokers with no
                        // match keep only what resolveIcon set.
                        for (BrokerInfoModel brokerInfo : brokerInfos) {
                            if (broker.getId().equals(brokerInfo.getId())) {
                                applyInfoModel(broker, brokerInfo);
                                break;
                            }
                        }
                    }
                }
            });
        }

        /**
         * Returns the hard-coded default string when no id has been saved yet.
         */
        private String loadCampaignId() {
            return context.getSharedPreferences("config", Context.MODE_PRIVATE)
                    .getString("campaignID", "2");

        }

        /**
         * WebView creation can throw, for example when no WebView provider is available. The error
         * is logged and webView stays null. The cache is cleared and disabled so each load fetches
         * the page again.
         */
        private void initWebView() {
            try {
                webClient = new CampaignWebClient();
                webView = new WebView(context);
                webView.clearCache(true);
                webView.getSettings().setAppCacheEnabled(false);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.setWebViewClient(webClient);
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }

        /**
         * Uses only the config: a recommended broker whose id differs from the current one
         * overwrites the saved id. With no recommended broker, nothing changes and no page is
         * loaded.
         */
        private void refreshCampaign() {
            CreativeConfig topBrokers = ConfigLoader.getConfig(context).top_brokers;
            Broker recommended = findRecommendedBroker(topBrokers.getBrokers());
            if (recommended != null && !recommended.getId().equals(campaignId)) {
                saveCampaignId(recommended.getId());
            }
        }

        /**
         * A recommended broker in the config always wins. Only without one is the campaign page
         * loaded so that its redirects can supply the id.
         */
        public void reloadBrokerCampaign() {
            CreativeConfig topBrokers = ConfigLoader.getConfig(context).top_brokers;
            Broker recommended = findRecommendedBroker(topBrokers.getBrokers());
            if (recommended != null) {
                saveCampaignId(recommended.getId());
            } else {
                loadCampaignUrl(topBrokers);
            }
        }

        private void registerConfigReceiver(Context context) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("CONFIG_UPDATED");
            LocalBroadcastManager.getInstance(context).registerReceiver(configReceiver, filter);
        }

        private void injectMembers(Context context) {
            ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
            if (component != null) {
                component.inject(this);
            }
        }

        /**
         * Re-reads the config and re-marks the brokers on every call; a null list becomes a new
         * empty list.
         */
        public List<Broker> getBrokers() {
            CreativeConfig topBrokers = ConfigLoader.getConfig(context).top_brokers;
            List<Broker> brokers = topBrokers.getBrokers();
            if (brokers == null) {
                brokers = new ArrayList<>();
            }
            markSelectedBroker(brokers);
            return brokers;
        }

        /**
         * Marking happens inside getBrokers, so the saved id counts here. For example, with saved
         * id "B" and brokers [A, B] both unflagged, B is flagged and returned. With no flagged
         * broker, the first one is returned, and null only for an empty list.
         */
        public Broker getRecommendedBroker() {
            List<Broker> brokers = getBrokers();
            Broker selected = null;

            for (Broker broker : brokers) {
                if (broker.isRecommended()) {
                    selected = broker;
                    break;
                }
            }
            if (selected == null && brokers.size() > 0) {
                selected = brokers.get(0);
            }
            return selected;
        }

        /**
         * Only sets flags and never clears them, so brokers already flagged in the config stay
         * recommended next to the one matching the saved id.
         */
        private void markSelectedBroker(List<Broker> brokers) {
            boolean isBrokerSelected = false;
            for (Broker broker : brokers) {
                if (broker.getId().equals(this.campaignId)) {
                    if (!broker.isRecommended()) {
                        broker.setRecommended(true);
                    }
                    isBrokerSelected = true;
                }
            }
            // An empty list or no matching id both log TOP_BROKER_NO_ID_IN_LIST.
            if (!isBrokerSelected) {
                analytics.logEventWithCustomizer("TOP_BROKER_NO_ID_IN_LIST", null);
            }
        }

        /**
         * Returns the first broker flagged as recommended.
         */
        private Broker findRecommendedBroker(List<Broker> brokers) {
            if (brokers == null || brokers.isEmpty()) {
                return null;
            }
            for (Broker broker : brokers) {
                if (broker.isRecommended()) {
                    return broker;
                }
            }
            return null;
        }

        /**
         * The field changes at once; apply() writes the preference asynchronously.
         */
        private void saveCampaignId(String id) {
            this.campaignId = id;
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("campaignID", id).apply();
        }

        /**
         * The page URL is built with the top-brokers screen as its source.
         */
        private void loadCampaignUrl(CreativeConfig topBrokers) {
            String baseUrl = topBrokers.getUri();
            String url = urlBuilder.buildLink(baseUrl, PartnerBroadcasts.ScreenNames.topBrokersScreen);
            // A WebView that already exists is reused; otherwise it is created on the main looper
            // after a delay.
            if (webView != null) {
                webView.loadUrl(url);
            } else {
                loadUrlWhenReady(url);
            }
        }

        private void loadUrlWhenReady(String url) {
            // The WebView is created inside the posted task, so it is built on the main thread
            // 1000 ms later. If creation fails, the URL is not loaded.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                initWebView();
                if (webView != null) {
                    webView.loadUrl(url);
                }
            }, 1000);
        }

        /**
         * Only an icon that is a non-empty, non-URL name matching a bundled drawable is stored as
         * a resource with an empty URL. When an info entry matches, applyInfoModel runs afterwards
         * and replaces this.
         */
        private void resolveIcon(Broker broker) {
            if (!TextUtils.isEmpty(broker.getIcon()) && !URLUtil.isValidUrl(broker.getIcon())
                    && ResourcesUtil.hasDrawable(context, broker.getIcon())) {
                broker.setIconData(broker.getIcon(), "");
            }
        }

        /**
         * Precedence goes: the broker's own resource id, when it names an existing drawable; then
         * its own icon URL; then the info entry's URL and resource.
         */
        private void applyInfoModel(Broker broker, BrokerInfoModel brokerInfo) {
            if (!TextUtils.isEmpty(broker.getIconResId()) && ResourcesUtil.hasDrawable(context, broker.getIconResId())) {
                broker.setIconData(broker.getIconResId(), "");
                return;
            }

            String icon = "";
            String iconRes = "";

            if (!TextUtils.isEmpty(broker.getIcon())) {
                icon = broker.getIcon();
                // The info entry's resource is used only for the same URL. For example, broker
                // icon "u1" with info URL "u1" and resource "r" gives ("r", "u1"), while icon "u2"
                // gives ("", "u2").
                if (TextUtils.equals(broker.getIcon(), brokerInfo.getIconUrl())) {
                    iconRes = brokerInfo.getIconRes();
                }
            } else {
                // With no icon of its own, the broker takes both values from the info entry.
                iconRes = brokerInfo.getIconRes();
                icon = brokerInfo.getIconUrl();
            }
            broker.setIconData(iconRes, icon);
        }

    }
}
