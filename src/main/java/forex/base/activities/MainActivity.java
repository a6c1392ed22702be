/*
 * The main game screen, which runs the launch sequence and then the drawer, pager and toolbar
 * screens behind a splash view. onCreate first checks the installer and only then calls
 * initializeComponents, which binds the layout, registers receivers, starts the Launcher and shows
 * the splash. When the Launcher calls refresh, openMainWithDelay waits until 3 s after launchTime,
 * then hides the splash unless a story or support chat is opening. Two LocalBroadcastManager
 * receivers turn action strings into dialogs, the game-over view, config and locale updates, and
 * update installs. The initialized flag gates every lifecycle step, so nothing runs while the
 * unknown-installer dialog is waiting.
 */
package forex.base.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.facebook.applinks.AppLinkData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.cyvovia.game.models.PushLaunchSettings;
import com.cyvovia.game.models.TimeRange;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;
import app.di.Launcher;
import app.di.Refreshable;
import app.di.Storyboard;
import app.creative.repository.CreativeLinkRepository;
import app.database.AppDatabase;
import app.intercom.IntercomChat;
import forex.base.logic.GamePlanner;
import forex.base.logic.PartnerBroadcasts;
import app.bonus.BonusAnalyzer;
import app.partner.ReferrerStore;
import app.remoteconfig.ConfigLoader;
import forex.base.viewmodels.AssistantViewModel;
import forex.base.viewmodels.BottomBarViewModel;
import forex.base.viewmodels.DialogController;
import forex.base.viewmodels.LineBarViewModel;
import forex.base.viewmodels.MainViewModel;
import forex.base.viewmodels.NavMenuViewModel;
import forex.base.viewmodels.RewardedAdsViewModel;

import app.res.BR;
import app.res.DimenRes;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.StyleRes;
import app.res.ViewIds;
import app.ui.binding.DrawerBinding;
import common.games.play.signin.utils.GameSignInUtils;
import app.callbacks.MessengerProvider;
import app.settings.AvatarTapState;

