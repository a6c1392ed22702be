package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import forex.base.activities.AchievementsActivity;
import forex.base.activities.CardsActivity;
import forex.base.activities.FaqActivity;
import forex.base.activities.FavoritesActivity;
import forex.base.activities.ForwardBrokerActivity;
import forex.base.activities.MainActivity;
import forex.base.activities.MyPreferencesActivity;
import forex.base.activities.ProfileActivity;
import forex.base.activities.StoriesActivity;
import forex.base.activities.TopBrokersActivity;
import forex.base.activities.TopTradersActivity;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.TradeManager;
import forex.base.helper.PlayerSaver;
import forex.base.server.DataService;
import forex.base.service.MarketActivePeriodicJobService;
import forex.base.service.MarketActiveSingleJobService;
import forex.base.service.NewsLoaderService;
import forex.base.service.TraderFailStoriesJobService;
import forex.base.testmode.TestModeActivity;
import forex.base.util.CloudContentErrorBuilder;
import forex.base.util.update.InAppUpdateUtil;
import forex.base.view.WeekendHolder;
import forex.base.widget.WeekendWidget;

import app.offers.bonus.BigLossOffer;
import app.creative.repository.CreativeCacheImpl;
import app.creative.repository.PairsValuesPoller;
import app.chatbot.loading.ChatBotRepository;
import app.creative.cache2.CreativeLoadingQueue;
import app.creative.cache2.CreativeLoadingQueueImpl;
import app.creative.cache2.StorageLoader;
import forex.base.repository.storage.StorageCreativeLoader;
import app.database.AppDatabase;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * Dependency graph of the game: scoped bindings are wrapped in DoubleCheck,
 * members injectors are handed out through InstanceFactory.
 */
public final class AppComponent implements ComponentInjector {
  private Provider<StorageReference> flowStorageReferenceProvider;
  private Provider<forex.base.logic.SyncService> rewardReceiverProvider;
  private Provider<MembersInjector<StorageCreativeLoader>> storageLevelFlowLoaderMembersInjectorProvider;
  private Provider<Observable<app.callbacks.StoreInfo>> httpClientUpdatesProvider;
  private Provider<StorageLoader> flowStorageLoaderProvider;
  private Provider<Observable<Workspace>> workspaceUpdatesProvider;
  private Provider<MembersInjector<app.creative.cache2.CreativeCacheImpl>> flowCacheImplMembersInjectorProvider;
  private Provider<Observable<Config>> configUpdatesProvider;
  private Provider<app.creative.cache2.CreativeCache> flowCacheProvider;
  private Provider<Observable<app.settings.AvatarTapState>> keyValueStoreUpdatesProvider;
  private Provider<MembersInjector<CreativeLoadingQueueImpl>> flowRepositoryImplMembersInjectorProvider;
  private Provider<HostComponent> timeProviderProvider;
  private Provider<CreativeLoadingQueue> flowRepositoryProvider;
  private Provider<forex.base.util.DeepLinkBuilder> brokerLinkBuilderProvider;
  private Provider<app.callbacks.StoreInfo> httpClientProvider;
  private Provider<MembersInjector<app.offers.bonus.InstallPartnerOffer>> brokerOfferMembersInjectorProvider;
  private Provider<forex.base.server.config.ClientConfig> sessionManagerProvider;
  private Provider<MembersInjector<app.offers.bonus.TradeResultDialogOffer>> dailyBonusOfferMembersInjectorProvider;
  private Provider<forex.base.server.api.PriceApi> apiClientProvider;
  private Provider<MembersInjector<app.offers.bonus.TransactionsListOffer>> reminderOfferMembersInjectorProvider;
  private Provider<DataService> serverApiProvider;
  private Provider<MembersInjector<app.offers.bonus.LoseStreakAnalytics>> streakOfferMembersInjectorProvider;
  private Provider<TradeManager> gameHelperProvider;
  private Provider<forex.base.logic.PartnerOpenReceiver> offerCoordinatorProvider;
  private Provider<MembersInjector<forex.base.testmode.TestModePriceGenerator>> testModePriceGeneratorMembersInjectorProvider;
  private Provider<forex.base.util.VibrationHelper> vibrationHelperProvider;
  private Provider<forex.base.testmode.TestModePriceGenerator> testModePriceGeneratorProvider;
  private Provider<forex.base.util.LocaleManager> soundHelperProvider;
  private Provider<PlayerSaver> playerSaverProvider;
  private Provider<MembersInjector<app.di.chart.FavoriteRepositoryImpl>> chatBotCacheImplMembersInjectorProvider;
  private Provider<PairsValuesPoller> quoteRepositoryProvider;
  private Provider<MembersInjector<CloudContentErrorBuilder>> richTextFormatterMembersInjectorProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<forex.base.util.NewsFileManager> newsFileManagerProvider;
  private Provider<StorageReference> storyStorageReferenceProvider;
  private Provider<forex.base.util.prefs.PreferenceSource> newsParserProvider;
  private Provider<forex.base.repository.storage.StorageLevelFlowLoader> storageStoryLoaderProvider;
  private Provider<MembersInjector<forex.base.util.parser.NewsSourceImpl>> newsFeedImplMembersInjectorProvider;
  private Provider<MembersInjector<CreativeCacheImpl>> eventRepositoryImplMembersInjectorProvider;
  private Provider<forex.base.util.parser.NewsSource> newsFeedProvider;
  private Provider<app.creative.repository.CreativeCache> eventRepositoryProvider;
  private Provider<MembersInjector<app.di.quote.NewsRepositoryImpl>> newsCacheImplMembersInjectorProvider;
  private Provider<StorageReference> cardStorageReferenceProvider;
  private Provider<StorageReference> faqStorageReferenceProvider;
  private Provider<MembersInjector<forex.base.repository.storage.StorageChatBotLoader>> storageCardLoaderMembersInjectorProvider;
  private Provider<MembersInjector<forex.base.repository.storage.StorageFaqLoader>> storageFaqLoaderMembersInjectorProvider;
  private Provider<StorageLoader> cardStorageLoaderProvider;
  private Provider<MembersInjector<app.di.order.FaqCacheImpl>> faqCacheImplMembersInjectorProvider;
  private Provider<app.chatbot.cache.ChatBotCache> promoRepositoryProvider;
  private Provider<MembersInjector<app.trade.correction.CandleInjector>> tutorialRepositoryImplMembersInjectorProvider;
  private Provider<ChatBotRepository> cardRepositoryProvider;
  private Provider<app.experiment.TraderFailSeriesState> remoteContentSourceProvider;
  private Provider<GameApplication> applicationProvider;
  private Provider<forex.base.util.experiment.ExperimentKeyCollector> imageLoaderProvider;
  private Provider<Context> contextProvider;
  private Provider<app.creative.repository.StoryRepository> levelRepositoryProvider;
  private Provider<AppDatabase> userSettingsProvider;
  private Provider<forex.base.util.assistant.CreativeLinkResolver> assistantManagerProvider;
  private Provider<AnalyticsHelper> analyticsHelperProvider;
  private Provider<app.creative.repository.CreativeLinkRepository> contentRepositoryProvider;
  private Provider<Config> configProvider;
  private Provider<MembersInjector<app.chatbot.loading.LoadingQueueImpl>> cardSourceImplMembersInjectorProvider;
  private Provider<Workspace> workspaceProvider;
  private Provider<app.chatbot.loading.LoadingQueue> cardSourceProvider;
  private Provider<MembersInjector<app.chatbot.cache.DbChatBotCache>> promoRepositoryImplMembersInjectorProvider;
  private Provider<app.chatbot.cache.LevelContentTask> promoManagerProvider;
  private Provider<forex.base.util.parser.JsonProvider> gameDataStoreProvider;
  private Provider<MembersInjector<app.creative.repository.LevelFlowRepositoryImpl>> storyRepositoryImplMembersInjectorProvider;
  private Provider<forex.base.testmode.ServerModeHolder> testModeStateProvider;
  private Provider<app.creative.repository.FlowSource> storyRepositoryProvider;
  private Provider<forex.base.util.parser.CreativeLinkParser> progressStoreProvider;
  private Provider<forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker> brokerNavigatorProvider;
  private Provider<FirebaseFirestore> firestoreProvider;
  private Provider<forex.base.helper.ads.AdsProvider> adsProviderProvider;
  private Provider<forex.base.testmode.TestModeState> testModeConfigProviderProvider;
  private Provider<MembersInjector<forex.base.helper.ads.AdsViewModel>> adsControllerMembersInjectorProvider;
  private Provider<forex.base.util.instrument.InstrumentDataDispatcher> crashReporterProvider;
  private Provider<forex.base.helper.ads.AdsController> adsViewModelProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<forex.base.util.stories.WeekendSettingsManager> storiesManagerProvider;
  private Provider<forex.base.util.parser.StoriesParser> levelsStoreProvider;
  private Provider<forex.base.util.provider.WeekendCountdownTimer> weekendStateHolderProvider;
  private Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  private Provider<app.intercom.SupportChatInfoBuilder> rewardManagerProvider;
  private Provider<MembersInjector<forex.base.util.assistant.AssistantContentCacheUtil>> assistantEngineMembersInjectorProvider;
  private Provider<Storyboard> gameStateManagerProvider;
  private Provider<forex.base.util.assistant.AssistantContentCacheUtil> assistantEngineProvider;
  private Provider<forex.base.util.level.LevelStepRunner> levelControllerProvider;
  private Provider<MembersInjector<forex.base.util.assistant.CreativeLinkResolver>> assistantManagerMembersInjectorProvider;
  private Provider<forex.base.logic.UserLevelsProcessor> levelUpReceiverProvider;
  private Provider<app.creative.cache2.CreativeFetcher> flowRemoteSourceProvider;
  private Provider<forex.base.logic.GameOverReceiver> tradeReceiverProvider;
  private Provider<app.creative.cache2.CreativeLinkCache> flowPreferencesProvider;
  private Provider<forex.base.logic.AchievementReceiver> settingsReceiverProvider;
  private Provider<app.image.ImageLoader> appDatabaseProvider;
  private Provider<forex.base.logic.AwardReceiver> balanceReceiverProvider;
  private Provider<app.image.ImageLoadingQueue> progressDaoProvider;
  private Provider<forex.base.logic.TradeHoldProcessor> saveReceiverProvider;
  private Provider<app.creative.cache2.CreativeLinkLoadingQueue> flowManagerProvider;
  private Provider<forex.base.logic.BonusService> progressReceiverProvider;
  private Provider<FirebaseStorage> firebaseStorageProvider;
  private Provider<forex.base.logic.TradeFailReceiver> analyticsReceiverProvider;
  private final GameModule gameModule;

  /**
   * A new IntentHelper is created for every call; nothing is cached.
   */
  private forex.base.util.PlayStoreChecker getIntentHelper() {
    return new forex.base.util.PlayStoreChecker(contextProvider.get());
  }

  /**
   * Field injection runs only after the factory has created the instance, so fields are still null
   * during the RewardManager constructor.
   */
  private app.intercom.SupportChatInfoBuilder getRewardManager() {
    app.intercom.SupportChatInfoBuilder rewardManager = app.intercom.DialogFactory.newDialog();
    injectRewardManagerMembers(rewardManager);
    return rewardManager;
  }

  /**
   * Every MainActivity injection builds a fresh controller together with its whole unscoped
   * dependency tree: share manager, promo loader and promo manager.
   */
  private Launcher getMainController() {
    Launcher mainController = StateHolderFactory.provide();
    injectMainControllerMembers(mainController);
    return mainController;
  }

  private app.chatbot.cache.LevelContentTask getPromoManager() {
    app.chatbot.cache.LevelContentTask promoManager = app.chatbot.cache.DependencyFactory.createInstance();
    injectPromoManagerMembers(promoManager);
    return promoManager;
  }

  private forex.base.util.level.LevelStepRunner getLevelController() {
    forex.base.util.level.LevelStepRunner levelController = forex.base.util.level.LevelStateFactory.newInstance();
    injectLevelControllerMembers(levelController);
    return levelController;
  }

  private forex.base.util.DeepLinkBuilder getBrokerLinkBuilder() {
    // Builds a new link builder per call from the scoped context and workspace.
    return UtilProviderFactory.provideUtil(gameModule, contextProvider.get(), workspaceProvider.get());
  }

  private app.offers.bonus.LoseStreakAnalytics getStreakOffer() {
    // The module receives the injector and is responsible for applying it to the offer it returns.
    return UserSessionFactory.provideUserSession(gameModule, workspaceProvider.get(), streakOfferMembersInjectorProvider.get());
  }

  private forex.base.notification.MarketNotificationBuilder getMarketNotificationBuilder() {
    forex.base.notification.MarketNotificationBuilder builder = forex.base.notification.CalendarNotificationFactory.create();
    injectMarketNotificationBuilderMembers(builder);
    return builder;
  }

