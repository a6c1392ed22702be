/*
 * Loads the app settings by layering Firebase Remote Config values over bundled XML defaults and a
 * JSON copy cached in shared preferences. getConfig restores the shared static config on first
 * use, from the cache or else from the XML defaults. fetchRemoteConfig starts from run() or from
 * the connectivity observer once the device is online. It installs the defaults, fetches,
 * activates and hands the values to applyFetchedConfig on a background thread. There buildConfig
 * reads each key through a ConfigSource, listeners compare the old and new configs, and the result
 * is copied into the shared instance, persisted and announced with a "CONFIG_UPDATED" broadcast.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.NamedCount;
import com.cyvovia.game.models.StringList;
import com.cyvovia.game.models.TrackingLinks;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.TutorialLinks;
import com.cyvovia.game.offers.BigLooseParams;
import com.cyvovia.game.offers.InstallPartnerParams;
import com.cyvovia.game.offers.RateOfferParams;
import com.cyvovia.game.settings.ChartPanelSettings;
import com.cyvovia.game.settings.ChartSettings;
import com.cyvovia.game.settings.Config;
import com.cyvovia.game.settings.SettingsKey;
import com.cyvovia.game.settings.SettingsViewModel;

import app.settings.AssistPresenterV0;
import app.settings.AssistantPresenterSettings;
import app.settings.BannerConfig;
import app.settings.BrokerPromo;
import app.settings.ChatBotSettings;
import app.settings.CloudContentSettings;
import app.settings.ContentManagerSettings;
import app.settings.CreativeConfig;
import app.settings.DailyBonusBehavior;
import app.settings.ExperimentSettings;
import app.settings.FaqSettings;
import app.settings.Headline;
import app.settings.HelpSettings;
import app.settings.LevelCalculator;
import app.settings.LevelsList;
import app.settings.LinkList;
import app.settings.PostbackSettings;
import app.settings.PrivacyPolicySettings;
import app.settings.ReactionSettings;
import app.settings.SectionsConfig;
import app.settings.SourceLinkInfo;
import app.settings.StoriesSettings;
import app.settings.StoryListSettings;
import app.settings.SupportChatSettings;
import app.settings.TimingSettings;
import app.settings.TraderFailExperiment;
import app.settings.VersionInfo;
import app.settings.WeekendHolderSettings;
import app.settings.WidgetsBarSettings;

import app.res.XmlResourceIds;
import app.database.AppDatabase;
import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.ConnectionObserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Implemented as a Runnable so each run() starts a remote fetch. Instances made by the injecting
 * constructor get context, analytics, tradeStore and prefs from the component, while the
 * two-argument constructor sets only context.
 */
public class ConfigLoader implements Runnable
{
    /**
     * Config built once from the XML defaults by loadDefaults and reused afterwards; getConfig
     * also assigns it.
     */
    private static Config defaultConfig;
    /**
     * Process-wide current config. getConfig fills it lazily, and later updates are written into
     * this same object through copyFields and updateData instead of replacing the reference.
     */
    private static Config config;
    /**
     * Set by ConfigLoaderInjector and left null when no component is available or the two-argument
     * constructor is used, which is why logMissedConfig checks analytics and loadSelectedPairs
     * checks prefs.
     */
    Context context;
    AnalyticsHelper analytics;
    AppDatabase tradeStore;
    SharedPreferences prefs;
    /**
     * Listeners called in applyFetchedConfig; ensureListeners adds the built-in ones when the list
     * is empty.
     */
    private ArrayList<ConfigListener> listeners = new ArrayList();
    /**
     * Gson with the award adapter registered, used by getObjectOrCreate and getObjectList; both
     * constructors set it through initGson.
     */
    private Gson gson = null;

