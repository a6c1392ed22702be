/*
 * Drives the main activity's navigation drawer. It binds a DrawerActions click handler and the
 * test-mode state into an included layout, fills the version label, and applies menu settings from
 * the remote config. Most drawer items log an analytics event, start closing the drawer, and run
 * their work from a one-shot listener once the drawer has closed. The activity and drawer are held
 * through weak references. The constructor injects dependencies; init must run before any click or
 * updateMenu, and destroy unregisters the receiver that init registers.
 */
package forex.base.viewmodels;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.AndroidViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;


import app.settings.SocialSettings;
import app.settings.SupportMenuSettings;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;
import app.di.Storyboard;
import forex.base.activities.AchievementsActivity;
import forex.base.activities.HistoryActivity2;
import forex.base.activities.MainActivity;
import forex.base.activities.MyPreferencesActivity;
import forex.base.activities.TopTradersActivity;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.MarketHours;
import forex.base.listener.SocialLinkListener;
import forex.base.logic.PartnerBroadcasts;
import app.remoteconfig.ConfigLoader;
import forex.base.testmode.TestModeActivity;
import forex.base.testmode.TestModeState;
import forex.base.util.LinkOpener;
import forex.base.view.SocialBar;
import forex.views.InflateData;
import forex.views.IncludeLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class NavMenuViewModel extends AndroidViewModel {

    /**
     * Counts taps on the version label. It is reset to zero each time the drawer opens, so the ten
     * taps must all fall within one opening.
     */
    private int clickCount = 0;

    /**
     * These fields are set by component.inject in the constructor and stay null when
     * AppComponentHolder returns no component.
     */
    protected AnalyticsHelper analytics;
    protected Workspace user;
    Storyboard router;
    TestModeState testMode;
    protected SocialLinkListener eventLogger;

    /**
     * Weak references let the activity and drawer be collected while this view model lives on.
     * Callers of getActivity() and drawerLayout.get() dereference the result directly, so they
     * rely on both still being alive.
     */
    private WeakReference<MainActivity> activityRef;
    private WeakReference<DrawerLayout> drawerLayout;
    /**
     * Supplied by the constructor; newGame calls its onReceive directly with a TRY_NEW_SESSION
     * intent rather than broadcasting one.
     */
    private BroadcastReceiver configReceiver;
    private IncludeLayout navView;
    private LocalBroadcastManager broadcastManager;

    /**
     * Registered in init and unregistered in destroy. A TEST_MODE_ENABLED intent logs
     * TEST_MODE_ACTIVATED and closes the drawer; intents with a null action are ignored.
     */
    private BroadcastReceiver testModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "TEST_MODE_ENABLED":
                        closeDrawerAndTrack("TEST_MODE_ACTIVATED");
                        break;
                }
            }
        }
    };

    /**
     * Bound to the layout as BR.presenter; each public method is a click handler of a drawer item.
     */
    public class DrawerActions {

        /**
         * Unlike most items, this hands straight to the router with no extras map, and it neither
         * logs an event nor closes the drawer.
         */
        public void openSupportChat() {
            router.startSupportChat("drawer", (Map) null);
        }

        /**
         * Starts the test-mode screen at once, then closes the drawer, without logging an
         * analytics event.
         */
        public void openTestMode() {
            getActivity().startActivity(new Intent(getActivity(), TestModeActivity.class));
            drawerLayout.get().closeDrawer(GravityCompat.START);
        }

        public void rateApp() {
            closeDrawerThen("DRAWER_RATE_APP", () -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The store URL comes from the application object, so the application context must
                // be a GameApplication or the cast throws.
                GameApplication app = (GameApplication) getActivity().getApplicationContext();
                intent.setData(Uri.parse(app.getBillingStore().getStoreUrl()));
                getActivity().startActivity(intent);
            });
        }

        public void share() {
            closeDrawerThen("DRAWER_SHARE", () -> {
                Intent myIntent = new Intent();
                Config config = ConfigLoader.getConfig(getActivity());
                // Falls back to the fixed default link when there is no config or its
                // app_share_link is null or empty.
                String shareLink = config != null && !TextUtils.isEmpty(config.app_share_link)
                        ? config.app_share_link
                        : "http://app.example/";
                String shareText = getActivity().getString(StringResources.app_name)
                        + " - " + getActivity().getString(StringResources.share_app_text);

                myIntent.setAction(Intent.ACTION_SEND);
                myIntent.setType("text/plain");
                myIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(StringResources.app_name));
                // The body is "<app name> - <share text>", a newline, then the link.
                myIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + shareLink);

                // startActivity throws when no app handles ACTION_SEND; the failure becomes a long
                // toast instead of a crash.
                try {
                    getActivity().startActivity(myIntent);
                } catch (Exception e) {
                    Toast.makeText(getApplication(), getApplication().getString(StringResources.share_no_application), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            });
        }

        public void openAchievements() {
            closeDrawerThen("DRAWER_SHOW_ACHIEVMENTS", () -> openActivity(AchievementsActivity.class, 1003));
        }

        public void openHistory() {
            closeDrawerThen("DRAWER_SHOW_HISTORY", () -> openActivity(HistoryActivity2.class, 1002));
        }

        public void openTopTraders() {
            closeDrawerThen("TAP_TOP_TRADERS", () -> openActivity(TopTradersActivity.class, 1004));
        }

        public void openTopBrokers() {
            closeDrawerThen("TOP_BROKERS_SHOW", () -> router.startTopBrokers("drawer"));
        }

        public void newGame() {
            closeDrawerThen("DRAWER_NEW_GAME", () -> {
                // Invokes the supplied receiver synchronously with a fake TRY_NEW_SESSION intent,
                // and only then switches analytics tracking off through its public flag.
                configReceiver.onReceive(getActivity(), new Intent("TRY_NEW_SESSION"));
                analytics.trackingEnabled = false;
            });
        }

        public void openFaq() {
            closeDrawerThen("DRAWER_SHOW_FAQ", () -> {
                // With no config nothing opens, but the event has already been logged and the
                // drawer closed by closeDrawerThen.
                Config config = ConfigLoader.getConfig(getActivity());
                if (config == null) {
                    return;
                }
                String locale = forex.base.util.LocaleManager.getSavedLocaleTag(getActivity());
                // Appends the saved locale tag as a query parameter; for example, uri_faq "X" and
                // tag "de" give "X?locale=de".
                LinkOpener.openTrackedLink(String.format("%s?locale=%s", config.uri_faq, locale),
                        PartnerBroadcasts.ScreenNames.faqScreen, true,
                        getActivity().getApplicationContext(), user, 0);
            });
        }

        public void openSettings() {
            closeDrawerThen("DRAWER_SHOW_SETTINGS", () -> getActivity().startActivity(
                    new Intent(getActivity(), MyPreferencesActivity.class)));
        }

        public void openTelegram() {
            String event = null;
            try {
                // The view intent is tried first. If startActivity throws because no app can
                // handle the link, the catch opens the fallback page in a custom tab, and the
                // logged event records which path was taken.
                Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_helpdesk"));
                getActivity().startActivity(telegramIntent);
                event = "DRAWER_OPEN_TELEGRAM";
            } catch (Exception exc) {
                // No app can open the link, fall back to the web page
                LinkOpener.openCustomTab("http://mssg.me/example-app", getActivity().getApplicationContext(), 0);
                event = "DRAWER_OPEN_WEB_TELEGRAM";
            }
            // No action is deferred here, because the link was already launched before the drawer
            // closes.
            closeDrawerAndTrack(event);
        }

        public void onVersionTap() {
            // Ten taps since the drawer was opened switch the hidden flag on
            ++clickCount;
            // The check is >= and the counter is not cleared here, so every tap from the tenth
            // onward repeats all three steps until the drawer reopens; taps 10 and 11 each send
            // the broadcast.
            if (clickCount >= 10) {
                GameApplication.isAdsEnabled = true;
                broadcastManager.sendBroadcast(new Intent("com.fenmetec.ACTION_UPDATE_INSTRUMENT"));
                drawerLayout.get().closeDrawer(GravityCompat.START);
            }
        }

        /**
         * The resultCode parameter is passed as the request code of startActivityForResult, so
         * each screen above is started with its own code.
         */
        private void openActivity(Class activityClass, int resultCode) {
            Intent intent = new Intent(getActivity(), activityClass);
            getActivity().startActivityForResult(intent, resultCode);
        }

    }

    /**
     * Added to the drawer in init. Opening logs DRAWER_OPENED and restarts the version-tap count;
     * closing resets the test-mode tap count.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerOpened(View view) {
            Log.d("NavMenuViewModel", "Drawer Layout was opened");
            analytics.logEventWithCustomizer("DRAWER_OPENED", null);
            clickCount = 0;
        }

        @Override
        public void onDrawerClosed(View view) {
            testMode.resetTapCount();
        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }

        @Override
        public void onDrawerSlide(View view, float slideOffset) {

        }
    };

    /**
     * getActivity() is already used here for the broadcast manager, so the activity must be
     * non-null at construction. Injection runs last, and none of the injected fields are read
     * before it.
     */
    public NavMenuViewModel (Application app, MainActivity activity, BroadcastReceiver configReceiver) {
        super(app);

        activityRef = new WeakReference<>(activity);
        this.configReceiver = configReceiver;
        // LocalBroadcastManager.getInstance returns one instance per process, so this is the same
        // manager that registerTestModeReceiver uses, which lets destroy unregister the receiver.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        injectMembers(app);
    }

    /**
     * When no component is available, injection is skipped and the injected fields stay null.
     */
    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    private void registerTestModeReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("TEST_MODE_ENABLED");
        LocalBroadcastManager.getInstance(context).registerReceiver(testModeReceiver, filter);
    }

    private MainActivity getActivity() {
        return activityRef.get();
    }

    /**
     * Only the test-mode receiver is unregistered here; the drawer listener added in init stays
     * attached to the drawer.
     */
    public void destroy() {
        broadcastManager.unregisterReceiver(testModeReceiver);
    }

    /**
     * The rate item is hidden only while the market is closed for trading; otherwise it stays as the
     * layout defines it.
     */
    private void hideRateButton() {
        if (MarketHours.isMarketClosedForTrading(getActivity())) {
            View view = navView.findView(ViewIds.nav_rate);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The label defaults to the localized support-chat string. Any non-null config text replaces
     * it, including an empty one, and visibility is copied unchanged from the config.
     */
    private SupportMenuSettings buildSupportLink(Config config) {
        SupportMenuSettings source = config.menu_Settings.support;
        String label = getActivity().getString(StringResources.action_support_chat);

        if (source.getText() != null) {
            label = source.getText();
        }

        return new SupportMenuSettings(source.isVisible(), label);
    }

    /**
     * The settings and event logger are applied only when the social view is a SocialBar;
     * otherwise the call does nothing.
     */
    private void updateSocialBar(Config config) {
        SocialSettings source = config.menu_Settings.social;
        View view = navView.findView(ViewIds.social);
        if (view instanceof SocialBar) {
            ((SocialBar) view).setSettings(source, eventLogger);
        }
    }

    /**
     * Must run before updateMenu and before any drawer click, because it sets navView and
     * drawerLayout, which both of those dereference.
     */
    public void init(DrawerLayout drawerLayout, IncludeLayout content) {
        Log.d("NavMenuViewModel", "Init Navigation Menu");
        registerTestModeReceiver(getActivity());
        this.drawerLayout = new WeakReference<>(drawerLayout);
        this.navView = content;
        // The activity becomes the layout's lifecycle owner, so bound values update only while the
        // activity is active.
        navView.setLifecycleOwner(getActivity());
        HashMap<Integer, Object> navData = new HashMap<>();
        navData.put(BR.presenter, new DrawerActions());
        navData.put(BR.testMode, testMode);
        navView.setData(new InflateData(navData));
        this.drawerLayout.get().addDrawerListener(drawerListener);

        // The rate item is checked once here, at init, and is not re-evaluated later.
        hideRateButton();
        // The label reads "<app name> v <versionName>" and is set only when the view is a
        // TextView.
        View nav_version = navView.findView(ViewIds.nav_version);
        if (nav_version instanceof TextView) {
            ((TextView) nav_version).setText(String.format("%s v %s",
                    getActivity().getString(StringResources.app_name),
                    getAppVersion(getActivity())));
        }
        // The same listener is later passed to the social bar in updateSocialBar, so its clicks
        // are logged under this event name.
        eventLogger.setEvent("DRAWER_SOCIAL_NETWORK");
    }

    private void closeDrawerAndTrack(String event) {
        closeDrawerThen(event, null);
    }

    /**
     * Requires init to have run first, since navView is set there; it binds the menu settings and
     * the support label built from config.
     */
    public void updateMenu(Config config) {
        HashMap<Integer, Object> navData = new HashMap<>();
        navData.put(BR.menuSettings, config.menu_Settings);
        navData.put(BR.summary, buildSupportLink(config));
        navView.setData(new InflateData(navData));
        updateSocialBar(config);
    }

    /**
     * The event is logged and the drawer starts closing at once. The action, when given, waits for
     * onDrawerClosed, so the next screen or intent starts after the close animation. A null action
     * means log and close only.
     */
    private void closeDrawerThen(String event, final Runnable action) {
        analytics.logEventWithCustomizer(event, null);
        drawerLayout.get().closeDrawer(GravityCompat.START);

        if (action != null) {
            // Run the action once the drawer has finished closing
            drawerLayout.get().addDrawerListener(new DrawerLayout.DrawerListener() {

                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    action.run();
                    // The listener removes itself after running, so later closes of the drawer do
                    // not repeat the action.
                    drawerLayout.get().removeDrawerListener(this);
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        }
    }

    /**
     * Returns the installed package's versionName; the hard-coded fallback is kept only when the
     * package lookup throws NameNotFoundException.
     */
    private static String getAppVersion(Context context) {
        String version = "2.14.1";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {

        }
        return version;
    }
}
