/*
 * Sets up process-wide services when the app starts and serves as the shared access point for them
 * afterwards. onCreate first has the component fill the provider observables, then subscribes to
 * them so the current user, config, remote config and billing store are kept in fields as values
 * arrive. Firebase, chat, ads, Facebook and other setup runs partly on the main thread and partly
 * on background executors. A one-time database reset waits for both the background-loaded
 * preferences and the first config, whichever comes last. Static fields hold the Google Play Games
 * clients and the foreground activity, which a lifecycle tracker updates as activities come and
 * go.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.plus.Plus;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.cyvovia.game.models.GameStatus;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.res.ArrayRes;
import app.res.DimenRes;
import app.res.StringResources;

import app.callbacks.ActivityHost;
import app.callbacks.StoreInfo;
import forex.purple.PurpleViewHolderFactory;
import app.binding.ViewHolderFactory;
import app.intercom.IntercomChat;
import forex.base.logic.GamePlanner;
import forex.base.logic.PartnerBroadcasts;
import app.partner.ReferrerStore;
import app.remoteconfig.TradeCleanupListener;
import app.settings.AvatarTapState;

import forex.base.activities.MainActivity;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.DeepLinkParser;
import forex.base.helper.ads.AdsProvider;
import forex.base.helper.ads.AppodealAdsLoader;
import forex.base.util.ApplyObserver;
import forex.base.util.AsyncTaskEx;
import forex.base.util.BackgroundStateListener;
import forex.base.util.ConnectionUtil;
import forex.base.util.LocaleManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import io.reactivex.Observable;

public class GameApplication extends Application implements ActivityHost, HostComponent, LifecycleAware {
    public static GameStatus currentMode = GameStatus.Active;
    /**
     * Pip sizes parsed from a string-array resource, filled once per process by loadPipSizes and
     * kept in ascending order.
     */
    private static ArrayList<Double> pipSizes = new ArrayList<>();
    public static boolean isSignInInProgress = false;
    public static boolean isPlayServicesReady = false;
    public static boolean isFirstLaunch = true;
    public static boolean isAdsEnabled = false;
    public static GoogleApiClient googleApiClient;
    private static LeaderboardsClient leaderboardsClient;
    private static AchievementsClient achievementsClient;
    private static ConnectionUtil sessionHelper = new ConnectionUtil();
    /**
     * Read and written only through synchronized static accessors, except getActivity and
     * getFragmentManager, which read it directly.
     */
    private static AppCompatActivity currentActivity = null;
    private SharedPreferences prefs;
    private FirebaseAnalytics firebaseAnalytics = null;
    private AppEventsLogger facebookAnalytics = null;
    AnalyticsHelper analyticsHelper;
    ReferrerStore deepLinkRouter;
    /* PROVIDED VARS*/
    Observable<Workspace> userProvider;
    /**
     * The four provider fields are package-private so GameApplicationMembersInjector, in the same
     * package, can assign them. They stay null until injectMembers runs, and onCreate subscribes
     * to each right after.
     */
    Observable<StoreInfo> storeProvider;
    Observable<Config> configProvider;
    Observable<AvatarTapState> remoteConfigProvider;
    /**
     * Guards the one-time reset within this process; across launches the DEFAULT_DB_VALUES
     * preference keeps it from repeating.
     */
    private boolean initialized = false;
    private FirebaseFirestore firestore;
    private FirebaseStorage storage;
    private GamePlanner sessionStore;
    Workspace currentUser;
    private AdsProvider adsHelper;
    Config config;
    StoreInfo billingStore;
    AvatarTapState remoteConfig;

    private void initDependencies() {
        PartnerBroadcasts.init(this);
    }

    /**
     * False until getGoogleApiClient has built a client, and afterwards true only while that
     * client reports connected.
     */
    public static boolean isGoogleApiConnected() {
        return googleApiClient != null && googleApiClient.isConnected();
    }

    /**
     * Called both from the background prefs task and from each config emission. The lock and the
     * flag let only the first call that finds both config and prefs set do the work. Example:
     * config arrives while prefs is still null, so the call returns without setting the flag;
     * later the prefs task calls in, finds both, and runs the reset.
     */
    private void initDefaultDbValues() {
        synchronized (this) {
            Log.e("THREADDD", Thread.currentThread().getName());
            if (initialized || config == null || prefs == null) return;
            initialized = true;

            // The marker lives in the KEY_BALANCE preference file; once written, pairs are not
            // cleared again on this install even if config.pairs changes.
            if (!prefs.contains("DEFAULT_DB_VALUES") && config != null) {
                new TradeCleanupListener(this).clearPairs(config.pairs);
                prefs.edit().putInt("DEFAULT_DB_VALUES", 1).apply();
            }
            Log.e("THREADDD", Thread.currentThread().getName() + " fin");
        }
    }

    private void setupUserSession(Workspace provideUser) {
        IntercomChat.INSTANCE.configureUser(this, provideUser);
        IntercomChat.INSTANCE.updateLocale(LocaleManager.getSavedLocaleTag(this));
    }

    private void readExplicitSignout() {
        boolean valueSignout = prefs.getBoolean("KEY_IS_EXPLICIT_SIGNOUT", false);
    }

    private void configureWebViewSuffix() {
        // setDataDirectorySuffix exists from API 28 on. The process id gives each process of the
        // app its own WebView data directory. A failure, for example when WebView was already used
        // in this process, is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int processId = android.os.Process.myPid();
            try {
                //Добавляем суффикс к каталогу данных WebView
                WebView.setDataDirectorySuffix("_News-" + processId);
            } catch (Exception e) {
                Log.e("lError", "WebView initializing error: " + e.getLocalizedMessage());
            }
        }
    }

    private void loadPipSizes() {
        // Runs only while the static list is empty, so later calls in the same process do nothing.
        // Each entry must parse as a double, or NumberFormatException aborts onCreate. Example:
        // entries "0.01" and "0.0001" end up as [0.0001, 0.01].
        if (pipSizes.isEmpty()) {
            String[] lines = getResources().getStringArray(ArrayRes.pips_array);
            for (String line : lines) {
                pipSizes.add(Double.parseDouble(line));
            }
            Collections.sort(pipSizes);
        }
    }

    public static ConnectionUtil getSessionHelper() {
        return sessionHelper;
    }

    public static synchronized Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Scans the current stack for frames of a method named getTag and takes the frame after each
     * one, which is that method's caller, formatted as file and line. With several matches the
     * last one wins; with none the result is an empty string. It only yields a tag when called
     * from inside a method named getTag.
     */
    public static String getCallerTag() {
        String tag = "";
        StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
        String realFileName;
        int lineNumber;
        for (int i = 0; i < traceElements.length; i++) {
            if (traceElements[i].getMethodName().equals("getTag")) {
                //Определяем класс, где вызывается getTag()
                realFileName = traceElements[i + 1].getFileName();
                lineNumber = traceElements[i + 1].getLineNumber();
                tag = "FenmeTec (" + realFileName + ":" + lineNumber + ")";
            }
        }
        return tag;
    }

    private void registerDeviceUuid() {
        // Uses its own preference file, separate from the KEY_BALANCE and
        // forex.base.SHARED_PREFERENCES files used elsewhere in this class.
        SharedPreferences prefs = getSharedPreferences("forex.base.service.SHARED_PREFERENCES", MODE_PRIVATE);
        if (!prefs.contains("forex.base.service.DEVICE_UUID")) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            Task<String> taskInstance = instance.getAppInstanceId();
            // The id is stored only when the Firebase task succeeds; on failure nothing is
            // written, so the next launch asks again.
            taskInstance.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    String uuid = task.getResult();
                    prefs.edit().putString("forex.base.service.DEVICE_UUID", uuid).apply();
                }
            });
        }
    }

    private void initFirebase() {
        // initializeApp runs before any getInstance so the default Firebase app exists; the null
        // checks keep repeated calls from replacing the instances.
        FirebaseApp.initializeApp(this);
        if (firestore == null) {
            firestore = FirebaseFirestore.getInstance();
        }

        if (storage == null) {
            storage = FirebaseStorage.getInstance();
            // Caps retries of storage downloads at 5000 ms.
            storage.setMaxDownloadRetryTimeMillis(5000L);
        }
    }

    private void initChat() {
        String token = getString(StringResources.chat_api);
        String chatId = getString(StringResources.chat_id);
        // Chat stays uninitialized when either resource string is empty.
        if (!token.isEmpty() && !chatId.isEmpty()) {
            IntercomChat.INSTANCE.initialize(this, token, chatId);
        }
    }

    public void prepareApp() {
    }

    //For translate using
    @Override
    protected void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so every later resource lookup goes through the
        // locale-wrapped context, including getString in initChat and the array in loadPipSizes.
        LocaleManager.loadSavedLocale(base);
        super.attachBaseContext(LocaleManager.wrapContextWithLocale(base, LanguageHolder.getInstance().getLanguage()));
    }

    public void recordFirstOpen() {
        SharedPreferences prefs = getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE);
        // 0 means never recorded, so the first call stores the current time and later calls keep
        // the stored value.
        long timeFirstOpen = prefs.getLong("first_time_open", 0L);
        if (timeFirstOpen == 0L) {
            Calendar saveDate = Calendar.getInstance();
            prefs.edit().putLong("first_time_open", saveDate.getTimeInMillis()).apply();
        }
    }

    public AdsProvider getAdsHelper() {
        return adsHelper;
    }

    public AvatarTapState getRemoteConfig() {
        return remoteConfig;
    }

    public AppEventsLogger getFacebookAnalytics() {
        // Initializes the SDK on demand, so callers get a logger even before onCreate reaches
        // initFacebookSdk.
        if (facebookAnalytics == null) initFacebookSdk();
        return facebookAnalytics;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public GamePlanner getSessionStore() {
        return sessionStore;
    }

    public static void setSessionStore(GamePlanner planner) {

    }


    public Workspace getCurrentUser() {
        return currentUser;
    }

    public FirebaseStorage getStorage() {
        return storage;
    }

    public StoreInfo getBillingStore() {
        Log.d("ASSYNC", "getStore");
        return billingStore;
    }

    /**
     * Gets the default {@link FirebaseAnalytics} instance, enabling collection on first use.
     */
    public synchronized FirebaseAnalytics getFirebaseAnalytics() {
        // The method is synchronized, so concurrent first callers share one instance, and
        // collection is switched on only when that instance is created.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        }
        return firebaseAnalytics;
    }

    protected void initAds() {
        // Returns early when a helper is already set, including one a subclass installed through
        // setAdsHelper before this runs.
        if (getAdsHelper() != null) return;
        AudienceNetworkAds.isInAdsProcess(this);
        setAdsHelper(new AppodealAdsLoader(this));
    }

    @Override
    public void onCreate() {
        // prepareApp is empty here and runs even before super.onCreate, so a subclass can override
        // it as an early hook.
        prepareApp();
        super.onCreate();
        // Preferences are opened off the main thread, so prefs stays null until this task runs.
        // Its initDefaultDbValues call waits for config if config has not arrived yet.
        AsyncTask.execute(() -> {
            prefs = getSharedPreferences("KEY_BALANCE", MODE_PRIVATE);
            readExplicitSignout();
            initDefaultDbValues();
        });
        initFirebase();
        initChat();
        // This must come before the subscriptions below, because the provider fields are null
        // until the component fills them; if the holder returns no component, they stay null.
        injectMembers(this);

        //Слушаем обновление от провайдера
        userProvider.subscribe(new ApplyObserver<>(user -> AsyncTaskEx.executeOnExecutor(() -> {
            currentUser = user;
            sessionStore = new GamePlanner(this);
            setupUserSession(currentUser);
        })));

        configProvider.subscribe(new ApplyObserver<>(config -> AsyncTaskEx.executeOnExecutor(() -> {
            this.config = config;
            initDefaultDbValues();
        })));

        // Remote config and billing store are assigned on whatever thread the observables emit on,
        // without moving to an executor.
        remoteConfigProvider.subscribe(new ApplyObserver<>(remoteConfig -> this.remoteConfig = remoteConfig));

        storeProvider.subscribe(new ApplyObserver<>(store -> this.billingStore = store));
        sessionHelper.initialize(this);
        configureWebViewSuffix();
        initAds();
        AsyncTaskEx.executeOnExecutor((this::recordFirstOpen));
        initFacebookSdk();
        initDependencies();
        AsyncTaskEx.executeOnExecutor((this::registerDeviceUuid));
        loadPipSizes();
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }

    protected void initFacebookSdk() {
        // A non-null logger marks the SDK as already set up, so this body runs once even though
        // getFacebookAnalytics may also call it.
        if (facebookAnalytics != null) return;
        FacebookSdk.setAutoInitEnabled(true);
        // Without the SDK's merged manifest its init provider is not declared, so the SDK is
        // initialised here (a second call does nothing).
        FacebookSdk.sdkInitialize(this);
        FacebookSdk.fullyInitialize();
        AppEventsLogger.activateApp(this);
        facebookAnalytics = AppEventsLogger.newLogger(this);
        //deePlinking
        AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> {
            if (appLinkData != null) {
                Bundle extras = null;
                if (appLinkData.getTargetUri() != null) {
                    String scheme = appLinkData.getTargetUri().toString();
                    extras = DeepLinkParser.INSTANCE.parseLink(scheme, "main");
                    deepLinkRouter.saveReferrerExtras(extras);
                    if (extras != null && extras.containsKey("fg_user_src")) {
                        AnalyticsHelper analyticsHelper = this.analyticsHelper;
                        if (analyticsHelper != null)
                            analyticsHelper.setUserProperty("\u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a", extras.getString("fg_user_src"));
                    }
                    Log.d("deepLinkFB", "uriString:" + scheme);
                }
                // DEEP_LINK_START_FB is logged for every non-null link; the text "empty" is
                // written where the URI, ref or promo code is missing.
                AnalyticsHelper analyticsHelper = this.analyticsHelper;
                if (analyticsHelper != null)
                    analyticsHelper.logEventWithCustomizer("DEEP_LINK_START_FB", bundle -> {
                        bundle.putString("target_uri", appLinkData.getTargetUri() != null ? appLinkData.getTargetUri().toString() : "empty");
                        bundle.putString("ref", appLinkData.getRef() != null ? appLinkData.getRef() : "empty");
                        bundle.putString("promo_code", appLinkData.getPromotionCode() != null ? appLinkData.getPromotionCode() : "empty");
                    });

            } else {
                Log.d("deepLinkFB", "empty");
            }
        });
    }

    private void injectMembers(Context context) {
        // When the holder returns no component, nothing is injected.
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null) injector.inject(this);
    }

    public ViewHolderFactory createSettings() {
        return new PurpleViewHolderFactory();
    }

    public static LeaderboardsClient getLeaderboardsClient(Context context, GoogleSignInAccount googleSignInAccount) {
        // Built once per process from the first non-null account. Later calls return the cached
        // client whatever account they pass, and the method returns null while no account has been
        // given.
        if (leaderboardsClient == null && googleSignInAccount != null) {
            leaderboardsClient = Games.getLeaderboardsClient(context, googleSignInAccount);
        }
        return leaderboardsClient;
    }

    @Override
    public FragmentManager getFragmentManager() {
        // Null when no activity is current, for example after a pause and before the next
        // activity's callbacks set one again.
        if (currentActivity != null) return currentActivity.getSupportFragmentManager();
        return null;
    }

    public void setExplicitSignout(Boolean signedOut) {
        prefs.edit().putBoolean("KEY_IS_EXPLICIT_SIGNOUT", signedOut).apply();
    }

    public static GoogleApiClient getGoogleApiClient(Context context) {
        // The context also serves as connection callbacks and failure listener, so it must
        // implement both interfaces or the casts throw ClassCastException. The client is built
        // once; a null context before then yields null.
        if (googleApiClient == null) {
            if (context != null) {
                googleApiClient = new GoogleApiClient.Builder(context)
                        .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) context)
                        .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) context)
                        .addApi(Plus.API)
                        .addScope(Plus.SCOPE_PLUS_LOGIN)
                        .addApi(Games.API)
                        .addScope(Games.SCOPE_GAMES)
                        .addApi(Games.API, Games.GamesOptions.builder().setShowConnectingPopup(false).build())
                        .build();
            }
        }
        return googleApiClient;
    }

    public static AchievementsClient getAchievementsClient(Context context, GoogleSignInAccount googleSignInAccount) {
        // Cached like the leaderboards client: the first non-null account decides, and null is
        // returned until one is given.
        if (achievementsClient == null) {
            if (googleSignInAccount != null)
                achievementsClient = Games.getAchievementsClient(context, googleSignInAccount);
        }
        return achievementsClient;
    }

    public static synchronized void setCurrentActivity(AppCompatActivity activity) {
        GameApplication.currentActivity = activity;
    }

    @Override
    public AppCompatActivity getActivity() {
        return currentActivity;
    }

    private void applyNavigationInset(Activity activity) {
        int insetValue;

        if (activity instanceof MainActivity) {
            // The bottom padding is the navigation bar height plus 92 px for each whole 300 px of
            // screen width, with the integer division done first. Example: a 1080 px wide screen
            // gives 1080/300 = 3, adding 276 px; a screen narrower than 300 px adds nothing. Other
            // activities get 0.
            insetValue =
                    (int) getResources().getDimension(DimenRes.view_navigation_bar_height) + getResources().getDisplayMetrics().widthPixels / 300 * 92;
        } else {
            insetValue = 0;
        }

        IntercomChat.INSTANCE.setWidgetBottomPadding(insetValue);
    }

    protected void setAdsHelper(AdsProvider adsHelper) {
        this.adsHelper = adsHelper;
    }

    /**
     * Keeps currentActivity pointing at the latest AppCompat activity that was created, started or
     * resumed, and clears it on any pause. It starts BackgroundStateListener's timer on pause and
     * stops it on resume.
     */
    class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            if (activity instanceof AppCompatActivity) {
                setCurrentActivity((AppCompatActivity) activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activity instanceof AppCompatActivity) {
                setCurrentActivity((AppCompatActivity) activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (activity instanceof AppCompatActivity) {
                setCurrentActivity((AppCompatActivity) activity);
            }
            applyNavigationInset(activity);
            BackgroundStateListener.INSTANCE.stopTimer();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared on any pause, even of a non-AppCompat activity; the next activity's created,
            // started or resumed callback sets it again.
            setCurrentActivity((AppCompatActivity) null);
            BackgroundStateListener.INSTANCE.startTimer();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