    /**
     * Observer used while offline: on the first online notification it starts one fetch and
     * unregisters itself, so later reconnections don't start more fetches.
     */
    private ConnectionObserver connectivityListener = new ConnectionObserver()
    {
        @Override
        public void onConnectionChanged(boolean online)
        {
            if (online)
            {
                fetchRemoteConfig();
                GameApplication.getSessionHelper().removeObserver(this);
            }
        }
    };

    /**
     * Injecting constructor: fills the dependency fields when a component exists, prepares Gson
     * and, only if the device is offline, defers a fetch until connectivity returns; when online,
     * no fetch starts here.
     */
    public ConfigLoader(Context context)
    {
        registerLifecycle(context);
        initGson();
        registerConnectivityListener();
    }

    private void initGson()
    {
        GsonBuilder builder = new GsonBuilder();
        // Needed so AwardBase values in JSON, such as the daily_bonuses array, are read through
        // the custom adapter.
        builder.registerTypeAdapter(AwardBase.class, AwardBase.JSON_ADAPTER);
        gson = builder.create();
    }

    private void registerLifecycle(Context context)
    {
        // When no component is returned, injection is skipped and the injected fields stay null.
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null)
        {
            injector.inject(this);
        }
    }

    private void fetchRemoteConfig()
    {
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        // Chains the async steps: install the XML defaults, then fetch with a zero cache
        // expiration so stored values are not reused. Each step proceeds in its completion
        // listener, whether or not setting the defaults succeeded.
        rc.setDefaultsAsync(XmlResourceIds.app_config_defaults).addOnCompleteListener(task -> rc.fetch(0L).addOnCompleteListener(task1 -> {
            if (task1.isSuccessful())
            {
                // Applying only after activate completes makes the fetched values visible to the
                // getters used by FirebaseConfigSource.
                rc.activate().addOnCompleteListener(task2 -> AsyncTask.execute(() -> applyFetchedConfig(rc)));
                return;
            }
            // On a failed fetch the config is still rebuilt, from the previously activated values
            // or the XML defaults.
            AsyncTask.execute(() -> applyFetchedConfig(rc));
        }));
    }

    @Override
    public void run()
    {
        // Starts a fetch whenever run is called, with no connectivity check.
        fetchRemoteConfig();
    }

    private void registerConnectivityListener()
    {
        // Subscribes only while offline; the observer removes itself after its first online event.
        if (!GameApplication.getSessionHelper().isConnected())
        {
            GameApplication.getSessionHelper().addObserver(connectivityListener);
        }
    }

    /**
     * Treats the defaults XML as a flat stream of text events: once a text equals key, the next
     * text event is returned as its value. For example, with
     * <key>all_pairs</key><value>[...]</value> it returns the JSON text "[...]". Returns "" when
     * the key is not found or parsing throws.
     */
    private static String findDefaultValue(Context context, String key)
    {
        try
        {
            XmlResourceParser parser = context.getResources().getXml(XmlResourceIds.app_config_defaults);
            int event = parser.getEventType();
            // Marks that the key's text was just seen, so the next TEXT event is its value.
            boolean fromXml = false;
            while (event != XmlResourceParser.END_DOCUMENT)
            {
                if (event == XmlResourceParser.TEXT)
                {
                    if (fromXml)
                    {
                        return parser.getText();
                    }
                    else if (key.equals(parser.getText()))
                    {
                        fromXml = true;
                    }
                }
                event = parser.next();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a config from the fetched remote values and applies it
     */
    private void applyFetchedConfig(FirebaseRemoteConfig firebaseRemoteConfig)
    {
        // Loads the static config from the cache or the XML defaults first, so buildConfig has a
        // base and listeners get a non-null old config.
        if (config == null)
        {
            getConfig(context);
        }
        ConfigSource source = new FirebaseConfigSource(firebaseRemoteConfig);
        // Starts from a copy of the current config, so scalar keys that are missing remotely keep
        // their current values.
        Config appConfig = buildConfig(config, source, false);
        ensureListeners();

        // Listeners must run before copyFields, because they need the untouched old values, which
        // copyFields overwrites in place.
        if (!listeners.isEmpty())
        {
            for (ConfigListener listener : listeners)
            {
                listener.onConfigChanged(config, appConfig);
            }
        }
        // Writes into the existing static instance instead of swapping the reference, so objects
        // already holding the result of getConfig see the new values.
        copyFields(appConfig, config);
        saveConfig(appConfig);
        // In-process local broadcast so registered receivers can reload after the update.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("CONFIG_UPDATED"));
    }

    /**
     * Lightweight constructor used from getConfig: sets only context and skips injection, so
     * analytics, tradeStore and prefs stay null on this instance.
     */
    public ConfigLoader(Context context, boolean storeInfo)
    {
        this.context = context;
        initGson();
        registerConnectivityListener();
    }

    /**
     * Отбирает поля класса (source) и переписывает их в другой экземпляр (target)
     *
     * @param source Класс из которого берем значения
     * @param target В него пишем
     */
    private static void copyFields(Object source, Object target)
    {
        // Walks the fields declared directly on the source's class, not inherited ones, and sets
        // the same-named field on target. An exception for one field is printed and the loop
        // continues with the next.
        for (Field field : source.getClass().getDeclaredFields())
        {
            Field mirroredField = null;
            try
            {
                mirroredField = source.getClass().getDeclaredField(field.getName());
                // serialVersionUID is skipped because it is a class constant rather than
                // per-instance data.
                if (field.getName().equals("serialVersionUID")) continue;
                Object value = mirroredField.get(source);
                target.getClass().getDeclaredField(field.getName()).set(target, value);
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (NoSuchFieldException e)
            {
                e.printStackTrace();
            }
        }
    }

    private void ensureListeners()
    {
        // Adds the built-in listeners only when the list is empty, so repeated updates don't
        // register duplicates; the no-op listener is called first, then trade cleanup.
        if (listeners.isEmpty())
        {
            listeners.add(new NoOpConfigListener(context));
            listeners.add(new TradeCleanupListener(context));
        }
    }

    private Config loadDefaults(Context context)
    {
        // Built once per process; asDefault=true keeps the top_brokers fallback in buildConfig
        // from calling loadDefaults again while defaultConfig is still null.
        if (defaultConfig == null)
        {
            ConfigSource source = new XmlConfigSource(context, XmlResourceIds.app_config_defaults);
            defaultConfig = buildConfig(new Config(), source, true);
        }
        return defaultConfig;
    }

    private Config buildConfig(Config config, ConfigSource source, boolean asDefault)
    {
        // Copies the base config, or starts empty, and overwrites each setting from source. String
        // and long helpers keep the base value when the source value is empty or not positive.
        // Object helpers replace the field with the parsed object or a new default instance, so
        // the base value is not kept for those.
        Config result;
        if (config != null)
        {
            result = config.copy();
        }
        else
        {
            result = new Config();
        }
        result.server_params.url = getStringOrDefault(source, "SERVER_QUOTES", result.server_params.url);
        result.server_params.fallbackUrl = getStringOrDefault(source, "SERVER_API", result.server_params.fallbackUrl);
        // Rebuilt from source on every call rather than taken from the base config.
        result.behaviors = buildBottomBarSettings(source);
        // A remote value of 0 or less keeps the base value; the cast narrows the long to int.
        result.app_version = (int) getLongOrDefault(source, "app_version", result.app_version);
        result.app_share_link = getStringOrDefault(source, "app_share_link", result.app_share_link);
        result.uri_faq = getStringOrDefault(source, "uri_faq", result.uri_faq);
        result.chart_size = (int) getLongOrDefault(source, "chart_size", result.chart_size);
        result.result_trade_dialog_show_period = (int) getLongOrDefault(source, "result_trade_dialog_show_period",
                result.result_trade_dialog_show_period);
        // These keys are read with no fallback: the field takes whatever the source returns,
        // including its value for a missing key.
        result.landing_notification_success_trades = (int) source.getLong("landing_notification_success_trades");
        result.is_market_open_weekend = source.getBoolean("is_market_open_weekend");
        result.is_show_partner_landing = source.getBoolean("is_show_partner_landing");
        result.is_show_help_ft = source.getBoolean("is_show_help_ft");
        result.promotionTracker = getObject(source, "promotion_tracker", TrackingLinks.class,
                new TrackingLinks());

        // Must follow the promotionTracker assignment because it writes into that object; only the
        // names list of the parsed StringList is kept.
        result.promotionTracker.lines = getObject(source, "tracker_extra_params", StringList.class,
                new StringList()).names;
        result.profit_to_show_share = source.getDouble("profit_to_show_share");
        result.levels_settings = getObject(source, "levels_settings", LevelCalculator.class,
                new LevelCalculator());
        // Likewise nested into the levels_settings object created just above.
        result.levels_settings.extraSettings = getObject(source, "levels", LevelsList.class,
                new LevelsList());
        result.profile_screen = getObject(source, "profile_screen", SectionsConfig.class,
                new SectionsConfig());
        result.trader_indicator_cfg = getObject(source, "trader_indicator_cfg", TimingSettings.class,
                new TimingSettings());
        result.install_partner_params = getObject(source, "open_partner_trade_success", InstallPartnerParams.class,
                new InstallPartnerParams());
        result.big_loose_params = getObject(source, "big_loose_offer_cond", BigLooseParams.class,
                new BigLooseParams());
        result.rate_offers_params = getObject(source, "rate_offer_cond", RateOfferParams.class,
                new RateOfferParams());
        // List settings fall back to the key's text in the XML defaults when the remote array is
        // empty or absent (see getObjectList).
        result.pairs = getObjectList(source, "all_pairs", TradingPair[].class);
        result.default_pairs_keys = getObjectList(source, "default_pairs_keys", String[].class);
        result.proxy_servers = getObjectList(source, "proxy_servers", NamedCount[].class);
        result.daily_bonuses = getObjectList(source, "daily_bonuses", AwardBase[].class);
        result.landing = getObject(source, "landing", Headline.class, new Headline());
        // Unlike other objects, a missing or unparsable top_brokers logs ERROR_BROKERS_CONFIG.
        // When building from remote values, it also reuses the brokers of the XML-default config.
        result.top_brokers = getObjectOrCreate(source, "top_brokers", CreativeConfig.class,
                () -> {
                    CreativeConfig config1 = new CreativeConfig();
                    // The asDefault check short-circuits before loadDefaults, which prevents
                    // re-entering it while the defaults are being built.
                    if (!asDefault && loadDefaults(context) != null)
                    {
                        if (loadDefaults(context).top_brokers != null)
                            config1.setBrokers(loadDefaults(context).top_brokers.getBrokers());
                    }
                    analytics.logEvent("ERROR_BROKERS_CONFIG");
                    return config1;
                });
        // Set on the object returned above, so it must come after the top_brokers assignment.
        result.top_brokers.screen = getObject(source, "top_brokers_screen", StoryListSettings.class,
                new StoryListSettings());
        result.experiment_asist_top_brokers = getObject(source,
                "experiment_asist_top_brokers",
                LinkList.class, new LinkList());
        result.menu_Settings = getObject(source, "drawer_menu", HelpSettings.class,
                new HelpSettings());
        result.stock_time_screen = getObject(source, "stock_time_screen", TutorialLinks.class,
                new TutorialLinks());
        result.gate_partner_settings = getObject(source, "gate_partner_settings", BrokerPromo.class,
                new BrokerPromo());
        result.rewarded_video_ads = getObject(source, "rewarded_video_ads", BannerConfig.class,
                new BannerConfig());
        result.news = getObject(source, "news", SourceLinkInfo.class, new SourceLinkInfo());
        result.rating_bar_settings = getObject(source, "rating_bar_settings",
                ReactionSettings.class, new ReactionSettings());
        result.assistant_presenter = getObject(source, "assistant_presenter",
                AssistantPresenterSettings.class, new AssistantPresenterSettings());
        result.stories_presenter_settings = getObject(source, "stories_presenter_v1",
                ExperimentSettings.class, new ExperimentSettings());
        result.assist_presenter_V0 = getObject(source, "assist_presenter_v0",
                AssistPresenterV0.class, new AssistPresenterV0());
        result.trader_fail_experiment = getObject(source, "trader_fail_experiment",
                TraderFailExperiment.class, new TraderFailExperiment());
        result.experiment = getObject(source, "experiment", VersionInfo.class, new VersionInfo());
        result.weekend_holder_settings = getObject(source, "weekend_holder",
                WeekendHolderSettings.class, new WeekendHolderSettings());
        result.terms_and_conditions = getObject(source, "terms_and_conditions",
                PrivacyPolicySettings.class, new PrivacyPolicySettings());
        result.stories_settings = getObject(source, "stories_settings", StoriesSettings.class, new StoriesSettings());
        result.cloud_content = getObject(source,"cloud_content", CloudContentSettings.class, new CloudContentSettings());
        result.faq_settings = getObject(source,"faq_settings", FaqSettings.class, new FaqSettings());
        result.chat_bot = getObject(source,"chat_bot", ChatBotSettings.class, new ChatBotSettings());
        result.support_chat_settings = getObject(source,"support_chat", SupportChatSettings.class, new SupportChatSettings());
        result.postback_settings = getObject(source, "postback_settings", PostbackSettings.class, new PostbackSettings());
        result.content_manager_settings= getObject(source, "cm_list", ContentManagerSettings.class, new ContentManagerSettings());

        // Runs last, after default_pairs_keys is set: a selection saved by the user in prefs takes
        // precedence over the configured keys.
        result.updateDefaultPairs(loadSelectedPairs(result.default_pairs_keys));

        return result;
    }

    public static TradingPair findPairByKey(Context context, String key)
    {
        // Matches key against each default pair's symbol with underscores removed, e.g. key
        // "EURUSD" matches symbol "EUR_USD". It reads the static config directly, so getConfig
        // must have run first, and it returns null when no pair matches.
        for (TradingPair pair : config.default_pairs)
        {
            if (pair.getSymbol().replace("_", "").equals(key)) return pair;
        }
        return null;
    }

    private SettingsViewModel buildBottomBarSettings(ConfigSource source)
    {
        // Assembles the behaviour model from five separate keys, each falling back to a new
        // default object when missing or unparsable.
        SettingsViewModel behaviours = new SettingsViewModel();
        behaviours.getSections().setGeneral(getObject(source, "assistant_main",
                SettingsKey.class, new SettingsKey()));
        behaviours.getSections().setRemote(getObject(source, "widgets_bar",
                WidgetsBarSettings.class, new WidgetsBarSettings()));
        behaviours.getSections().setPanel(getObject(source, "slot_bar",
                ChartPanelSettings.class, new ChartPanelSettings()));
        behaviours.getSections().setChart(getObject(source, "bottom_bar",
                ChartSettings.class, new ChartSettings()));
        behaviours.setFlags(getObject(source, "daily_bonus_beh",
                DailyBonusBehavior.class, new DailyBonusBehavior()));
        return behaviours;
    }

    private List<String> loadSelectedPairs(List<String> default_pairs_keys)
    {
        // Returns the saved selection when prefs holds selected_pairs_keys as a JSON string array,
        // e.g. ["A","B"] gives [A, B]. A stored empty string or JSON null gives an empty list, not
        // the defaults. default_pairs_keys is used when prefs is null, the key is absent or
        // parsing throws.
        if (prefs != null && prefs.contains("selected_pairs_keys"))
        {
            String pairs_str = prefs.getString("selected_pairs_keys", "");
            try
            {
                Gson parser = new Gson();
                String[] pairs = parser.fromJson(pairs_str, String[].class);
                List<String> result = new LinkedList<>();
                if (pairs != null)
                {
                    result.addAll(Arrays.asList(pairs));
                }
                return result;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return default_pairs_keys;
    }

    private String getStringOrDefault(ConfigSource source, String key,
                                      String defaultValue)
    {
        // Null or empty counts as missing: the key is reported to analytics and defaultValue is
        // returned.
        String method = source.getString(key);
        if (method == null || method.length() <= 0)
        {
            logMissedConfig(key);
            method = defaultValue;
        }
        return method;
    }

    private long getLongOrDefault(ConfigSource source, String key, long defaultValue)
    {
        // Zero and negatives count as missing. For example, remote chart_size 0 keeps the base
        // value and logs MISSED_FB_CONFIG_chart_size, while 120 replaces it.
        long resultValue = source.getLong(key);
        if (resultValue <= 0)
        {
            logMissedConfig(key);
        }
        else
        {
            defaultValue = resultValue;
        }
        return defaultValue;
    }

    private <T> T getObjectOrCreate(ConfigSource source, String key, Class<T> cls,
                                    Factory<T> factory)
    {
        // The factory runs when Gson yields null (e.g. for an empty string) or when parsing
        // throws. Only the exception path reports the missed key.
        try
        {
            Object o = gson.fromJson(source.getString(key), cls);
            if (o != null)
            {
                return (T) o;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            logMissedConfig(key);
        }
        return factory.create();
    }

    private <T> T getObject(ConfigSource source, String key, Class<T> cls, final T defaultValue)
    {
        // Wraps the caller's default in a ConstantFactory, so that exact instance becomes the
        // field value when the key is missing.
        return (T) getObjectOrCreate(source, key, cls, new ConstantFactory(defaultValue));
    }

    private <T> List<T> getObjectList(ConfigSource source, String key, Class<T[]> arrayClass)
    {
        // Returns a new list with the remote array's entries or, if there are none, the array
        // parsed from the key's text in the XML defaults. An exception is printed and reported,
        // and whatever was added before it is kept.
        List<T> result = new LinkedList<>();
        try
        {
            String jsonText = source.getString(key);
            Object[] jsonObjects = gson.fromJson(jsonText, arrayClass);
            if (jsonObjects != null)
            {
                result.addAll(Arrays.asList((T[]) jsonObjects));
            }
            // An empty remote array is treated the same as a missing one.
            if (result.size() == 0)
            {
                String strObjects = findDefaultValue(context, key);
                if (!TextUtils.isEmpty(strObjects))
                {
                    T[] objects = gson.fromJson(strObjects, arrayClass);
                    result.addAll(Arrays.asList(objects));
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            logMissedConfig(key);
        }
        return result;
    }

    private void logMissedConfig(String key)
    {
        // The event name embeds the key, e.g. MISSED_FB_CONFIG_uri_faq, and the key is repeated in
        // the value parameter. Nothing is logged when analytics was not injected.
        if (analytics != null)
        {
            analytics.logEventWithCustomizer("MISSED_FB_CONFIG_" + key, bundle -> bundle.putString("value", key));
        }
    }

    private void saveConfig(Config config)
    {
        // Merges into the static instance through updateData, then stores the JSON under
        // CONFIG_KEY in the "config" preferences file that getConfig reads on the next start.
        ConfigLoader.config.updateData(config);
        SharedPreferences sp = context.getApplicationContext()
                .getSharedPreferences("config", Context.MODE_PRIVATE);
        // apply() commits asynchronously, so the calling thread is not blocked on disk.
        sp.edit().putString("CONFIG_KEY", new GsonBuilder().create().toJson(config)).apply();

    }

    /**
     * Получение конфигурации из локального кеша
     */
    synchronized public static Config getConfig(Context context)
    {
        // Synchronized on the class, so concurrent first calls don't both parse the cache. Only a
        // call that finds config null reads the cache; later calls return the same instance. A
        // restored config is repaired: empty server URLs and empty default_pairs are refilled from
        // instruments or the defaults.
        if (config == null && context != null)
        {
            SharedPreferences sp = context.getApplicationContext()
                    .getSharedPreferences("config", Context.MODE_PRIVATE);
            String jsonText = sp.getString("CONFIG_KEY", null);
            if (!TextUtils.isEmpty(jsonText))
            {
                try
                {
                    // Same award adapter as initGson so cached daily bonuses deserialize.
                    GsonBuilder builder = new GsonBuilder();
                    builder.registerTypeAdapter(AwardBase.class, AwardBase.JSON_ADAPTER);
                    Gson parser = builder.create();
                    JsonParser p = new JsonParser();
                    config = parser.fromJson(p.parse(jsonText), Config.class);

                    // Uses the non-injecting constructor only to build the defaults needed for the
                    // repairs below.
                    ConfigLoader configLoad = new ConfigLoader(context, false);
                    defaultConfig = configLoad.loadDefaults(context);

                    // If either URL is empty, both are replaced together by the default
                    // server_params object.
                    if (TextUtils.isEmpty(config.server_params.fallbackUrl) || TextUtils.isEmpty(config.server_params.url))
                    {
                        config.server_params = defaultConfig.server_params;
                    }

                    if (config.default_pairs == null || config.default_pairs.size() == 0)
                    {
                        // Copies instruments into a new list first; when instruments is empty as
                        // well, the defaults' list is assigned by reference.
                        if (config.instruments != null && config.instruments.size() > 0)
                        {
                            config.default_pairs = new LinkedList();
                            config.default_pairs.addAll(config.instruments);
                        }
                        if (config.instruments == null || config.instruments.size() == 0)
                        {
                            config.default_pairs = defaultConfig.default_pairs;
                        }
                        FirebaseAnalytics firebaseAnalytics = ((GameApplication)context.getApplicationContext()).getFirebaseAnalytics();
                        // Reports the case where every fallback still left no default pairs.
                        if (firebaseAnalytics != null && (config.default_pairs == null || config.default_pairs.size() == 0))
                        {
                            firebaseAnalytics.logEvent("CONFIG_DONT_HAVE_default_pairs", null);
                        }
                    }
                }
                catch (Exception e)
                {
                    // If JSON parsing throws, config stays null and the block below rebuilds it
                    // from the XML defaults.
                    Log.e("ApplicationConfig", "Local config parsing error " + e.getMessage());
                }
            }
        }
        // Nothing was restored: build from the XML defaults and persist them, so the next start
        // reads them from the cache.
        if (config == null)
        {
            ConfigLoader configLoader = new ConfigLoader(context, false);
            config = configLoader.loadDefaults(context);
            configLoader.saveConfig(config);
        }
        // Ensures callers always get a non-null promotionTracker.
        if (config.promotionTracker == null) config.promotionTracker = new TrackingLinks();
        return config;
    }

    public static TradingPair findPairById(Context context, long id)
    {
        // Linear search of default_pairs by id against the static config; returns null when no
        // pair matches.
        for (TradingPair tradingPair : config.default_pairs)
        {
            if (tradingPair.getId() == id)
            {
                return tradingPair;
            }
        }
        return null;
    }

    public static TradingPair findPairByTitle(Context context, String title)
    {
        // Unlike the other lookups, this one searches pairs rather than default_pairs, comparing
        // titles exactly.
        for (TradingPair tradingPair : config.pairs)
        {
            if (tradingPair.getTitle().equals(title))
            {
                return tradingPair;
            }
        }
        return null;
    }

    /**
     * Supplies a fallback lazily, only when parsing yields nothing, so top_brokers can compute its
     * fallback on demand.
     */
    interface Factory<T>
    {
        T create();
    }
}
