/*
 * Builds the app's objects for the Dagger graph from one GameApplication, covering storage
 * locations, caches, loaders, offers and the player workspace. Most create methods construct a new
 * object and then let a MembersInjector fill its fields, so each call gives a fresh instance. A
 * few results are kept in fields after the first call: the analytics helper, the server client
 * config, the remote config store, the analytics model and the player workspace. Later calls reuse
 * those objects even when they pass other arguments. loadConfig, loadPlayer, loadClient and
 * loadAnalyticsAsync run the matching synchronous builders on Schedulers.io() and deliver results
 * on the main thread.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.binding.ViewHolderFactory;
import app.callbacks.StoreInfo;
import app.chatbot.cache.ChatBotCache;
import app.chatbot.cache.DbChatBotCache;
import app.chatbot.loading.LoadingQueue;
import app.chatbot.loading.LoadingQueueImpl;
import app.creative.cache2.CreativeFetcher;
import app.creative.cache2.CreativeLinkCache;
import app.creative.cache2.CreativeLinkCacheImpl;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.CreativeLinkLoadingQueueImpl;
import app.creative.cache2.CreativeLoadingQueue;
import app.creative.cache2.CreativeLoadingQueueImpl;
import app.creative.cache2.StorageLoader;
import app.creative.repository.CreativeCache;
import app.creative.repository.CreativeCacheImpl;
import app.creative.repository.FlowSource;
import app.creative.repository.LevelFlowRepositoryImpl;
import app.database.AppDatabase;
import app.di.chart.FavoriteRepository;
import app.di.chart.FavoriteRepositoryImpl;
import app.di.order.FaqCache;
import app.di.order.FaqCacheImpl;
import app.di.quote.NewsRepository;
import app.di.quote.NewsRepositoryImpl;
import app.experiment.TraderFailSeriesState;
import app.image.GlideImageLoader;
import app.image.ImageLoader;
import app.image.ImageLoadingQueue;
import app.image.ImageLoadingQueueImpl;
import app.offers.bonus.InstallPartnerOffer;
import app.offers.bonus.LoseStreakAnalytics;
import app.offers.bonus.TradeResultDialogOffer;
import app.offers.bonus.TransactionsListOffer;
import app.rating.impl.RatingCache;
import app.rating.impl.RatingRepository;
import app.rating.impl.RatingRepositoryImpl;
import app.rating.impl.SharedPreferencesRatingCache;
import app.remoteconfig.ConfigLoader;
import app.res.StringResources;
import app.settings.AvatarTapState;
import app.store.FirebaseStore;
import app.trade.correction.CandleInjector;
import app.trade.correction.TradeValuesInjector;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.PlayerSaver;
import forex.base.helper.TradeManager;
import forex.base.helper.ads.AdsController;
import forex.base.helper.ads.AdsProvider;
import forex.base.helper.ads.AdsViewModel;
import forex.base.listener.SocialLinkListener;
import forex.base.listener.SocialLinkListenerImpl;
import forex.base.repository.firestore.FirestoreCreativeHelper;
import forex.base.repository.firestore.FirestoreCreativeLinkLoader;
import forex.base.repository.firestore.FirestoreOpinionHelper;
import forex.base.repository.firestore.RatingTransactionManager;
import forex.base.repository.storage.StorageChatBotLoader;
import forex.base.repository.storage.StorageCreativeLoader;
import forex.base.repository.storage.StorageFaqLoader;
import forex.base.server.api.ApiClientFactory;
import forex.base.server.api.PriceApi;
import forex.base.server.config.ClientConfig;
import forex.base.testmode.TestModePriceGenerator;
import forex.base.testmode.TestModeState;
import forex.base.util.CloudContentErrorBuilder;
import forex.base.util.DeepLinkBuilder;
import forex.base.util.LocaleManager;
import forex.base.util.NewsFileManager;
import forex.base.util.TimeFormatter;
import forex.base.util.assistant.AssistantContentCacheUtil;
import forex.base.util.assistant.AssistantPresenterFactory;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.assistant.CreativeLinkRouter;
import forex.base.util.assistant.content.AssistantContentSource;
import forex.base.util.experiment.ExperimentKeyCollector;
import forex.base.util.experiment.ReflectiveExperimentKeyCollector;
import forex.base.util.instrument.InstrumentDataDispatcher;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.JsonProvider;
import forex.base.util.parser.NewsSource;
import forex.base.util.parser.NewsSourceImpl;
import forex.base.util.parser.ResourceJsonProvider;
import forex.base.util.parser.StoriesParser;
import forex.base.util.prefs.PreferenceSource;
import forex.base.util.prefs.SharedPreferenceSource;
import forex.base.viewmodels.TopBrokersViewModel;

import java.util.concurrent.Callable;

import dagger.MembersInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GameModule {
    /**
     * Used for preferences, Firebase storage, Firestore, the package name, the broadcast manager
     * and the view holder factory.
     */
    private GameApplication activity;
    /**
     * Filled by loadAnalyticsModel on its first call, either from stored JSON or as a new default.
     */
    private AvatarTapState analyticsModel;
    /**
     * Created on first request under the module's lock, and keeps the Context from that first
     * call.
     */
    private AnalyticsHelper analyticsHelper;
    /**
     * Built once by createServerClient; later calls get this object even when they pass a
     * different config.
     */
    private ClientConfig serverClient;
    /**
     * Null until providePlayer finishes successfully. After that, every Workspace request returns
     * this one object, so changes made through one holder are seen by all.
     */
    private Workspace cachedPlayer;
    /**
     * Created by createRemoteClient on first use and reused afterwards, including by loadClient on
     * the io thread.
     */
    private StoreInfo remoteConfigClient;
    /**
     * One factory shared by createTraderFailSeriesState and createAssistantContentSource.
     */
    private AssistantPresenterFactory assistant = new AssistantPresenterFactory();

    /**
     * Methods that need preferences, storage, Firestore or the package name use this application;
     * methods that take their own GameApplication or Context use that argument instead.
     */
    public GameModule(GameApplication activity) {
        this.activity = activity;
    }

    /**
     * Each call makes a new AppDatabase and reads the config again, but providePlayer uses them
     * only while no workspace is cached.
     */
    private Workspace createPlayer(Context context){
        return providePlayer(createLocalStore(context), ConfigLoader.getConfig(context), context);
    }

    /**
     * Reads the ads helper from the argument, not from the module's own application.
     */
    public AdsProvider provideSession(GameApplication activity){
        return activity.getAdsHelper();
    }

    public LocalBroadcastManager getLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(activity);
    }

    /**
     * Resources come from the argument's base context rather than from the module's application.
     */
    public LocaleManager createResourceHelper(GameApplication activity) {
        return new LocaleManager(activity.getBaseContext().getResources());
    }

    public GameApplication getActivity() {
        return activity;
    }

    public AnalyticsHelper getAnalyticsHelper(Context context) {
        // The null check and the creation share one lock, so concurrent first calls create only
        // one helper. The Context of the winning call is used and later ones are ignored.
        synchronized (this) {
            if (analyticsHelper == null) {
                analyticsHelper = new AnalyticsHelper(activity, context);
            }
        }
        return analyticsHelper;
    }

    //shared preferences
    public SharedPreferences getSharedPreferences() {
        // Private main preferences file. loadAnalyticsModel reads the same file name through its
        // Context, and providePlayer and createPlayerSaver read it through this method.
        return activity.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    Resources getResources() {
        return activity.getResources();
    }
    com.google.firebase.storage.FirebaseStorage getStorage() {
        return activity.getStorage();
    }


    /**
     * Nothing is cached here; each call goes back to ConfigLoader.
     */
    public Config getConfig(Context context) {
        return ConfigLoader.getConfig(context);
    }

    /**
     * Reads the config on the executor Schedulers.io() and then delivers it on the
     * main thread. The same two steps are used by loadPlayer, loadClient and
     * loadAnalyticsAsync.
     */
    Observable<Config> loadConfig(Context context) {
        // fromCallable waits for a subscription, so each subscriber triggers its own config read.
        return Observable.fromCallable((Callable<Config>) () -> getConfig(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each call constructs a separate AppDatabase object.
     */
    public AppDatabase createLocalStore(Context context) {
        return new AppDatabase(context);
    }

    public NewsFileManager createSettingsStore(Context context) {
        return new NewsFileManager(context);
    }

    ChatBotCache createChatBotCache(MembersInjector<DbChatBotCache> injector) {
        // Construct-then-inject: injectMembers sets the injected fields, so the instance is handed
        // out only after that call. The other create methods that take a MembersInjector follow
        // the same order and return a new instance per call.
        DbChatBotCache instance = new DbChatBotCache();
        injector.injectMembers(instance);
        return instance;
    }

    TradeResultDialogOffer createTradeResultDialogOffer(MembersInjector<TradeResultDialogOffer> injector) {
        TradeResultDialogOffer instance = new TradeResultDialogOffer();
        injector.injectMembers(instance);
        return instance;
    }

    Observable<Workspace> loadPlayer(Context context) {
        // Only the first successful run does the database and preferences work; once providePlayer
        // has cached the workspace, later subscriptions just receive it.
        return Observable.fromCallable((Callable<Workspace>) () -> createPlayer(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    RatingCache createCacheService(Context context) {
        return new SharedPreferencesRatingCache(context);
    }

    Observable<StoreInfo> loadClient(Context context) {
        // The broadcast manager is fetched on the io thread, and createRemoteClient ignores it
        // once a client already exists.
        return Observable.fromCallable((Callable<StoreInfo>) () -> createRemoteClient(context, getLocalBroadcastManager())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public TestModeState createTestModeManager(Context context) {
        return new TestModeState(context);
    }

    TimeFormatter createLocaleHolder(Context context) {
        // The current locale is looked up once and passed into the formatter's constructor.
        return new TimeFormatter(LocaleManager.getCurrentLocale(context.getResources()));
    }

    // json provider

    JsonProvider createJsonProvider(Context context) {
        return new ResourceJsonProvider(context);
    }

    public StoreInfo createRemoteClient(Context context, LocalBroadcastManager localBroadcastManager) {
        // The first call fixes the context and broadcast manager; later calls return the same
        // FirebaseStore whatever they pass.
        if (remoteConfigClient == null) {
            remoteConfigClient = new FirebaseStore(localBroadcastManager, context, activity.getPackageName());
        }
        return remoteConfigClient;
    }

    /**
     * This path and "flows", "stories" and "chatbot" below are child locations under the value
     * returned by storage.getReference().
     */
    com.google.firebase.storage.StorageReference getFaqRef(com.google.firebase.storage.FirebaseStorage storage) {
        return storage.getReference().child("faq");
    }

    com.google.firebase.storage.StorageReference getFlowsRef(com.google.firebase.storage.FirebaseStorage storage) {
        return storage.getReference().child("flows");
    }

    FirebaseFirestore getFirestore() {
        return activity.getFirestore();
    }

    public AvatarTapState loadAnalyticsModel(Context context) {
        // Parsing happens only while the field is null; after that the cached object is reused.
        if (analyticsModel == null) {
            // The empty default means nothing is saved, and the parse below is then skipped.
            String json = getSharedPreferences().getString("com.cyvovia.firebase.models.AnalyticsPlayerModel.KEY", "");
            // Gson exceptions are swallowed and leave the field null, so the check below
            // substitutes a fresh AvatarTapState instead of failing.
            try {
                if (!TextUtils.isEmpty(json)) {
                    analyticsModel = new com.google.gson.Gson().fromJson(json, AvatarTapState.class);
                }
            } catch (Exception e) {
            }
            if (analyticsModel == null) {
                analyticsModel = new AvatarTapState();
            }
        }
        // Runs on every call, cached or not, so the avatar-tapped flag is reloaded from the main
        // preferences file through the given Context.
        analyticsModel.loadAvatarTapped(context.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE));
        return analyticsModel;
    }

    Observable<AvatarTapState> loadAnalyticsAsync(Context context) {
        // Follows the same pattern as loadConfig: the JSON parse and the preference read run off
        // the main thread.
        return Observable.fromCallable((Callable<AvatarTapState>) () -> loadAnalyticsModel(context)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public CreativeLinkRouter createContextHelper(Context context) {
        return new CreativeLinkRouter(context);
    }

    public TopBrokersViewModel.BrokerCampaignTracker createTimeHelper(Context context) {
        return new TopBrokersViewModel.BrokerCampaignTracker(context);
    }

    /**
     * Builds the app.creative.repository cache; the cache2 overload further down takes a Context
     * and builds a different implementation.
     */
    CreativeCache createCreativeCache(MembersInjector<CreativeCacheImpl> injector) {
        CreativeCacheImpl instance = new CreativeCacheImpl();
        injector.injectMembers(instance);
        return instance;
    }

    public NewsSource createNewsSource(MembersInjector<NewsSourceImpl> injector) {
        NewsSourceImpl instance = new NewsSourceImpl();
        injector.injectMembers(instance);
        return instance;
    }

    NewsRepository createNewsLoader(MembersInjector<NewsRepositoryImpl> injector) {
        NewsRepositoryImpl instance = new NewsRepositoryImpl();
        injector.injectMembers(instance);
        return instance;
    }

    com.google.firebase.storage.StorageReference getStoriesRef(com.google.firebase.storage.FirebaseStorage storage) {
        return storage.getReference().child("stories");
    }

    /**
     * The FAQ, chatbot and creative loaders are all returned as StorageLoader and differ only in
     * the implementation built.
     */
    StorageLoader createFaqStorageLoader(MembersInjector<StorageFaqLoader> injector) {
        StorageFaqLoader instance = new StorageFaqLoader();
        injector.injectMembers(instance);
        return instance;
    }

    FavoriteRepository createFavoriteRepository(MembersInjector<FavoriteRepositoryImpl> injector) {
        FavoriteRepositoryImpl instance = new FavoriteRepositoryImpl();
        injector.injectMembers(instance);
        return instance;
    }


    ImageLoader createImageLoader(Context context) {
        return new GlideImageLoader(context);
    }

    PreferenceSource createNewsPrefs(Context context) {
        // A separate private preferences file keeps news settings apart from the main file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("forex.base.NEWS_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        return new SharedPreferenceSource(sharedPreferences);
    }

    public CreativeLinkResolver createCreativeLinkResolver(MembersInjector<CreativeLinkResolver> injector) {
        CreativeLinkResolver instance = new CreativeLinkResolver();
        injector.injectMembers(instance);
        return instance;
    }

    /**
     * Returns the module's application, typed as HostComponent.
     */
    public HostComponent getActivityContext() {
        return activity;
    }

    LoadingQueue createLoadingQueue(MembersInjector<LoadingQueueImpl> injector) {
        LoadingQueueImpl instance = new LoadingQueueImpl();
        injector.injectMembers(instance);
        return instance;
    }

    FlowSource createFlowSource(MembersInjector<LevelFlowRepositoryImpl> injector) {
        LevelFlowRepositoryImpl instance = new LevelFlowRepositoryImpl();
        injector.injectMembers(instance);
        return instance;
    }

    TradeValuesInjector createTradeValuesInjector(MembersInjector<CandleInjector> injector) {
        CandleInjector instance = new CandleInjector();
        injector.injectMembers(instance);
        return instance;
    }

    /**
     * The API's base URL is the quotes URL of configSource, so it follows the cached FirebaseStore
     * when that is passed in.
     */
    public PriceApi createServerRepo(ClientConfig clientConfig, StoreInfo configSource) {
        return ApiClientFactory.createPriceApi(configSource.getQuotesUrl(), clientConfig);
    }

    TransactionsListOffer createTransactionsListOffer(Context context, MembersInjector<TransactionsListOffer> injector) {
        TransactionsListOffer transactionsListOffer = new TransactionsListOffer(context);
        injector.injectMembers(transactionsListOffer);
        return transactionsListOffer;
    }

    FaqCache createFaqCache(MembersInjector<FaqCacheImpl> injector) {
        FaqCacheImpl instance = new FaqCacheImpl();
        injector.injectMembers(instance);
        return instance;
    }

    com.google.firebase.storage.StorageReference getChatbotRef(com.google.firebase.storage.FirebaseStorage storage) {
        return storage.getReference().child("chatbot");
    }

    TraderFailSeriesState createTraderFailSeriesState(Context context, Config config) {
        return assistant.createTraderFailExperiment(context, config);
    }

    public TradeManager createHelper(Context context, AppDatabase appDatabase, Workspace workspace,
                                     InstrumentDataDispatcher instrumentDataDispatcher) {
        // Each call makes a new TradeManager, which shares whatever database, workspace and
        // dispatcher the caller passes.
        return new TradeManager(context, appDatabase, workspace, instrumentDataDispatcher);
    }

    CreativeLoadingQueue createCreativeLoadingQueue(Context context, MembersInjector<CreativeLoadingQueueImpl> injector) {
        CreativeLoadingQueueImpl instance = new CreativeLoadingQueueImpl(context);
        injector.injectMembers(instance);
        return instance;
    }

    StorageLoader createChatBotStorageLoader(MembersInjector<StorageChatBotLoader> injector) {
        StorageChatBotLoader instance = new StorageChatBotLoader();
        injector.injectMembers(instance);
        return instance;
    }

    public InstrumentDataDispatcher createCurrencyHelper() {
        // Each call makes a new dispatcher. TradeManager and TestModePriceGenerator receive one as
        // an argument, so they see the same dispatcher only if the caller passes the same one.
        return new InstrumentDataDispatcher();
    }

    TestModePriceGenerator createTestModeInstance(Context context, AppDatabase appDatabase, Workspace workspace,
                                                  InstrumentDataDispatcher instrumentDataDispatcher, MembersInjector<TestModePriceGenerator> injector) {
        // Takes the same four collaborators as TradeManager, then has its remaining fields
        // injected.
        TestModePriceGenerator instance = new TestModePriceGenerator(context, appDatabase, workspace, instrumentDataDispatcher);
        injector.injectMembers(instance);
        return instance;
    }

    StorageLoader createCreativeStorageLoader(MembersInjector<StorageCreativeLoader> injector) {
        StorageCreativeLoader instance = new StorageCreativeLoader();
        injector.injectMembers(instance);
        return instance;
    }

    public ClientConfig createServerClient(Context context, Config config, StoreInfo configSource) {
        // Only the first context and config are used, and the lock keeps concurrent first calls
        // from building two ClientConfigs.
        synchronized (this) {
            if (serverClient == null) {
                serverClient = new ClientConfig(context, config);
            }
        }
        return serverClient;
    }

    CloudContentErrorBuilder createCloudContentErrorBuilder(MembersInjector<CloudContentErrorBuilder> injector) {
        CloudContentErrorBuilder instance = new CloudContentErrorBuilder();
        injector.injectMembers(instance);
        return instance;
    }

    public PlayerSaver createPlayerSaver(AppDatabase database){
        // Uses the main preferences file, the same one providePlayer reads the balance from.
        return new PlayerSaver(getSharedPreferences(), database);
    }

    public Workspace providePlayer(AppDatabase appDatabase, Config config, Context context) {
        // The whole first build runs under the module's lock, so loadPlayer on the io thread and a
        // direct call cannot build two workspaces.
        synchronized (this) {
            if (cachedPlayer == null) {
                SharedPreferences preferences = getSharedPreferences();
                PlayerSaver saver = new PlayerSaver(preferences, appDatabase);
                // begin_balance must parse as a float. A NumberFormatException here leaves
                // cachedPlayer null, so the next call tries the whole build again.
                float defaultBalance = Float.parseFloat(context.getString(StringResources.begin_balance));
                double balance = defaultBalance;
                Workspace player = saver.loadPlayer();

                // The entry at index 1 of getIntervals() becomes the default interval for seeded
                // charts and for saved charts that lack one; it is read even when no chart needs
                // it.
                ChartInterval defaultInterval = appDatabase.getIntervals().get(1);

                // Without a saved workspace a new one is created, and its empty chart list is
                // seeded below.
                if (player == null) {
                    player = Workspace.create();
                } else {
                    player.getCreatedDate();
                }

                // A missing or empty chart list is seeded with config.default_pairs, and each chart
                // picks up any open trade for its pair. Charts that were saved only have a missing
                // interval filled in.
                if (player.getCharts() == null || player.getCharts().size() == 0) {
                    // A null list is replaced with an ObservableArrayList, while an existing empty
                    // list is kept and filled in place.
                    if (player.getCharts() == null) player.setCharts(new androidx.databinding.ObservableArrayList<>());
                    for (TradingPair pair : config.default_pairs) {
                        ChartModel model = new ChartModel(pair);
                        model.setInterval(defaultInterval);
                        model.setTrade(appDatabase.findOpenTrade(pair));
                        player.getCharts().add(model);
                    }
                } else {
                    for (ChartModel model : player.getCharts()) {
                        if (model.getInterval() == null) {
                            model.setInterval(defaultInterval);
                        }
                    }
                }
                // The balance comes from the first source found: KEY_BALANCE in the main file,
                // then KEY_BALANCE in the file of that name, then begin_balance. For example, with
                // neither key present and begin_balance "1000", the account starts at 1000.0.
                if (preferences.contains("KEY_BALANCE")){
                    balance = preferences.getFloat("KEY_BALANCE", defaultBalance);
                }else{
                    // Fall back to the separate preferences file named KEY_BALANCE
                    SharedPreferences sharedPref = activity.getSharedPreferences("KEY_BALANCE", Context.MODE_PRIVATE);
                    if (sharedPref.contains("KEY_BALANCE")){
                        balance = sharedPref.getFloat("KEY_BALANCE", defaultBalance);
                    }
                }

                // A new AccountModel replaces any account loaded with the workspace, so the
                // balance never comes from the saved workspace itself.
                player.setAccount(new AccountModel(balance));

                // Trade statistics are recounted from the database: finished trades become the
                // total amount and profitable trades the used amount.
                player.getAccount().setTotalAmount(appDatabase.countFinishedTrades());
                player.getAccount().setUsedAmount(appDatabase.countProfitableTrades());


                player.getAccount().setMarketInfo(config.trader_indicator_cfg);
                // The workspace is cached only after every step above has run, so an earlier
                // exception leaves no half-built workspace behind.
                cachedPlayer = player;
                Log.d("AM", "providePlayer");
            }
        }
        return cachedPlayer;
    }

    InstallPartnerOffer createInstallPartnerOffer(Config config, MembersInjector<InstallPartnerOffer> injector) {
        InstallPartnerOffer instance = new InstallPartnerOffer(config);
        injector.injectMembers(instance);
        return instance;
    }

    LoseStreakAnalytics createLoseStreakAnalytics(Workspace workspace,
                                                                          MembersInjector<LoseStreakAnalytics> injector) {
        LoseStreakAnalytics instance = new LoseStreakAnalytics(workspace);
        injector.injectMembers(instance);
        return instance;
    }

    public ViewHolderFactory getViewHolderFactory() {
        // Delegates to the application on each call; nothing is cached here.
        return getActivity().createSettings();
    }

    public DeepLinkBuilder createDeepLinkBuilder(Context context, Workspace workspace){
        return new DeepLinkBuilder(context, workspace);
    }

    AssistantContentCacheUtil createAssistantContentCacheUtil(MembersInjector<AssistantContentCacheUtil> injector) {
        AssistantContentCacheUtil instance = new AssistantContentCacheUtil();
        injector.injectMembers(instance);
        // initialize() runs only after injectMembers, so the injected fields are already set when
        // it runs.
        instance.initialize();
        return instance;
    }

    StoriesParser createStoriesParser(Context context, JsonProvider jsonProvider){
        return new StoriesParser(context, jsonProvider);
    }

    public AdsController createAdsController(Resources resources, MembersInjector<AdsViewModel> injector) {
        AdsViewModel instance = new AdsViewModel(resources);
        injector.injectMembers(instance);
        return instance;
    }

    RatingRepository createRatingRepository(FirestoreCreativeHelper firestoreCreativeHelper,
                                          FirestoreOpinionHelper firestoreOpinionHelper,
                                          RatingTransactionManager ratingTransactionManager,
                                          RatingCache ratingCache){
        // RatingRepositoryImpl takes the opinion helper before the creative helper, the reverse of
        // this method's parameter order.
        return new RatingRepositoryImpl(firestoreOpinionHelper, firestoreCreativeHelper, ratingTransactionManager, ratingCache);
    }

    AssistantContentSource createAssistantContentSource(Context context, Config config){
        return assistant.createPresenter(context, config);
    }

    SocialLinkListener createSocialLinkListener(Context context, AnalyticsHelper analyticsHelper){
        return new SocialLinkListenerImpl(context, analyticsHelper);
    }

    CreativeFetcher createRepository(FirebaseFirestore firestore, CreativeLinkParser parser){
        return new FirestoreCreativeLinkLoader(firestore, parser);
    }

    ExperimentKeyCollector createExperimentKeyCollector(Context context, TraderFailSeriesState traderFailSeriesState) {
        return new ReflectiveExperimentKeyCollector(context, traderFailSeriesState);
    }


    CreativeLinkCache createCreativeLinkCache(Context context, AppDatabase db) {
        return new CreativeLinkCacheImpl(context, db);
    }

    /**
     * Overload for the cache2 package; unlike the repository version above, it needs a Context to
     * construct the cache.
     */
    app.creative.cache2.CreativeCache createCreativeCache(Context context, MembersInjector<app.creative.cache2.CreativeCacheImpl> injector) {
        app.creative.cache2.CreativeCacheImpl instance = new app.creative.cache2.CreativeCacheImpl(context);
        injector.injectMembers(instance);
        return instance;
    }

    CreativeLinkLoadingQueue createCreativeLinkLoadingQueue(Context context, AppDatabase appDatabase, CreativeFetcher creativeFetcher,
                                             CreativeLinkCache creativeLinkCache, CreativeLinkParser creativeLinkParser,
                                             ImageLoadingQueue imageLoadingQueue, AnalyticsHelper analyticsHelper) {
        // All collaborators arrive through the constructor, and no MembersInjector is involved.
        return new CreativeLinkLoadingQueueImpl(context, appDatabase, creativeFetcher, creativeLinkCache,
                creativeLinkParser, imageLoadingQueue, analyticsHelper);
    }

    ImageLoadingQueue createImageLoadingQueue(ImageLoader imageLoader) {
        return new ImageLoadingQueueImpl(imageLoader);
    }

    public Context getContextFrom(GameApplication activity) {
        // Returns the argument, which may differ from the module's own application.
        return activity;
    }
}
