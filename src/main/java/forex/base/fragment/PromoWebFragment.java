/*
 * Shows a partner promotion landing page in a WebView and sends taps on its links to the store,
 * the browser or a partner broadcast. One WebView and its client live in static fields, are moved
 * between root views in onCreateView and are destroyed in onDestroy. Loading starts from onResume
 * or from a receiver registered in onAttach, and only when connected and the page is unloaded. A
 * config update carrying a new promotion URL clears the cache and reloads. A touch listener
 * decides whether the next navigation is a deliberate tap that should leave the page.
 */
package forex.base.fragment;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Broker;
import com.cyvovia.game.models.NamedCount;
import com.cyvovia.game.models.TrackingLinks;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;
import forex.base.logic.PartnerBroadcasts;
import app.remoteconfig.ConfigLoader;
import forex.base.viewmodels.TopBrokersViewModel;

import forex.base.helper.AnalyticsHelper;
import forex.base.server.config.ClientConfig;
import forex.base.server.web.WebViewConfigurator;
import forex.base.util.DeepLinkBuilder;
import forex.base.util.LinkOpener;

import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;

import java.util.HashSet;
import java.util.Set;

/**
 * Used for Partner Offer flow.
 */
public class PromoWebFragment extends Fragment {

    /**
     * Nulled in onDestroy, which is why each use inside the web client checks it for null first.
     */
    AnalyticsHelper analytics = null;

    private LocalBroadcastManager broadcastManager;
    ClientConfig configProvider;
    private FrameLayout noInternetView = null;
    private TextView titleView = null;
    private View rootView = null;
    /**
     * Set by the touch listener on a short tap and cleared once handleUrl sends a link out of the
     * page. While it is false, non-market links load inside the WebView.
     */
    private boolean openInBrowser = false;
    /**
     * The web client moves this to LOADING and then COMPLETED. The receiver resets it to UNLOADED
     * when the promotion URL changes, which lets onResume and the receiver start another load.
     */
    private LoadState loadState = LoadState.UNLOADED;
    SharedPreferences preferences;
    Workspace userSettings;
    DeepLinkBuilder urlBuilder;
    TopBrokersViewModel.BrokerCampaignTracker brokerProvider;

