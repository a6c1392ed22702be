/*
 * Wires the game's object graph for Android using Dagger and hands prepared objects to activities,
 * fragments, view models, services, widgets and game-logic classes. A Builder takes the one
 * required GameModule, and the constructor then fills the provider fields in two passes. The
 * public inject overloads copy dependencies into the target's fields through private helpers.
 * Those dependencies come from two sources: scoped providers, which return one shared instance for
 * the whole component, and private get helpers, which build or request a new object on each call.
 * A provider field must be assigned before any later line passes it to a factory. Because of this,
 * the order of statements in initialize is part of the contract.
 */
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
  /**
   * The provider fields are written only by initialize and initializeRemaining during construction
   * and are read afterwards by the get helpers and inject helpers; no method shown reassigns them
   * later. How a field behaves on get() depends on how it was built: a DoubleCheck wrapper keeps
   * one instance per component, an InstanceFactory returns the one injector it holds, and a bare
   * factory is asked again each time.
   */
  private Provider<StorageReference> flowStorageReferenceProvider;
  private Provider<forex.base.logic.SyncService> rewardReceiverProvider;
  private Provider<MembersInjector<StorageCreativeLoader>> storageLevelFlowLoaderMembersInjectorProvider;
  /**
   * This stream provider and the other three Observable providers (workspace, config and key-value
   * store updates) are scoped and read only in injectGameApplicationMembers, so the application
   * receives one stream of each per component.
   */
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
  /**
   * Root of the graph: contextProvider is derived from it, and the ads provider and the
   * LocaleManager-typed provider read the application object directly.
   */
  private Provider<GameApplication> applicationProvider;
  private Provider<forex.base.util.experiment.ExperimentKeyCollector> imageLoaderProvider;
  /**
   * Scoped, so one Context object is shared by every consumer below; nearly every factory in
   * initialize depends on it, which is why it is assigned second.
   */
  private Provider<Context> contextProvider;
  private Provider<app.creative.repository.StoryRepository> levelRepositoryProvider;
  /**
   * Typed AppDatabase and scoped; many members injectors capture it, so the whole component works
   * against one database instance.
   */
  private Provider<AppDatabase> userSettingsProvider;
  private Provider<forex.base.util.assistant.CreativeLinkResolver> assistantManagerProvider;
  private Provider<AnalyticsHelper> analyticsHelperProvider;
  private Provider<app.creative.repository.CreativeLinkRepository> contentRepositoryProvider;
  /**
   * Unscoped, and getConfig() goes to the module directly as well, so nothing in this component
   * keeps a single Config; each consumer receives whatever the module method returns when it is
   * asked.
   */
  private Provider<Config> configProvider;
  private Provider<MembersInjector<app.chatbot.loading.LoadingQueueImpl>> cardSourceImplMembersInjectorProvider;
  /**
   * Scoped Workspace built from the database, config and context providers; most inject helpers
   * read it, so the same object is seen by screens, offers and receivers.
   */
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
  private Provider<forex.base.util.stories.WeekendSettingsProvider> storiesManagerProvider;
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
  /**
   * Kept because many get helpers call static module methods with it directly, outside any
   * provider, and need the module after construction.
   */
  private final GameModule gameModule;

  /**
   * Wraps the scoped Context in a new PlayStoreChecker per call; MainActivity and the
   * InstallReferrerUtil built by getShareManager therefore hold two different checkers.
   */
  private forex.base.util.PlayStoreChecker getIntentHelper() {
    return new forex.base.util.PlayStoreChecker(contextProvider.get());
  }

  private app.intercom.SupportChatInfoBuilder getRewardManager() {
    app.intercom.SupportChatInfoBuilder rewardManager = app.intercom.DialogFactory.newDialog();
    injectRewardManagerMembers(rewardManager);
    return rewardManager;
  }

  /**
   * Creates a bare Launcher and fills twelve fields. Counting factory and constructor calls, one
   * call of this helper makes 18: the Launcher, three for the share manager, three for the promo
   * loader and eleven for getPromoManager. Scoped fields such as the DataService are shared
   * instead.
   */
  private Launcher getMainController() {
    Launcher mainController = StateHolderFactory.provide();
    injectMainControllerMembers(mainController);
    return mainController;
  }

  /**
   * Builds a LevelContentTask and injects it with a new card repository and a new content
   * repository. That is 11 factory calls per invocation: the task itself, three for
   * getCardRepository and seven for getContentRepository.
   */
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

  /**
   * Calls the module directly instead of brokerLinkBuilderProvider, so profile, broker, promo web,
   * router, tracker and story screens each get whatever the module returns on their own call.
   */
  private forex.base.util.DeepLinkBuilder getBrokerLinkBuilder() {
    return UtilProviderFactory.provideUtil(gameModule, contextProvider.get(), workspaceProvider.get());
  }

  /**
   * The module receives the workspace plus the shared LoseStreakAnalytics members injector and is
   * left to create and inject the offer.
   */
  private app.offers.bonus.LoseStreakAnalytics getStreakOffer() {
    return UserSessionFactory.provideUserSession(gameModule, workspaceProvider.get(), streakOfferMembersInjectorProvider.get());
  }

  /**
   * A new builder per call, injected with context, analytics and a TimeFormatter from
   * getTimeFormatter; the test menu fragment and both market job services each get their own.
   */
  private forex.base.notification.MarketNotificationBuilder getMarketNotificationBuilder() {
    forex.base.notification.MarketNotificationBuilder builder = forex.base.notification.CalendarNotificationFactory.create();
    injectMarketNotificationBuilderMembers(builder);
    return builder;
  }

  /**
   * Constructs a new broadcaster around the scoped Context on every call; MainActivity is the only
   * consumer shown.
   */
  private forex.base.util.provider.WeekendStateBroadcaster getWeekendNotifier() {
    return new forex.base.util.provider.WeekendStateBroadcaster(contextProvider.get());
  }

  private StorageLoader getCardStorageLoader() {
    return RequestFactory.provideRequest(gameModule, storageCardLoaderMembersInjectorProvider.get());
  }

  /**
   * Same module-plus-injector pattern for the FAQ loader; read only from
   * injectFaqRepositoryMembers.
   */
  private StorageLoader getFaqStorageLoader() {
    return ModelProviderFactory.provide(gameModule, storageFaqLoaderMembersInjectorProvider.get());
  }

  private app.di.quote.NewsRepository getNewsCache() {
    return ChannelFactory.provideChannel(gameModule, newsCacheImplMembersInjectorProvider.get());
  }

  /**
   * A static lookup on GameApplication, so the returned object's lifetime is decided there rather
   * than by any provider in this component.
   */
  private forex.base.util.ConnectionUtil getServerHelper() {
    // The app-wide connection monitor stands for the network monitor.
    return GameApplication.getSessionHelper();
  }

  private forex.base.logic.BalanceReceiver getGameOverReceiver() {
    // BalanceReceiver is built fresh each time GamePlanner is injected, unlike the scoped
    // receivers around it.
    return new forex.base.logic.BalanceReceiver(localBroadcastManagerProvider.get(), workspaceProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), userSettingsProvider.get(), getConfig(), analyticsHelperProvider.get());
  }

  private app.chatbot.cache.ChatBotCache getPromoRepository() {
    return EventBusFactory.provide(gameModule, promoRepositoryImplMembersInjectorProvider.get());
  }

  /**
   * Constructor arguments are resolved first: resources from the module, the scoped workspace, a
   * new key-value store from getKeyValueStore and the scoped store info. The shared base-offer
   * fields are set afterwards.
   */
  private app.offers.bonus.DoubleBalanceOffer getWinOffer() {
    app.offers.bonus.DoubleBalanceOffer offer = app.offers.bonus.DoubleBalanceOfferFactory.create(ResourcesFactory.provide(gameModule), workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectWinOfferMembers(offer);
    return offer;
  }

  /**
   * Same two-phase build as getWinOffer without the resources argument.
   */
  private app.offers.bonus.RateBonusOffer getLossOffer() {
    app.offers.bonus.RateBonusOffer offer = app.offers.bonus.RateBonusOfferFactory.create(workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectLossOfferMembers(offer);
    return offer;
  }

  /**
   * Same construction as getLossOffer, producing a PositiveTradesOffer.
   */
  private app.offers.bonus.PositiveTradesOffer getBalanceOffer() {
    app.offers.bonus.PositiveTradesOffer offer = app.offers.bonus.PositiveTradesOfferFactory.create(workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectBalanceOfferMembers(offer);
    return offer;
  }

  /**
   * Module-provided rating cache built from the Context; used only by getOpinionsRepository.
   */
  private app.rating.impl.RatingCache getOpinionsPreferences() {
    return ContextStorageProviderFactory.provide(gameModule, contextProvider.get());
  }

  /**
   * Assembles the repository from three new Firestore helpers, which all wrap the one scoped
   * FirebaseFirestore but are distinct objects, and a rating cache from the module. The arguments
   * are evaluated left to right before the module is called.
   */
  private app.rating.impl.RatingRepository getOpinionsRepository() {
    return RatingRepositoryFactory.provide(gameModule, getFirestoreCreativeHelper(), getFirestoreOpinionHelper(), getRatingTransactionManager(), getOpinionsPreferences());
  }

  /**
   * New wrapper per call around the scoped FirebaseFirestore.
   */
  private forex.base.repository.firestore.OpinionCollection getOpinionCollection() {
    return new forex.base.repository.firestore.OpinionCollection(firestoreProvider.get());
  }

  /**
   * New ReferrerStore per call; MainActivity, GameApplication and the share manager each hold
   * their own.
   */
  private app.partner.ReferrerStore getRateAppHelper() {
    return new app.partner.ReferrerStore(contextProvider.get());
  }

  /**
   * No constructor arguments; all dependencies arrive through the shared base-offer injection.
   */
  private app.offers.bonus.TradeResultToastOffer getWelcomeOffer() {
    app.offers.bonus.TradeResultToastOffer offer = app.offers.bonus.TradeResultToastOfferFactory.create();
    injectWelcomeOfferMembers(offer);
    return offer;
  }

  /**
   * Module call with the shared members injector; the offer registry and the history fragment's
   * navigator are separate results.
   */
  private app.offers.bonus.TradeResultDialogOffer getDailyBonusOffer() {
    return TradeResultDialogOfferFactory.provideEntity(gameModule, dailyBonusOfferMembersInjectorProvider.get());
  }

  /**
   * Module builds the SocialLinkListener from context and scoped analytics; NavMenuViewModel and
   * ProfileActivity each trigger a call.
   */
  private forex.base.listener.SocialLinkListener getSignInHelper() {
    return AnalyticsFactory.provideAnalytics(gameModule, contextProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Same module method as levelsStoreProvider but called directly. It serves the level repository,
   * the CreativeLinkRouter and the trader fail handler.
   */
  private forex.base.util.parser.StoriesParser getLevelsStore() {
    return PrefsFactory.providePrefs(gameModule, contextProvider.get(), gameDataStoreProvider.get());
  }

  /**
   * Plain constructor plus field injection with preferences, workspace, a new key-value store and
   * analytics.
   */
  private forex.base.activities.injection.DrawerController getStartupDialogs() {
    forex.base.activities.injection.DrawerController dialogs = new forex.base.activities.injection.DrawerController();
    injectStartupDialogsMembers(dialogs);
    return dialogs;
  }

  /**
   * New StoryListenerFactory per call, shared by nobody: the stories fragment and the stories
   * pages view model each get one.
   */
  private app.stories.StoryListenerFactory getReminderPreferences() {
    return new app.stories.StoryListenerFactory(contextProvider.get());
  }

  /**
   * Built with no arguments; its injector sets the base-offer fields and the scoped ads
   * controller.
   */
  private app.offers.bonus.AdsBonusOffer getAdsOffer() {
    app.offers.bonus.AdsBonusOffer offer = app.offers.bonus.AdsBonusOfferFactory.create();
    injectAdsOfferMembers(offer);
    return offer;
  }

  /**
   * Four factory calls per invocation: the Storyboard, a Config, a SupportChatInfoBuilder and a
   * ChatBotCache. Scoped context, analytics, workspace and the JsonProvider are shared across all
   * of them.
   */
  private Storyboard getGameStateManager() {
    Storyboard gameStateManager = AppFactory.newApp();
    injectGameStateManagerMembers(gameStateManager);
    return gameStateManager;
  }

  /**
   * Module call per use. The key-value store type also has a scoped Observable in
   * keyValueStoreUpdatesProvider, which is a different object.
   */
  private app.settings.AvatarTapState getKeyValueStore() {
    return ContextAnalyticsProviderFactory.provide(gameModule, contextProvider.get());
  }

  /**
   * Module-provided formatter; used only by injectMarketNotificationBuilderMembers.
   */
  private forex.base.util.TimeFormatter getTimeFormatter() {
    return ClockFactory.provideClock(gameModule, contextProvider.get());
  }

  /**
   * Module builds the assistant content source from context and a fresh Config; only
   * SmartAssistantViewModel reads it.
   */
  private forex.base.util.assistant.content.AssistantContentSource getScriptLoader() {
    return AssistantFactory.provideAssistant(gameModule, contextProvider.get(), getConfig());
  }

  /**
   * Constructed anew for each GamePlanner injection from the broadcast manager, context,
   * instrument dispatcher and preferences, all scoped.
   */
  private forex.base.logic.TradeCorrectorManager getErrorReceiver() {
    return new forex.base.logic.TradeCorrectorManager(localBroadcastManagerProvider.get(), contextProvider.get(), crashReporterProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Scoped analytics is passed to the constructor and then set again by the base-offer injector;
   * both refer to the same instance.
   */
  private BigLossOffer getRatingOffer() {
    BigLossOffer offer = app.offers.bonus.BigLossOfferFactory.create(analyticsHelperProvider.get());
    injectRatingOfferMembers(offer);
    return offer;
  }

  /**
   * The module receives the injector set up in initializeRemaining; TradeCorrectorImpl is the only
   * consumer.
   */
  private app.trade.correction.TradeValuesInjector getTutorialRepository() {
    return LookupFactory.provideLookup(gameModule, tutorialRepositoryImplMembersInjectorProvider.get());
  }

  /**
   * Entry point: callers must set a GameModule on the returned Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a ReminderNotification whose injection pulls in a Config chain, a content repository
   * subtree, an assistant resolver and a new TraderFailNotificationScheduler from
   * getReminderNotification.
   */
  private forex.base.notification.ReminderNotification getTraderFailNotificationScheduler() {
    forex.base.notification.ReminderNotification scheduler = forex.base.notification.ReminderNotificationFactory.create();
    injectTraderFailNotificationSchedulerMembers(scheduler);
    return scheduler;
  }

  /**
   * The promo loader's injection adds a promo repository and a card storage loader, both new per
   * call.
   */
  private app.chatbot.cache.ChatBotCacheTask getPromoLoader() {
    app.chatbot.cache.ChatBotCacheTask promoLoader = app.chatbot.cache.ComponentFactory.createInstance();
    injectPromoLoaderMembers(promoLoader);
    return promoLoader;
  }

  /**
   * Only the test-mode state is injected; MainActivity and the ReminderNotification built in
   * getTraderFailNotificationScheduler each get their own instance.
   */
  private forex.base.notification.TraderFailNotificationScheduler getReminderNotification() {
    forex.base.notification.TraderFailNotificationScheduler notification = forex.base.notification.SignalNotificationFactory.create();
    injectReminderNotificationMembers(notification);
    return notification;
  }

  /**
   * The card repository is injected with a new card storage loader and a new promo repository, so
   * three factory calls per invocation.
   */
  private ChatBotRepository getCardRepository() {
    ChatBotRepository cardRepository = app.chatbot.loading.ListenerStateProvider.newChatBotRepository();
    injectCardRepositoryMembers(cardRepository);
    return cardRepository;
  }

  /**
   * Needs a Config first, so every call also makes a getConfig call; used by the image loader, the
   * reminder scheduler and the trader fail handler.
   */
  private app.experiment.TraderFailSeriesState getRemoteContentSource() {
    return DataSourceFactory.provideDataSource(gameModule, contextProvider.get(), getConfig());
  }

  /**
   * The module builds the formatter with an injector that captured resourcesProvider and the
   * unscoped gameStateManagerProvider.
   */
  private CloudContentErrorBuilder getRichTextFormatter() {
    return UtilFactory.provideUtil(gameModule, richTextFormatterMembersInjectorProvider.get());
  }

  /**
   * New processor per GamePlanner injection, taking six dependencies in constructor order, with a
   * fresh Config last.
   */
  private forex.base.logic.TraderIndicatorProcessor getSessionReceiver() {
    return new forex.base.logic.TraderIndicatorProcessor(localBroadcastManagerProvider.get(), sharedPreferencesProvider.get(), workspaceProvider.get(), analyticsHelperProvider.get(), userSettingsProvider.get(), getConfig());
  }

  /**
   * Direct module call with no caching, also used as a constructor argument by several helpers;
   * two calls may return two different Config objects.
   */
  private Config getConfig() {
    return ConfigFactory.provideConfig(gameModule, contextProvider.get());
  }

  /**
   * Module gets the Context and the shared members injector and returns the offer.
   */
  private app.offers.bonus.TransactionsListOffer getReminderOffer() {
    return GatewayFactory.provideGateway(gameModule, contextProvider.get(), reminderOfferMembersInjectorProvider.get());
  }

  /**
   * Module-provided router; the weekend holder, top brokers activity, assistant dialog fragment,
   * favorites adapter and weekend widget model each ask for one.
   */
  private forex.base.util.assistant.CreativeLinkRouter getAssistantNavigator() {
    return DisplayUtilsProviderFactory.provide(gameModule, contextProvider.get());
  }

  private forex.base.viewmodels.widget.WeekendWidgetModel getBrokersWidgetModel() {
    // WeekendWidgetModel uses constructor injection. Its navigator and content repository are new
    // per widget injection, while the countdown timer is the scoped one.
    return new forex.base.viewmodels.widget.WeekendWidgetModel(weekendStateHolderProvider.get(), analyticsHelperProvider.get(), getAssistantNavigator(), getContentRepository());
  }

  /**
   * One call makes three module calls: DataSourceFactory, ConfigFactory inside
   * getRemoteContentSource, and then CacheFactory2.
   */
  private forex.base.util.experiment.ExperimentKeyCollector getImageLoader() {
    return CacheFactory2.provideCache(gameModule, contextProvider.get(), getRemoteContentSource());
  }

  /**
   * The module applies the resolver injector, which captured the scoped assistantEngineProvider.
   * Resolvers from separate calls are therefore different objects that all share one
   * AssistantContentCacheUtil.
   */
  private forex.base.util.assistant.CreativeLinkResolver getAssistantManager() {
    return HelperFactory.provideHelper(gameModule, assistantManagerMembersInjectorProvider.get());
  }

  /**
   * Seven factory calls per invocation: the repository, image loader, remote content source,
   * Config, story repository, StoriesParser and assistant resolver. Eight helpers across screens
   * and tasks call this.
   */
  private app.creative.repository.CreativeLinkRepository getContentRepository() {
    app.creative.repository.CreativeLinkRepository contentRepository = app.creative.repository.ScreenProvider.newScreen();
    injectContentRepositoryMembers(contentRepository);
    return contentRepository;
  }

  /**
   * Created bare and injected with a new StoriesParser plus three scoped dependencies; the content
   * repository, StoriesActivity and StoriesPagesViewModel each trigger one.
   */
  private app.creative.repository.StoryRepository getLevelRepository() {
    app.creative.repository.StoryRepository levelRepository = app.creative.repository.StateProvider.newStoryRepository();
    injectLevelRepositoryMembers(levelRepository);
    return levelRepository;
  }

  /**
   * Relies on faqCacheImplMembersInjectorProvider from initializeRemaining; only
   * injectFaqRepositoryMembers calls it.
   */
  private app.di.order.FaqCache getFaqCache() {
    return FaqCacheFactory.provide(gameModule, faqCacheImplMembersInjectorProvider.get());
  }

  /**
   * Builds the FAQ repository with a new loader, a new parser and a new cache; FaqViewModel is the
   * consumer.
   */
  private app.di.order.FaqRepository getFaqRepository() {
    app.di.order.FaqRepository faqRepository = app.di.order.OrderFactory.newOrder();
    injectFaqRepositoryMembers(faqRepository);
    return faqRepository;
  }

  private app.di.chart.FavoriteRepository getChatBotCache() {
    return FavoriteRepositoryFactory.provide(gameModule, chatBotCacheImplMembersInjectorProvider.get());
  }

  /**
   * Plain constructor plus injection of a new router from getAssistantNavigator.
   */
  private app.adapters.FavoritesAdapter getFavoritesAdapter() {
    app.adapters.FavoritesAdapter adapter = new app.adapters.FavoritesAdapter();
    injectFavoritesAdapterMembers(adapter);
    return adapter;
  }

  /**
   * Same module method as newsFileManagerProvider, called directly; read only by the news loader
   * service.
   */
  private forex.base.util.NewsFileManager getNewsFileManager() {
    return LocaleUtilsFactory.provide(gameModule, contextProvider.get());
  }

  /**
   * The three helper arguments are new objects around one scoped FirebaseFirestore;
   * TestModeActivity receives this as its navigator.
   */
  private forex.base.testmode.creatives.CreativesOpinionsHolder getCreativesOpinionsHolder() {
    return new forex.base.testmode.creatives.CreativesOpinionsHolder(getFirestoreCreativeHelper(), getFirestoreOpinionHelper(), getOpinionCollection());
  }

  /**
   * One of three thin wrappers, each constructed per call over the shared FirebaseFirestore.
   */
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

  /**
   * InstallReferrerUtil built bare and injected with analytics, a new ReferrerStore and a new
   * PlayStoreChecker; read only by the Launcher injection.
   */
  private forex.base.util.referrer.InstallReferrerUtil getShareManager() {
    forex.base.util.referrer.InstallReferrerUtil shareManager = forex.base.util.referrer.SessionFactory.newSession();
    injectShareManagerMembers(shareManager);
    return shareManager;
  }

  /**
   * Private so that construction goes through Builder, which rejects a missing module. The field
   * is set before the two passes because the get helpers read it.
   */
  private AppComponent(GameModule gameModule) {
    this.gameModule = gameModule;
    // initialize must run first; the second pass fills two injector providers that only helpers
    // read, and those helpers run after construction.
    initialize(gameModule);
    initializeRemaining(gameModule);
  }

  private void initialize(GameModule module) {
    // Scoping the application here means the Context, ads provider and locale helper all descend
    // from one application object.
    applicationProvider = DoubleCheck.provider(ConfigStoreFactory.create(module));
    contextProvider = DoubleCheck.provider(ContextFactory.create(module, applicationProvider));
    userSettingsProvider = DoubleCheck.provider(ContextStorageFactory.create(module, contextProvider));
    analyticsHelperProvider = DoubleCheck.provider(AnalyticsHelperFactory.create(module, contextProvider));
    // Left unscoped; the scoped workspace on the next line asks it once at first get, while other
    // captures ask it again each time their own factory runs.
    configProvider = ConfigFactory.create(module, contextProvider);
    workspaceProvider = DoubleCheck.provider(SessionFactory2.create(module, userSettingsProvider, configProvider, contextProvider));
    promoRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.chatbot.cache.ServiceInjectorFactory.create(userSettingsProvider));
    gameDataStoreProvider = DoubleCheck.provider(ServiceFactory.create(module, contextProvider));
    // Wraps the factory instance returned by getInstance(), so the test-mode holder is created at
    // most once per component.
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
    assistantEngineMembersInjectorProvider = InstanceFactory.create(forex.base.util.assistant.AssistantMembersInjector.create(contextProvider, userSettingsProvider, localBroadcastManagerProvider, progressStoreProvider, levelsStoreProvider));
    // The cache util is scoped, so the one injector above runs at most once per component, on the
    // first get().
    assistantEngineProvider = DoubleCheck.provider(AssistantContentCacheUtilFactory.create(module, assistantEngineMembersInjectorProvider));
    assistantManagerMembersInjectorProvider = InstanceFactory.create(forex.base.util.assistant.CreativeLinkResolverMembersInjector.create(contextProvider, userSettingsProvider, levelsStoreProvider, progressStoreProvider, assistantEngineProvider));
    // Unscoped, but its only consumer is the scoped flowManagerProvider, so in practice it is
    // asked once per component.
    flowRemoteSourceProvider = FirestoreRepositoryFactory.create(module, firestoreProvider, progressStoreProvider);
    flowPreferencesProvider = DoubleCheck.provider(StoreFactory.create(module, contextProvider, userSettingsProvider));
    // Unscoped image loader provider. Its only consumer here is the scoped progressDaoProvider, so
    // the module's loader factory runs once per component through that path.
    appDatabaseProvider = StatsFactory.create(module, contextProvider);
    progressDaoProvider = DoubleCheck.provider(ItemFactory.create(module, appDatabaseProvider));
    flowManagerProvider = DoubleCheck.provider(ModuleProviderFactory.createFactory(module, contextProvider, userSettingsProvider, flowRemoteSourceProvider, flowPreferencesProvider, progressStoreProvider, progressDaoProvider, analyticsHelperProvider));
    firebaseStorageProvider = DoubleCheck.provider(StorageFactory.create(module));
    // Unscoped storage reference; each get() on the loader injector below asks the module for the
    // reference again.
    flowStorageReferenceProvider = StorageRefFactory.create(module, firebaseStorageProvider);
    storageLevelFlowLoaderMembersInjectorProvider = InstanceFactory.create(forex.base.repository.storage.UploadMembersInjector.create(flowStorageReferenceProvider));
    flowStorageLoaderProvider = ChartFactory2.create(module, storageLevelFlowLoaderMembersInjectorProvider);
    flowCacheImplMembersInjectorProvider = InstanceFactory.create(app.creative.cache2.TradeMembersInjector.create(userSettingsProvider));
    // The creative cache is scoped and built with its injector, so the queue injector on the next
    // line shares one cache.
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
    // Unlike the factory calls, this lambda reads the provider fields when invoked, not when the
    // line runs. The DataService gets context, a Config from the unscoped provider and the scoped
    // client config. Because of DoubleCheck, the lambda runs once.
    serverApiProvider = DoubleCheck.provider(() -> new DataService(contextProvider.get(), configProvider.get(), sessionManagerProvider.get()));
    // Scoped TradeManager; the game engine injection is its only reader.
    gameHelperProvider = DoubleCheck.provider(ClientFactory.create(module, contextProvider, userSettingsProvider, workspaceProvider, crashReporterProvider));
    testModePriceGeneratorMembersInjectorProvider = InstanceFactory.create(forex.base.testmode.TestModePriceGeneratorInjector.create(workspaceProvider, crashReporterProvider, testModeStateProvider, testModeConfigProviderProvider));
    // The price generator factory receives the injector from the previous line and is scoped, so
    // the generator is built and injected once.
    testModePriceGeneratorProvider = DoubleCheck.provider(TestModeFactory.create(module, contextProvider, userSettingsProvider, workspaceProvider, crashReporterProvider, testModePriceGeneratorMembersInjectorProvider));
    playerSaverProvider = DoubleCheck.provider(PlayerSaverFactory.create(module, userSettingsProvider));
    // Scoped poller shared by the Launcher, the pairs presenter and the pair replace processor.
    quoteRepositoryProvider = DoubleCheck.provider(app.creative.repository.PairsValuesPollerProvider.create(contextProvider));
    // Unscoped; getWinOffer also calls ResourcesFactory.provide directly with the module.
    resourcesProvider = ResourcesFactory.create(module);
    storyStorageReferenceProvider = ReferenceFactory.create(module, firebaseStorageProvider);
    storageStoryLoaderProvider = forex.base.repository.storage.SnapshotFactory.create(storyStorageReferenceProvider);
    eventRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.creative.repository.ServiceMembersInjector.newInstance(userSettingsProvider));
    // Unscoped creative cache provider, captured only by the story repository injector.
    eventRepositoryProvider = SensorFactory.create(module, eventRepositoryImplMembersInjectorProvider);
    cardStorageReferenceProvider = StorageRefFactoryAlt.create(module, firebaseStorageProvider);
    storageCardLoaderMembersInjectorProvider = InstanceFactory.create(forex.base.repository.storage.StorageMembersInjector.create(cardStorageReferenceProvider));
    // Unscoped card loader, separate from the one built by getCardStorageLoader.
    cardStorageLoaderProvider = RequestFactory.create(module, storageCardLoaderMembersInjectorProvider);
    promoRepositoryProvider = EventBusFactory.create(module, promoRepositoryImplMembersInjectorProvider);
    // Unscoped card repository provider; the card source injector and promoManagerProvider capture
    // it.
    cardRepositoryProvider = app.chatbot.loading.ListenerStateProvider.newInstance(cardStorageLoaderProvider, contextProvider, gameDataStoreProvider, promoRepositoryProvider);
    remoteContentSourceProvider = DataSourceFactory.create(module, contextProvider, configProvider);
    imageLoaderProvider = CacheFactory2.create(module, contextProvider, remoteContentSourceProvider);
    // Unscoped story repository provider used only by contentRepositoryProvider.
    levelRepositoryProvider = app.creative.repository.StateProvider.newInstance(levelsStoreProvider, gameDataStoreProvider, progressDaoProvider, flowRepositoryProvider);
    // Unscoped resolver provider captured by the content repository, stories manager and offer
    // coordinator providers.
    assistantManagerProvider = HelperFactory.create(module, assistantManagerMembersInjectorProvider);
    // Nine captured providers; as an unscoped provider it yields a separate repository per get().
    contentRepositoryProvider = app.creative.repository.ScreenProvider.newInstance(contextProvider, imageLoaderProvider, progressStoreProvider, flowManagerProvider, flowRepositoryProvider, levelRepositoryProvider, assistantManagerProvider, gameDataStoreProvider, userSettingsProvider);
    cardSourceImplMembersInjectorProvider = InstanceFactory.create(app.chatbot.loading.ListenerMembersInjector.newInstance(cardRepositoryProvider));
    // The card source is scoped, and getPromoManager also reads it, so every LevelContentTask
    // shares this one queue.
    cardSourceProvider = DoubleCheck.provider(CacheFactory.create(module, cardSourceImplMembersInjectorProvider));
    // Unscoped LevelContentTask provider; captured by the story repository injector and the user
    // levels processor.
    promoManagerProvider = app.chatbot.cache.DependencyFactory.create(contextProvider, cardRepositoryProvider, contentRepositoryProvider, cardSourceProvider, flowManagerProvider, flowRepositoryProvider);
    // The flow level parser factory here is unscoped, so each story repository injection gets a
    // new parser.
    storyRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.creative.repository.ViewMembersInjector.newInstance(contextProvider, resourcesProvider, analyticsHelperProvider, storageStoryLoaderProvider, forex.base.util.parser.NewsServiceFactory.getInstance(), eventRepositoryProvider, promoManagerProvider));
    // Scoped story repository; the Launcher, the user levels processor injection and
    // levelUpReceiverProvider share it.
    storyRepositoryProvider = DoubleCheck.provider(MetricFactory.create(module, storyRepositoryImplMembersInjectorProvider));
    // Scoped BrokerCampaignTracker shared by the Launcher, promo web fragment, top brokers view
    // model, router and story helpers.
    brokerNavigatorProvider = DoubleCheck.provider(TaskFactory.create(module, contextProvider));
    adsProviderProvider = DoubleCheck.provider(HelperProviderFactory.create(module, applicationProvider));
    adsControllerMembersInjectorProvider = InstanceFactory.create(forex.base.helper.ads.AdsViewModel_MembersInjector.create(adsProviderProvider));
    // Scoped ads controller built once from resources and the ads injector; the rewarded ads view
    // model, rewarded ads fragment, ads offer and Launcher share it.
    adsViewModelProvider = DoubleCheck.provider(ResourceHelperFactory.create(module, resourcesProvider, adsControllerMembersInjectorProvider));
    // Scoped, yet built from the unscoped resolver and content repository providers, so it keeps
    // the instances it was given on first get.
    storiesManagerProvider = DoubleCheck.provider(forex.base.util.stories.StoryManagerFactory.create(assistantManagerProvider, contentRepositoryProvider));
    // Scoped countdown timer shared by MainActivity and the weekend widget model.
    weekendStateHolderProvider = DoubleCheck.provider(forex.base.util.provider.ListenerProvider.getInstance());
    // Unscoped; gameStateManagerProvider and the support analytics processor each capture it.
    rewardManagerProvider = app.intercom.DialogFactory.create(userSettingsProvider, analyticsHelperProvider, workspaceProvider);
    // This provider is unscoped and builds a new Storyboard per get(). The
    // getGameStateManager() helper used by screens builds yet another separate instance, so game
    // state shared between consumers must live in the scoped objects it is given, not in the
    // storyboard itself.
    gameStateManagerProvider = AppFactory.create(contextProvider, analyticsHelperProvider, configProvider, rewardManagerProvider, workspaceProvider, promoRepositoryProvider, gameDataStoreProvider);
    // Unscoped step runner provider, captured only by the user levels processor provider below.
    levelControllerProvider = forex.base.util.level.LevelStateFactory.create(contextProvider, gameStateManagerProvider);
    // The processor is scoped, yet levelControllerProvider and promoManagerProvider are unscoped.
    // It therefore holds its own step runner and content task, separate from any built elsewhere.
    levelUpReceiverProvider = DoubleCheck.provider(forex.base.logic.GameProcessorFactory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider, analyticsHelperProvider, sharedPreferencesProvider, storyRepositoryProvider, levelControllerProvider, promoManagerProvider, forex.base.util.parser.NewsServiceFactory.getInstance()));
    // The remaining receivers are scoped, so every GamePlanner injected through this component
    // shares them.
    tradeReceiverProvider = DoubleCheck.provider(forex.base.logic.GameOverReceiverFactory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider, analyticsHelperProvider));
    settingsReceiverProvider = DoubleCheck.provider(forex.base.logic.TraderIndicatorProcessorFactory.create(contextProvider, localBroadcastManagerProvider, analyticsHelperProvider, userSettingsProvider));
    balanceReceiverProvider = DoubleCheck.provider(forex.base.logic.AwardReceiverFactory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider));
    saveReceiverProvider = DoubleCheck.provider(forex.base.logic.PlayerReceiverFactory.create(localBroadcastManagerProvider, userSettingsProvider, workspaceProvider, playerSaverProvider, sharedPreferencesProvider));
    // The method reference works as a javax.inject.Provider, whose single get() method makes it a
    // functional interface, so each get() constructs a new PairsUpdater.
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
    // Unscoped; captured by the broker offer injector and the offer coordinator, apart from the
    // direct calls in getBrokerLinkBuilder.
    brokerLinkBuilderProvider = UtilProviderFactory.create(module, contextProvider, workspaceProvider);
    brokerOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.InstallPartnerOfferInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, brokerNavigatorProvider, configProvider, workspaceProvider, userSettingsProvider, brokerLinkBuilderProvider));
    dailyBonusOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.TradeResultDialogOfferFactory.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider));
    reminderOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.TransactionsListOfferFactory.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider));
    // The scoped analytics provider is passed twice, so both injected fields refer to the same
    // object.
    streakOfferMembersInjectorProvider = InstanceFactory.create(app.offers.bonus.LoseStreakAnalyticsInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider, analyticsHelperProvider));
    // A single scoped receiver is shared by every OfferReceiver injected through this
    // component.
    offerCoordinatorProvider = DoubleCheck.provider(forex.base.logic.PartnerOpenReceiverFactory.create(timeProviderProvider, localBroadcastManagerProvider, configProvider, contextProvider, analyticsHelperProvider, sharedPreferencesProvider, brokerLinkBuilderProvider, assistantManagerProvider, workspaceProvider, firestoreProvider));
    vibrationHelperProvider = DoubleCheck.provider(forex.base.util.ContextFactory.create(contextProvider));
    // Scoped locale helper built from the application; only the LocaleManager view model reads it.
    soundHelperProvider = DoubleCheck.provider(StorageUtilFactory.create(module, applicationProvider));
    chatBotCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.chart.ChartMembersInjector.create(userSettingsProvider));
    // This injector captured the unscoped gameStateManagerProvider, so each injection it performs
    // can receive a separate Storyboard.
    richTextFormatterMembersInjectorProvider = InstanceFactory.create(forex.base.util.ResourcesMembersInjector.create(resourcesProvider, gameStateManagerProvider));
    newsFileManagerProvider = LocaleUtilsFactory.create(module, contextProvider);
    // Scoped news source preferences, shared by the news feed injector and the news loader
    // service.
    newsParserProvider = DoubleCheck.provider(PreferencesFactory.create(module, contextProvider));
    newsFeedImplMembersInjectorProvider = InstanceFactory.create(forex.base.util.parser.NewsSourceInjector.create(newsParserProvider));
    // Unscoped news feed built with the injector above; the news repository injector captures it.
    newsFeedProvider = EventSourceFactory.create(module, newsFeedImplMembersInjectorProvider);
    newsCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.quote.QuoteMembersInjector.create(newsFileManagerProvider, newsFeedProvider));
    faqStorageReferenceProvider = StorageReferenceFactory.create(module, firebaseStorageProvider);
    // Captures an unscoped storage reference, so each FAQ loader injection asks the module for the
    // reference again.
    storageFaqLoaderMembersInjectorProvider = InstanceFactory.create(forex.base.repository.storage.DownloadMembersInjector.create(faqStorageReferenceProvider));
  }

  /**
   * Second pass: it holds providers that no line of initialize passes anywhere, so running it
   * after initialize cannot leave a captured field null.
   */
  private void initializeRemaining(GameModule module) {
    faqCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.order.OrderMembersInjector.create(userSettingsProvider));
    // A no-op injector. Candle injectors produced through it get no fields set by this
    // component.
    tutorialRepositoryImplMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
  }
  /**
   * Five fields, with two built per call: a CreativesOpinionsHolder holding three new Firestore
   * helpers, and a new Storyboard.
   */
  private TestModeActivity injectTestModeActivityMembers(TestModeActivity activity) {
    forex.base.testmode.TestModeActivityInjector.injectModeConfig(activity, testModeStateProvider.get());
    forex.base.testmode.TestModeActivityInjector.injectStrings(activity, progressStoreProvider.get());
    forex.base.testmode.TestModeActivityInjector.injectNavigator(activity, getCreativesOpinionsHolder());
    forex.base.testmode.TestModeActivityInjector.injectBannerSender(activity, getGameStateManager());
    forex.base.testmode.TestModeActivityInjector.injectFirestore(activity, firestoreProvider.get());
    return activity;
  }

  /**
   * Test-mode state is scoped; the notification builder is new per fragment.
   */
  private forex.base.testmode.TestMenuFragment injectTestMenuFragmentMembers(forex.base.testmode.TestMenuFragment fragment) {
    forex.base.testmode.TestMenuFragmentInjector.injectTestModeState(fragment, testModeConfigProviderProvider.get());
    forex.base.testmode.TestMenuFragmentInjector.injectNotifications(fragment, getMarketNotificationBuilder());
    return fragment;
  }

  /**
   * Fills four fields, all from scoped providers, so no new objects are created for this service.
   */
  private app.remoteconfig.ConfigLoader injectPushMessagingServiceMembers(app.remoteconfig.ConfigLoader service) {
    app.remoteconfig.ConfigLoaderInjector.injectContext(service, contextProvider.get());
    app.remoteconfig.ConfigLoaderInjector.injectAnalytics(service, analyticsHelperProvider.get());
    app.remoteconfig.ConfigLoaderInjector.injectTradeStore(service, userSettingsProvider.get());
    app.remoteconfig.ConfigLoaderInjector.injectPrefs(service, sharedPreferencesProvider.get());
    return service;
  }

  /**
   * A new router per holder; analytics is shared.
   */
  private WeekendHolder injectWeekendHolderMembers(WeekendHolder holder) {
    forex.base.view.WeekendHolderMembersInjector.injectAssistant(holder, getAssistantNavigator());
    forex.base.view.WeekendHolderMembersInjector.injectAnalytics(holder, analyticsHelperProvider.get());
    return holder;
  }

  /**
   * Ten fields, each set in order. The instrument source and trade store are scoped, so the engine
   * sees the same workspace and database as the screens.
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

  /**
   * Every fetch task receives the same scoped DataService.
   */
  private PairsValuesPoller.FetchTask injectFetchTaskMembers(PairsValuesPoller.FetchTask task) {
    app.creative.repository.FetchTaskMembersInjector.setClient(task, serverApiProvider.get());
    return task;
  }

  /**
   * Fills fields through the BaseActivity, GoogleSignInActivity and MainActivity injectors, in
   * that order. Analytics is set three times, each time to the same scoped object. Eleven of the
   * values are built new for each MainActivity, among them the Launcher and the content
   * repository.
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
    // A new scheduler constructed directly, separate from the one given to the single-shot market
    // job service.
    forex.base.activities.MainActivity_MembersInjector.injectMarketReminderScheduler(activity, new forex.base.notification.MarketReminderScheduler());
    forex.base.activities.MainActivity_MembersInjector.injectIntentHelper(activity, getIntentHelper());
    forex.base.activities.MainActivity_MembersInjector.injectStartupDialogs(activity, getStartupDialogs());
    forex.base.activities.MainActivity_MembersInjector.injectRateAppHelper(activity, getRateAppHelper());
    forex.base.activities.MainActivity_MembersInjector.injectContentRepository(activity, getContentRepository());
    return activity;
  }

  /**
   * Router and event logger are new per view model; test mode state and analytics are shared.
   */
  private forex.base.viewmodels.NavMenuViewModel injectNavMenuViewModelMembers(forex.base.viewmodels.NavMenuViewModel viewModel) {
    forex.base.viewmodels.NavMenuViewModel_MembersInjector.injectAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.NavMenuViewModel_MembersInjector.injectUser(viewModel, workspaceProvider.get());
    forex.base.viewmodels.NavMenuViewModel_MembersInjector.injectRouter(viewModel, getGameStateManager());
    forex.base.viewmodels.NavMenuViewModel_MembersInjector.injectTestMode(viewModel, testModeConfigProviderProvider.get());
    forex.base.viewmodels.NavMenuViewModel_MembersInjector.injectEventLogger(viewModel, getSignInHelper());
    return viewModel;
  }

  /**
   * Only the scoped ads controller is injected.
   */
  private forex.base.viewmodels.RewardedAdsViewModel injectRewardedAdsViewModelMembers(forex.base.viewmodels.RewardedAdsViewModel viewModel) {
    forex.base.viewmodels.RewardedAdsMembersInjector.setPrefs(viewModel, adsViewModelProvider.get());
    return viewModel;
  }

  /**
   * Base and sign-in fields are set first, then the screen's own analytics field, to the same
   * shared instance.
   */
  private TopTradersActivity injectTopTradersActivityMembers(TopTradersActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectPlayerSaver(activity, playerSaverProvider.get());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.TopTradersActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    return activity;
  }

  /**
   * Config is requested twice from the module, once for the base field and once for the profile
   * field, so the two fields may hold different Config objects.
   */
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

  /**
   * The Storyboard injected as the source is new for this activity.
   */
  private TopBrokersActivity injectTopBrokersActivityMembers(TopBrokersActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.TopBrokersActivityInjector.injectAssistant(activity, getAssistantNavigator());
    forex.base.activities.TopBrokersActivityInjector.injectSettings(activity, progressStoreProvider.get());
    forex.base.activities.TopBrokersActivityInjector.injectBroadcastManager(activity, localBroadcastManagerProvider.get());
    forex.base.activities.TopBrokersActivityInjector.injectSource(activity, getGameStateManager());
    return activity;
  }

  /**
   * Sets eleven processors and the broadcast manager. Eight processors come from scoped providers
   * and are shared across registries. BalanceReceiver, TraderIndicatorProcessor and
   * TradeCorrectorManager are built new for each registry.
   */
  private forex.base.logic.GamePlanner injectReceiverRegistryMembers(forex.base.logic.GamePlanner registry) {
    forex.base.logic.BaseFieldInjector.injectUserLevelsProcessor(registry, levelUpReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectLocalBroadcastManager(registry, localBroadcastManagerProvider.get());
    forex.base.logic.BaseFieldInjector.injectGameOverProcessor(registry, tradeReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectAchievementsProcessor(registry, settingsReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectPlayerTriggersProcessor(registry, getGameOverReceiver());
    forex.base.logic.BaseFieldInjector.injectAwardProcessor(registry, balanceReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectStatIndicatorProcessor(registry, getSessionReceiver());
    forex.base.logic.BaseFieldInjector.injectTradeHoldProcessor(registry, saveReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectPairReplaceProcessor(registry, progressReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectTraderFailProcessor(registry, analyticsReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectSupportAnalyticsProcessor(registry, rewardReceiverProvider.get());
    forex.base.logic.BaseFieldInjector.injectTradeProcessor(registry, getErrorReceiver());
    return registry;
  }

  /**
   * The four streams come from scoped providers; the deep link router is a new ReferrerStore.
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
   * Ten offers are built new for this registry, including three separate key-value stores from the
   * win, loss and balance offers. The PartnerOpenReceiver is the scoped, shared one.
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

  /**
   * The public inject overrides forward to private helpers that set fields in a fixed order;
   * inject(CreativeRating) is the one that sets its fields inline.
   */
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
  public void inject(PairsValuesPoller.FetchTask task) {
    injectFetchTaskMembers(task);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivityMembers(activity);
  }

  @Override
  public void inject(forex.base.viewmodels.NavMenuViewModel viewModel) {
    injectNavMenuViewModelMembers(viewModel);
  }

  @Override
  public void inject(forex.base.viewmodels.RewardedAdsViewModel viewModel) {
    injectRewardedAdsViewModelMembers(viewModel);
  }

  @Override
  public void inject(TopTradersActivity activity) {
    injectTopTradersActivityMembers(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivityMembers(activity);
  }

  private forex.base.fragment.SlotFragment injectSlotFragmentMembers(forex.base.fragment.SlotFragment fragment) {
    forex.base.fragment.SlotFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.SlotFragment_MembersInjector.injectSessionStore(fragment, SessionFactory.provideSession(gameModule));
    forex.base.fragment.SlotFragment_MembersInjector.injectUserProfile(fragment, workspaceProvider.get());
    forex.base.fragment.SlotFragment_MembersInjector.injectIntervalProvider(fragment, userSettingsProvider.get());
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

  /**
   * Six fields, all from scoped providers.
   */
  private forex.base.viewmodels.SlotViewModel injectSlotViewModelMembers(forex.base.viewmodels.SlotViewModel viewModel) {
    forex.base.viewmodels.ProfileMembersInjector.setPreferences(viewModel, sharedPreferencesProvider.get());
    forex.base.viewmodels.ProfileMembersInjector.setGson(viewModel, userSettingsProvider.get());
    forex.base.viewmodels.ProfileMembersInjector.setWallet(viewModel, workspaceProvider.get());
    forex.base.viewmodels.ProfileMembersInjector.setPlayerSaver(viewModel, playerSaverProvider.get());
    forex.base.viewmodels.ProfileMembersInjector.setAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.ProfileMembersInjector.setStories(viewModel, storiesManagerProvider.get());
    return viewModel;
  }

  @Override
  public void inject(forex.base.fragment.SlotFragment fragment) {
    injectSlotFragmentMembers(fragment);
  }

  @Override
  public void inject(forex.base.viewmodels.SlotViewModel viewModel) {
    injectSlotViewModelMembers(viewModel);
  }

  @Override
  public void inject(forex.base.viewmodels.BottomBarViewModel viewModel) {
    injectBottomBarViewModelMembers(viewModel);
  }

  @Override
  public void inject(forex.base.viewmodels.MainViewModel viewModel) {
    injectMainViewModelMembers(viewModel);
  }

  @Override
  public void inject(AchievementsActivity activity) {
    injectAchievementsActivityMembers(activity);
  }

  @Override
  public void inject(forex.base.viewmodels.AssistantViewModel viewModel) {
    injectAssistantViewModelMembers(viewModel);
  }

  /**
   * Only the Config is requested anew; the other four values are scoped.
   */
  private forex.base.viewmodels.BottomBarViewModel injectBottomBarViewModelMembers(forex.base.viewmodels.BottomBarViewModel viewModel) {
    forex.base.viewmodels.SettingsHolder_MembersInjector.injectPreferences(viewModel, sharedPreferencesProvider.get());
    forex.base.viewmodels.SettingsHolder_MembersInjector.injectRepository(viewModel, userSettingsProvider.get());
    forex.base.viewmodels.SettingsHolder_MembersInjector.injectUser(viewModel, workspaceProvider.get());
    forex.base.viewmodels.SettingsHolder_MembersInjector.injectAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.SettingsHolder_MembersInjector.injectConfig(viewModel, getConfig());
    return viewModel;
  }

  @Override
  public void inject(forex.base.viewmodels.PairsPresenter presenter) {
    injectPairsPresenterMembers(presenter);
  }

  @Override
  public void inject(forex.base.viewmodels.TopBrokersViewModel viewModel) {
    injectTopBrokersViewModelMembers(viewModel);
  }

  @Override
  public void inject(forex.base.viewmodels.LocaleManager viewModel) {
    injectLocaleManagerMembers(viewModel);
  }

  @Override
  public void inject(forex.base.fragment.TopTradersFragment fragment) {
    injectTopTradersFragmentMembers(fragment);
  }

  @Override
  public void inject(forex.base.fragment.PromoWebFragment fragment) {
    injectPromoWebFragmentMembers(fragment);
  }

  /**
   * The pairs mapper field receives the scoped object from vibrationHelperProvider.
   */
  private forex.base.viewmodels.MainViewModel injectMainViewModelMembers(forex.base.viewmodels.MainViewModel viewModel) {
    forex.base.viewmodels.ConfigMembersInjector.setPreferences(viewModel, sharedPreferencesProvider.get());
    forex.base.viewmodels.ConfigMembersInjector.setEventTracker(viewModel, userSettingsProvider.get());
    forex.base.viewmodels.ConfigMembersInjector.setWallet(viewModel, workspaceProvider.get());
    forex.base.viewmodels.ConfigMembersInjector.setAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.ConfigMembersInjector.setConfig(viewModel, getConfig());
    forex.base.viewmodels.ConfigMembersInjector.setPairsMapper(viewModel, vibrationHelperProvider.get());
    return viewModel;
  }

  @Override
  public void inject(forex.base.fragment.AssistantDialogFragment fragment) {
    injectAssistantDialogFragmentMembers(fragment);
  }

  @Override
  public void inject(forex.base.viewmodels.SmartAssistantViewModel viewModel) {
    injectSmartAssistantViewModelMembers(viewModel);
  }

  @Override
  public void inject(forex.base.viewmodels.LowActivityPresenter presenter) {
    injectLowActivityPresenterMembers(presenter);
  }

  @Override
  public void inject(forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker tracker) {
    injectBrokerCampaignTrackerMembers(tracker);
  }

  @Override
  public void inject(CardsActivity activity) {
    injectCardsActivityMembers(activity);
  }

  @Override
  public void inject(forex.base.viewmodels.CardsViewModel viewModel) {
    injectCardsViewModelMembers(viewModel);
  }

  /**
   * Sets the base and sign-in fields, with nothing specific to achievements.
   */
  private AchievementsActivity injectAchievementsActivityMembers(AchievementsActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectPlayerSaver(activity, playerSaverProvider.get());
    forex.base.activities.GoogleSignInActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    return activity;
  }

  @Override
  public void inject(forex.base.util.assistant.CreativeLinkRouter router) {
    injectCreativeLinkRouterMembers(router);
  }

  @Override
  public void inject(forex.base.viewmodels.PseudoBotViewModel viewModel) {
    injectPseudoBotViewModelMembers(viewModel);
  }

  /**
   * Java picks overloads by the argument's declared type, so a MainActivity passed through a
   * BaseActivity variable reaches this overload and gets only the three base fields.
   */
  @Override
  public void inject(forex.base.activities.BaseActivity activity) {
    injectBaseActivityMembers(activity);
  }

  @Override
  public void inject(StoriesActivity activity) {
    injectStoriesActivityMembers(activity);
  }

  /**
   * The logger comes from HostFactory.provideHost with the module, a separate request from
   * timeProviderProvider.
   */
  private forex.base.viewmodels.AssistantViewModel injectAssistantViewModelMembers(forex.base.viewmodels.AssistantViewModel viewModel) {
    forex.base.viewmodels.ConfigHolder_MembersInjector.injectPreferences(viewModel, sharedPreferencesProvider.get());
    forex.base.viewmodels.ConfigHolder_MembersInjector.injectLogger(viewModel, HostFactory.provideHost(gameModule));
    forex.base.viewmodels.ConfigHolder_MembersInjector.injectAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.ConfigHolder_MembersInjector.injectRepository(viewModel, userSettingsProvider.get());
    forex.base.viewmodels.ConfigHolder_MembersInjector.injectUser(viewModel, workspaceProvider.get());
    return viewModel;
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
  public void inject(forex.base.fragment.NewsFragment fragment) {
    injectNewsFragmentMembers(fragment);
  }

  @Override
  public void inject(forex.base.viewmodels.NewsViewModel2 viewModel) {
    injectNewsViewModel2Members(viewModel);
  }

  @Override
  public void inject(NewsLoaderService service) {
    injectNewsLoaderServiceMembers(service);
  }

  /**
   * The repository comes from a direct module call, and the mapper is a new PairsUpdater created
   * here.
   */
  private forex.base.viewmodels.PairsPresenter injectPairsPresenterMembers(forex.base.viewmodels.PairsPresenter presenter) {
    forex.base.viewmodels.PairsMembersInjector.setPairsUpdater(presenter, quoteRepositoryProvider.get());
    forex.base.viewmodels.PairsMembersInjector.setAnalytics(presenter, analyticsHelperProvider.get());
    forex.base.viewmodels.PairsMembersInjector.setRepository(presenter, HostFactory.provideHost(gameModule));
    forex.base.viewmodels.PairsMembersInjector.setPairsMapper(presenter, new forex.base.util.PairsUpdater());
    return presenter;
  }

  @Override
  public void inject(WeekendWidget widget) {
    injectWeekendWidgetMembers(widget);
  }

  @Override
  public void inject(forex.base.widget.BaseWidget.WidgetModel model) {
    injectWidgetModelMembers(model);
  }

  @Override
  public void inject(forex.base.fragment.HistoryFragment fragment) {
    injectHistoryFragmentMembers(fragment);
  }

  /**
   * The broker navigator is scoped; link builder, resolver and content repository are new per view
   * model.
   */
  private forex.base.viewmodels.TopBrokersViewModel injectTopBrokersViewModelMembers(forex.base.viewmodels.TopBrokersViewModel viewModel) {
    forex.base.viewmodels.TopBrokersViewModel_MembersInjector.injectBrokerNavigator(viewModel, brokerNavigatorProvider.get());
    forex.base.viewmodels.TopBrokersViewModel_MembersInjector.injectBrokerLinkBuilder(viewModel, getBrokerLinkBuilder());
    forex.base.viewmodels.TopBrokersViewModel_MembersInjector.injectAssistantManager(viewModel, getAssistantManager());
    forex.base.viewmodels.TopBrokersViewModel_MembersInjector.injectAnalyticsHelper(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.TopBrokersViewModel_MembersInjector.injectContentRepository(viewModel, getContentRepository());
    return viewModel;
  }

  @Override
  public void inject(forex.base.viewmodels.widget.BrokersWidgetModel model) {
    injectBrokersWidgetModelMembers(model);
  }

  @Override
  public void inject(forex.base.dialogs.BaseBottomSheetDialog dialog) {
    injectBaseBottomSheetDialogMembers(dialog);
  }

  @Override
  public void inject(forex.base.fragment.StoriesFragment fragment) {
    injectStoriesFragmentMembers(fragment);
  }

  @Override
  public void inject(forex.base.viewmodels.StoriesPagesViewModel viewModel) {
    injectStoriesPagesViewModelMembers(viewModel);
  }

  /**
   * Analytics and the scoped locale helper are the only fields.
   */
  private forex.base.viewmodels.LocaleManager injectLocaleManagerMembers(forex.base.viewmodels.LocaleManager viewModel) {
    forex.base.viewmodels.LocaleMembersInjector.setAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.LocaleMembersInjector.setLocaleSelector(viewModel, soundHelperProvider.get());
    return viewModel;
  }

  @Override
  public void inject(forex.base.util.stories.StoriesPageCreator creator) {
    injectStoriesPageCreatorMembers(creator);
  }

  /**
   * A single field, the scoped workspace.
   */
  private forex.base.fragment.TopTradersFragment injectTopTradersFragmentMembers(forex.base.fragment.TopTradersFragment fragment) {
    forex.base.fragment.TopTradersFragmentMembersInjector.injectCurrentUser(fragment, workspaceProvider.get());
    return fragment;
  }

  @Override
  public void inject(forex.base.util.stories.BrokerDataFiller filler) {
    injectBrokerDataFillerMembers(filler);
  }

  /**
   * The config provider field receives the scoped ClientConfig that also backs the price API and
   * the DataService.
   */
  private forex.base.fragment.PromoWebFragment injectPromoWebFragmentMembers(forex.base.fragment.PromoWebFragment fragment) {
    forex.base.fragment.PromoWebFragmentMembersInjector.setConfigProvider(fragment, sessionManagerProvider.get());
    forex.base.fragment.PromoWebFragmentMembersInjector.setUrlBuilder(fragment, getBrokerLinkBuilder());
    forex.base.fragment.PromoWebFragmentMembersInjector.setAnalytics(fragment, analyticsHelperProvider.get());
    forex.base.fragment.PromoWebFragmentMembersInjector.setPreferences(fragment, sharedPreferencesProvider.get());
    forex.base.fragment.PromoWebFragmentMembersInjector.setUserSettings(fragment, workspaceProvider.get());
    forex.base.fragment.PromoWebFragmentMembersInjector.setBrokerProvider(fragment, brokerNavigatorProvider.get());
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
  public void inject(forex.base.viewmodels.FavoritesViewModel viewModel) {
    injectFavoritesViewModelMembers(viewModel);
  }

  /**
   * Each rating gets a new FavoriteRepository and a new rating repository, which itself wraps
   * three new Firestore helpers.
   */
  @Override
  public void inject(forex.base.viewmodels.CreativeRating rating) {
    forex.base.viewmodels.PairMembersInjector.setAnalytics(rating, analyticsHelperProvider.get());
    forex.base.viewmodels.PairMembersInjector.setChartData(rating, getChatBotCache());
    forex.base.viewmodels.PairMembersInjector.setPairStore(rating, getOpinionsRepository());
  }

  @Override
  public void inject(FaqActivity activity) {
    injectFaqActivityMembers(activity);
  }

  @Override
  public void inject(forex.base.viewmodels.FaqViewModel viewModel) {
    injectFaqViewModelMembers(viewModel);
  }

  @Override
  public void inject(InAppUpdateUtil util) {
    injectInAppUpdateUtilMembers(util);
  }

  /**
   * The presenter is a new Storyboard and the event bus a new router, both per fragment.
   */
  private forex.base.fragment.AssistantDialogFragment injectAssistantDialogFragmentMembers(forex.base.fragment.AssistantDialogFragment fragment) {
    forex.base.fragment.AssistantDialogFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.AssistantDialogFragment_MembersInjector.injectPresenter(fragment, getGameStateManager());
    forex.base.fragment.AssistantDialogFragment_MembersInjector.injectEventBus(fragment, getAssistantNavigator());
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

  /**
   * Four fields, three of them new per view model. The content repository alone costs seven
   * factory calls.
   */
  private forex.base.viewmodels.SmartAssistantViewModel injectSmartAssistantViewModelMembers(forex.base.viewmodels.SmartAssistantViewModel viewModel) {
    forex.base.viewmodels.AssistantMembersInjector.setAssistantConfig(viewModel, getScriptLoader());
    forex.base.viewmodels.AssistantMembersInjector.setTracker(viewModel, getAssistantManager());
    forex.base.viewmodels.AssistantMembersInjector.setFavoriteRepository(viewModel, getChatBotCache());
    forex.base.viewmodels.AssistantMembersInjector.setLinkRepository(viewModel, getContentRepository());
    return viewModel;
  }

  @Override
  public void inject(app.stories.TraderFailSeriesHandler handler) {
    injectTraderFailSeriesHandlerMembers(handler);
  }

  @Override
  public void inject(forex.base.util.partner.PartnerFunnelUtil util) {
    injectPartnerFunnelUtilMembers(util);
  }

  @Override
  public void inject(forex.base.logic.UserLevelsProcessor processor) {
    injectUserLevelsProcessorMembers(processor);
  }

  @Override
  public void inject(app.trade.correction.TradeCorrectorImpl corrector) {
    injectTradeCorrectorImplMembers(corrector);
  }

  /**
   * Same three dependencies that DialogFactory.create receives on the provider path, set through
   * fields instead.
   */
  private app.intercom.SupportChatInfoBuilder injectRewardManagerMembers(app.intercom.SupportChatInfoBuilder rewardManager) {
    app.intercom.DialogMembersInjector.setConfig(rewardManager, userSettingsProvider.get());
    app.intercom.DialogMembersInjector.setAnalytics(rewardManager, analyticsHelperProvider.get());
    app.intercom.DialogMembersInjector.setAccount(rewardManager, workspaceProvider.get());
    return rewardManager;
  }

  /**
   * A new resolver per presenter.
   */
  private forex.base.viewmodels.LowActivityPresenter injectLowActivityPresenterMembers(forex.base.viewmodels.LowActivityPresenter presenter) {
    forex.base.viewmodels.LowActivityMembersInjector.setAnalytics(presenter, analyticsHelperProvider.get());
    forex.base.viewmodels.LowActivityMembersInjector.setAssistant(presenter, getAssistantManager());
    return presenter;
  }

  /**
   * A new link builder per tracker; analytics is shared.
   */
  private forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker injectBrokerCampaignTrackerMembers(forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker tracker) {
    forex.base.viewmodels.BrokerCampaignTracker_MembersInjector.injectAnalytics(tracker, analyticsHelperProvider.get());
    forex.base.viewmodels.BrokerCampaignTracker_MembersInjector.injectUrlBuilder(tracker, getBrokerLinkBuilder());
    return tracker;
  }

  /**
   * Each of the seven fields is set on the Storyboard in this order; config, the
   * SupportChatInfoBuilder and the ChatBotCache are new per Storyboard.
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
   * Base fields only.
   */
  private CardsActivity injectCardsActivityMembers(CardsActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    return activity;
  }

  /**
   * The settings field holds a new TimeFormatter from the module.
   */
  private forex.base.notification.MarketNotificationBuilder injectMarketNotificationBuilderMembers(forex.base.notification.MarketNotificationBuilder builder) {
    forex.base.notification.CalendarNotificationInjector.injectContext(builder, contextProvider.get());
    forex.base.notification.CalendarNotificationInjector.injectAnalytics(builder, analyticsHelperProvider.get());
    forex.base.notification.CalendarNotificationInjector.injectSettings(builder, getTimeFormatter());
    return builder;
  }

  /**
   * Uses the view model's public setters rather than an injector class.
   */
  private forex.base.viewmodels.CardsViewModel injectCardsViewModelMembers(forex.base.viewmodels.CardsViewModel viewModel) {
    viewModel.setMDbProvider(userSettingsProvider.get());
    viewModel.setMLinkRepository(getContentRepository());
    return viewModel;
  }

  /**
   * The parser is new per repository; both creative queues and the image queue are scoped and
   * shared.
   */
  private app.creative.repository.StoryRepository injectLevelRepositoryMembers(app.creative.repository.StoryRepository levelRepository) {
    app.creative.repository.StateMembersInjector.injectStoriesParser(levelRepository, getLevelsStore());
    app.creative.repository.StateMembersInjector.injectResourceHelper(levelRepository, gameDataStoreProvider.get());
    app.creative.repository.StateMembersInjector.injectImageQueue(levelRepository, progressDaoProvider.get());
    app.creative.repository.StateMembersInjector.injectCreativeQueue(levelRepository, flowRepositoryProvider.get());
    return levelRepository;
  }

  /**
   * Seven fields. The Storyboard and StoriesParser are new, and the broker navigator and link
   * parser are shared.
   */
  private forex.base.util.assistant.CreativeLinkRouter injectCreativeLinkRouterMembers(forex.base.util.assistant.CreativeLinkRouter router) {
    forex.base.util.assistant.ExtraMembersInjector.injectAnalytics(router, analyticsHelperProvider.get());
    forex.base.util.assistant.ExtraMembersInjector.injectUserModel(router, workspaceProvider.get());
    forex.base.util.assistant.ExtraMembersInjector.injectSettings(router, getBrokerLinkBuilder());
    forex.base.util.assistant.ExtraMembersInjector.injectScheduler(router, getGameStateManager());
    forex.base.util.assistant.ExtraMembersInjector.injectLinkUpdater(router, getLevelsStore());
    forex.base.util.assistant.ExtraMembersInjector.injectTimer(router, brokerNavigatorProvider.get());
    forex.base.util.assistant.ExtraMembersInjector.injectLinkRepository(router, progressStoreProvider.get());
    return router;
  }

  /**
   * Builds the content repository's subtree from the collector, story repository and resolver,
   * while the queues and database stay shared.
   */
  private app.creative.repository.CreativeLinkRepository injectContentRepositoryMembers(app.creative.repository.CreativeLinkRepository contentRepository) {
    app.creative.repository.ScreenMembersInjector.injectContext(contentRepository, contextProvider.get());
    app.creative.repository.ScreenMembersInjector.injectCollector(contentRepository, getImageLoader());
    app.creative.repository.ScreenMembersInjector.injectLinkParser(contentRepository, progressStoreProvider.get());
    app.creative.repository.ScreenMembersInjector.injectCreativeLinkLoaderQueue(contentRepository, flowManagerProvider.get());
    app.creative.repository.ScreenMembersInjector.injectCreativeLoadingQueue(contentRepository, flowRepositoryProvider.get());
    app.creative.repository.ScreenMembersInjector.injectCreativeRepository(contentRepository, getLevelRepository());
    app.creative.repository.ScreenMembersInjector.injectLinkHelper(contentRepository, getAssistantManager());
    app.creative.repository.ScreenMembersInjector.injectResourceHelper(contentRepository, gameDataStoreProvider.get());
    app.creative.repository.ScreenMembersInjector.injectDbProvider(contentRepository, userSettingsProvider.get());
    return contentRepository;
  }

  /**
   * The slot config, event log and tracker are new per view model.
   */
  private forex.base.viewmodels.PseudoBotViewModel injectPseudoBotViewModelMembers(forex.base.viewmodels.PseudoBotViewModel viewModel) {
    forex.base.viewmodels.SlotMembersInjector.setAccount(viewModel, workspaceProvider.get());
    forex.base.viewmodels.SlotMembersInjector.setSlotConfig(viewModel, getCardRepository());
    forex.base.viewmodels.SlotMembersInjector.setEventLog(viewModel, getPromoLoader());
    forex.base.viewmodels.SlotMembersInjector.setAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.SlotMembersInjector.setTracker(viewModel, getGameStateManager());
    return viewModel;
  }

  /**
   * The dispatcher and tracker are new objects built per share manager.
   */
  private forex.base.util.referrer.InstallReferrerUtil injectShareManagerMembers(forex.base.util.referrer.InstallReferrerUtil shareManager) {
    forex.base.util.referrer.SessionInjector.injectAnalyticsHelper(shareManager, analyticsHelperProvider.get());
    forex.base.util.referrer.SessionInjector.injectDispatcher(shareManager, getRateAppHelper());
    forex.base.util.referrer.SessionInjector.injectTracker(shareManager, getIntentHelper());
    return shareManager;
  }

  /**
   * The cache and card loader are new objects built per promo loader.
   */
  private app.chatbot.cache.ChatBotCacheTask injectPromoLoaderMembers(app.chatbot.cache.ChatBotCacheTask promoLoader) {
    app.chatbot.cache.ComponentMembersInjector.injectContext(promoLoader, contextProvider.get());
    app.chatbot.cache.ComponentMembersInjector.injectCache(promoLoader, getPromoRepository());
    app.chatbot.cache.ComponentMembersInjector.injectRepository(promoLoader, getCardStorageLoader());
    return promoLoader;
  }

  /**
   * Same three fields that every other activity injector sets first.
   */
  private forex.base.activities.BaseActivity injectBaseActivityMembers(forex.base.activities.BaseActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    return activity;
  }

  /**
   * The card loader and promo cache are new per repository; the JsonProvider is shared.
   */
  private ChatBotRepository injectCardRepositoryMembers(ChatBotRepository cardRepository) {
    app.chatbot.loading.ListenerStateMembersInjector.injectLoader(cardRepository, getCardStorageLoader());
    app.chatbot.loading.ListenerStateMembersInjector.injectContext(cardRepository, contextProvider.get());
    app.chatbot.loading.ListenerStateMembersInjector.injectResourceProvider(cardRepository, gameDataStoreProvider.get());
    app.chatbot.loading.ListenerStateMembersInjector.injectCache(cardRepository, getPromoRepository());
    return cardRepository;
  }

  /**
   * Assigned directly, so StoriesActivity.storyRepository must stay public for this package to
   * reach it.
   */
  private StoriesActivity injectStoriesActivityMembers(StoriesActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    activity.storyRepository = getLevelRepository();
    return activity;
  }

  /**
   * Six fields; the card source, creative link queue and creative loading queue are scoped and
   * shared across all LevelContentTasks.
   */
  private app.chatbot.cache.LevelContentTask injectPromoManagerMembers(app.chatbot.cache.LevelContentTask promoManager) {
    app.chatbot.cache.DependencyMembersInjector.injectContext(promoManager, contextProvider.get());
    app.chatbot.cache.DependencyMembersInjector.injectDataSource(promoManager, getCardRepository());
    app.chatbot.cache.DependencyMembersInjector.injectPrefs(promoManager, getContentRepository());
    app.chatbot.cache.DependencyMembersInjector.injectQueue(promoManager, cardSourceProvider.get());
    app.chatbot.cache.DependencyMembersInjector.injectApi(promoManager, flowManagerProvider.get());
    app.chatbot.cache.DependencyMembersInjector.injectRepository(promoManager, flowRepositoryProvider.get());
    return promoManager;
  }

  /**
   * Analytics is the only field.
   */
  private forex.base.fragment.BaseDialogFragment injectBaseDialogFragmentMembers(forex.base.fragment.BaseDialogFragment fragment) {
    forex.base.fragment.BaseDialogFragmentMembersInjector.injectAnalytics(fragment, analyticsHelperProvider.get());
    return fragment;
  }

  /**
   * The base dialog injector runs first, then the ads controller is set.
   */
  private forex.base.fragment.RewardedAdsFragment injectRewardedAdsFragmentMembers(forex.base.fragment.RewardedAdsFragment fragment) {
    forex.base.fragment.BaseDialogFragmentMembersInjector.injectAnalytics(fragment, analyticsHelperProvider.get());
    forex.base.fragment.RewardedAdsFragmentInjector.injectAdsHelper(fragment, adsViewModelProvider.get());
    return fragment;
  }

  private forex.base.fragment.NewsFragment injectNewsFragmentMembers(forex.base.fragment.NewsFragment fragment) {
    forex.base.fragment.NewsFragmentMembersInjector.setAnalytics(fragment, analyticsHelperProvider.get());
    return fragment;
  }

  /**
   * Uses setters on the view model; the repository is new per view model.
   */
  private forex.base.viewmodels.NewsViewModel2 injectNewsViewModel2Members(forex.base.viewmodels.NewsViewModel2 viewModel) {
    viewModel.setRepository(getNewsCache());
    viewModel.setPreferences(sharedPreferencesProvider.get());
    return viewModel;
  }

  /**
   * Twelve fields in order; the last three (share manager, promo loader and content task) are
   * built new for this Launcher.
   */
  private Launcher injectMainControllerMembers(Launcher mainController) {
    StateHolderInjector.injectContext(mainController, contextProvider.get());
    StateHolderInjector.injectServer(mainController, serverApiProvider.get());
    StateHolderInjector.injectAnalytic(mainController, analyticsHelperProvider.get());
    StateHolderInjector.injectPlayer(mainController, workspaceProvider.get());
    StateHolderInjector.injectPairsRepository(mainController, quoteRepositoryProvider.get());
    StateHolderInjector.injectLevelRepository(mainController, storyRepositoryProvider.get());
    StateHolderInjector.injectBrokerManager(mainController, brokerNavigatorProvider.get());
    StateHolderInjector.injectAssistantCache(mainController, assistantEngineProvider.get());
    StateHolderInjector.injectAdsHelper(mainController, adsViewModelProvider.get());
    StateHolderInjector.injectReferrerUtil(mainController, getShareManager());
    StateHolderInjector.injectChatCacheTask(mainController, getPromoLoader());
    StateHolderInjector.injectLevelContentTask(mainController, getPromoManager());
    return mainController;
  }

  /**
   * The price API and FirebaseStorage are scoped; the news path provider is new per service.
   */
  private NewsLoaderService injectNewsLoaderServiceMembers(NewsLoaderService service) {
    forex.base.service.NewsLoaderInjector.injectApi(service, apiClientProvider.get());
    forex.base.service.NewsLoaderInjector.injectStorage(service, firebaseStorageProvider.get());
    forex.base.service.NewsLoaderInjector.injectNewsPathProvider(service, getNewsFileManager());
    forex.base.service.NewsLoaderInjector.injectTracker(service, newsParserProvider.get());
    return service;
  }

  /**
   * The widget receives a new WeekendWidgetModel built by getBrokersWidgetModel.
   */
  private WeekendWidget injectWeekendWidgetMembers(WeekendWidget widget) {
    forex.base.widget.WidgetViewModelBinder.setViewModel(widget, getBrokersWidgetModel());
    return widget;
  }

  /**
   * The tracker is a new Storyboard per model.
   */
  private forex.base.widget.BaseWidget.WidgetModel injectWidgetModelMembers(forex.base.widget.BaseWidget.WidgetModel model) {
    forex.base.widget.WidgetModelBinder.setTracker(model, getGameStateManager());
    forex.base.widget.WidgetModelBinder.setAnalytics(model, analyticsHelperProvider.get());
    forex.base.widget.WidgetModelBinder.setProfile(model, workspaceProvider.get());
    return model;
  }

  /**
   * The navigator field holds a new TradeResultDialogOffer, separate from the one in the offer
   * registry.
   */
  private forex.base.fragment.HistoryFragment injectHistoryFragmentMembers(forex.base.fragment.HistoryFragment fragment) {
    forex.base.fragment.HistoryFragmentMembersInjector.injectPresenter(fragment, userSettingsProvider.get());
    forex.base.fragment.HistoryFragmentMembersInjector.injectNavigator(fragment, getDailyBonusOffer());
    return fragment;
  }

  /**
   * Test-mode state is the only field.
   */
  private forex.base.notification.TraderFailNotificationScheduler injectReminderNotificationMembers(forex.base.notification.TraderFailNotificationScheduler notification) {
    forex.base.notification.SignalNotificationInjector.injectTestMode(notification, testModeConfigProviderProvider.get());
    return notification;
  }

  /**
   * Same binder and the same three values as injectWidgetModelMembers.
   */
  private forex.base.viewmodels.widget.BrokersWidgetModel injectBrokersWidgetModelMembers(forex.base.viewmodels.widget.BrokersWidgetModel model) {
    forex.base.widget.WidgetModelBinder.setTracker(model, getGameStateManager());
    forex.base.widget.WidgetModelBinder.setAnalytics(model, analyticsHelperProvider.get());
    forex.base.widget.WidgetModelBinder.setProfile(model, workspaceProvider.get());
    return model;
  }

  /**
   * The cache field is a new key-value store per controller.
   */
  private forex.base.activities.injection.DrawerController injectStartupDialogsMembers(forex.base.activities.injection.DrawerController dialogs) {
    forex.base.activities.injection.ActivityInjector.injectPreferences(dialogs, sharedPreferencesProvider.get());
    forex.base.activities.injection.ActivityInjector.injectModel(dialogs, workspaceProvider.get());
    forex.base.activities.injection.ActivityInjector.injectCache(dialogs, getKeyValueStore());
    forex.base.activities.injection.ActivityInjector.injectAnalytics(dialogs, analyticsHelperProvider.get());
    return dialogs;
  }

  /**
   * Analytics and preferences are both scoped.
   */
  private forex.base.dialogs.BaseBottomSheetDialog injectBaseBottomSheetDialogMembers(forex.base.dialogs.BaseBottomSheetDialog dialog) {
    forex.base.dialogs.BaseBottomSheetDialogInjector.injectAnalytics(dialog, analyticsHelperProvider.get());
    forex.base.dialogs.BaseBottomSheetDialogInjector.injectPreferences(dialog, sharedPreferencesProvider.get());
    return dialog;
  }

  /**
   * Each offer injector sets the same four base fields; the activity provider is a new module
   * result per offer.
   */
  private app.offers.bonus.RateBonusOffer injectLossOfferMembers(app.offers.bonus.RateBonusOffer offer) {
    app.offers.bonus.BaseOfferMembersInjector.injectAnalytics(offer, analyticsHelperProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectPrefs(offer, sharedPreferencesProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectContext(offer, contextProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectActivityProvider(offer, HostFactory.provideHost(gameModule));
    return offer;
  }

  /**
   * The session handler provider and the content error builder are new per fragment.
   */
  private forex.base.fragment.StoriesFragment injectStoriesFragmentMembers(forex.base.fragment.StoriesFragment fragment) {
    forex.base.fragment.TradeFragment_MembersInjector.injectAnalytics(fragment, analyticsHelperProvider.get());
    forex.base.fragment.TradeFragment_MembersInjector.injectSessionHandlerProvider(fragment, getReminderPreferences());
    forex.base.fragment.TradeFragment_MembersInjector.injectContentErrorBuilder(fragment, getRichTextFormatter());
    return fragment;
  }

  private app.offers.bonus.DoubleBalanceOffer injectWinOfferMembers(app.offers.bonus.DoubleBalanceOffer offer) {
    app.offers.bonus.BaseOfferMembersInjector.injectAnalytics(offer, analyticsHelperProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectPrefs(offer, sharedPreferencesProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectContext(offer, contextProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectActivityProvider(offer, HostFactory.provideHost(gameModule));
    return offer;
  }

  /**
   * The clock field receives a new StoryRepository, and the stories field a new
   * StoryListenerFactory.
   */
  private forex.base.viewmodels.StoriesPagesViewModel injectStoriesPagesViewModelMembers(forex.base.viewmodels.StoriesPagesViewModel viewModel) {
    forex.base.viewmodels.NotifierMembersInjector.setEventTracker(viewModel, userSettingsProvider.get());
    forex.base.viewmodels.NotifierMembersInjector.setClock(viewModel, getLevelRepository());
    forex.base.viewmodels.NotifierMembersInjector.setStories(viewModel, getReminderPreferences());
    return viewModel;
  }

  private app.offers.bonus.PositiveTradesOffer injectBalanceOfferMembers(app.offers.bonus.PositiveTradesOffer offer) {
    app.offers.bonus.BaseOfferMembersInjector.injectAnalytics(offer, analyticsHelperProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectPrefs(offer, sharedPreferencesProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectContext(offer, contextProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectActivityProvider(offer, HostFactory.provideHost(gameModule));
    return offer;
  }

  private app.offers.bonus.TradeResultToastOffer injectWelcomeOfferMembers(app.offers.bonus.TradeResultToastOffer offer) {
    app.offers.bonus.BaseOfferMembersInjector.injectAnalytics(offer, analyticsHelperProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectPrefs(offer, sharedPreferencesProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectContext(offer, contextProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectActivityProvider(offer, HostFactory.provideHost(gameModule));
    return offer;
  }

  /**
   * The dispatcher is a new Storyboard and the story data a new link builder.
   */
  private forex.base.util.stories.StoriesPageCreator injectStoriesPageCreatorMembers(forex.base.util.stories.StoriesPageCreator creator) {
    forex.base.util.stories.StoryInjector.injectDispatcher(creator, getGameStateManager());
    forex.base.util.stories.StoryInjector.injectAnalyticsHelper(creator, analyticsHelperProvider.get());
    forex.base.util.stories.StoryInjector.injectStoryData(creator, getBrokerLinkBuilder());
    forex.base.util.stories.StoryInjector.injectEvents(creator, brokerNavigatorProvider.get());
    return creator;
  }

  /**
   * Same four base-offer fields as the other offers.
   */
  private BigLossOffer injectRatingOfferMembers(BigLossOffer offer) {
    app.offers.bonus.BaseOfferMembersInjector.injectAnalytics(offer, analyticsHelperProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectPrefs(offer, sharedPreferencesProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectContext(offer, contextProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectActivityProvider(offer, HostFactory.provideHost(gameModule));
    return offer;
  }

  /**
   * The scoped broker navigator is the only field.
   */
  private forex.base.util.stories.BrokerDataFiller injectBrokerDataFillerMembers(forex.base.util.stories.BrokerDataFiller filler) {
    forex.base.util.stories.StoryStateInjector.injectEvents(filler, brokerNavigatorProvider.get());
    return filler;
  }

  /**
   * A new Storyboard and a Config are set on each fragment.
   */
  private MyPreferencesActivity.PreferencesFragment injectPreferencesFragmentMembers(MyPreferencesActivity.PreferencesFragment fragment) {
    forex.base.activities.MyPreferencesActivity_PreferencesFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.activities.MyPreferencesActivity_PreferencesFragment_MembersInjector.injectGameStateManager(fragment, getGameStateManager());
    forex.base.activities.MyPreferencesActivity_PreferencesFragment_MembersInjector.injectConfig(fragment, getConfig());
    return fragment;
  }

  /**
   * Base-offer fields first, then the scoped ads controller.
   */
  private app.offers.bonus.AdsBonusOffer injectAdsOfferMembers(app.offers.bonus.AdsBonusOffer offer) {
    app.offers.bonus.BaseOfferMembersInjector.injectAnalytics(offer, analyticsHelperProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectPrefs(offer, sharedPreferencesProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectContext(offer, contextProvider.get());
    app.offers.bonus.BaseOfferMembersInjector.injectActivityProvider(offer, HostFactory.provideHost(gameModule));
    app.offers.bonus.AdsBonusOfferMembersInjector.injectAdsHelper(offer, adsViewModelProvider.get());
    return offer;
  }

  /**
   * Sets the base fields, then assigns the public adapter field directly with a new
   * FavoritesAdapter.
   */
  private FavoritesActivity injectFavoritesActivityMembers(FavoritesActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    activity.adapter = getFavoritesAdapter();
    return activity;
  }

  /**
   * The adapter's callback is a new router.
   */
  private app.adapters.FavoritesAdapter injectFavoritesAdapterMembers(app.adapters.FavoritesAdapter adapter) {
    app.adapters.PresenterMembersInjector.injectCallback(adapter, getAssistantNavigator());
    return adapter;
  }

  /**
   * The pair list, resolver and content repository are new per view model.
   */
  private forex.base.viewmodels.FavoritesViewModel injectFavoritesViewModelMembers(forex.base.viewmodels.FavoritesViewModel viewModel) {
    forex.base.viewmodels.ListMembersInjector.setAnalytics(viewModel, analyticsHelperProvider.get());
    forex.base.viewmodels.ListMembersInjector.setPairList(viewModel, getChatBotCache());
    forex.base.viewmodels.ListMembersInjector.setAssistant(viewModel, getAssistantManager());
    forex.base.viewmodels.ListMembersInjector.setLinkRepository(viewModel, getContentRepository());
    return viewModel;
  }

  /**
   * The loader and cache come from module calls with shared injectors.
   */
  private app.di.order.FaqRepository injectFaqRepositoryMembers(app.di.order.FaqRepository faqRepository) {
    app.di.order.OrderDetailsMembersInjector.injectLoader(faqRepository, getFaqStorageLoader());
    // ConfigParser is constructed directly, one per repository.
    app.di.order.OrderDetailsMembersInjector.injectParser(faqRepository, new forex.base.util.parser.ConfigParser());
    app.di.order.OrderDetailsMembersInjector.injectCache(faqRepository, getFaqCache());
    return faqRepository;
  }

  /**
   * Seven fields. The tracker, storage, assistant and signal are built new, and only the link
   * parser and analytics are shared.
   */
  private forex.base.notification.ReminderNotification injectTraderFailNotificationSchedulerMembers(forex.base.notification.ReminderNotification scheduler) {
    forex.base.notification.ReminderNotificationInjector.injectContext(scheduler, contextProvider.get());
    forex.base.notification.ReminderNotificationInjector.injectAnalytics(scheduler, analyticsHelperProvider.get());
    forex.base.notification.ReminderNotificationInjector.injectTracker(scheduler, getRemoteContentSource());
    forex.base.notification.ReminderNotificationInjector.injectStorage(scheduler, getContentRepository());
    forex.base.notification.ReminderNotificationInjector.injectPreferences(scheduler, progressStoreProvider.get());
    forex.base.notification.ReminderNotificationInjector.injectAssistant(scheduler, getAssistantManager());
    forex.base.notification.ReminderNotificationInjector.injectSignal(scheduler, getReminderNotification());
    return scheduler;
  }

  /**
   * Base fields only.
   */
  private FaqActivity injectFaqActivityMembers(FaqActivity activity) {
    forex.base.activities.BaseActivity_MembersInjector.injectWorkspace(activity, workspaceProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectAnalyticsHelper(activity, analyticsHelperProvider.get());
    forex.base.activities.BaseActivity_MembersInjector.injectConfig(activity, getConfig());
    return activity;
  }

  /**
   * Context is shared; the dispatcher is a new Storyboard.
   */
  private forex.base.util.level.LevelStepRunner injectLevelControllerMembers(forex.base.util.level.LevelStepRunner levelController) {
    forex.base.util.level.LevelStateInjector.injectContext(levelController, contextProvider.get());
    forex.base.util.level.LevelStateInjector.injectDispatcher(levelController, getGameStateManager());
    return levelController;
  }

  /**
   * A new ConfigParser, separate from the one inside the FAQ repository it also receives.
   */
  private forex.base.viewmodels.FaqViewModel injectFaqViewModelMembers(forex.base.viewmodels.FaqViewModel viewModel) {
    forex.base.viewmodels.RatesMembersInjector.setPricing(viewModel, new forex.base.util.parser.ConfigParser());
    forex.base.viewmodels.RatesMembersInjector.setRepository(viewModel, getFaqRepository());
    return viewModel;
  }

  /**
   * Analytics is the only field.
   */
  private InAppUpdateUtil injectInAppUpdateUtilMembers(InAppUpdateUtil util) {
    forex.base.util.update.InAppUpdateInjector.injectAnalyticsHelper(util, analyticsHelperProvider.get());
    return util;
  }

  /**
   * The notification helper and the secondary helper are both new per service.
   */
  private MarketActiveSingleJobService injectMarketActiveSingleJobServiceMembers(MarketActiveSingleJobService service) {
    forex.base.service.MarketSingleJobInjector.injectNotificationHelper(service, getMarketNotificationBuilder());
    forex.base.service.MarketSingleJobInjector.injectSecondaryHelper(service, new forex.base.notification.MarketReminderScheduler());
    return service;
  }

  /**
   * A single new notification builder.
   */
  private MarketActivePeriodicJobService injectMarketActivePeriodicJobServiceMembers(MarketActivePeriodicJobService service) {
    forex.base.service.MarketPeriodicJobInjector.injectNotificationHelper(service, getMarketNotificationBuilder());
    return service;
  }

  /**
   * The notification helper is a new ReminderNotification with its own subtree.
   */
  private TraderFailStoriesJobService injectTraderFailStoriesJobServiceMembers(TraderFailStoriesJobService service) {
    forex.base.service.TraderFailStoriesJobInjector.injectNotificationHelper(service, getTraderFailNotificationScheduler());
    return service;
  }

  /**
   * The series state and settings are new; the broadcast manager is shared.
   */
  private app.stories.TraderFailSeriesHandler injectTraderFailSeriesHandlerMembers(app.stories.TraderFailSeriesHandler handler) {
    app.stories.PanelMembersInjector.setAnalytics(handler, analyticsHelperProvider.get());
    app.stories.PanelMembersInjector.setSeriesState(handler, getRemoteContentSource());
    app.stories.PanelMembersInjector.setSettings(handler, getLevelsStore());
    app.stories.PanelMembersInjector.setBroadcastManager(handler, localBroadcastManagerProvider.get());
    return handler;
  }

  /**
   * Analytics is the only field.
   */
  private forex.base.util.partner.PartnerFunnelUtil injectPartnerFunnelUtilMembers(forex.base.util.partner.PartnerFunnelUtil util) {
    forex.base.util.partner.AnalyticsInjector.injectAnalyticsHelper(util, analyticsHelperProvider.get());
    return util;
  }

  /**
   * Six fields. The story repository is the scoped one, while the level runner, content task and
   * FlowLevelParser are new for this processor.
   */
  private forex.base.logic.UserLevelsProcessor injectUserLevelsProcessorMembers(forex.base.logic.UserLevelsProcessor processor) {
    forex.base.logic.GameProcessorInjector.injectAnalytics(processor, analyticsHelperProvider.get());
    forex.base.logic.GameProcessorInjector.injectPrefs(processor, sharedPreferencesProvider.get());
    forex.base.logic.GameProcessorInjector.injectTracker(processor, storyRepositoryProvider.get());
    forex.base.logic.GameProcessorInjector.injectLevel(processor, getLevelController());
    forex.base.logic.GameProcessorInjector.injectSource(processor, getPromoManager());
    // A fresh FlowLevelParser per processor, created with new rather than through its factory.
    forex.base.logic.GameProcessorInjector.injectSettings(processor, new forex.base.util.parser.FlowLevelParser());
    return processor;
  }

  /**
   * The loader comes from getTutorialRepository; the config field holds the scoped workspace.
   */
  private app.trade.correction.TradeCorrectorImpl injectTradeCorrectorImplMembers(app.trade.correction.TradeCorrectorImpl corrector) {
    app.trade.correction.ModelMembersInjector.injectLoader(corrector, getTutorialRepository());
    app.trade.correction.ModelMembersInjector.injectConfig(corrector, workspaceProvider.get());
    return corrector;
  }

  /**
   * Collects the single required module and then builds the component.
   */
  public static final class Builder {
    private GameModule gameModule;

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null module, so a null is
     * rejected here rather than later in build().
     */
    public Builder gameModule(GameModule gameModule) {
      Preconditions.checkNotNull(gameModule);
      this.gameModule = gameModule;
      return this;
    }

    /**
     * Private so the builder is obtained only through AppComponent.builder().
     */
    private Builder() {}

    /**
     * checkBuilderRequirement throws an IllegalStateException when gameModule was never set;
     * otherwise the constructor runs both initialization passes.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(gameModule, GameModule.class);
      return new AppComponent(gameModule);
    }
  }
}