  private forex.base.util.weekend.WeekendNotifier getWeekendNotifier() {
    return new forex.base.util.weekend.WeekendNotifier(contextProvider.get());
  }

  private StorageLoader getCardStorageLoader() {
    return RequestFactory.provideRequest(gameModule, storageCardLoaderMembersInjectorProvider.get());
  }

  private StorageLoader getFaqStorageLoader() {
    return ModelProviderFactory.provide(gameModule, storageFaqLoaderMembersInjectorProvider.get());
  }

  private app.di.quote.NewsRepository getNewsCache() {
    return ChannelFactory.provideChannel(gameModule, newsCacheImplMembersInjectorProvider.get());
  }

  private forex.base.server.NetworkMonitor getServerHelper() {
    // The constructor receives the context, clients, session and settings.
    // injectServerHelperMembers then sets the same kinds of dependencies again as fields, from the
    // same scoped providers, so both paths see identical instances.
    forex.base.server.NetworkMonitor serverHelper = forex.base.server.NetworkMonitor_Factory.newInstance(contextProvider.get(), httpClientProvider.get(), apiClientProvider.get(), sessionManagerProvider.get(), userSettingsProvider.get());
    injectServerHelperMembers(serverHelper);
    return serverHelper;
  }

  private forex.base.logic.BalanceReceiver getGameOverReceiver() {
    // BalanceReceiver is built fresh each time GamePlanner is injected, unlike the scoped
    // receivers around it.
    return new forex.base.logic.BalanceReceiver(localBroadcastManagerProvider.get(), workspaceProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), userSettingsProvider.get(), getConfig(), analyticsHelperProvider.get());
  }

  private app.chatbot.cache.ChatBotCache getPromoRepository() {
    return EventBusFactory.provide(gameModule, promoRepositoryImplMembersInjectorProvider.get());
  }

  private app.offers.bonus.DoubleBalanceOffer getWinOffer() {
    // Resources come straight from the module here, not from resourcesProvider.
    app.offers.bonus.DoubleBalanceOffer offer = app.offers.bonus.DoubleBalanceOfferFactory.create(ResourcesFactory.provide(gameModule), workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectWinOfferMembers(offer);
    return offer;
  }

  private app.offers.bonus.RateBonusOffer getLossOffer() {
    app.offers.bonus.RateBonusOffer offer = app.offers.bonus.RateBonusOfferFactory.create(workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectLossOfferMembers(offer);
    return offer;
  }

  private app.offers.bonus.PositiveTradesOffer getBalanceOffer() {
    app.offers.bonus.PositiveTradesOffer offer = app.offers.bonus.PositiveTradesOfferFactory.create(workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectBalanceOfferMembers(offer);
    return offer;
  }

  private app.rating.impl.RatingCache getOpinionsPreferences() {
    return ContextStorageProviderFactory.provide(gameModule, contextProvider.get());
  }

  private app.rating.impl.RatingRepository getOpinionsRepository() {
    // The two Firestore helpers and the collection are new objects per call, but all of them wrap
    // the one scoped FirebaseFirestore.
    return RatingRepositoryFactory.provide(gameModule, getFirestoreCreativeHelper(), getFirestoreOpinionHelper(), getOpinionCollection(), getOpinionsPreferences());
  }

  private forex.base.repository.firestore.RatingTransactionManager getOpinionCollection() {
    forex.base.repository.firestore.RatingTransactionManager collection = forex.base.repository.firestore.RatingTransactionManager_Factory.newInstance();
    injectOpinionCollectionMembers(collection);
    return collection;
  }

  private app.partner.ReferrerStore getRateAppHelper() {
    return new app.partner.ReferrerStore(contextProvider.get());
  }

  private app.offers.bonus.TradeResultToastOffer getWelcomeOffer() {
    app.offers.bonus.TradeResultToastOffer offer = app.offers.bonus.TradeResultToastOfferFactory.create();
    injectWelcomeOfferMembers(offer);
    return offer;
  }

  private app.offers.bonus.TradeResultDialogOffer getDailyBonusOffer() {
    return TradeResultDialogOfferFactory.provideEntity(gameModule, dailyBonusOfferMembersInjectorProvider.get());
  }

  private forex.base.listener.SocialLinkListener getSignInHelper() {
    return AnalyticsFactory.provideAnalytics(gameModule, contextProvider.get(), analyticsHelperProvider.get());
  }

  private forex.base.util.parser.StoriesParser getLevelsStore() {
    return PrefsFactory.providePrefs(gameModule, contextProvider.get(), gameDataStoreProvider.get());
  }

  private forex.base.activities.startup.StartupDialogs getStartupDialogs() {
    forex.base.activities.startup.StartupDialogs dialogs = forex.base.activities.startup.StartupDialogs_Factory.newInstance();
    injectStartupDialogsMembers(dialogs);
    return dialogs;
  }

  private app.stories.StoryListenerFactory getReminderPreferences() {
    return new app.stories.StoryListenerFactory(contextProvider.get());
  }

  private app.offers.bonus.AdsBonusOffer getAdsOffer() {
    app.offers.bonus.AdsBonusOffer offer = app.offers.bonus.AdsBonusOfferFactory.create();
    injectAdsOfferMembers(offer);
    return offer;
  }

  /**
   * Returns a new, unshared manager. Screens that each call this do not see each other's manager
   * instance.
   */
  private Storyboard getGameStateManager() {
    Storyboard gameStateManager = AppFactory.newApp();
    injectGameStateManagerMembers(gameStateManager);
    return gameStateManager;
  }

  /**
   * A fresh key-value store per call. The win, loss and balance offers and MainActivity each
   * receive their own.
   */
  private app.settings.AvatarTapState getKeyValueStore() {
    return ContextAnalyticsProviderFactory.provide(gameModule, contextProvider.get());
  }

  private forex.base.util.TimeFormatter getTimeFormatter() {
    return ClockFactory.provideClock(gameModule, contextProvider.get());
  }

  private forex.base.util.assistant.content.AssistantContentSource getScriptLoader() {
    return AssistantFactory.provideAssistant(gameModule, contextProvider.get(), getConfig());
  }

  private forex.base.logic.TradeCorrectorManager getErrorReceiver() {
    return new forex.base.logic.TradeCorrectorManager(localBroadcastManagerProvider.get(), contextProvider.get(), crashReporterProvider.get(), sharedPreferencesProvider.get());
  }

  private BigLossOffer getRatingOffer() {
    BigLossOffer offer = app.offers.bonus.BigLossOfferFactory.create(analyticsHelperProvider.get());
    injectRatingOfferMembers(offer);
    return offer;
  }

  private app.trade.correction.TradeValuesInjector getTutorialRepository() {
    return LookupFactory.provideLookup(gameModule, tutorialRepositoryImplMembersInjectorProvider.get());
  }

  /**
   * Entry point. Set gameModule before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  private forex.base.notification.ReminderNotification getTraderFailNotificationScheduler() {
    forex.base.notification.ReminderNotification scheduler = forex.base.notification.ReminderNotificationFactory.create();
    injectTraderFailNotificationSchedulerMembers(scheduler);
    return scheduler;
  }

  private app.chatbot.cache.ChatBotCacheTask getPromoLoader() {
    app.chatbot.cache.ChatBotCacheTask promoLoader = app.chatbot.cache.ComponentFactory.createInstance();
    injectPromoLoaderMembers(promoLoader);
    return promoLoader;
  }

  private forex.base.notification.TraderFailNotificationScheduler getReminderNotification() {
    forex.base.notification.TraderFailNotificationScheduler notification = forex.base.notification.SignalNotificationFactory.create();
    injectReminderNotificationMembers(notification);
    return notification;
  }

  private ChatBotRepository getCardRepository() {
    ChatBotRepository cardRepository = app.chatbot.loading.ListenerStateProvider.newChatBotRepository();
    injectCardRepositoryMembers(cardRepository);
    return cardRepository;
  }

  private app.experiment.TraderFailSeriesState getRemoteContentSource() {
    return DataSourceFactory.provideDataSource(gameModule, contextProvider.get(), getConfig());
  }

  private CloudContentErrorBuilder getRichTextFormatter() {
    return UtilFactory.provideUtil(gameModule, richTextFormatterMembersInjectorProvider.get());
  }

  private forex.base.logic.TraderIndicatorProcessor getSessionReceiver() {
    return new forex.base.logic.TraderIndicatorProcessor(localBroadcastManagerProvider.get(), sharedPreferencesProvider.get(), workspaceProvider.get(), analyticsHelperProvider.get(), userSettingsProvider.get(), getConfig());
  }

  /**
   * Config is rebuilt from the module on every call. This is consistent with configProvider, which
   * is also unscoped.
   */
  private Config getConfig() {
    return ConfigFactory.provideConfig(gameModule, contextProvider.get());
  }

  private app.offers.bonus.TransactionsListOffer getReminderOffer() {
    return GatewayFactory.provideGateway(gameModule, contextProvider.get(), reminderOfferMembersInjectorProvider.get());
  }

  private forex.base.util.assistant.CreativeLinkRouter getAssistantNavigator() {
    return DisplayUtilsProviderFactory.provide(gameModule, contextProvider.get());
  }

  private forex.base.viewmodels.widget.WeekendWidgetModel getBrokersWidgetModel() {
    // WeekendWidgetModel uses constructor injection. Its navigator and content repository are new
    // per widget injection, while the countdown timer is the scoped one.
    return new forex.base.viewmodels.widget.WeekendWidgetModel(weekendStateHolderProvider.get(), analyticsHelperProvider.get(), getAssistantNavigator(), getContentRepository());
  }

  private forex.base.util.experiment.ExperimentKeyCollector getImageLoader() {
    return CacheFactory2.provideCache(gameModule, contextProvider.get(), getRemoteContentSource());
  }

  private forex.base.util.assistant.CreativeLinkResolver getAssistantManager() {
    return HelperFactory.provideHelper(gameModule, assistantManagerMembersInjectorProvider.get());
  }

  /**
   * Each call builds a new content repository. The getImageLoader, getLevelRepository and
   * getAssistantManager calls inside its injector also build new objects.
   */
  private app.creative.repository.CreativeLinkRepository getContentRepository() {
    app.creative.repository.CreativeLinkRepository contentRepository = app.creative.repository.ScreenProvider.newScreen();
    injectContentRepositoryMembers(contentRepository);
    return contentRepository;
  }

  private app.creative.repository.StoryRepository getLevelRepository() {
    app.creative.repository.StoryRepository levelRepository = app.creative.repository.StateProvider.newStoryRepository();
    injectLevelRepositoryMembers(levelRepository);
    return levelRepository;
  }

  private app.di.order.FaqCache getFaqCache() {
    return FaqCacheFactory.provide(gameModule, faqCacheImplMembersInjectorProvider.get());
  }

  private app.di.order.FaqRepository getFaqRepository() {
    app.di.order.FaqRepository faqRepository = app.di.order.OrderFactory.newOrder();
    injectFaqRepositoryMembers(faqRepository);
    return faqRepository;
  }

  private app.di.chart.FavoriteRepository getChatBotCache() {
    return FavoriteRepositoryFactory.provide(gameModule, chatBotCacheImplMembersInjectorProvider.get());
  }

  private app.adapters.FavoritesAdapter getFavoritesAdapter() {
    app.adapters.FavoritesAdapter adapter = app.di.adapters.FavoritesAdapter_Factory.newInstance();
    injectFavoritesAdapterMembers(adapter);
    return adapter;
  }

  private forex.base.util.NewsFileManager getNewsFileManager() {
    return LocaleUtilsFactory.provide(gameModule, contextProvider.get());
  }

  private forex.base.testmode.creatives.CreativesOpinionsHolder getCreativesOpinionsHolder() {
    // The three Firestore helpers are separate objects that share the single scoped Firestore
    // instance.
    return new forex.base.testmode.creatives.CreativesOpinionsHolder(getFirestoreCreativeHelper(), getFirestoreOpinionHelper(), getRatingTransactionManager());
  }

  private forex.base.repository.firestore.FirestoreCreativeHelper getFirestoreCreativeHelper() {
    return new forex.base.repository.firestore.FirestoreCreativeHelper(firestoreProvider.get());
  }

  private forex.base.repository.firestore.FirestoreOpinionHelper getFirestoreOpinionHelper() {
    return new forex.base.repository.firestore.FirestoreOpinionHelper(firestoreProvider.get());
  }

  private forex.base.repository.firestore.RatingTransactionManager getRatingTransactionManager() {
    return new forex.base.repository.firestore.RatingTransactionManager(firestoreProvider.get());
  }

  private app.offers.bonus.InstallPartnerOffer getBrokerOffer() {
    return TraderFactory.provideTrader(gameModule, getConfig(), brokerOfferMembersInjectorProvider.get());
  }

  private forex.base.util.referrer.InstallReferrerUtil getShareManager() {
    forex.base.util.referrer.InstallReferrerUtil shareManager = forex.base.util.referrer.SessionFactory.newSession();
    injectShareManagerMembers(shareManager);
    return shareManager;
  }

  /**
   * The module must be stored before initialize runs, because the private getX() helpers read the
   * gameModule field rather than the parameter.
   */
  private AppComponent(GameModule gameModule) {
    this.gameModule = gameModule;
    // The two init steps must run in this order. initializeRemaining only reads
    // userSettingsProvider, which initialize assigns first.
    initialize(gameModule);
    initializeRemaining(gameModule);
  }

  /**
   * Assignment order is load-bearing. Each create(...) call captures the provider objects it is
   * given at that moment. A field used here before its own assignment line would be captured as
   * null and fail only later, on the first get().
   */
  private void initialize(GameModule module) {
    // Scoped, so every get() returns the same application instance for the life of this component.
    applicationProvider = DoubleCheck.provider(ConfigStoreFactory.create(module));
    // Depends on applicationProvider, so it must come after the line above.
    contextProvider = DoubleCheck.provider(ContextFactory.create(module, applicationProvider));
    userSettingsProvider = DoubleCheck.provider(ContextStorageFactory.create(module, contextProvider));
    analyticsHelperProvider = DoubleCheck.provider(AnalyticsHelperFactory.create(module, contextProvider));
    // Left unscoped on purpose, so each get() asks the module for a fresh Config. getConfig()
    // below also builds a new one per call rather than sharing an instance.
    configProvider = ConfigFactory.create(module, contextProvider);
    // Workspace is scoped and built from userSettings, config and context, so those three
    // providers must already be assigned.
    workspaceProvider = DoubleCheck.provider(SessionFactory2.create(module, userSettingsProvider, configProvider, contextProvider));
    // A members injector is a fixed object, so InstanceFactory just returns that same injector on
    // every get().
    promoRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.chatbot.cache.ServiceInjectorFactory.create(userSettingsProvider));
    gameDataStoreProvider = DoubleCheck.provider(ServiceFactory.create(module, contextProvider));
    testModeStateProvider = DoubleCheck.provider(forex.base.testmode.TestModeConfigProvider.getInstance());
    progressStoreProvider = DoubleCheck.provider(forex.base.util.parser.NewsLoaderFactory.create(contextProvider, gameDataStoreProvider));
    firestoreProvider = DoubleCheck.provider(FirestoreFactory.create(module));
    testModeConfigProviderProvider = DoubleCheck.provider(TestKitFactory.create(module, contextProvider));
    crashReporterProvider = DoubleCheck.provider(CurrencyFactory.create(module));
    sharedPreferencesProvider = DoubleCheck.provider(PreferencesFactory2.create(module));
    // Unscoped: every consumer of levelsStoreProvider, and every getLevelsStore() call, gets its
    // own StoriesParser.
    levelsStoreProvider = PrefsFactory.create(module, contextProvider, gameDataStoreProvider);
    localBroadcastManagerProvider = DoubleCheck.provider(BroadcastManagerFactory.create(module));
    // Must follow the assignments of localBroadcastManagerProvider, progressStoreProvider and
    // levelsStoreProvider, all captured here.
    assistantEngineMembersInjectorProvider = InstanceFactory.create(forex.base.util.assistant.AssistantMembersInjector.create(contextProvider, userSettingsProvider, localBroadcastManagerProvider, progressStoreProvider, levelsStoreProvider));
    // The cache util is scoped, so the one injector above runs at most once per component, on the
    // first get().
    assistantEngineProvider = DoubleCheck.provider(AssistantContentCacheUtilFactory.create(module, assistantEngineMembersInjectorProvider));
    assistantManagerMembersInjectorProvider = InstanceFactory.create(forex.base.util.assistant.CreativeLinkResolverMembersInjector.create(contextProvider, userSettingsProvider, levelsStoreProvider, progressStoreProvider, assistantEngineProvider));
    // Unscoped remote source. Its only consumer in this class is flowManagerProvider, which is
    // scoped, so in practice it is built once when the flow manager is first requested.
    flowRemoteSourceProvider = FirestoreRepositoryFactory.create(module, firestoreProvider, progressStoreProvider);
    flowPreferencesProvider = DoubleCheck.provider(StoreFactory.create(module, contextProvider, userSettingsProvider));
    // Unscoped image loader provider. Its only consumer here is the scoped progressDaoProvider, so
    // the module's loader factory runs once per component through that path.
    appDatabaseProvider = StatsFactory.create(module, contextProvider);
    progressDaoProvider = DoubleCheck.provider(ItemFactory.create(module, appDatabaseProvider));
    flowManagerProvider = DoubleCheck.provider(ModuleProviderFactory.createFactory(module, contextProvider, userSettingsProvider, flowRemoteSourceProvider, flowPreferencesProvider, progressStoreProvider, progressDaoProvider, analyticsHelperProvider));
    firebaseStorageProvider = DoubleCheck.provider(StorageFactory.create(module));
    // A storage reference is derived from the single scoped storage instance, which must therefore
    // be assigned on the line above.
    flowStorageReferenceProvider = StorageRefFactory.create(module, firebaseStorageProvider);
    storageLevelFlowLoaderMembersInjectorProvider = InstanceFactory.create(forex.base.repository.storage.UploadMembersInjector.create(flowStorageReferenceProvider));
    flowStorageLoaderProvider = ChartFactory2.create(module, storageLevelFlowLoaderMembersInjectorProvider);
    flowCacheImplMembersInjectorProvider = InstanceFactory.create(app.creative.cache2.TradeMembersInjector.create(userSettingsProvider));
    flowCacheProvider = DoubleCheck.provider(RepositoryFactory.create(module, contextProvider, flowCacheImplMembersInjectorProvider));
    flowRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.creative.cache2.TradeDetailsMembersInjector.create(flowStorageLoaderProvider, flowCacheProvider, levelsStoreProvider, analyticsHelperProvider));
    flowRepositoryProvider = DoubleCheck.provider(StoreFactory2.create(module, contextProvider, flowRepositoryImplMembersInjectorProvider));
    // The store info is scoped. The client config, price API, data service and every
    // getServerHelper() call share this one instance.
    httpClientProvider = DoubleCheck.provider(ChartFactory.create(module, contextProvider, localBroadcastManagerProvider));
    // Client config, price API and data service form a chain. Each line captures the one before
    // it, so these lines must keep this order.
    sessionManagerProvider = DoubleCheck.provider(ServerClientFactory.create(module, contextProvider, configProvider, httpClientProvider));
    apiClientProvider = DoubleCheck.provider(PriceApiFactory.create(module, sessionManagerProvider, httpClientProvider));
    serverApiProvider = DoubleCheck.provider(() -> new DataService(contextProvider.get(), configProvider.get(), sessionManagerProvider.get()));
    gameHelperProvider = DoubleCheck.provider(ClientFactory.create(module, contextProvider, userSettingsProvider, workspaceProvider, crashReporterProvider));
    testModePriceGeneratorMembersInjectorProvider = InstanceFactory.create(forex.base.testmode.TestModePriceGeneratorInjector.create(workspaceProvider, crashReporterProvider, testModeStateProvider, testModeConfigProviderProvider));
    testModePriceGeneratorProvider = DoubleCheck.provider(TestModeFactory.create(module, contextProvider, userSettingsProvider, workspaceProvider, crashReporterProvider, testModePriceGeneratorMembersInjectorProvider));
    playerSaverProvider = DoubleCheck.provider(PlayerSaverFactory.create(module, userSettingsProvider));
    quoteRepositoryProvider = DoubleCheck.provider(app.creative.repository.PairsValuesPollerProvider.create(contextProvider));
    // Unscoped resources. getWinOffer calls the module method directly instead of going through
    // this provider.
    resourcesProvider = ResourcesFactory.create(module);
    storyStorageReferenceProvider = ReferenceFactory.create(module, firebaseStorageProvider);
    storageStoryLoaderProvider = forex.base.repository.storage.SnapshotFactory.create(storyStorageReferenceProvider);
    eventRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.creative.repository.ServiceMembersInjector.newInstance(userSettingsProvider));
    eventRepositoryProvider = SensorFactory.create(module, eventRepositoryImplMembersInjectorProvider);
    cardStorageReferenceProvider = StorageRefFactoryAlt.create(module, firebaseStorageProvider);
    storageCardLoaderMembersInjectorProvider = InstanceFactory.create(forex.base.repository.storage.StorageMembersInjector.create(cardStorageReferenceProvider));
    cardStorageLoaderProvider = RequestFactory.create(module, storageCardLoaderMembersInjectorProvider);
    promoRepositoryProvider = EventBusFactory.create(module, promoRepositoryImplMembersInjectorProvider);
    cardRepositoryProvider = app.chatbot.loading.ListenerStateProvider.newInstance(cardStorageLoaderProvider, contextProvider, gameDataStoreProvider, promoRepositoryProvider);
    remoteContentSourceProvider = DataSourceFactory.create(module, contextProvider, configProvider);
    imageLoaderProvider = CacheFactory2.create(module, contextProvider, remoteContentSourceProvider);
    levelRepositoryProvider = app.creative.repository.StateProvider.newInstance(levelsStoreProvider, gameDataStoreProvider, progressDaoProvider, flowRepositoryProvider);
    assistantManagerProvider = HelperFactory.create(module, assistantManagerMembersInjectorProvider);
    contentRepositoryProvider = app.creative.repository.ScreenProvider.newInstance(contextProvider, imageLoaderProvider, progressStoreProvider, flowManagerProvider, flowRepositoryProvider, levelRepositoryProvider, assistantManagerProvider, gameDataStoreProvider, userSettingsProvider);
    cardSourceImplMembersInjectorProvider = InstanceFactory.create(app.chatbot.loading.ListenerMembersInjector.newInstance(cardRepositoryProvider));
    cardSourceProvider = DoubleCheck.provider(CacheFactory.create(module, cardSourceImplMembersInjectorProvider));
    promoManagerProvider = app.chatbot.cache.DependencyFactory.create(contextProvider, cardRepositoryProvider, contentRepositoryProvider, cardSourceProvider, flowManagerProvider, flowRepositoryProvider);
    // The flow level parser factory here is unscoped, so each story repository injection gets a
    // new parser.
    storyRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.creative.repository.ViewMembersInjector.newInstance(contextProvider, resourcesProvider, analyticsHelperProvider, storageStoryLoaderProvider, forex.base.util.parser.NewsServiceFactory.getInstance(), eventRepositoryProvider, promoManagerProvider));
    storyRepositoryProvider = DoubleCheck.provider(MetricFactory.create(module, storyRepositoryImplMembersInjectorProvider));
    brokerNavigatorProvider = DoubleCheck.provider(TaskFactory.create(module, contextProvider));
    adsProviderProvider = DoubleCheck.provider(HelperProviderFactory.create(module, applicationProvider));
    adsControllerMembersInjectorProvider = InstanceFactory.create(forex.base.helper.ads.AdsViewModel_MembersInjector.create(adsProviderProvider));
    adsViewModelProvider = DoubleCheck.provider(ResourceHelperFactory.create(module, resourcesProvider, adsControllerMembersInjectorProvider));
    storiesManagerProvider = DoubleCheck.provider(forex.base.util.stories.StoryManagerFactory.create(assistantManagerProvider, contentRepositoryProvider));
    weekendStateHolderProvider = DoubleCheck.provider(forex.base.util.provider.ListenerProvider.getInstance());
    rewardManagerProvider = app.intercom.DialogFactory.create(userSettingsProvider, analyticsHelperProvider, workspaceProvider);
    // This provider is unscoped and builds a new Storyboard per get(). The
    // getGameStateManager() helper used by screens builds yet another separate instance, so game
    // state shared between consumers must live in the scoped objects it is given, not in the
    // storyboard itself.
    gameStateManagerProvider = AppFactory.create(contextProvider, analyticsHelperProvider, configProvider, rewardManagerProvider, workspaceProvider, promoRepositoryProvider, gameDataStoreProvider);
    levelControllerProvider = forex.base.util.level.LevelStateFactory.create(contextProvider, gameStateManagerProvider);
    // The processor is scoped, yet levelControllerProvider and promoManagerProvider are unscoped.
    // It therefore holds its own step runner and content task, separate from any built elsewhere.
    levelUpReceiverProvider = DoubleCheck.provider(forex.base.logic.GameProcessorFactory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider, analyticsHelperProvider, sharedPreferencesProvider, storyRepositoryProvider, levelControllerProvider, promoManagerProvider, forex.base.util.parser.NewsServiceFactory.getInstance()));
    tradeReceiverProvider = DoubleCheck.provider(forex.base.logic.GameOverReceiverFactory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider, analyticsHelperProvider));
    settingsReceiverProvider = DoubleCheck.provider(forex.base.logic.TraderIndicatorProcessorFactory.create(contextProvider, localBroadcastManagerProvider, analyticsHelperProvider, userSettingsProvider));
    balanceReceiverProvider = DoubleCheck.provider(forex.base.logic.AwardReceiverFactory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider));
    saveReceiverProvider = DoubleCheck.provider(forex.base.logic.PlayerReceiverFactory.create(localBroadcastManagerProvider, userSettingsProvider, workspaceProvider, playerSaverProvider, sharedPreferencesProvider));
    progressReceiverProvider = DoubleCheck.provider(forex.base.logic.OfferReceiverFactory.create(localBroadcastManagerProvider, workspaceProvider, playerSaverProvider, quoteRepositoryProvider, forex.base.util.PairsUpdater::new));
    analyticsReceiverProvider = DoubleCheck.provider(forex.base.logic.AnalyticsReceiverFactory.create(localBroadcastManagerProvider, analyticsHelperProvider));
    rewardReceiverProvider = DoubleCheck.provider(forex.base.logic.TradeCounterFactory.create(localBroadcastManagerProvider, rewardManagerProvider));
    httpClientUpdatesProvider = DoubleCheck.provider(ChartListFactory.create(module, contextProvider));
    workspaceUpdatesProvider = DoubleCheck.provider(ObservableProviderFactory.createFactory(module, contextProvider));
    configUpdatesProvider = DoubleCheck.provider(ConfigWrapperFactory.create(module, contextProvider));
    keyValueStoreUpdatesProvider = DoubleCheck.provider(ContextOptionalFactory.create(module, contextProvider));
    // Unscoped host component. The offer injectors below, and the direct module calls in the offer
    // and view model injectors, each obtain a separate instance.
    timeProviderProvider = HostFactory.create(module);
    brokerLinkBuilderProvider = UtilProviderFactory.create(module, contextProvider, workspaceProvider);
    brokerOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.InstallPartnerOfferInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, brokerNavigatorProvider, configProvider, workspaceProvider, userSettingsProvider, brokerLinkBuilderProvider));
    dailyBonusOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.TradeResultDialogOfferFactory.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider));
    reminderOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.TransactionsListOfferFactory.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider));
    streakOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.LoseStreakAnalyticsInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider, analyticsHelperProvider));
    // A single scoped receiver is shared by every OfferReceiver injected through this
    // component.
    offerCoordinatorProvider = DoubleCheck.provider(forex.base.logic.PartnerOpenReceiverFactory.create(timeProviderProvider, localBroadcastManagerProvider, configProvider, contextProvider, analyticsHelperProvider, sharedPreferencesProvider, brokerLinkBuilderProvider, assistantManagerProvider, workspaceProvider, firestoreProvider));
    vibrationHelperProvider = DoubleCheck.provider(forex.base.util.ContextFactory.create(contextProvider));
    soundHelperProvider = DoubleCheck.provider(StorageUtilFactory.create(module, applicationProvider));
    chatBotCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.chart.ChartMembersInjector.create(userSettingsProvider));
    richTextFormatterMembersInjectorProvider = InstanceFactory.create(forex.base.util.ResourcesMembersInjector.create(resourcesProvider, gameStateManagerProvider));
    newsFileManagerProvider = LocaleUtilsFactory.create(module, contextProvider);
    newsParserProvider = DoubleCheck.provider(PreferencesFactory.create(module, contextProvider));
    newsFeedImplMembersInjectorProvider = InstanceFactory.create(forex.base.util.parser.NewsSourceInjector.create(newsParserProvider));
    newsFeedProvider = EventSourceFactory.create(module, newsFeedImplMembersInjectorProvider);
    newsCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.quote.QuoteMembersInjector.create(newsFileManagerProvider, newsFeedProvider));
    faqStorageReferenceProvider = StorageReferenceFactory.create(module, firebaseStorageProvider);
    storageFaqLoaderMembersInjectorProvider = InstanceFactory.create(forex.base.repository.storage.DownloadMembersInjector.create(faqStorageReferenceProvider));
  }

  /**
   * Holds the bindings that depend only on providers already set in initialize.
   */
  private void initializeRemaining(GameModule module) {
    faqCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.order.OrderMembersInjector.create(userSettingsProvider));
    // A no-op injector. Candle injectors produced through it get no fields set by this
    // component.
    tutorialRepositoryImplMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
  }
  /**
   * TestModeActivity injection: the test-mode state and Firestore are shared singletons, while the
   * opinions holder and game state manager are new per activity.
   */
  private TestModeActivity injectTestModeActivityMembers(TestModeActivity activity) {
    forex.base.testmode.TestModeActivityInjector.injectModeConfig(activity, testModeStateProvider.get());
    forex.base.testmode.TestModeActivityInjector.injectStrings(activity, progressStoreProvider.get());
    forex.base.testmode.TestModeActivityInjector.injectNavigator(activity, getCreativesOpinionsHolder());
    forex.base.testmode.TestModeActivityInjector.injectBannerSender(activity, getGameStateManager());
    forex.base.testmode.TestModeActivityInjector.injectFirestore(activity, firestoreProvider.get());
    return activity;
  }

  private forex.base.testmode.TestMenuFragment injectTestMenuFragmentMembers(forex.base.testmode.TestMenuFragment fragment) {
    forex.base.testmode.TestMenuFragmentInjector.injectTestModeState(fragment, testModeConfigProviderProvider.get());
    forex.base.testmode.TestMenuFragmentInjector.injectNotifications(fragment, getMarketNotificationBuilder());
    return fragment;
  }

  private app.remoteconfig.ConfigLoader injectPushMessagingServiceMembers(app.remoteconfig.ConfigLoader service) {
    app.remoteconfig.ConfigLoaderInjector.injectContext(service, contextProvider.get());
    app.remoteconfig.ConfigLoaderInjector.injectAnalytics(service, analyticsHelperProvider.get());
    app.remoteconfig.ConfigLoaderInjector.injectTradeStore(service, userSettingsProvider.get());
    app.remoteconfig.ConfigLoaderInjector.injectPrefs(service, sharedPreferencesProvider.get());
    return service;
  }

  private WeekendHolder injectWeekendHolderMembers(WeekendHolder holder) {
    forex.base.view.WeekendHolderMembersInjector.injectAssistant(holder, getAssistantNavigator());
    forex.base.view.WeekendHolderMembersInjector.injectAnalytics(holder, analyticsHelperProvider.get());
    return holder;
  }

  /**
   * The server API and HTTP-related objects are scoped. The server helper and config are built
   * fresh for this engine.
   */
  private InstrumentsRunnable injectGameEngineMembers(InstrumentsRunnable gameEngine) {
    InstrumentsRunnableInjector.injectContext(gameEngine, contextProvider.get());
    InstrumentsRunnableInjector.injectServerConnection(gameEngine, testModeConfigProviderProvider.get());
    InstrumentsRunnableInjector.injectInstrumentSource(gameEngine, workspaceProvider.get());
    InstrumentsRunnableInjector.injectDataService(gameEngine, serverApiProvider.get());
    InstrumentsRunnableInjector.injectNetworkMonitor(gameEngine, getServerHelper());
    InstrumentsRunnableInjector.injectTradeStore(gameEngine, userSettingsProvider.get());
    InstrumentsRunnableInjector.injectLocalHelper(gameEngine, gameHelperProvider.get());
    InstrumentsRunnableInjector.injectTestModeHelper(gameEngine, testModePriceGeneratorProvider.get());
    InstrumentsRunnableInjector.injectConfig(gameEngine, getConfig());
    InstrumentsRunnableInjector.injectAnalytics(gameEngine, analyticsHelperProvider.get());
    return gameEngine;
  }

  private QuoteRepository.Updater injectQuoteRepositoryUpdaterMembers(QuoteRepository.Updater updater) {
    app.di.repository.QuoteRepository_Updater_MembersInjector.injectServerApi(updater, serverApiProvider.get());
    return updater;
  }

  /**
   * Superclass injectors (BaseActivity, then GoogleSignInActivity) run before the MainActivity
   * ones, so fields from every level of the hierarchy get filled. The same scoped workspace and
   * analytics instance reach each level.
   */
  private MainActivity injectMainActivityMembers(MainActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectPlayerSaver(activity, playerSaverProvider.get());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.MainActivity_MembersInjector.injectSharedPreferences(activity, sharedPreferencesProvider.get());
    forex.base.activities.MainActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.MainActivity_MembersInjector.injectGameStateManager(activity, getGameStateManager());
    forex.base.activities.MainActivity_MembersInjector.injectMainController(activity, getMainController());
    forex.base.activities.MainActivity_MembersInjector.injectUserSettings(activity, userSettingsProvider.get());
    forex.base.activities.MainActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.MainActivity_MembersInjector.injectKeyValueStore(activity, getKeyValueStore());
    forex.base.activities.MainActivity_MembersInjector.injectStoriesManager(activity, storiesManagerProvider.get());
    forex.base.activities.MainActivity_MembersInjector.injectWeekendStateHolder(activity, weekendStateHolderProvider.get());
    forex.base.activities.MainActivity_MembersInjector.injectReminderNotification(activity, getReminderNotification());
    forex.base.activities.MainActivity_MembersInjector.injectWeekendNotifier(activity, getWeekendNotifier());
    // A plain constructor with no injection; each activity gets its own scheduler.
    forex.base.activities.MainActivity_MembersInjector.injectMarketReminderScheduler(activity, new forex.base.notification.MarketReminderScheduler());
    forex.base.activities.MainActivity_MembersInjector.injectIntentHelper(activity, getIntentHelper());
    forex.base.activities.MainActivity_MembersInjector.injectStartupDialogs(activity, getStartupDialogs());
    forex.base.activities.MainActivity_MembersInjector.injectRateAppHelper(activity, getRateAppHelper());
    forex.base.activities.MainActivity_MembersInjector.injectContentRepository(activity, getContentRepository());
    return activity;
  }

  private app.di.ui.TradeFragment injectTradeFragmentMembers(app.di.ui.TradeFragment fragment) {
    forex.base.fragment.TradeFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.TradeFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    forex.base.fragment.TradeFragment_MembersInjector.injectGameStateManager(fragment, getGameStateManager());
    forex.base.fragment.TradeFragment_MembersInjector.injectTestModeConfigProvider(fragment, testModeConfigProviderProvider.get());
    forex.base.fragment.TradeFragment_MembersInjector.injectSignInHelper(fragment, getSignInHelper());
    return fragment;
  }

  private app.di.ui.AdsBonusFragment injectAdsBonusFragmentMembers(app.di.ui.AdsBonusFragment fragment) {
    app.di.ui.AdsBonusFragment_MembersInjector.injectAdsViewModel(fragment, adsViewModelProvider.get());
    return fragment;
  }

  private ForwardBrokerActivity injectForwardBrokerActivityMembers(ForwardBrokerActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.ForwardBrokerActivity_MembersInjector.injectBrokerNavigator(activity, brokerNavigatorProvider.get());
    forex.base.activities.ForwardBrokerActivity_MembersInjector.injectBrokerLinkBuilder(activity, getBrokerLinkBuilder());
    return activity;
  }

  private TopTradersActivity injectTopTradersActivityMembers(TopTradersActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectPlayerSaver(activity, playerSaverProvider.get());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.TopTradersActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    return activity;
  }

  private ProfileActivity injectProfileActivityMembers(ProfileActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectPlayerSaver(activity, playerSaverProvider.get());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.ProfileActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.ProfileActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.ProfileActivity_MembersInjector.injectBrokerLinkBuilder(activity, getBrokerLinkBuilder());
    forex.base.activities.ProfileActivity_MembersInjector.injectSignInHelper(activity, getSignInHelper());
    forex.base.activities.ProfileActivity_MembersInjector.injectUserSettings(activity, userSettingsProvider.get());
    return activity;
  }

  private TopBrokersActivity injectTopBrokersActivityMembers(TopBrokersActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.TopBrokersActivity_MembersInjector.injectAssistantNavigator(activity, getAssistantNavigator());
    forex.base.activities.TopBrokersActivity_MembersInjector.injectProgressStore(activity, progressStoreProvider.get());
    forex.base.activities.TopBrokersActivity_MembersInjector.injectLocalBroadcastManager(activity, localBroadcastManagerProvider.get());
    forex.base.activities.TopBrokersActivity_MembersInjector.injectGameStateManager(activity, getGameStateManager());
    return activity;
  }

  /**
   * The registry mixes scoped receivers with GameOverReceiver, SessionReceiver and ErrorReceiver,
   * which are rebuilt on every registry injection.
   */
  private forex.base.logic.GamePlanner injectReceiverRegistryMembers(forex.base.logic.GamePlanner registry) {
    forex.base.logic.BaseFieldInjector.injectWalletService(registry, levelUpReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectBroadcastManager(registry, localBroadcastManagerProvider.get());
    forex.base.logic.BaseFieldInjector.injectPartnerService(registry, tradeReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectNetworkService(registry, settingsReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectTradeService(registry, getGameOverReceiver());
    forex.base.logic.BaseFieldInjector.injectSettingsService(registry, balanceReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectChartService(registry, getSessionReceiver());
    forex.base.logic.BaseFieldInjector.injectNotificationService(registry, saveReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectBonusService(registry, progressReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectReportService(registry, analyticsReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectSyncService(registry, rewardReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectReminderService(registry, getErrorReceiver());
    return registry;
  }

  /**
   * The four update sources are scoped. Injecting the application twice would hand it the same
   * instances again.
   */
  private GameApplication injectGameApplicationMembers(GameApplication application) {
    GameApplicationMembersInjector.setStoreProvider(application, httpClientUpdatesProvider.get());
    GameApplicationMembersInjector.setUserProvider(application, workspaceUpdatesProvider.get());
    GameApplicationMembersInjector.setConfigProvider(application, configUpdatesProvider.get());
    GameApplicationMembersInjector.setRemoteConfigProvider(application, keyValueStoreUpdatesProvider.get());
    GameApplicationMembersInjector.setAnalyticsHelper(application, analyticsHelperProvider.get());
    GameApplicationMembersInjector.setDeepLinkRouter(application, getRateAppHelper());
    return application;
  }

  /**
   * Every call builds each offer anew, except the coordinator, which is the shared scoped
   * instance.
   */
  private forex.base.logic.OfferReceiver injectOfferRegistryMembers(forex.base.logic.OfferReceiver registry) {
    forex.base.logic.OfferReceiverInjector.injectWheelOffer(registry, getBrokerOffer());
    forex.base.logic.OfferReceiverInjector.injectCardOffer(registry, getDailyBonusOffer());
    forex.base.logic.OfferReceiverInjector.injectTradeOffer(registry, getLossOffer());
    forex.base.logic.OfferReceiverInjector.injectRewardOffer(registry, getWinOffer());
    forex.base.logic.OfferReceiverInjector.injectBonusOffer(registry, getBalanceOffer());
    forex.base.logic.OfferReceiverInjector.injectUpgradeOffer(registry, getWelcomeOffer());
    forex.base.logic.OfferReceiverInjector.injectPairOffer(registry, getRatingOffer());
    forex.base.logic.OfferReceiverInjector.injectDailyOffer(registry, getReminderOffer());
    forex.base.logic.OfferReceiverInjector.injectPromoOffer(registry, getStreakOffer());
    forex.base.logic.OfferReceiverInjector.injectSurveyOffer(registry, getAdsOffer());
    forex.base.logic.OfferReceiverInjector.injectPlayerOffer(registry, offerCoordinatorProvider.get());
    forex.base.logic.OfferReceiverInjector.injectPlayer(registry, workspaceProvider.get());
    forex.base.logic.OfferReceiverInjector.injectAnalytics(registry, analyticsHelperProvider.get());
    return registry;
  }

  @Override
  public void inject(TestModeActivity activity) {
    injectTestModeActivityMembers(activity);
  }

  @Override
  public void inject(forex.base.testmode.TestMenuFragment fragment) {
    injectTestMenuFragmentMembers(fragment);
  }

  @Override
  public void inject(app.remoteconfig.ConfigLoader service) {
    injectPushMessagingServiceMembers(service);
  }

  @Override
  public void inject(WeekendHolder holder) {
    injectWeekendHolderMembers(holder);
  }

  @Override
  public void inject(InstrumentsRunnable gameEngine) {
    injectGameEngineMembers(gameEngine);
  }

  @Override
  public void injectQuoteRepositoryUpdater(QuoteRepository.Updater updater) {
    injectQuoteRepositoryUpdaterMembers(updater);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivityMembers(activity);
  }

  @Override
  public void injectTradeFragment(app.di.ui.TradeFragment fragment) {
    injectTradeFragmentMembers(fragment);
  }

  @Override
  public void injectAdsBonusFragment(app.di.ui.AdsBonusFragment fragment) {
    injectAdsBonusFragmentMembers(fragment);
  }

  @Override
  public void inject(ForwardBrokerActivity activity) {
    injectForwardBrokerActivityMembers(activity);
  }

  @Override
  public void inject(TopTradersActivity activity) {
    injectTopTradersActivityMembers(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivityMembers(activity);
  }

  private forex.base.fragment.ChartFragment injectChartFragmentMembers(forex.base.fragment.ChartFragment fragment) {
    forex.base.fragment.ChartFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.ChartFragment_MembersInjector.injectChartSettings(fragment, GameModule_ProvideChartSettingsFactory.provideChartSettings(gameModule));
    forex.base.fragment.ChartFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    forex.base.fragment.ChartFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    return fragment;
  }

  @Override
  public void inject(TopBrokersActivity activity) {
    injectTopBrokersActivityMembers(activity);
  }

  @Override
  public void inject(forex.base.logic.GamePlanner registry) {
    injectReceiverRegistryMembers(registry);
  }

  @Override
  public void inject(GameApplication application) {
    injectGameApplicationMembers(application);
  }

  @Override
  public void inject(forex.base.logic.OfferReceiver registry) {
    injectOfferRegistryMembers(registry);
  }

  private app.di.ui.AccountFragment injectAccountFragmentMembers(app.di.ui.AccountFragment fragment) {
    app.di.ui.AccountFragment_MembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    app.di.ui.AccountFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    app.di.ui.AccountFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    app.di.ui.AccountFragment_MembersInjector.injectPlayerSaver(fragment, playerSaverProvider.get());
    app.di.ui.AccountFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.AccountFragment_MembersInjector.injectStoriesManager(fragment, storiesManagerProvider.get());
    return fragment;
  }

  @Override
  public void injectChartFragment(forex.base.fragment.ChartFragment fragment) {
    injectChartFragmentMembers(fragment);
  }

  @Override
  public void injectAccountFragment(app.di.ui.AccountFragment fragment) {
    injectAccountFragmentMembers(fragment);
  }

  @Override
  public void injectSettingsFragment(app.di.ui.SettingsFragment fragment) {
    injectSettingsFragmentMembers(fragment);
  }

  @Override
  public void injectPortfolioFragment(app.di.ui.PortfolioFragment fragment) {
    injectPortfolioFragmentMembers(fragment);
  }

  @Override
  public void inject(AchievementsActivity activity) {
    injectAchievementsActivityMembers(activity);
  }

  @Override
  public void injectHistoryFragment(forex.base.fragment.HistoryFragment fragment) {
    injectHistoryFragmentMembers(fragment);
  }

  private app.di.ui.SettingsFragment injectSettingsFragmentMembers(app.di.ui.SettingsFragment fragment) {
    app.di.ui.SettingsFragment_MembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    app.di.ui.SettingsFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    app.di.ui.SettingsFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    app.di.ui.SettingsFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.SettingsFragment_MembersInjector.injectConfig(fragment, getConfig());
    return fragment;
  }

  @Override
  public void injectQuotesFragment(app.di.ui.QuotesFragment fragment) {
    injectQuotesFragmentMembers(fragment);
  }

  @Override
  public void injectBrokerFragment(app.di.ui.BrokerFragment fragment) {
    injectBrokerFragmentMembers(fragment);
  }

  @Override
  public void injectSocialFragment(app.di.ui.SocialFragment fragment) {
    injectSocialFragmentMembers(fragment);
  }

  @Override
  public void injectBalanceFragment(forex.base.fragment.BalanceFragment fragment) {
    injectBalanceFragmentMembers(fragment);
  }

  @Override
  public void injectBrokerWebFragment(forex.base.fragment.BrokerWebFragment fragment) {
    injectBrokerWebFragmentMembers(fragment);
  }

  private app.di.ui.PortfolioFragment injectPortfolioFragmentMembers(app.di.ui.PortfolioFragment fragment) {
    app.di.ui.PortfolioFragment_MembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    app.di.ui.PortfolioFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    app.di.ui.PortfolioFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    app.di.ui.PortfolioFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.PortfolioFragment_MembersInjector.injectConfig(fragment, getConfig());
    app.di.ui.PortfolioFragment_MembersInjector.injectVibrationHelper(fragment, vibrationHelperProvider.get());
    return fragment;
  }

  @Override
  public void injectWeekendFragment(forex.base.fragment.WeekendFragment fragment) {
    injectWeekendFragmentMembers(fragment);
  }

  @Override
  public void injectAssistantFragment(app.di.ui.AssistantFragment fragment) {
    injectAssistantFragmentMembers(fragment);
  }

  @Override
  public void injectAssistantDialogFragment(forex.base.fragment.AssistantDialogFragment fragment) {
    injectAssistantDialogFragmentMembers(fragment);
  }

  @Override
  public void injectBrokerNavigator(app.di.ui.BrokerFragment.BrokerNavigator navigator) {
    injectBrokerNavigatorMembers(navigator);
  }

  @Override
  public void inject(CardsActivity activity) {
    injectCardsActivityMembers(activity);
  }

  @Override
  public void injectAchievementsFragment(app.di.ui.AchievementsFragment fragment) {
    injectAchievementsFragmentMembers(fragment);
  }

  private AchievementsActivity injectAchievementsActivityMembers(AchievementsActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectPlayerSaver(activity, playerSaverProvider.get());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    return activity;
  }

  @Override
  public void injectAssistantNavigator(forex.base.util.assistant.AssistantNavigator navigator) {
    injectAssistantNavigatorMembers(navigator);
  }

  @Override
  public void injectCardsFragment(app.di.ui.CardsFragment fragment) {
    injectCardsFragmentMembers(fragment);
  }

  @Override
  public void injectBrokerActivity(forex.base.activities.BrokerActivity activity) {
    injectBrokerActivityMembers(activity);
  }

  @Override
  public void inject(forex.base.activities.BaseActivity activity) {
    injectBaseActivityMembers(activity);
  }

  @Override
  public void inject(StoriesActivity activity) {
    injectStoriesActivityMembers(activity);
  }

  private forex.base.fragment.HistoryFragment injectHistoryFragmentMembers(forex.base.fragment.HistoryFragment fragment) {
    app.di.ui.HistoryFragment_MembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    app.di.ui.HistoryFragment_MembersInjector.injectTimeProvider(fragment, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    app.di.ui.HistoryFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.HistoryFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    app.di.ui.HistoryFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    return fragment;
  }

  @Override
  public void inject(forex.base.fragment.BaseDialogFragment fragment) {
    injectBaseDialogFragmentMembers(fragment);
  }

  @Override
  public void inject(forex.base.fragment.RewardedAdsFragment fragment) {
    injectRewardedAdsFragmentMembers(fragment);
  }

  @Override
  public void injectPromoWebFragment(forex.base.fragment.PromoWebFragment fragment) {
    injectPromoWebFragmentMembers(fragment);
  }

  @Override
  public void injectNewsFragment(forex.base.fragment.NewsFragment fragment) {
    injectNewsFragmentMembers(fragment);
  }

  @Override
  public void inject(NewsLoaderService service) {
    injectNewsLoaderServiceMembers(service);
  }

  private app.di.ui.QuotesFragment injectQuotesFragmentMembers(app.di.ui.QuotesFragment fragment) {
    app.di.ui.QuotesFragment_MembersInjector.injectQuoteRepository(fragment, quoteRepositoryProvider.get());
    app.di.ui.QuotesFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.QuotesFragment_MembersInjector.injectTimeProvider(fragment, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    app.di.ui.QuotesFragment_MembersInjector.injectNumberFormatter(fragment, new forex.base.util.NumberFormatter());
    return fragment;
  }

  @Override
  public void inject(WeekendWidget widget) {
    injectWeekendWidgetMembers(widget);
  }

  @Override
  public void injectLeaderboardFragment(app.di.ui.LeaderboardFragment fragment) {
    injectLeaderboardFragmentMembers(fragment);
  }

  @Override
  public void injectTradersWidget(forex.base.viewmodels.widget.TradersWidget widget) {
    injectTradersWidgetMembers(widget);
  }

  @Override
  public void injectDailyBonusFragment(forex.base.fragment.DailyBonusFragment fragment) {
    injectDailyBonusFragmentMembers(fragment);
  }

  private app.di.ui.BrokerFragment injectBrokerFragmentMembers(app.di.ui.BrokerFragment fragment) {
    app.di.ui.BrokerFragment_MembersInjector.injectBrokerNavigator(fragment, brokerNavigatorProvider.get());
    app.di.ui.BrokerFragment_MembersInjector.injectBrokerLinkBuilder(fragment, getBrokerLinkBuilder());
    app.di.ui.BrokerFragment_MembersInjector.injectAssistantManager(fragment, getAssistantManager());
    app.di.ui.BrokerFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.BrokerFragment_MembersInjector.injectContentRepository(fragment, getContentRepository());
    return fragment;
  }

  @Override
  public void injectBrokersWidget(forex.base.widget.brokers.BrokersWidget widget) {
    injectBrokersWidgetMembers(widget);
  }

  @Override
  public void inject(forex.base.dialogs.BaseBottomSheetDialog dialog) {
    injectBaseBottomSheetDialogMembers(dialog);
  }

  @Override
  public void injectOpinionsFragment(app.di.ui.OpinionsFragment fragment) {
    injectOpinionsFragmentMembers(fragment);
  }

  @Override
  public void injectReminderSettingsFragment(forex.base.fragment.ReminderSettingsFragment fragment) {
    injectReminderSettingsFragmentMembers(fragment);
  }

  @Override
  public void injectLevelsFragment(app.di.ui.LevelsFragment fragment) {
    injectLevelsFragmentMembers(fragment);
  }

  private app.di.ui.SocialFragment injectSocialFragmentMembers(app.di.ui.SocialFragment fragment) {
    app.di.ui.SocialFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.SocialFragment_MembersInjector.injectSoundHelper(fragment, soundHelperProvider.get());
    return fragment;
  }

  @Override
  public void injectStoriesFragment(forex.base.fragment.StoriesFragment fragment) {
    injectStoriesFragmentMembers(fragment);
  }

  @Override
  public void injectStoryBrokerView(forex.base.util.stories.StoryBrokerView view) {
    injectStoryBrokerViewMembers(view);
  }

  private forex.base.fragment.BalanceFragment injectBalanceFragmentMembers(forex.base.fragment.BalanceFragment fragment) {
    forex.base.fragment.BalanceFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    return fragment;
  }

  @Override
  public void injectStoryBrokerButton(forex.base.util.stories.StoryBrokerButton button) {
    injectStoryBrokerButtonMembers(button);
  }

  private forex.base.fragment.BrokerWebFragment injectBrokerWebFragmentMembers(forex.base.fragment.BrokerWebFragment fragment) {
    forex.base.fragment.BrokerWebFragment_MembersInjector.injectSessionManager(fragment, sessionManagerProvider.get());
    forex.base.fragment.BrokerWebFragment_MembersInjector.injectBrokerLinkBuilder(fragment, getBrokerLinkBuilder());
    forex.base.fragment.BrokerWebFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.BrokerWebFragment_MembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    forex.base.fragment.BrokerWebFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    forex.base.fragment.BrokerWebFragment_MembersInjector.injectBrokerNavigator(fragment, brokerNavigatorProvider.get());
    return fragment;
  }

  @Override
  public void inject(MyPreferencesActivity.PreferencesFragment fragment) {
    injectPreferencesFragmentMembers(fragment);
  }

  @Override
  public void inject(FavoritesActivity activity) {
    injectFavoritesActivityMembers(activity);
  }

  @Override
  public void injectChatBotFragment(app.di.ui.ChatBotFragment fragment) {
    injectChatBotFragmentMembers(fragment);
  }

  @Override
  public void inject(FaqActivity activity) {
    injectFaqActivityMembers(activity);
  }

  @Override
  public void injectFaqFragment(app.di.ui.FaqFragment fragment) {
    injectFaqFragmentMembers(fragment);
  }

  @Override
  public void inject(InAppUpdateUtil util) {
    injectInAppUpdateUtilMembers(util);
  }

  private forex.base.fragment.WeekendFragment injectWeekendFragmentMembers(forex.base.fragment.WeekendFragment fragment) {
    forex.base.fragment.WeekendFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.WeekendFragment_MembersInjector.injectGameStateManager(fragment, getGameStateManager());
    forex.base.fragment.WeekendFragment_MembersInjector.injectAssistantNavigator(fragment, getAssistantNavigator());
    return fragment;
  }

  @Override
  public void inject(MarketActiveSingleJobService service) {
    injectMarketActiveSingleJobServiceMembers(service);
  }

  @Override
  public void inject(MarketActivePeriodicJobService service) {
    injectMarketActivePeriodicJobServiceMembers(service);
  }

  @Override
  public void inject(TraderFailStoriesJobService service) {
    injectTraderFailStoriesJobServiceMembers(service);
  }

  private app.di.ui.AssistantFragment injectAssistantFragmentMembers(app.di.ui.AssistantFragment fragment) {
    app.di.ui.AssistantFragment_MembersInjector.injectScriptLoader(fragment, getScriptLoader());
    app.di.ui.AssistantFragment_MembersInjector.injectAssistantManager(fragment, getAssistantManager());
    app.di.ui.AssistantFragment_MembersInjector.injectChatBotCache(fragment, getChatBotCache());
    app.di.ui.AssistantFragment_MembersInjector.injectContentRepository(fragment, getContentRepository());
    return fragment;
  }

  @Override
  public void injectReminderScheduler(app.di.reminders.ReminderScheduler scheduler) {
    injectReminderSchedulerMembers(scheduler);
  }

  @Override
  public void injectReviewHelper(forex.base.util.review.ReviewHelper helper) {
    injectReviewHelperMembers(helper);
  }

  @Override
  public void injectLevelUpReceiver(app.di.receivers.LevelUpReceiver receiver) {
    injectLevelUpReceiverMembers(receiver);
  }

  @Override
  public void injectTutorialController(app.di.receivers.tutorial.TutorialController controller) {
    injectTutorialControllerMembers(controller);
  }

  /**
   * Sets the three fields from the scoped providers, so every RewardManager shares one settings,
   * analytics and workspace instance.
   */
  private app.di.rewards.RewardManager injectRewardManagerMembers(app.di.rewards.RewardManager rewardManager) {
    app.di.rewards.RewardManager_MembersInjector.injectUserSettings(rewardManager, userSettingsProvider.get());
    app.di.rewards.RewardManager_MembersInjector.injectAnalyticsHelper(rewardManager, analyticsHelperProvider.get());
    app.di.rewards.RewardManager_MembersInjector.injectWorkspace(rewardManager, workspaceProvider.get());
    return rewardManager;
  }

  private forex.base.fragment.AssistantDialogFragment injectAssistantDialogFragmentMembers(forex.base.fragment.AssistantDialogFragment fragment) {
    forex.base.fragment.AssistantDialogFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.AssistantDialogFragment_MembersInjector.injectAssistantManager(fragment, getAssistantManager());
    return fragment;
  }

  private app.di.ui.BrokerFragment.BrokerNavigator injectBrokerNavigatorMembers(app.di.ui.BrokerFragment.BrokerNavigator navigator) {
    app.di.ui.BrokerFragment_BrokerNavigator_MembersInjector.injectAnalyticsHelper(navigator, analyticsHelperProvider.get());
    app.di.ui.BrokerFragment_BrokerNavigator_MembersInjector.injectBrokerLinkBuilder(navigator, getBrokerLinkBuilder());
    return navigator;
  }

  /**
   * Each dependency is a field. Config, RewardManager and PromoRepository are new per manager, the
   * rest are scoped singletons.
   */
  private Storyboard injectGameStateManagerMembers(Storyboard gameStateManager) {
    AppMembersInjector.injectContext(gameStateManager, contextProvider.get());
    AppMembersInjector.injectAnalytics(gameStateManager, analyticsHelperProvider.get());
    AppMembersInjector.injectConfig(gameStateManager, getConfig());
    AppMembersInjector.injectRepository(gameStateManager, getRewardManager());
    AppMembersInjector.injectUser(gameStateManager, workspaceProvider.get());
    AppMembersInjector.injectService(gameStateManager, getPromoRepository());
    AppMembersInjector.injectEventBus(gameStateManager, gameDataStoreProvider.get());
    return gameStateManager;
  }

  /**
   * Base, then BrokerActivity, then CardsActivity members, in hierarchy order.
   */
  private CardsActivity injectCardsActivityMembers(CardsActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.BrokerActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BrokerActivity_MembersInjector.injectBrokerLinkBuilder(activity, getBrokerLinkBuilder());
    forex.base.activities.BrokerActivity_MembersInjector.injectGameStateManager(activity, getGameStateManager());
    forex.base.activities.BrokerActivity_MembersInjector.injectBrokerNavigator(activity, brokerNavigatorProvider.get());
    forex.base.activities.CardsActivity_MembersInjector.injectRichTextFormatter(activity, getRichTextFormatter());
    return activity;
  }

  private forex.base.notification.MarketNotificationBuilder injectMarketNotificationBuilderMembers(forex.base.notification.MarketNotificationBuilder builder) {
    forex.base.notification.MarketNotificationBuilder_MembersInjector.injectContext(builder, contextProvider.get());
    forex.base.notification.MarketNotificationBuilder_MembersInjector.injectAnalyticsHelper(builder, analyticsHelperProvider.get());
    forex.base.notification.MarketNotificationBuilder_MembersInjector.injectTimeFormatter(builder, getTimeFormatter());
    return builder;
  }

  private app.di.ui.AchievementsFragment injectAchievementsFragmentMembers(app.di.ui.AchievementsFragment fragment) {
    app.di.ui.AchievementsFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    app.di.ui.AchievementsFragment_MembersInjector.injectContentRepository(fragment, getContentRepository());
    return fragment;
  }

  private app.di.repository.LevelRepository injectLevelRepositoryMembers(app.di.repository.LevelRepository levelRepository) {
    app.di.repository.LevelRepository_MembersInjector.injectLevelsStore(levelRepository, getLevelsStore());
    app.di.repository.LevelRepository_MembersInjector.injectGameDataStore(levelRepository, gameDataStoreProvider.get());
    app.di.repository.LevelRepository_MembersInjector.injectProgressDao(levelRepository, progressDaoProvider.get());
    app.di.repository.LevelRepository_MembersInjector.injectFlowRepository(levelRepository, flowRepositoryProvider.get());
    return levelRepository;
  }

  private forex.base.util.assistant.AssistantNavigator injectAssistantNavigatorMembers(forex.base.util.assistant.AssistantNavigator navigator) {
    forex.base.util.assistant.AssistantNavigator_MembersInjector.injectAnalyticsHelper(navigator, analyticsHelperProvider.get());
    forex.base.util.assistant.AssistantNavigator_MembersInjector.injectWorkspace(navigator, workspaceProvider.get());
    forex.base.util.assistant.AssistantNavigator_MembersInjector.injectBrokerLinkBuilder(navigator, getBrokerLinkBuilder());
    forex.base.util.assistant.AssistantNavigator_MembersInjector.injectGameStateManager(navigator, getGameStateManager());
    forex.base.util.assistant.AssistantNavigator_MembersInjector.injectLevelsStore(navigator, getLevelsStore());
    forex.base.util.assistant.AssistantNavigator_MembersInjector.injectBrokerNavigator(navigator, brokerNavigatorProvider.get());
    forex.base.util.assistant.AssistantNavigator_MembersInjector.injectProgressStore(navigator, progressStoreProvider.get());
    return navigator;
  }

  private app.di.repository.ContentRepository injectContentRepositoryMembers(app.di.repository.ContentRepository contentRepository) {
    app.di.repository.ContentRepository_MembersInjector.injectContext(contentRepository, contextProvider.get());
    app.di.repository.ContentRepository_MembersInjector.injectImageLoader(contentRepository, getImageLoader());
    app.di.repository.ContentRepository_MembersInjector.injectProgressStore(contentRepository, progressStoreProvider.get());
    app.di.repository.ContentRepository_MembersInjector.injectFlowManager(contentRepository, flowManagerProvider.get());
    app.di.repository.ContentRepository_MembersInjector.injectFlowRepository(contentRepository, flowRepositoryProvider.get());
    app.di.repository.ContentRepository_MembersInjector.injectLevelRepository(contentRepository, getLevelRepository());
    app.di.repository.ContentRepository_MembersInjector.injectAssistantManager(contentRepository, getAssistantManager());
    app.di.repository.ContentRepository_MembersInjector.injectGameDataStore(contentRepository, gameDataStoreProvider.get());
    app.di.repository.ContentRepository_MembersInjector.injectUserSettings(contentRepository, userSettingsProvider.get());
    return contentRepository;
  }

  private app.di.ui.CardsFragment injectCardsFragmentMembers(app.di.ui.CardsFragment fragment) {
    app.di.ui.CardsFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    app.di.ui.CardsFragment_MembersInjector.injectCardRepository(fragment, getCardRepository());
    app.di.ui.CardsFragment_MembersInjector.injectPromoLoader(fragment, getPromoLoader());
    app.di.ui.CardsFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.CardsFragment_MembersInjector.injectGameStateManager(fragment, getGameStateManager());
    return fragment;
  }

  /**
   * Reapplies the clients already passed to the ServerHelper constructor, using the same scoped
   * instances.
   */
  private forex.base.server.ServerHelper injectServerHelperMembers(forex.base.server.ServerHelper serverHelper) {
    forex.base.server.ServerHelper_MembersInjector.injectContext(serverHelper, contextProvider.get());
    forex.base.server.ServerHelper_MembersInjector.injectApiClient(serverHelper, apiClientProvider.get());
    forex.base.server.ServerHelper_MembersInjector.injectHttpClient(serverHelper, httpClientProvider.get());
    forex.base.server.ServerHelper_MembersInjector.injectSessionManager(serverHelper, sessionManagerProvider.get());
    return serverHelper;
  }

  private forex.base.activities.BrokerActivity injectBrokerActivityMembers(forex.base.activities.BrokerActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.BrokerActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BrokerActivity_MembersInjector.injectBrokerLinkBuilder(activity, getBrokerLinkBuilder());
    forex.base.activities.BrokerActivity_MembersInjector.injectGameStateManager(activity, getGameStateManager());
    forex.base.activities.BrokerActivity_MembersInjector.injectBrokerNavigator(activity, brokerNavigatorProvider.get());
    return activity;
  }

  private forex.base.util.share.ShareManager injectShareManagerMembers(forex.base.util.share.ShareManager shareManager) {
    forex.base.util.share.ShareManager_MembersInjector.injectAnalyticsHelper(shareManager, analyticsHelperProvider.get());
    forex.base.util.share.ShareManager_MembersInjector.injectRateAppHelper(shareManager, getRateAppHelper());
    forex.base.util.share.ShareManager_MembersInjector.injectIntentHelper(shareManager, getIntentHelper());
    return shareManager;
  }

  private app.di.promo.PromoLoader injectPromoLoaderMembers(app.di.promo.PromoLoader promoLoader) {
    app.di.promo.PromoLoader_MembersInjector.injectContext(promoLoader, contextProvider.get());
    app.di.promo.PromoLoader_MembersInjector.injectPromoRepository(promoLoader, getPromoRepository());
    app.di.promo.PromoLoader_MembersInjector.injectStorageLoader(promoLoader, getCardStorageLoader());
    return promoLoader;
  }

  private forex.base.activities.BaseActivity injectBaseActivityMembers(forex.base.activities.BaseActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    return activity;
  }

  /**
   * The storage loader and promo repository are new per card repository. Context and game data
   * store are shared.
   */
  private CardRepository injectCardRepositoryMembers(CardRepository cardRepository) {
    app.di.repository.cards.CardRepository_MembersInjector.injectStorageLoader(cardRepository, getCardStorageLoader());
    app.di.repository.cards.CardRepository_MembersInjector.injectContext(cardRepository, contextProvider.get());
    app.di.repository.cards.CardRepository_MembersInjector.injectGameDataStore(cardRepository, gameDataStoreProvider.get());
    app.di.repository.cards.CardRepository_MembersInjector.injectPromoRepository(cardRepository, getPromoRepository());
    return cardRepository;
  }

  private StoriesActivity injectStoriesActivityMembers(StoriesActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.StoriesActivity_MembersInjector.injectRemoteContentSource(activity, getRemoteContentSource());
    return activity;
  }

  private app.di.promo.PromoManager injectPromoManagerMembers(app.di.promo.PromoManager promoManager) {
    app.di.promo.PromoManager_MembersInjector.injectContext(promoManager, contextProvider.get());
    app.di.promo.PromoManager_MembersInjector.injectCardRepository(promoManager, getCardRepository());
    app.di.promo.PromoManager_MembersInjector.injectContentRepository(promoManager, getContentRepository());
    app.di.promo.PromoManager_MembersInjector.injectCardSource(promoManager, cardSourceProvider.get());
    app.di.promo.PromoManager_MembersInjector.injectFlowManager(promoManager, flowManagerProvider.get());
    app.di.promo.PromoManager_MembersInjector.injectFlowRepository(promoManager, flowRepositoryProvider.get());
    return promoManager;
  }

  private forex.base.fragment.BaseDialogFragment injectBaseDialogFragmentMembers(forex.base.fragment.BaseDialogFragment fragment) {
    forex.base.fragment.BaseDialogFragmentMembersInjector.injectAnalytics(fragment, analyticsHelperProvider.get());
    return fragment;
  }

  /**
   * The BaseDialogFragment member is set first, followed by the fields specific to this subclass.
   */
  private forex.base.fragment.RewardedAdsFragment injectRewardedAdsFragmentMembers(forex.base.fragment.RewardedAdsFragment fragment) {
    forex.base.fragment.BaseDialogFragmentMembersInjector.injectAnalytics(fragment, analyticsHelperProvider.get());
    forex.base.fragment.RewardedAdsFragmentInjector.injectAdsHelper(fragment, adsViewModelProvider.get());
    return fragment;
  }

  private forex.base.fragment.PromoWebFragment injectPromoWebFragmentMembers(forex.base.fragment.PromoWebFragment fragment) {
    forex.base.fragment.PromoWebFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    return fragment;
  }

  private forex.base.fragment.NewsFragment injectNewsFragmentMembers(forex.base.fragment.NewsFragment fragment) {
    app.di.ui.NewsFragment_MembersInjector.injectNewsCache(fragment, getNewsCache());
    app.di.ui.NewsFragment_MembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    return fragment;
  }

  private Launcher injectMainControllerMembers(Launcher mainController) {
    StateHolderInjector.injectContext(mainController, contextProvider.get());
    StateHolderInjector.injectDataService(mainController, serverApiProvider.get());
    StateHolderInjector.injectAnalytics(mainController, analyticsHelperProvider.get());
    StateHolderInjector.injectInstrumentSource(mainController, workspaceProvider.get());
    StateHolderInjector.injectNetwork(mainController, quoteRepositoryProvider.get());
    StateHolderInjector.injectStorage(mainController, storyRepositoryProvider.get());
    StateHolderInjector.injectSettings(mainController, brokerNavigatorProvider.get());
    StateHolderInjector.injectAssistant(mainController, assistantEngineProvider.get());
    StateHolderInjector.injectState(mainController, adsViewModelProvider.get());
    StateHolderInjector.injectReferrerUtil(mainController, getShareManager());
    StateHolderInjector.injectChatCacheTask(mainController, getPromoLoader());
    StateHolderInjector.injectLevelContentTask(mainController, getPromoManager());
    return mainController;
  }

  private NewsLoaderService injectNewsLoaderServiceMembers(NewsLoaderService service) {
    forex.base.service.NewsLoaderService_MembersInjector.injectApiClient(service, apiClientProvider.get());
    forex.base.service.NewsLoaderService_MembersInjector.injectFirebaseStorage(service, firebaseStorageProvider.get());
    forex.base.service.NewsLoaderService_MembersInjector.injectNewsFileManager(service, getNewsFileManager());
    forex.base.service.NewsLoaderService_MembersInjector.injectNewsParser(service, newsParserProvider.get());
    return service;
  }

  private WeekendWidget injectWeekendWidgetMembers(WeekendWidget widget) {
    forex.base.widget.WeekendWidget_MembersInjector.injectBrokersWidgetModel(widget, getBrokersWidgetModel());
    return widget;
  }

  private app.di.ui.LeaderboardFragment injectLeaderboardFragmentMembers(app.di.ui.LeaderboardFragment fragment) {
    app.di.ui.LeaderboardFragment_MembersInjector.injectWorkspace(fragment, workspaceProvider.get());
    app.di.ui.LeaderboardFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    return fragment;
  }

  private forex.base.viewmodels.widget.TradersWidget injectTradersWidgetMembers(forex.base.viewmodels.widget.TradersWidget widget) {
    forex.base.widget.BaseWidget_MembersInjector.injectGameStateManager(widget, getGameStateManager());
    forex.base.widget.BaseWidget_MembersInjector.injectAnalyticsHelper(widget, analyticsHelperProvider.get());
    forex.base.widget.BaseWidget_MembersInjector.injectWorkspace(widget, workspaceProvider.get());
    return widget;
  }

  private forex.base.fragment.DailyBonusFragment injectDailyBonusFragmentMembers(forex.base.fragment.DailyBonusFragment fragment) {
    forex.base.fragment.DailyBonusFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    forex.base.fragment.DailyBonusFragment_MembersInjector.injectDailyBonusOffer(fragment, getDailyBonusOffer());
    return fragment;
  }

  private forex.base.notification.ReminderNotification injectReminderNotificationMembers(forex.base.notification.ReminderNotification notification) {
    forex.base.notification.ReminderNotification_MembersInjector.injectTestModeConfigProvider(notification, testModeConfigProviderProvider.get());
    return notification;
  }

  private forex.base.widget.brokers.BrokersWidget injectBrokersWidgetMembers(forex.base.widget.brokers.BrokersWidget widget) {
    forex.base.widget.BaseWidget_MembersInjector.injectGameStateManager(widget, getGameStateManager());
    forex.base.widget.BaseWidget_MembersInjector.injectAnalyticsHelper(widget, analyticsHelperProvider.get());
    forex.base.widget.BaseWidget_MembersInjector.injectWorkspace(widget, workspaceProvider.get());
    return widget;
  }

  private forex.base.activities.startup.StartupDialogs injectStartupDialogsMembers(forex.base.activities.startup.StartupDialogs dialogs) {
    forex.base.activities.startup.StartupDialogs_MembersInjector.injectSharedPreferences(dialogs, sharedPreferencesProvider.get());
    forex.base.activities.startup.StartupDialogs_MembersInjector.injectWorkspace(dialogs, workspaceProvider.get());
    forex.base.activities.startup.StartupDialogs_MembersInjector.injectKeyValueStore(dialogs, getKeyValueStore());
    forex.base.activities.startup.StartupDialogs_MembersInjector.injectAnalyticsHelper(dialogs, analyticsHelperProvider.get());
    return dialogs;
  }

  private forex.base.dialogs.BaseBottomSheetDialog injectBaseBottomSheetDialogMembers(forex.base.dialogs.BaseBottomSheetDialog dialog) {
    forex.base.dialogs.BaseBottomSheetDialogInjector.injectAnalytics(dialog, analyticsHelperProvider.get());
    forex.base.dialogs.BaseBottomSheetDialogInjector.injectPreferences(dialog, sharedPreferencesProvider.get());
    return dialog;
  }

  /**
   * All offers share the BaseOffer injector order: analytics, preferences, context, then a new
   * time provider.
   */
  private app.di.receivers.offers.LossOffer injectLossOfferMembers(app.di.receivers.offers.LossOffer offer) {
    app.di.receivers.offers.BaseOffer_MembersInjector.injectAnalyticsHelper(offer, analyticsHelperProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectSharedPreferences(offer, sharedPreferencesProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectContext(offer, contextProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectTimeProvider(offer, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    return offer;
  }

  private app.di.ui.OpinionsFragment injectOpinionsFragmentMembers(app.di.ui.OpinionsFragment fragment) {
    app.di.ui.OpinionsFragment_MembersInjector.injectOpinionsRepository(fragment, getOpinionsRepository());
    app.di.ui.OpinionsFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.OpinionsFragment_MembersInjector.injectChatBotCache(fragment, getChatBotCache());
    return fragment;
  }

  private forex.base.fragment.ReminderSettingsFragment injectReminderSettingsFragmentMembers(forex.base.fragment.ReminderSettingsFragment fragment) {
    forex.base.fragment.ReminderSettingsFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.ReminderSettingsFragment_MembersInjector.injectReminderPreferences(fragment, getReminderPreferences());
    forex.base.fragment.ReminderSettingsFragment_MembersInjector.injectRichTextFormatter(fragment, getRichTextFormatter());
    return fragment;
  }

  private app.di.receivers.offers.WinOffer injectWinOfferMembers(app.di.receivers.offers.WinOffer offer) {
    app.di.receivers.offers.BaseOffer_MembersInjector.injectAnalyticsHelper(offer, analyticsHelperProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectSharedPreferences(offer, sharedPreferencesProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectContext(offer, contextProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectTimeProvider(offer, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    return offer;
  }

  private app.di.ui.LevelsFragment injectLevelsFragmentMembers(app.di.ui.LevelsFragment fragment) {
    app.di.ui.LevelsFragment_MembersInjector.injectUserSettings(fragment, userSettingsProvider.get());
    app.di.ui.LevelsFragment_MembersInjector.injectLevelRepository(fragment, getLevelRepository());
    app.di.ui.LevelsFragment_MembersInjector.injectReminderPreferences(fragment, getReminderPreferences());
    return fragment;
  }

  private app.di.receivers.offers.BalanceOffer injectBalanceOfferMembers(app.di.receivers.offers.BalanceOffer offer) {
    app.di.receivers.offers.BaseOffer_MembersInjector.injectAnalyticsHelper(offer, analyticsHelperProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectSharedPreferences(offer, sharedPreferencesProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectContext(offer, contextProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectTimeProvider(offer, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    return offer;
  }

  private forex.base.fragment.StoriesFragment injectStoriesFragmentMembers(forex.base.fragment.StoriesFragment fragment) {
    app.di.ui.StoriesFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.StoriesFragment_MembersInjector.injectLevelsStore(fragment, getLevelsStore());
    app.di.ui.StoriesFragment_MembersInjector.injectContentRepository(fragment, getContentRepository());
    app.di.ui.StoriesFragment_MembersInjector.injectLevelRepository(fragment, getLevelRepository());
    app.di.ui.StoriesFragment_MembersInjector.injectProgressStore(fragment, progressStoreProvider.get());
    return fragment;
  }

  private app.di.receivers.offers.WelcomeOffer injectWelcomeOfferMembers(app.di.receivers.offers.WelcomeOffer offer) {
    app.di.receivers.offers.BaseOffer_MembersInjector.injectAnalyticsHelper(offer, analyticsHelperProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectSharedPreferences(offer, sharedPreferencesProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectContext(offer, contextProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectTimeProvider(offer, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    return offer;
  }

  private forex.base.util.stories.StoryBrokerView injectStoryBrokerViewMembers(forex.base.util.stories.StoryBrokerView view) {
    forex.base.util.stories.StoryBrokerView_MembersInjector.injectGameStateManager(view, getGameStateManager());
    forex.base.util.stories.StoryBrokerView_MembersInjector.injectAnalyticsHelper(view, analyticsHelperProvider.get());
    forex.base.util.stories.StoryBrokerView_MembersInjector.injectBrokerLinkBuilder(view, getBrokerLinkBuilder());
    forex.base.util.stories.StoryBrokerView_MembersInjector.injectBrokerNavigator(view, brokerNavigatorProvider.get());
    return view;
  }

  private RatingOffer injectRatingOfferMembers(RatingOffer offer) {
    app.di.receivers.offers.BaseOffer_MembersInjector.injectAnalyticsHelper(offer, analyticsHelperProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectSharedPreferences(offer, sharedPreferencesProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectContext(offer, contextProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectTimeProvider(offer, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    return offer;
  }

  private forex.base.util.stories.StoryBrokerButton injectStoryBrokerButtonMembers(forex.base.util.stories.StoryBrokerButton button) {
    forex.base.util.stories.StoryBrokerButton_MembersInjector.injectBrokerNavigator(button, brokerNavigatorProvider.get());
    return button;
  }

  private MyPreferencesActivity.PreferencesFragment injectPreferencesFragmentMembers(MyPreferencesActivity.PreferencesFragment fragment) {
    forex.base.activities.MyPreferencesActivity_PreferencesFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.activities.MyPreferencesActivity_PreferencesFragment_MembersInjector.injectGameStateManager(fragment, getGameStateManager());
    forex.base.activities.MyPreferencesActivity_PreferencesFragment_MembersInjector.injectConfig(fragment, getConfig());
    return fragment;
  }

  /**
   * After the BaseOffer fields, AdsOffer also gets the single scoped ads view model.
   */
  private app.di.receivers.offers.AdsOffer injectAdsOfferMembers(app.di.receivers.offers.AdsOffer offer) {
    app.di.receivers.offers.BaseOffer_MembersInjector.injectAnalyticsHelper(offer, analyticsHelperProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectSharedPreferences(offer, sharedPreferencesProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectContext(offer, contextProvider.get());
    app.di.receivers.offers.BaseOffer_MembersInjector.injectTimeProvider(offer, GameModule_ProvideTimeProviderFactory.provideTimeProvider(gameModule));
    app.di.receivers.offers.AdsOffer_MembersInjector.injectAdsViewModel(offer, adsViewModelProvider.get());
    return offer;
  }

  private FavoritesActivity injectFavoritesActivityMembers(FavoritesActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.FavoritesActivity_MembersInjector.injectFavoritesAdapter(activity, getFavoritesAdapter());
    return activity;
  }

  private forex.base.repository.firestore.OpinionCollection injectOpinionCollectionMembers(forex.base.repository.firestore.OpinionCollection collection) {
    forex.base.repository.firestore.OpinionCollection_MembersInjector.injectFirestore(collection, firestoreProvider.get());
    return collection;
  }

  private app.adapters.FavoritesAdapter injectFavoritesAdapterMembers(app.adapters.FavoritesAdapter adapter) {
    app.di.adapters.FavoritesAdapter_MembersInjector.injectAssistantNavigator(adapter, getAssistantNavigator());
    return adapter;
  }

  private app.di.ui.ChatBotFragment injectChatBotFragmentMembers(app.di.ui.ChatBotFragment fragment) {
    app.di.ui.ChatBotFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    app.di.ui.ChatBotFragment_MembersInjector.injectChatBotCache(fragment, getChatBotCache());
    app.di.ui.ChatBotFragment_MembersInjector.injectAssistantManager(fragment, getAssistantManager());
    app.di.ui.ChatBotFragment_MembersInjector.injectContentRepository(fragment, getContentRepository());
    return fragment;
  }

  private app.di.order.FaqRepository injectFaqRepositoryMembers(app.di.order.FaqRepository faqRepository) {
    app.di.repository.faq.FaqRepository_MembersInjector.injectStorageLoader(faqRepository, getFaqStorageLoader());
    // TradeValidator is constructed directly, one per repository.
    app.di.repository.faq.FaqRepository_MembersInjector.injectTradeValidator(faqRepository, new forex.base.util.data.TradeValidator());
    app.di.repository.faq.FaqRepository_MembersInjector.injectFaqCache(faqRepository, getFaqCache());
    return faqRepository;
  }

  private forex.base.notification.TraderFailNotificationScheduler injectTraderFailNotificationSchedulerMembers(forex.base.notification.TraderFailNotificationScheduler scheduler) {
    forex.base.notification.TraderFailNotificationScheduler_MembersInjector.injectContext(scheduler, contextProvider.get());
    forex.base.notification.TraderFailNotificationScheduler_MembersInjector.injectAnalyticsHelper(scheduler, analyticsHelperProvider.get());
    forex.base.notification.TraderFailNotificationScheduler_MembersInjector.injectRemoteContentSource(scheduler, getRemoteContentSource());
    forex.base.notification.TraderFailNotificationScheduler_MembersInjector.injectContentRepository(scheduler, getContentRepository());
    forex.base.notification.TraderFailNotificationScheduler_MembersInjector.injectProgressStore(scheduler, progressStoreProvider.get());
    forex.base.notification.TraderFailNotificationScheduler_MembersInjector.injectAssistantManager(scheduler, getAssistantManager());
    forex.base.notification.TraderFailNotificationScheduler_MembersInjector.injectReminderNotification(scheduler, getReminderNotification());
    return scheduler;
  }

  private FaqActivity injectFaqActivityMembers(FaqActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.BrokerActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BrokerActivity_MembersInjector.injectBrokerLinkBuilder(activity, getBrokerLinkBuilder());
    forex.base.activities.BrokerActivity_MembersInjector.injectGameStateManager(activity, getGameStateManager());
    forex.base.activities.BrokerActivity_MembersInjector.injectBrokerNavigator(activity, brokerNavigatorProvider.get());
    forex.base.activities.FaqActivity_MembersInjector.injectRichTextFormatter(activity, getRichTextFormatter());
    return activity;
  }

  private forex.base.util.level.LevelController injectLevelControllerMembers(forex.base.util.level.LevelController levelController) {
    forex.base.util.level.LevelController_MembersInjector.injectContext(levelController, contextProvider.get());
    forex.base.util.level.LevelController_MembersInjector.injectGameStateManager(levelController, getGameStateManager());
    return levelController;
  }

  private app.di.ui.FaqFragment injectFaqFragmentMembers(app.di.ui.FaqFragment fragment) {
    app.di.ui.FaqFragment_MembersInjector.injectTradeValidator(fragment, new forex.base.util.data.TradeValidator());
    app.di.ui.FaqFragment_MembersInjector.injectFaqRepository(fragment, getFaqRepository());
    return fragment;
  }

  private InAppUpdateUtil injectInAppUpdateUtilMembers(InAppUpdateUtil util) {
    forex.base.util.update.InAppUpdateInjector.injectAnalyticsHelper(util, analyticsHelperProvider.get());
    return util;
  }

  private MarketActiveSingleJobService injectMarketActiveSingleJobServiceMembers(MarketActiveSingleJobService service) {
    forex.base.service.MarketSingleJobInjector.injectNotificationHelper(service, getMarketNotificationBuilder());
    forex.base.service.MarketSingleJobInjector.injectSecondaryHelper(service, new forex.base.notification.MarketReminderScheduler());
    return service;
  }

  private MarketActivePeriodicJobService injectMarketActivePeriodicJobServiceMembers(MarketActivePeriodicJobService service) {
    forex.base.service.MarketPeriodicJobInjector.injectNotificationHelper(service, getMarketNotificationBuilder());
    return service;
  }

  private TraderFailStoriesJobService injectTraderFailStoriesJobServiceMembers(TraderFailStoriesJobService service) {
    forex.base.service.TraderFailStoriesJobInjector.injectNotificationHelper(service, getTraderFailNotificationScheduler());
    return service;
  }

  private app.di.reminders.ReminderScheduler injectReminderSchedulerMembers(app.di.reminders.ReminderScheduler scheduler) {
    app.di.reminders.ReminderScheduler_MembersInjector.injectAnalyticsHelper(scheduler, analyticsHelperProvider.get());
    app.di.reminders.ReminderScheduler_MembersInjector.injectRemoteContentSource(scheduler, getRemoteContentSource());
    app.di.reminders.ReminderScheduler_MembersInjector.injectLevelsStore(scheduler, getLevelsStore());
    app.di.reminders.ReminderScheduler_MembersInjector.injectLocalBroadcastManager(scheduler, localBroadcastManagerProvider.get());
    return scheduler;
  }

  private forex.base.util.review.ReviewHelper injectReviewHelperMembers(forex.base.util.review.ReviewHelper helper) {
    forex.base.util.review.ReviewHelper_MembersInjector.injectAnalyticsHelper(helper, analyticsHelperProvider.get());
    return helper;
  }

  private app.di.receivers.LevelUpReceiver injectLevelUpReceiverMembers(app.di.receivers.LevelUpReceiver receiver) {
    app.di.receivers.LevelUpReceiver_MembersInjector.injectAnalyticsHelper(receiver, analyticsHelperProvider.get());
    app.di.receivers.LevelUpReceiver_MembersInjector.injectSharedPreferences(receiver, sharedPreferencesProvider.get());
    app.di.receivers.LevelUpReceiver_MembersInjector.injectStoryRepository(receiver, storyRepositoryProvider.get());
    app.di.receivers.LevelUpReceiver_MembersInjector.injectLevelController(receiver, getLevelController());
    app.di.receivers.LevelUpReceiver_MembersInjector.injectPromoManager(receiver, getPromoManager());
    // A fresh DateProvider per receiver, created with new rather than through its factory.
    app.di.receivers.LevelUpReceiver_MembersInjector.injectDateProvider(receiver, new forex.base.util.data.DateProvider());
    return receiver;
  }

  private app.di.receivers.tutorial.TutorialController injectTutorialControllerMembers(app.di.receivers.tutorial.TutorialController controller) {
    app.di.receivers.tutorial.TutorialController_MembersInjector.injectTutorialRepository(controller, getTutorialRepository());
    app.di.receivers.tutorial.TutorialController_MembersInjector.injectWorkspace(controller, workspaceProvider.get());
    return controller;
  }

  /**
   * Collects the one required module; the component has no other inputs.
   */
  public static final class Builder {
    private GameModule gameModule;

    public Builder gameModule(GameModule gameModule) {
      // Rejects null at once, so the failure points at the caller rather than surfacing later in
      // build().
      Preconditions.checkNotNull(gameModule);
      this.gameModule = gameModule;
      return this;
    }

    private Builder() {}

    public AppComponent build() {
      // Throws IllegalStateException if gameModule(...) was never called.
      Preconditions.checkBuilderRequirement(gameModule, GameModule.class);
      return new AppComponent(gameModule);
    }
  }
}