    private Context appContext;
    private String landingUrl;
    /**
     * Promotion URL of the last load, compared with fresh config to detect a change.
     */
    private String promoUrl;
    /**
     * Static so the same WebView and its loaded page survive view recreation and new fragment
     * instances until onDestroy clears the field.
     */
    private static WebView sharedWebView;
    private static LandingWebViewClient sharedClient;

    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && intent.getAction().equals("CONFIG_UPDATED")) {
                Config config = ConfigLoader.getConfig(context);
                // A config update reloads only when no URL was loaded yet or the configured one
                // differs; in that case the cache is cleared and the state reset before reloading.
                if (promoUrl == null || !promoUrl.equals(config.promotionTracker.playUrl)) {
                    if (sharedWebView != null) {
                        sharedWebView.clearCache(true);
                    }
                    loadState = LoadState.UNLOADED;
                    if (GameApplication.getSessionHelper().isConnected()) {
                        loadPromoPage();
                    }
                }
            } else if (loadState == LoadState.UNLOADED && GameApplication.getSessionHelper().isConnected()) {
                loadPromoPage();
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the WebView created there exists. A new client is built each
        // time because the client is an inner class tied to this instance's fields.
        if (sharedWebView != null && getContext() != null) {
            sharedClient = new LandingWebViewClient(getContext().getApplicationContext());
            sharedWebView.setWebViewClient(sharedClient);
            sharedWebView.setNetworkAvailable(GameApplication.getSessionHelper().isConnected());
            sharedWebView.setHorizontalScrollBarEnabled(false);
            sharedWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
            sharedWebView.setScrollbarFadingEnabled(true);

            if (sharedWebView.getSettings() != null) {
                // Overview mode together with a wide viewport fits the page width to the screen,
                // and JavaScript and DOM storage are enabled for the landing page.
                sharedWebView.getSettings().setLoadWithOverviewMode(true);
                sharedWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                sharedWebView.getSettings().setDomStorageEnabled(true);
                sharedWebView.getSettings().setJavaScriptEnabled(true);
                sharedWebView.getSettings().setUseWideViewPort(true);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectMembers(context);
        registerReceiver(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root view is built once per instance. Later calls detach it from its old parent so
        // it can be returned again without a child-already-has-a-parent failure.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_banner, container, false);
            noInternetView = rootView.findViewById(ViewIds.web_view_no_internet);
            titleView = noInternetView.findViewById(ViewIds.web_banner_no_internet_title);
            appContext = getContext();

            if (sharedWebView == null && getContext() != null) {
                try {
                    // The application context keeps the static WebView from holding an activity.
                    sharedWebView = new WebView(getContext().getApplicationContext());
                    NamedCount namedCount =  configProvider.getNamedCount();
                    if (namedCount != null) {
                        WebViewConfigurator.configure(sharedWebView, namedCount.name, namedCount.count, GameApplication.class.getName());
                    }
                    sharedWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    sharedWebView.setOnTouchListener(touchListener);
                    sharedWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (sharedWebView.getParent() != null) {
                ((ViewGroup) sharedWebView.getParent()).removeView(sharedWebView);
            }
            // Index 0 puts the WebView beneath the layout's existing children, so the no-internet
            // overlay draws over it.
            if (sharedWebView != null) {
                ((ViewGroup) rootView).addView(sharedWebView, 0);
            }
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The shared WebView is destroyed and its field nulled here, so the next instance creates
        // a new one.
        if (sharedWebView != null) {
            if (sharedClient != null) {
                sharedClient.release();
                sharedClient = null;
            }
            sharedWebView.removeAllViews();
            sharedWebView.clearHistory();
            sharedWebView.destroy();
            sharedWebView = null;

        }
        analytics = null;
        broadcastManager.unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an unloaded page is loaded again on resume; a page already shown is not reloaded.
        if (loadState == LoadState.UNLOADED && getActivity() != null && GameApplication.getSessionHelper().isConnected()) {
            loadPromoPage();
        }
    }

    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    private void registerReceiver(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("CONFIG_UPDATED");
        broadcastManager.registerReceiver(connectivityReceiver, new IntentFilter(filter));
    }

    /**
     * Tracks load state, shows the no-internet overlay while loading or after an error, and
     * decides which link navigations leave the page.
     */
    private class LandingWebViewClient extends WebViewClient {

        /**
         * Set by onReceivedError and consumed by onPageFinished, so an error keeps the overlay
         * visible after the failed load finishes.
         */
        private boolean pageFailed = false;

        LandingWebViewClient(Context context) {}

        /**
         * Returns true when the navigation was handled outside the WebView, and false to let it
         * load in place. When offline, the overlay is shown and the load still goes ahead. Market
         * links open the store app, while other links leave the page only after a tap and only if
         * they do not contain the configured home URL.
         */
        private boolean handleUrl(Uri uri, WebView view) {
            if (!GameApplication.getSessionHelper().isConnected()) {
                noInternetView.setVisibility(View.VISIBLE);
                return false;
            }
            Broker broker = brokerProvider.getRecommendedBroker();
            if (uri.getScheme() != null && uri.getScheme().equals("market")) {
                try {
                    Intent storeIntent = new Intent(Intent.ACTION_VIEW, uri);
                    storeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(storeIntent);
                    if (analytics != null) {
                        analytics.logEventWithCustomizer("TAP_LANDING_OFFER_MOVE_STORE", null);
                        analytics.logEventWithCustomizer("TAP_LANDING_OFFER", null);
                    }
                    if (broker != null) {
                        PartnerBroadcasts.sendPartnerOpen(broker.getId(), "landing", uri.toString());
                    }
                    return true;
                } catch (ActivityNotFoundException ex) {
                    // If no activity handles the market scheme, openPlayStore loads a web store
                    // page in this WebView instead.
                    openPlayStore(view, uri);
                    return false;
                }
            } else if (openInBrowser && !uri.toString().contains(ConfigLoader.getConfig(appContext).promotionTracker.homeUrl)) {
                if (analytics != null) {
                    analytics.logEventWithCustomizer("TAP_LANDING_OFFER_MOVE_WEB_PAGE", null);
                    analytics.logEventWithCustomizer("TAP_LANDING_OFFER", null);
                }
                if (broker != null) {
                    PartnerBroadcasts.sendPartnerOpen(broker.getId(), "landing", uri.toString());
                } else {
                    LinkOpener.openUrl(uri.toString(), view.getContext());
                }
                // Cleared so that a single tap lets only one navigation leave the page.
                openInBrowser = false;
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return handleUrl(request.getUrl(), view);
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return handleUrl(Uri.parse(url), view);
        }

        /**
         * Rebuilds a market link as a web store address from its host and query, so host details
         * with query id=x becomes the prefix followed by details?id=x. A promotion event is logged
         * first when analytics is present.
         */
        void openPlayStore(WebView view, Uri url) {
            if (analytics != null) {
                analytics.logEventWithCustomizer(PartnerBroadcasts.PromotionKeys.promotionSource, b -> {
                    b.putString("group_id", "IQ_OPEN_ACCOUNT");
                    b.putString("value", "Click From Account Tab");
                });
            }
            view.loadUrl("http://play.google.com/store/apps/" + url.getHost() + "?" + url.getQuery());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            loadState = LoadState.COMPLETED;
            if (noInternetView != null && !pageFailed) {
                noInternetView.setVisibility(View.GONE);
            }
            pageFailed = false;
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every load shows the overlay with the partner-offer title, and onPageFinished hides
            // it again unless an error was reported.
            loadState = LoadState.LOADING;
            if (noInternetView != null) {
                noInternetView.setVisibility(View.VISIBLE);
            }
            if (titleView != null) {
                titleView.setText(StringResources.create_partner_offer);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            pageFailed = true;
            if (noInternetView != null) {
                noInternetView.setVisibility(View.VISIBLE);
            }
        }

        public void release() {
        }
    }

    /**
     * Passes the configured promotion URL through the deep link builder with the landing screen
     * name, then loads the result only when a promotion URL is known and the WebView exists.
     * Setting LOADING straight away stops onResume and the receiver from starting a second load.
     */
    private void loadPromoPage() {
        TrackingLinks links = ConfigLoader.getConfig(getContext()).promotionTracker;
        landingUrl = null;
        if (links != null) {
            promoUrl = links.playUrl;
            landingUrl = promoUrl;
            landingUrl = urlBuilder.buildLink(landingUrl, PartnerBroadcasts.ScreenNames.landingScreen);
        }
        if (!TextUtils.isEmpty(promoUrl) && sharedWebView != null) {
            sharedWebView.loadUrl(landingUrl);
            loadState = LoadState.LOADING;
        }
    }

    private enum LoadState {
        LOADING,
        COMPLETED,
        UNLOADED
    }

    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        private int state = 0; //0 - none; 1 - touched; 3 - scrolling.
        private float downX, downY;

        // Adds the current landing URL to a preference string set on a background thread, skipping
        // the write when the URL is already present.
        private void saveWatchedLanding() {
            AsyncTask.execute(() -> {
                Set<String> landings = preferences.getStringSet("forex.base.fragment.WATCHED_LANDINGS_SET", new HashSet<>());
                if (landings != null && !landings.contains(landingUrl)) {
                    // the set returned by SharedPreferences must not be modified in place
                    landings = new HashSet<>(landings);
                    landings.add(landingUrl);
                    preferences.edit().putStringSet("forex.base.fragment.WATCHED_LANDINGS_SET", landings).apply();
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (state == 0) {
                        state = 1;
                        downX = event.getX();
                        downY = event.getY();
                    } else {
                        state = 3;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    state = 0;
                    // A release within 50 pixels of the press on both axes counts as a tap and
                    // arms openInBrowser. For example, down at (100, 200) and up at (120, 230)
                    // differ by 20 and 30, which is a tap. Up at (100, 300) is 100 pixels away
                    // vertically, so the landing is recorded as watched instead.
                    if (Math.abs(downX - event.getX()) < 50 && Math.abs(downY - event.getY()) < 50) {
                        openInBrowser = true;
                    } else {
                        saveWatchedLanding();
                    }
                    break;
                default:
                    state = 3;
                    break;
            }
            // Returning false leaves the event unconsumed, so the WebView still scrolls and
            // follows clicks as usual.
            return false;
        }
    };
}