import forex.base.activities.injection.DrawerController;
import forex.base.custom.NavigationBar;
import forex.base.fragment.StockTimeDialogFragment;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.DeepLinkParser;
import forex.base.helper.DeviceUtils;
import forex.base.helper.LaunchStateHelper;
import forex.base.helper.MarketHours;
import forex.base.notification.MarketReminderScheduler;
import forex.base.notification.TraderFailNotificationScheduler;
import forex.base.service.DailyBonusService;
import forex.base.service.NewsLoaderService;
import forex.base.service.connection.NewsLoaderServiceConnection;
import forex.base.util.ConnectionObserver;
import forex.base.util.IntercomStateStore;
import forex.base.util.LocaleManager;
import forex.base.util.NewsConfigReceiver;
import forex.base.util.NotificationChannelCreator;
import forex.base.util.PlayStoreChecker;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.provider.WeekendCountdownTimer;
import forex.base.util.provider.WeekendStateBroadcaster;
import forex.base.util.stories.WeekendSettingsProvider;
import forex.base.util.update.InAppUpdateUtil;
import forex.base.util.update.UpdateProcessListener;
import forex.base.view.ExpandedViewPager;
import forex.base.view.GameOverView;
import forex.base.view.SplashScreenView;
import forex.base.view.ToolbarView;
import forex.views.IncludeLayout;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainActivity extends GoogleSignInActivity
        implements MessengerProvider,
        GoogleApiClient.OnConnectionFailedListener, DialogController.OnConfirmListener, Refreshable {

    private static final String TAG = "FenmeTec";
    /**
     * Of the non-private fields below, only gameCounter is assigned in this class; the rest are
     * first read after injectMembers runs in onCreate, so they stay null if no component was
     * found.
     */
    SharedPreferences defaultPrefs;
    AnalyticsHelper analyticsHelper;
    Storyboard intentRouter;
    Launcher sessionManager;
    AppDatabase gameCounter;
    Workspace gameState;
    AvatarTapState pulsationChecker;
    WeekendSettingsProvider storiesManager;
    WeekendCountdownTimer loaderController;
    TraderFailNotificationScheduler experimentManager;
    WeekendStateBroadcaster lifecycleHelper;
    MarketReminderScheduler notificationManager;
    PlayStoreChecker installerChecker;
    DrawerController drawerController;
    ReferrerStore referrerStore;
    CreativeLinkRepository configUpdater;
    private NotificationChannelCreator trackerUtil;
    private NewsConfigReceiver newsLoader;
    private InAppUpdateUtil inAppUpdateUtil;
    private DrawerBinding binding;
    private SplashScreenView splashView;
    private GameOverView gameOverView;
    private AssistantViewModel assistant;
    private BottomBarViewModel bottomNavPresenter;
    private MainViewModel pagerAdapter;
    private NavMenuViewModel drawerPresenter;
    private RewardedAdsViewModel toolbarModel;
    private LineBarViewModel bannerObserver;
    private LocalBroadcastManager broadcastManager;
    /**
     * Set only after DailyBonusService starts without an IllegalStateException, so a failed start
     * is retried on the next onResume.
     */
    private boolean servicesStarted = false;
    /**
     * Created when the activity is constructed, so its callbacks run on that thread's looper;
     * message what 1 marks the pending market-closed broadcast.
     */
    private final Handler handler = new Handler();
    /**
     * Taken when the instance is built; openMainWithDelay measures the minimum 3 s splash time
     * from this value.
     */
    private long launchTime = System.currentTimeMillis();
    /**
     * True from just before sessionManager.launch until refresh runs; while it is true, onResume
     * does not open the main screen.
     */
    private boolean launchInProgress = false;
    /**
     * Set in startSignInUnlessDeclined and cleared by each of the success, failure and cancel
     * callbacks; while set, the notification prompt and bonus check are skipped.
     */
    private AtomicBoolean signInInProgress = new AtomicBoolean(false);
    /**
     * Registered by applyConfig while the session is offline; on the first connected event it
     * reloads the config, retries applyConfig and removes itself, so each registration fires at
     * most once.
     */
    private ConnectionObserver configListener = new ConnectionObserver() {
        @Override
        public void onConnectionChanged(boolean connected) {
            if (connected) {
                MainActivity.this.applyConfig(ConfigLoader.getConfig(MainActivity.this));
                GameApplication.getSessionHelper().removeObserver(this);
            }
        }
    };
    private SharedPreferences prefs;
    private NewsLoaderServiceConnection newsConnection = new NewsLoaderServiceConnection();
    /**
     * Lives from registerConfigReceiver in initializeComponents until onDestroy, unlike
     * mainReceiver, which is tied to resume and pause.
     */
    private BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                Config config = ConfigLoader.getConfig(MainActivity.this);
                String action = intent.getAction();
                // Index of the handled action: 0 new session, 1 config update, 2 locale change; -1
                // leaves any other registered action, such as SHOW_INSTRUMENT, without effect.
                int b = -1;
                // hash codes of "LOCALE_CHANGED", "CONFIG_UPDATED" and "TRY_NEW_SESSION"
                int hashCode = action.hashCode();
                // Each hash match is confirmed with equals, because different strings can share a
                // hash code.
                if (hashCode != -646144593) {
                    if (hashCode != 930228382) {
                        if (hashCode == 1642755603 && action.equals("TRY_NEW_SESSION")) {
                            b = 0;
                        }
                    } else if (action.equals("CONFIG_UPDATED")) {
                        b = 1;
                    }
                } else if (action.equals("LOCALE_CHANGED")) {
                    b = 2;
                }
                if (b != 0) {
                    if (b != 1) {
                        if (b == 2) {
                            // A language sent with the broadcast wins; without the extra, the tag
                            // saved by LocaleManager is applied again.
                            String savedLocaleTag = intent.hasExtra("app_language") ? intent.getStringExtra("app_language") : LocaleManager.getSavedLocaleTag(MainActivity.this);
                            MainActivity.this.applyLocale(savedLocaleTag, config);
                        }
                    } else {
                        MainActivity.this.onConfigUpdated(config);
                    }
                } else if (!MainActivity.this.isFinishing()) {
                    MainActivity.this.showNewGameDialog();
                }
            }
        }
    };
    /**
     * Becomes true only at the end of initializeComponents; it stays false while the
     * unknown-installer dialog is up and for good if the user leaves through the store button.
     */
    private boolean initialized = false;
    private BroadcastReceiver mainReceiver = new BroadcastReceiver() {
        // gameOverView stays null until showGameOverView has run once, so NEW_GAME_STARTED before
        // any game over does nothing.
        private void hideGameOver() {
            if (MainActivity.this.gameOverView != null) {
                MainActivity.this.gameOverView.setVisibility(View.GONE);
            }
        }

        @Override
        public synchronized void onReceive(Context context, Intent intent) {
            byte b;
            if (intent != null && intent.getAction() != null) {
                // Of the actions registered in registerMainReceiver, ACTION_UPDATE_INSTRUMENT,
                // RESULT_CLOSED, TRADE_OPENED and SHOW_INSTRUMENT map to -1 and are ignored here.
                switch (intent.getAction()) {
                    case "NEW_GAME_START":
                        b = 3;
                        break;
                    case "UPDATE_INSTALL_START":
                        b = 4;
                        break;
                    case "TRADE_CLOSED":
                        b = 0;
                        break;
                    case "NEW_GAME_STARTED":
                        b = 2;
                        break;
                    case "GAME_OVER":
                        b = 1;
                        break;
                    default:
                        b = -1;
                        break;
                }
                if (b != 0) {
                    if (b != 1) {
                        if (b != 2) {
                            if (b != 3) {
                                // inAppUpdateUtil exists only after updateUI has run
                                // setupUpdateUtil, so an earlier UPDATE_INSTALL_START is dropped.
                                if (b == 4 && MainActivity.this.inAppUpdateUtil != null) {
                                    MainActivity.this.analyticsHelper.logEvent("IN_APP_UPDATE_INSTALLING");
                                    MainActivity.this.inAppUpdateUtil.completeUpdate();
                                }
                            } else {
                                MainActivity.this.showNewGameDialog();
                            }
                        } else {
                            hideGameOver();
                        }
                    } else {
                        MainActivity.this.showGameOverView();
                    }
                } else {
                    // A closed trade can push the finished-trade count past the threshold in
                    // updatePulsation, so pulsation is checked again.
                    MainActivity.this.updatePulsation();
                }
            }
        }
    };

    private void scheduleMarketClosedMessage() {
        // The what value 1 lets hasMessages find a pending broadcast, so repeated refresh calls
        // never queue a second one.
        if (!this.handler.hasMessages(1)) {
            Log.d(TAG, getLocalClassName() + ": put msg MSG_MARKET_IS_CLOSED and updatePromo after " + MarketHours.getMillisUntilOpen());
            // The runnable goes inside the Message, so the handler runs it directly. If
            // getMillisUntilOpen returns 7,200,000, MARKET_CLOSED goes out two hours later.
            Runnable runnable = () -> this.broadcastManager.sendBroadcast(new Intent("MARKET_CLOSED"));
            Message message = Message.obtain(this.handler, runnable);
            message.what = 1;
            this.handler.sendMessageDelayed(message, MarketHours.getMillisUntilOpen());
        }
    }

    private Dialog createNewGameDialog() {
        // A full-screen dialog with a transparent window background, so only the inflated layout
        // shows.
        Dialog dialog = new Dialog(this, android.R.style.Theme_NoTitleBar_Fullscreen);
        ViewDataBinding dialogNewGameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), LayoutIds.dialog_new_game, null, false);
        // DialogController gets this activity as its OnConfirmListener, so confirming in the
        // dialog leads to onConfirm.
        dialogNewGameBinding.setVariable(BR.item, new DialogController(dialog, this));
        dialog.setContentView(dialogNewGameBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    private void handleDeepLinks() {
        // The launch intent is parsed first and synchronously; the deferred app link below arrives
        // later through a callback.
        Bundle bundle = DeepLinkParser.INSTANCE.parseIntentLink(getIntent(), "main");
        if (!(getIntent() == null || getIntent().getDataString() == null || this.analyticsHelper == null)) {
            this.analyticsHelper.logEventWithCustomizer("DEEP_LINK_START", extras -> extras.putString("link", getIntent().getDataString()));
            Log.d("deepLink", getIntent().getDataString());
        }
        // Referrer extras are saved only when parsing produced a bundle; a link without parameters
        // stores nothing.
        if (bundle != null) {
            referrerStore.saveReferrerExtras(bundle);
        }
        if (bundle != null && bundle.containsKey("fg_user_src") && this.analyticsHelper != null) {
            this.analyticsHelper.logUserPropertyInBackground("источник", bundle.getString("fg_user_src"));
        }
        // The callback runs asynchronously after the lookup, so every analyticsHelper use in it is
        // null-checked on its own.
        AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> {
            if (appLinkData != null) {
                if (appLinkData.getTargetUri() != null) {
                    String uri = appLinkData.getTargetUri().toString();
                    Bundle parseLink = DeepLinkParser.INSTANCE.parseLink(uri, "main");
                    referrerStore.saveReferrerExtras(parseLink);
                    if (parseLink != null && parseLink.containsKey("fg_user_src") && analyticsHelper != null) {
                        analyticsHelper.setUserProperty("источник", parseLink.getString("fg_user_src"));
                    }
                    Log.d("deepLinkFB", "uriString:" + uri);
                }
                if (analyticsHelper != null) {
                    analyticsHelper.logEventWithCustomizer("DEEP_LINK_START_FB", extras -> {
                        // Missing link parts are logged as the literal "empty", so each event
                        // always carries all three keys.
                        extras.putString("target_uri", appLinkData.getTargetUri() != null ? appLinkData.getTargetUri().toString() : "empty");
                        extras.putString("ref", appLinkData.getRef() != null ? appLinkData.getRef() : "empty");
                        extras.putString("promo_code", appLinkData.getPromotionCode() != null ? appLinkData.getPromotionCode() : "empty");
                    });
                }
            } else {
                Log.d("deepLinkFBma", "empty");
            }
        });
    }

    private void scheduleFirstRunLocale() {
        // Runs once, 5 s after start. A missing FLAG_IS_FIRST_RUN reads as true, so the first
        // launch records app_locale and clears the flag before reading the locale.
        this.handler.postDelayed(() -> {
            if (this.prefs.getBoolean("FLAG_IS_FIRST_RUN", true)) {
                this.prefs.edit().putBoolean("FLAG_IS_FIRST_RUN", false).apply();
                String savedLocaleTag = LocaleManager.getSavedLocaleTag(this);
                this.analytics2.setUserProperty("app_locale", savedLocaleTag);
            }
        }, 5000);
    }

    private void handleNotificationIntent() {
        // Only the EVENT_MARKET_OPEN_KEY type is logged; an absent or empty type is only written
        // to the verbose log.
        Bundle extras = getIntent().getExtras();
        if (extras == null || TextUtils.isEmpty(extras.getString("KEY_NOTIFICATION_TYPE", null))) {
            Log.v(TAG, "handleIntent: extra is null");
        } else if (extras.getString("KEY_NOTIFICATION_TYPE", null).equals("EVENT_MARKET_OPEN_KEY") && this.analyticsHelper != null) {
            this.analyticsHelper.logEventWithCustomizer("MARKET_CLOSED", null);
        }
    }

    private void hideSplashScreen() {
        Log.d("LaunchFlow", "Hide splash");
        this.splashView.setVisibility(View.GONE);
    }

    private void initializeComponents() {
        // readLaunchReason runs first so the saved launch state is ready before isStoryPending
        // reads it later. initBinding must come before initNavigationController, which reads the
        // bound views.
        readLaunchReason();
        initBinding();
        initTrackingUtil();
        // gameCounter, prefs and broadcastManager are assigned before the receiver registration,
        // the locale forwarding and the first-run handler that use them.
        this.gameCounter = new AppDatabase(this);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
        // storiesManager and lifecycleHelper registrations are undone in onDestroy, which runs its
        // cleanup only because initialized is set at the end of this method.
        this.storiesManager.init(this);
        this.lifecycleHelper.register(this);
        this.sessionManager.addLaunchListener(this);
        // The config receiver must be registered before forwardLocaleChange sends LOCALE_CHANGED,
        // or that broadcast would have no listener here.
        registerConfigReceiver();
        forwardLocaleChange();
        initNavigationController();
        // This is set before launch so that onResume does not start opening the main screen
        // before refresh reports that all launch tasks are done.
        this.launchInProgress = true;
        // The Launcher later calls refresh, which was registered just above as a launch listener.
        this.sessionManager.launch(this);
        startServicesOnce();
        bindNewsService();
        scheduleFirstRunLocale();
        handleNotificationIntent();
        showSplashScreen();
        // A push can ask for a screen change; the link is opened through the Storyboard while the
        // splash is still showing below.
        if (!(getIntent() == null || getIntent().getExtras() == null)) {
            PushLaunchSettings pushSettings = PushLaunchSettings.Companion.fromBundle(getIntent().getExtras());
            if (pushSettings.isHaveScreenTransition() && pushSettings.getLink() != null) {
                this.intentRouter.startActivity(pushSettings.getLink());
            }
            if (!TextUtils.isEmpty(pushSettings.getPushCategory())) {
                this.analyticsHelper.logUserPropertyInBackground("push_category", pushSettings.getPushCategory());
            }
        }
        // refresh calls start again once the launch tasks finish.
        this.loaderController.start();
        this.initialized = true;
        new BonusAnalyzer(this).startFlowIfEnabled();
        handleDeepLinks();
    }

    private void showGameOverView() {
        // The view is looked up and its content inflated on every call, so repeated game-over
        // broadcasts inflate it again.
        this.gameOverView = (GameOverView) findViewById(ViewIds.activity_main_game_over_info);
        this.gameOverView.inflateContent();
        this.gameOverView.setOnNewGameTapped(view -> {
            this.analyticsHelper.logEvent("GAME_OVER_START_NEW_GAME");
            // Tapping goes through NEW_GAME_START, which mainReceiver turns into the confirmation
            // dialog instead of starting a game directly.
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NEW_GAME_START"));
        });
        this.gameOverView.setVisibility(View.VISIBLE);
        this.analyticsHelper.logEvent("GAME_OVER_VIEW_SHOW");
    }

    private void initAssistant() {
        this.assistant = new AssistantViewModel(getApplication());
        this.assistant.bind(this.binding);
    }

    private void initBottomNavBar() {
        // The bottom bar is optional: layouts without a NavigationBar under bottom_navi_bar leave
        // bottomNavPresenter null, which onDestroy checks.
        if (findViewById(ViewIds.bottom_navi_bar) != null && (findViewById(ViewIds.bottom_navi_bar) instanceof NavigationBar)) {
            this.bottomNavPresenter = new BottomBarViewModel(getApplication(), this, (NavigationBar) findViewById(ViewIds.bottom_navi_bar));
        }
    }

    private void registerMainReceiver() {
        // Receives these actions only between onResume and onPause.
        IntentFilter intentFilter = new IntentFilter("com.fenmetec.ACTION_UPDATE_INSTRUMENT");
        intentFilter.addAction("TRADE_CLOSED");
        intentFilter.addAction("RESULT_CLOSED");
        intentFilter.addAction("TRADE_OPENED");
        intentFilter.addAction("GAME_OVER");
        intentFilter.addAction("NEW_GAME_STARTED");
        intentFilter.addAction("NEW_GAME_START");
        intentFilter.addAction("SHOW_INSTRUMENT");
        intentFilter.addAction("UPDATE_INSTALL_START");
        this.broadcastManager.registerReceiver(this.mainReceiver, intentFilter);
    }

    private void initViewPager() {
        this.pagerAdapter = new MainViewModel(getApplication(), this, getSupportFragmentManager());
        this.pagerAdapter.attachPager((ExpandedViewPager) findViewById(ViewIds.pager));
        if (this.analyticsHelper != null) {
            // The analytics screen is named after the current slot's pair title, for example Slot_
            // followed by that title; with no slot it falls back to the main screen name.
            if (this.pagerAdapter.getCurrentSlot() != null) {
                this.analyticsHelper.setScreen(this, "Slot_" + this.pagerAdapter.getCurrentSlot().getPair().getTitle());
                return;
            }
            this.analyticsHelper.setScreen(this, PartnerBroadcasts.ScreenNames.mainScreen);
        }
    }

    private void initBannerObserver() {
        this.bannerObserver = new LineBarViewModel(this);
        this.binding.contentBinding.setPlayerState(this.bannerObserver);
    }

    private void registerConfigReceiver() {
        IntentFilter intentFilter = new IntentFilter("TRY_NEW_SESSION");
        intentFilter.addAction("SHOW_INSTRUMENT");
        intentFilter.addAction("CONFIG_UPDATED");
        intentFilter.addAction("LOCALE_CHANGED");
        this.broadcastManager.registerReceiver(this.configReceiver, intentFilter);
    }

    private void setupDrawer() {
        // The drawer presenter gets configReceiver itself, so it shares the receiver that handles
        // config and locale broadcasts.
        this.drawerPresenter = new NavMenuViewModel(getApplication(), this, this.configReceiver);
        this.drawerPresenter.init((DrawerLayout) findViewById(ViewIds.drawer_layout), (IncludeLayout) findViewById(ViewIds.navigation));
    }

    private void initToolbarView() {
        this.toolbarModel = new RewardedAdsViewModel(getApplication(), this);
        ToolbarView toolbarView = this.binding.contentBinding.toolbar;
        toolbarView.setLifecycleOwner(this);
        toolbarView.setModel(this.toolbarModel);
        // Ad button state is read once here from the model; later changes reach the view only
        // through the model bound above.
        toolbarView.setAdsEnable(this.toolbarModel.getAdsEnabled());
        toolbarView.setAdsBtnType(this.toolbarModel.getRewardCount());
    }

    private void initNavigationController() {
        // drawerLayout is declared outside this class; it must be set here before onBackPressed or
        // openTopTraders use it.
        this.drawerLayout = (DrawerLayout) findViewById(ViewIds.drawer_layout);
        this.drawerController.setDrawerLayout(this.drawerLayout);
        this.drawerController.setOnAvatarClick(() -> {
            // The avatar opens the profile screen only in the forex.game package; every other
            // package id opens Top Traders instead.
            if ("forex.game".equals(getApplication().getPackageName())) {
                startActivity(new Intent(this, ProfileActivity.class));
            } else {
                openTopTraders();
            }
            // The callback returns null to satisfy the Kotlin Unit-returning function type.
            return null;
        });
        setupDrawer();
        initToolbarView();
        initBannerObserver();
    }

    private void initBinding() {
        // The drawer layout becomes the content view here; every findViewById call later in the
        // launch depends on this step.
        this.binding = (DrawerBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_main);
        this.binding.contentBinding.setHandlers(this.drawerController);
        this.binding.contentBinding.setPlayer(this.gameState);
        this.binding.contentBinding.setSettings(this.config.behaviors.getSections());
        // Avatar pulsation gets the avatar's maximum and normal sizes from dimension resources;
        // updatePulsation later turns it on or off.
        this.binding.contentBinding.toolbar.setPulsationSettings(new TimeRange(5000L, 800L, 3, getResources().getDimension(DimenRes.main_toolbar_view_avatar_max_size), getResources().getDimension(DimenRes.main_toolbar_view_avatar_size)));
    }

    private void injectMembers() {
        // With no component, no fields are injected; installerChecker is then null, so onCreate
        // goes to the unknown-source dialog.
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(this);
        if (component != null) {
            component.inject(this);
        }
    }

    private boolean isStoryPending() {
        Bundle extras = getIntent().getExtras();
        String launchReason = LaunchStateHelper.getLaunchState().code;
        // A story push wins over a pending support-chat notification; the chat notification is
        // consumed only when the story conditions fail.
        if (extras == null || launchReason == null || !launchReason.equals("TRADER_FAIL_STORIES_PUSH_LAUNCH") || !extras.containsKey("STORY_FOR_LAUNCH")) {
            if (new IntercomStateStore(this).consumeNotification() != null) {
                Log.d("LaunchFlow", "Start support chat");
                this.intentRouter.startSupportChatByPush("notification");
                return true;
            }
        } else {
            String stringExtra = getIntent().getStringExtra("STORY_FOR_LAUNCH");
            Log.d("LaunchFlow", "Start creative: " + stringExtra);
            // The extra is removed before starting, so a later proceedLaunch from onResume does
            // not open the same story again.
            getIntent().removeExtra("STORY_FOR_LAUNCH");
            if (stringExtra != null) {
                // Started with request 1005 so onActivityResult can react when the stories screen
                // closes.
                startActivityForResult(this.intentRouter.getStoriesIntent(CreativeLinkParser.Companion.getBlankStartDataJson(stringExtra), ""), 1005);
                return true;
            }
        }
        return false;
    }

    private void openMainWithDelay() {
        // Keeps the splash for at least 3 s from launchTime. Refresh at 1,200 ms waits 1,800 ms
        // more; refresh at 4,000 ms proceeds at once.
        if (System.currentTimeMillis() - this.launchTime > 3000) {
            proceedLaunch();
        } else {
            this.handler.postDelayed(() -> proceedLaunch(), 3000 - (System.currentTimeMillis() - this.launchTime));
        }
    }

    private void showUnidentifiedSourceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(StringResources.unidentified_source_message));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(StringResources.unidentified_source_action_market), (dialogInterface, which) -> {
            String packageName = getPackageName();
            try {
                // The market: scheme is tried first; if no app takes it, startActivity throws and
                // the web store page opens instead. The activity finishes in both cases.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
            } catch (Exception e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            finish();
        });
        builder.setNegativeButton(getString(StringResources.unidentified_source_action_cancel), (dialogInterface, which) -> {
            dialogInterface.dismiss();
            // Cancel continues the normal launch; only this path sets initialized after an unknown
            // installer.
            initializeComponents();
        });
        builder.create().show();
    }

    private void openTopTraders() {
        startActivityForResult(new Intent(this, TopTradersActivity.class), 1004);
        // The drawer is closed because the avatar tap that leads here comes from within it.
        this.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void showSplashScreen() {
        Log.d("LaunchFlow", "Show splash screen");
        // The view is cached after the first lookup; hideSplashScreen depends on it being set here
        // first.
        if (this.splashView == null) {
            this.splashView = (SplashScreenView) findViewById(ViewIds.splash_screen);
        }
        this.splashView.setVisibility(View.VISIBLE);
    }

    private void startDailyBonusService() {
        startService(new Intent(this, DailyBonusService.class));
    }

    private void bindNewsService() {
        // newsLoader reads through newsConnection; onDestroy unbinds only when the connection
        // reports itself bound.
        bindService(new Intent(this, NewsLoaderService.class), this.newsConnection, BIND_AUTO_CREATE);
        this.newsLoader = new NewsConfigReceiver(this, this.newsConnection);
    }

    private void startServicesOnce() {
        if (!this.servicesStarted) {
            try {
                startDailyBonusService();
                this.servicesStarted = true;
            } catch (IllegalStateException e) {
                Log.e(TAG, "Services starting error: " + e.getLocalizedMessage());
            }
        }
    }

    private void proceedLaunch() {
        // isStoryPending has side effects (it starts the story or chat), so each proceedLaunch can
        // open a screen.
        updateUI(isStoryPending());
    }

    private void unbindNewsService() {
        if (this.newsConnection.isBound()) {
            unbindService(this.newsConnection);
        }
    }

    private void releaseTracker() {
        // Mirrors initTrackingUtil: trackerUtil exists only on Oreo or later.
        if (DeviceUtils.isOreoOrAbove()) {
            if (this.trackerUtil != null) {
                this.trackerUtil.destroy(this);
            }
        }
    }

    private void updatePulsation() {
        // Pulsation is touched only from the third finished trade on; it stays on until
        // AvatarTapState reports a tap.
        if (this.gameCounter.countFinishedTrades() > 2) {
            this.binding.contentBinding.toolbar.setPulsationEnabled(!this.pulsationChecker.isAvatarTapped());
        }
    }

    private String extractLaunchReason(Bundle bundle) {
        String str = null;
        if (bundle.containsKey("REASON_FOR_LAUNCH")) {
            str = bundle.getString("REASON_FOR_LAUNCH");
            if (!TextUtils.isEmpty(str)) {
                // The reason string itself is the analytics event name.
                this.analyticsHelper.logEventWithCustomizer(str, null);
            }
        }
        return str;
    }

    private void readLaunchReason() {
        String extractLaunchReason = (getIntent() == null || getIntent().getExtras() == null) ? null : extractLaunchReason(getIntent().getExtras());
        // Saved even when null, so a launch without a reason overwrites the previous one.
        LaunchStateHelper.saveLaunchState(this, this.defaultPrefs, extractLaunchReason);
    }

    private void showNotificationPrompt() {
        // The market-closed event registration is skipped during sign-in and while the market is
        // closed for trading.
        if (!MarketHours.isMarketClosedForTrading(this) && !this.signInInProgress.get()) {
            new StockTimeDialogFragment().show(getSupportFragmentManager(), "StockTimeDialogFragment");
        }
    }

    private void scheduleBonusCheck() {
        // Skipped during sign-in; onResume calls this again after the splash is gone.
        if (!this.signInInProgress.get()) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_SCHEDULE_DAILY_BONUS_CHECK"));
        }
    }

    private void checkGameOver() {
        // Runs on every resume and shows the game-over view whenever the account's isActive
        // returns true.
        if (this.gameState.getAccount().isActive()) {
            Log.d("LaunchFlow", "Is Game Over");
            showGameOverView();
        }
    }

    private void setupUpdateUtil() {
        // A new util is built on every updateUI call. Any error result code shows the same toast.
        // A finished download only broadcasts UPDATE_DOWNLOADED; installing waits for
        // UPDATE_INSTALL_START.
        this.inAppUpdateUtil = new InAppUpdateUtil(this, new UpdateProcessListener() {
            @Override
            public void handleResultCode(int resultCode) {
                Toast.makeText(MainActivity.this, StringResources.in_app_update_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void showMessage(Function0<Unit> completeUpdate) {
                MainActivity.this.broadcastManager.sendBroadcast(new Intent("UPDATE_DOWNLOADED"));
            }
        });
    }

    private void forwardLocaleChange() {
        // A language passed in the launch intent is sent on as LOCALE_CHANGED, so configReceiver
        // applies it like any other locale change.
        if (getIntent() != null && getIntent().hasExtra("app_language")) {
            Intent intent = new Intent("LOCALE_CHANGED");
            intent.putExtra("app_language", getIntent().getStringExtra("app_language"));
            this.broadcastManager.sendBroadcast(intent);
        }
    }

    private void initPushNotifications() {
        this.notificationManager.scheduleMarketReminder(this);
    }

    private void initTrackingUtil() {
        if (DeviceUtils.isOreoOrAbove()) {
            // Kept so releaseTracker can destroy it in onDestroy.
            this.trackerUtil = NotificationChannelCreator.create(this);
        }
    }

    private void showNewGameDialog() {
        Dialog createNewGameDialog = createNewGameDialog();
        try {
            // pushScreen on show and popScreen on dismiss keep the analytics screen stack
            // balanced; an exception from show is only printed.
            createNewGameDialog.setOnDismissListener(dialogInterface -> this.analyticsHelper.popScreen(this));
            createNewGameDialog.setOnShowListener(dialogInterface -> {
                this.analyticsHelper.pushScreen(this, "NewGameTry");
                this.analyticsHelper.trackActivityScreen(this);
            });
            createNewGameDialog.show();
            this.analyticsHelper.logEvent("SHOW_APPROVE_NEW_GAME");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the in-progress flag and stores the decline permanently.
     */
    @Override
    protected void onSignInCancelled() {
        Log.d("LaunchFlow", "SignIn aborted");
        this.signInInProgress.set(false);
        this.prefs.edit().putBoolean("USER_DECLINED_SIGN_IN", true).apply();
    }

    @Override
    protected void onSignInFailed() {
        Log.d("LaunchFlow", "SignIn failed");
        // Unlike a cancel, a failure does not set USER_DECLINED_SIGN_IN, so sign-in can be offered
        // again.
        this.signInInProgress.set(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1005 is the stories screen started in isStoryPending. The assistant starts 1 s
        // after RESULT_OK, but only if the result carries start_assistant set to true.
        if (requestCode == 1005) {
            // A RESULT_OK with no extras, or with start_assistant missing or false, does nothing.
            if (this.assistant != null && resultCode == RESULT_OK && data.getExtras() != null && data.getExtras().getBoolean("start_assistant")) {
                new Handler().postDelayed(() -> this.assistant.startAssistant(), 1000);
            }
        } else if (requestCode == 11010 && this.inAppUpdateUtil != null) {
            this.inAppUpdateUtil.handleActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the activity when the drawer is shut.
        if (this.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            this.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed() called, result: " + connectionResult);
        // The sign-in flags are static on GameApplication, so they are shared across activities.
        if (GameApplication.isSignInInProgress) {
            Log.d(TAG, "onConnectionFailed() ignoring connection failure; already resolving.");
            return;
        }
        // Resolution is tried only on a first launch or after services were ready; both flags are
        // cleared, so later failures skip it until one is set true again.
        if (GameApplication.isPlayServicesReady || GameApplication.isFirstLaunch) {
            GameApplication.isFirstLaunch = false;
            GameApplication.isPlayServicesReady = false;
            GameApplication.isSignInInProgress = GameSignInUtils.resolveConnectionFailure(this, GameApplication.getGoogleApiClient(this), connectionResult, 9001, getString(StringResources.signin_other_error));
        }
        // Every failure that gets past the in-progress check marks an explicit sign-out.
        if (getApplication() instanceof GameApplication) {
            ((GameApplication) getApplication()).setExplicitSignout(true);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate so the window is built with it.
        setTheme(StyleRes.Theme_FGBase_NoActionBar);
        super.onCreate(bundle);
        Log.d("LaunchFlow", "onCreate invoke()");
        injectMembers();
        // A null checker also takes the dialog branch, and analyticsHelper is null-checked there.
        if (this.installerChecker != null && this.installerChecker.isFromPlayStore()) {
            initializeComponents();
        } else {
            if (this.analyticsHelper != null) {
                this.analyticsHelper.logEventWithCustomizer("INSTALLER_UNKNOWN", extras -> extras.putString("installer_name", this.installerChecker.getInstallerPackageName()));
            }
            showUnidentifiedSourceDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing was registered without initialization, so cleanup is skipped to avoid
        // unregistering absent receivers.
        if (this.initialized) {
            GamePlanner sessionStore = ((GameApplication) getApplication()).getSessionStore();
            if (sessionStore != null) {
                sessionStore.onDestroy();
            }
            this.sessionManager.removeLaunchListener(this);
            this.sessionManager.destroy();
            unbindNewsService();
            releaseTracker();
            this.storiesManager.unregister(this);
            this.lifecycleHelper.unregister();
            if (GameApplication.isGoogleApiConnected()) {
                Log.d(TAG, "onDestroy: disconnect");
                // The shared client is disconnected here because its connection state is held by
                // GameApplication, not the activity.
                GameApplication.getGoogleApiClient(this).disconnect();
            }
            this.loaderController.stop();
            this.newsLoader.unregisterReceiver();
            if (this.bottomNavPresenter != null) {
                this.bottomNavPresenter.destroy();
            }
            if (this.drawerPresenter != null) {
                this.drawerPresenter.destroy();
            }
            if (this.assistant != null) {
                this.assistant.unregisterReceiver();
            }
            if (this.pagerAdapter != null) {
                this.pagerAdapter.unregisterReceiver();
            }
            if (this.toolbarModel != null) {
                this.toolbarModel.unregisterReceiver();
            }
            if (this.bannerObserver != null) {
                this.bannerObserver.destroy();
            }
            if (this.broadcastManager != null && this.configReceiver != null) {
                this.broadcastManager.unregisterReceiver(this.configReceiver);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.initialized) {
            // Pairs with registerMainReceiver in onResume, so game broadcasts are ignored while
            // paused.
            this.broadcastManager.unregisterReceiver(this.mainReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("LaunchFlow", "onResume invoke");
        if (this.initialized) {
            // This covers returning from the stories screen: the launch is done but the splash is
            // still up, so proceedLaunch runs again and now hides it.
            if (!this.launchInProgress && this.splashView.getVisibility() == View.VISIBLE) {
                openMainWithDelay();
            }
            startServicesOnce();
            registerMainReceiver();
            updatePulsation();
            checkGameOver();
            // The notification prompt and the bonus check run only after the splash has been
            // hidden.
            if (this.splashView.getVisibility() == View.GONE) {
                showNotificationPrompt();
                scheduleBonusCheck();
            }
            // Sent on every resume after initialization.
            this.broadcastManager.sendBroadcast(new Intent("PROXY_UPDATE"));
        }
    }

    public void startSignInUnlessDeclined() {
        Log.d("LaunchFlow", "SignIn process started");
        // A user who once declined sign-in (USER_DECLINED_SIGN_IN, set in onSignInCancelled) is
        // never prompted here again.
        if (!this.prefs.getBoolean("USER_DECLINED_SIGN_IN", false)) {
            // Marked before startSignIn so the prompt and bonus check are held back until a
            // sign-in callback clears the flag.
            this.signInInProgress.set(true);
            startSignIn();
        }
    }

    @Override
    public void refresh() {
        // The Launcher may call refresh off the main thread, so all UI work is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("Launch", "All tasks finished");
                launchInProgress = false;
                // Each of these steps runs only after the Launcher reports that all its tasks are
                // finished.
                scheduleMarketClosedMessage();
                loaderController.start();
                initPushNotifications();
                new MarketHours(MainActivity.this).saveOpenDate();
                openMainWithDelay();
            }
        });
    }

    private void onConfigUpdated(Config config) {
        Log.d("LaunchFlow", "Config updated");
        // The bound sections are replaced first, so the layout shows the new behaviors before the
        // other updates run.
        this.binding.contentBinding.setSettings(config.behaviors.getSections());
        showNotificationPrompt();
        applyConfig(config);
        this.drawerPresenter.updateMenu(config);
        applyExperiment(config);
        logConfigSupport(config);
    }

    private void applyLocale(String localeTag, Config config) {
        // The chat locale and the app_locale property are both refreshed, and the links reload for
        // the new locale.
        IntercomChat.INSTANCE.updateLocale(localeTag);
        applyConfig(config);
        this.analytics2.setUserProperty("app_locale", localeTag);
    }

    private void applyConfig(Config config) {
        // When offline, the load is postponed through configListener, which calls applyConfig
        // again on reconnect.
        if (GameApplication.getSessionHelper().isConnected()) {
            this.configUpdater.loadLinksFromConfig(config);
        } else {
            GameApplication.getSessionHelper().addObserver(this.configListener);
        }
    }

    @Override
    public void onConfirm() {
        // Games are ended before the trade table is cleared and the new-game broadcast is sent, so
        // listeners see an empty history.
        endAllGames();
        this.gameCounter.clearTrades();
        PartnerBroadcasts.broadcastNewGame();
        this.analyticsHelper.logEvent("APPROVE_NEW_GAME");
        Toast.makeText(getApplicationContext(), getString(StringResources.new_game_started), Toast.LENGTH_SHORT).show();
    }

    /**
     * The flag storyPending comes from isStoryPending. When it is true, the splash stays up while the story
     * or support screen is shown.
     */
    private void updateUI(boolean storyPending) {
        Log.d("LaunchFlow", "updateUI invoke");
        this.analyticsHelper.checkFirstStart();
        // pagerAdapter doubles as a guard, so the pager, bottom bar and assistant are built only
        // on the first updateUI.
        if (this.pagerAdapter == null) {
            initViewPager();
            initBottomNavBar();
            initAssistant();
        }
        if (!storyPending) {
            hideSplashScreen();
        }
        System.gc();
        // Called on every updateUI, including the one that leaves the splash up for a story.
        showNotificationPrompt();
        setupUpdateUtil();
    }

    @Override
    public Messenger getMessenger() {
        // Messages go through the Launcher's messenger service; this is what MessengerProvider
        // callers receive.
        return this.sessionManager.getMessengerService();
    }

    @Override
    protected void onSignInSuccess(GoogleSignInAccount googleSignInAccount) {
        Log.d("LaunchFlow", "SignIn success");
        // The chat profile name is taken from the player state after a successful sign-in.
        this.signInInProgress.set(false);
        IntercomChat.INSTANCE.updateName(this.gameState.getTitle());
    }

    private void logConfigSupport(Config config) {
        Log.d("lSupport", "Check config settings");
        IntercomChat.INSTANCE.applyConfig(config);
    }

    private void applyExperiment(Config config) {
        // The notification job is scheduled only while the experiment in the config is active;
        // nothing is cancelled when it is not.
        if (config.trader_fail_experiment.isActive()) {
            this.experimentManager.scheduleNotificationJob(this);
        }
    }
}
