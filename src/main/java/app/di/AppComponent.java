package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.l_2;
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
import forex.base.helper.GameHelper;
import forex.base.helper.PlayerSaver;
import forex.base.server.ServerApi;
import forex.base.service.MarketActivePeriodicJobService;
import forex.base.service.MarketActiveSingleJobService;
import forex.base.service.NewsLoaderService;
import forex.base.service.TraderFailStoriesJobService;
import forex.base.testmode.TestModeActivity;
import forex.base.util.RichTextFormatter;
import forex.base.util.update.InAppUpdateUtil;
import forex.base.view.WeekendHolder;
import forex.base.widget.WeekendWidget;

import app.di.receivers.offers.RatingOffer;
import app.di.repository.EventRepositoryImpl;
import app.di.repository.QuoteRepository;
import app.di.repository.cards.CardRepository;
import app.di.repository.flow.FlowRepository;
import app.di.repository.flow.FlowRepositoryImpl;
import app.creative.cache2.StorageLoader;
import forex.base.repository.storage.StorageLevelFlowLoader;
import app.di.settings.UserSettings;

import javax.inject.Provider;

import k.d.o_2;

/**
 * Dependency graph of the game: scoped bindings are wrapped in DoubleCheck,
 * members injectors are handed out through InstanceFactory.
 */
public final class AppComponent implements ComponentInjector {
  private Provider<l_2> flowStorageReferenceProvider;
  private Provider<app.di.receivers.RewardReceiver> rewardReceiverProvider;
  private Provider<MembersInjector<StorageLevelFlowLoader>> storageLevelFlowLoaderMembersInjectorProvider;
  private Provider<o_2<f.k.b.c.c>> httpClientUpdatesProvider;
  private Provider<StorageLoader> flowStorageLoaderProvider;
  private Provider<o_2<Workspace>> workspaceUpdatesProvider;
  private Provider<MembersInjector<app.di.repository.flow.FlowCacheImpl>> flowCacheImplMembersInjectorProvider;
  private Provider<o_2<Config>> configUpdatesProvider;
  private Provider<app.di.repository.flow.FlowCache> flowCacheProvider;
  private Provider<o_2<f.k.a.a.a>> keyValueStoreUpdatesProvider;
  private Provider<MembersInjector<FlowRepositoryImpl>> flowRepositoryImplMembersInjectorProvider;
  private Provider<TimeProvider> timeProviderProvider;
  private Provider<FlowRepository> flowRepositoryProvider;
  private Provider<forex.base.util.BrokerLinkBuilder> brokerLinkBuilderProvider;
  private Provider<f.k.b.c.c> httpClientProvider;
  private Provider<MembersInjector<app.di.receivers.offers.BrokerOffer>> brokerOfferMembersInjectorProvider;
  private Provider<forex.base.server.session.SessionManager> sessionManagerProvider;
  private Provider<MembersInjector<app.di.receivers.offers.DailyBonusOffer>> dailyBonusOfferMembersInjectorProvider;
  private Provider<forex.base.server.api.ApiClient> apiClientProvider;
  private Provider<MembersInjector<app.di.receivers.offers.ReminderOffer>> reminderOfferMembersInjectorProvider;
  private Provider<ServerApi> serverApiProvider;
  private Provider<MembersInjector<app.di.receivers.offers.StreakOffer>> streakOfferMembersInjectorProvider;
  private Provider<GameHelper> gameHelperProvider;
  private Provider<app.di.receivers.OfferCoordinator> offerCoordinatorProvider;
  private Provider<MembersInjector<forex.base.testmode.TestModePriceGenerator>> testModePriceGeneratorMembersInjectorProvider;
  private Provider<forex.base.util.VibrationHelper> vibrationHelperProvider;
  private Provider<forex.base.testmode.TestModePriceGenerator> testModePriceGeneratorProvider;
  private Provider<forex.base.util.SoundHelper> soundHelperProvider;
  private Provider<PlayerSaver> playerSaverProvider;
  private Provider<MembersInjector<app.di.repository.chatbot.ChatBotCacheImpl>> chatBotCacheImplMembersInjectorProvider;
  private Provider<QuoteRepository> quoteRepositoryProvider;
  private Provider<MembersInjector<RichTextFormatter>> richTextFormatterMembersInjectorProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<forex.base.util.NewsFileManager> newsFileManagerProvider;
  private Provider<l_2> storyStorageReferenceProvider;
  private Provider<forex.base.util.news.NewsParser> newsParserProvider;
  private Provider<app.di.repository.storage.StorageStoryLoader> storageStoryLoaderProvider;
  private Provider<MembersInjector<forex.base.util.data.NewsFeedImpl>> newsFeedImplMembersInjectorProvider;
  private Provider<MembersInjector<EventRepositoryImpl>> eventRepositoryImplMembersInjectorProvider;
  private Provider<forex.base.util.data.NewsFeed> newsFeedProvider;
  private Provider<app.di.repository.EventRepository> eventRepositoryProvider;
  private Provider<MembersInjector<app.di.repository.news.NewsCacheImpl>> newsCacheImplMembersInjectorProvider;
  private Provider<l_2> cardStorageReferenceProvider;
  private Provider<l_2> faqStorageReferenceProvider;
  private Provider<MembersInjector<app.di.repository.storage.StorageCardLoader>> storageCardLoaderMembersInjectorProvider;
  private Provider<MembersInjector<forex.base.repository.storage.StorageFaqLoader>> storageFaqLoaderMembersInjectorProvider;
  private Provider<StorageLoader> cardStorageLoaderProvider;
  private Provider<MembersInjector<app.di.order.FaqCacheImpl>> faqCacheImplMembersInjectorProvider;
  private Provider<app.di.promo.PromoRepository> promoRepositoryProvider;
  private Provider<MembersInjector<app.di.receivers.tutorial.TutorialRepositoryImpl>> tutorialRepositoryImplMembersInjectorProvider;
  private Provider<CardRepository> cardRepositoryProvider;
  private Provider<app.di.remote.RemoteContentSource> remoteContentSourceProvider;
  private Provider<GameApplication> applicationProvider;
  private Provider<app.image.ImageLoader> imageLoaderProvider;
  private Provider<Context> contextProvider;
  private Provider<app.di.repository.LevelRepository> levelRepositoryProvider;
  private Provider<UserSettings> userSettingsProvider;
  private Provider<forex.base.util.assistant.AssistantManager> assistantManagerProvider;
  private Provider<AnalyticsHelper> analyticsHelperProvider;
  private Provider<app.di.repository.ContentRepository> contentRepositoryProvider;
  private Provider<Config> configProvider;
  private Provider<MembersInjector<app.di.repository.cards.CardSourceImpl>> cardSourceImplMembersInjectorProvider;
  private Provider<Workspace> workspaceProvider;
  private Provider<app.di.repository.cards.CardSource> cardSourceProvider;
  private Provider<MembersInjector<app.di.promo.PromoRepositoryImpl>> promoRepositoryImplMembersInjectorProvider;
  private Provider<app.di.promo.PromoManager> promoManagerProvider;
  private Provider<forex.base.util.data.GameDataStore> gameDataStoreProvider;
  private Provider<MembersInjector<app.di.repository.StoryRepositoryImpl>> storyRepositoryImplMembersInjectorProvider;
  private Provider<forex.base.testmode.TestModeState> testModeStateProvider;
  private Provider<app.creative.repository.StoryRepository> storyRepositoryProvider;
  private Provider<forex.base.util.data.ProgressStore> progressStoreProvider;
  private Provider<app.di.ui.BrokerFragment.BrokerNavigator> brokerNavigatorProvider;
  private Provider<FirebaseFirestore> firestoreProvider;
  private Provider<forex.base.helper.ads.AdsProvider> adsProviderProvider;
  private Provider<forex.base.testmode.TestModeConfigProvider> testModeConfigProviderProvider;
  private Provider<MembersInjector<forex.base.helper.ads.AdsController>> adsControllerMembersInjectorProvider;
  private Provider<forex.base.util.crash.CrashReporter> crashReporterProvider;
  private Provider<forex.base.helper.ads.AdsViewModel> adsViewModelProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<forex.base.util.stories.StoriesManager> storiesManagerProvider;
  private Provider<forex.base.util.data.LevelsStore> levelsStoreProvider;
  private Provider<forex.base.util.weekend.WeekendStateHolder> weekendStateHolderProvider;
  private Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  private Provider<app.di.rewards.RewardManager> rewardManagerProvider;
  private Provider<MembersInjector<forex.base.util.assistant.AssistantEngine>> assistantEngineMembersInjectorProvider;
  private Provider<GameStateManager> gameStateManagerProvider;
  private Provider<forex.base.util.assistant.AssistantEngine> assistantEngineProvider;
  private Provider<forex.base.util.level.LevelController> levelControllerProvider;
  private Provider<MembersInjector<forex.base.util.assistant.AssistantManager>> assistantManagerMembersInjectorProvider;
  private Provider<app.di.receivers.LevelUpReceiver> levelUpReceiverProvider;
  private Provider<app.di.repository.flow.FlowRemoteSource> flowRemoteSourceProvider;
  private Provider<app.di.receivers.TradeReceiver> tradeReceiverProvider;
  private Provider<app.di.repository.flow.FlowPreferences> flowPreferencesProvider;
  private Provider<app.di.receivers.SettingsReceiver> settingsReceiverProvider;
  private Provider<app.database.AppDatabase> appDatabaseProvider;
  private Provider<forex.base.logic.BalanceReceiver> balanceReceiverProvider;
  private Provider<app.di.repository.database.ProgressDao> progressDaoProvider;
  private Provider<app.di.receivers.SaveReceiver> saveReceiverProvider;
  private Provider<app.di.repository.flow.FlowManager> flowManagerProvider;
  private Provider<app.di.receivers.ProgressReceiver> progressReceiverProvider;
  private Provider<com.google.firebase.storage.e_2> firebaseStorageProvider;
  private Provider<app.di.receivers.AnalyticsReceiver> analyticsReceiverProvider;
  private final GameModule gameModule;

  /**
   * A new IntentHelper is created for every call; nothing is cached.
   */
  private forex.base.util.IntentHelper getIntentHelper() {
    return new forex.base.util.IntentHelper(contextProvider.get());
  }

  /**
   * Field injection runs only after the factory has created the instance, so fields are still null
   * during the RewardManager constructor.
   */
  private app.di.rewards.RewardManager getRewardManager() {
    app.di.rewards.RewardManager rewardManager = app.di.rewards.RewardManager_Factory.newInstance();
    injectRewardManagerMembers(rewardManager);
    return rewardManager;
  }

  /**
   * Every MainActivity injection builds a fresh controller together with its whole unscoped
   * dependency tree: share manager, promo loader and promo manager.
   */
  private MainController getMainController() {
    MainController mainController = MainController_Factory.newInstance();
    injectMainControllerMembers(mainController);
    return mainController;
  }

  private app.di.promo.PromoManager getPromoManager() {
    app.di.promo.PromoManager promoManager = app.di.promo.PromoManager_Factory.newInstance();
    injectPromoManagerMembers(promoManager);
    return promoManager;
  }

  private forex.base.util.level.LevelController getLevelController() {
    forex.base.util.level.LevelController levelController = forex.base.util.level.LevelController_Factory.newInstance();
    injectLevelControllerMembers(levelController);
    return levelController;
  }

  private forex.base.util.BrokerLinkBuilder getBrokerLinkBuilder() {
    // Builds a new link builder per call from the scoped context and workspace.
    return GameModule_ProvideBrokerLinkBuilderFactory.provideBrokerLinkBuilder(gameModule, contextProvider.get(), workspaceProvider.get());
  }

  private app.di.receivers.offers.StreakOffer getStreakOffer() {
    // The module receives the injector and is responsible for applying it to the offer it returns.
    return GameModule_ProvideStreakOfferFactory.provideStreakOffer(gameModule, workspaceProvider.get(), streakOfferMembersInjectorProvider.get());
  }

  private forex.base.notification.MarketNotificationBuilder getMarketNotificationBuilder() {
    forex.base.notification.MarketNotificationBuilder builder = forex.base.notification.MarketNotificationBuilder_Factory.newInstance();
    injectMarketNotificationBuilderMembers(builder);
    return builder;
  }

  private forex.base.util.weekend.WeekendNotifier getWeekendNotifier() {
    return new forex.base.util.weekend.WeekendNotifier(contextProvider.get());
  }

  private StorageLoader getCardStorageLoader() {
    return GameModule_ProvideCardStorageLoaderFactory.provideCardStorageLoader(gameModule, storageCardLoaderMembersInjectorProvider.get());
  }

  private StorageLoader getFaqStorageLoader() {
    return GameModule_ProvideFaqStorageLoaderFactory.provideFaqStorageLoader(gameModule, storageFaqLoaderMembersInjectorProvider.get());
  }

  private app.di.repository.news.NewsCache getNewsCache() {
    return GameModule_ProvideNewsCacheFactory.provideNewsCache(gameModule, newsCacheImplMembersInjectorProvider.get());
  }

  private forex.base.server.ServerHelper getServerHelper() {
    // The constructor receives the context, clients, session and settings.
    // injectServerHelperMembers then sets the same kinds of dependencies again as fields, from the
    // same scoped providers, so both paths see identical instances.
    forex.base.server.ServerHelper serverHelper = forex.base.server.ServerHelper_Factory.newInstance(contextProvider.get(), httpClientProvider.get(), apiClientProvider.get(), sessionManagerProvider.get(), userSettingsProvider.get());
    injectServerHelperMembers(serverHelper);
    return serverHelper;
  }

  private forex.base.logic.GameOverReceiver getGameOverReceiver() {
    // GameOverReceiver is built fresh each time ReceiverRegistry is injected, unlike the scoped
    // receivers around it.
    return new forex.base.logic.GameOverReceiver(localBroadcastManagerProvider.get(), workspaceProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), userSettingsProvider.get(), getConfig(), analyticsHelperProvider.get());
  }

  private app.di.promo.PromoRepository getPromoRepository() {
    return GameModule_ProvidePromoRepositoryFactory.providePromoRepository(gameModule, promoRepositoryImplMembersInjectorProvider.get());
  }

  private app.di.receivers.offers.WinOffer getWinOffer() {
    // Resources come straight from the module here, not from resourcesProvider.
    app.di.receivers.offers.WinOffer offer = app.di.receivers.offers.WinOffer_Factory.newInstance(GameModule_ProvideResourcesFactory.provideResources(gameModule), workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectWinOfferMembers(offer);
    return offer;
  }

  private app.di.receivers.offers.LossOffer getLossOffer() {
    app.di.receivers.offers.LossOffer offer = app.di.receivers.offers.LossOffer_Factory.newInstance(workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectLossOfferMembers(offer);
    return offer;
  }

  private app.di.receivers.offers.BalanceOffer getBalanceOffer() {
    app.di.receivers.offers.BalanceOffer offer = app.di.receivers.offers.BalanceOffer_Factory.newInstance(workspaceProvider.get(), getKeyValueStore(), httpClientProvider.get());
    injectBalanceOfferMembers(offer);
    return offer;
  }

  private app.di.repository.opinions.OpinionsPreferences getOpinionsPreferences() {
    return GameModule_ProvideOpinionsPreferencesFactory.provideOpinionsPreferences(gameModule, contextProvider.get());
  }

  private app.di.repository.opinions.OpinionsRepository getOpinionsRepository() {
    // The two Firestore helpers and the collection are new objects per call, but all of them wrap
    // the one scoped FirebaseFirestore.
    return GameModule_ProvideOpinionsRepositoryFactory.provideOpinionsRepository(gameModule, getFirestoreCreativeHelper(), getFirestoreOpinionHelper(), getOpinionCollection(), getOpinionsPreferences());
  }

  private forex.base.repository.firestore.OpinionCollection getOpinionCollection() {
    forex.base.repository.firestore.OpinionCollection collection = forex.base.repository.firestore.OpinionCollection_Factory.newInstance();
    injectOpinionCollectionMembers(collection);
    return collection;
  }

  private app.di.rating.RateAppHelper getRateAppHelper() {
    return new app.di.rating.RateAppHelper(contextProvider.get());
  }

  private app.di.receivers.offers.WelcomeOffer getWelcomeOffer() {
    app.di.receivers.offers.WelcomeOffer offer = app.di.receivers.offers.WelcomeOffer_Factory.newInstance();
    injectWelcomeOfferMembers(offer);
    return offer;
  }

  private app.di.receivers.offers.DailyBonusOffer getDailyBonusOffer() {
    return GameModule_ProvideDailyBonusOfferFactory.provideDailyBonusOffer(gameModule, dailyBonusOfferMembersInjectorProvider.get());
  }

  private app.di.auth.SignInHelper getSignInHelper() {
    return GameModule_ProvideSignInHelperFactory.provideSignInHelper(gameModule, contextProvider.get(), analyticsHelperProvider.get());
  }

  private forex.base.util.data.LevelsStore getLevelsStore() {
    return GameModule_ProvideLevelsStoreFactory.provideLevelsStore(gameModule, contextProvider.get(), gameDataStoreProvider.get());
  }

  private forex.base.activities.startup.StartupDialogs getStartupDialogs() {
    forex.base.activities.startup.StartupDialogs dialogs = forex.base.activities.startup.StartupDialogs_Factory.newInstance();
    injectStartupDialogsMembers(dialogs);
    return dialogs;
  }

  private app.di.reminders.ReminderPreferences getReminderPreferences() {
    return new app.di.reminders.ReminderPreferences(contextProvider.get());
  }

  private app.di.receivers.offers.AdsOffer getAdsOffer() {
    app.di.receivers.offers.AdsOffer offer = app.di.receivers.offers.AdsOffer_Factory.newInstance();
    injectAdsOfferMembers(offer);
    return offer;
  }

  /**
   * Returns a new, unshared manager. Screens that each call this do not see each other's manager
   * instance.
   */
  private GameStateManager getGameStateManager() {
    GameStateManager gameStateManager = GameStateManager_Factory.newInstance();
    injectGameStateManagerMembers(gameStateManager);
    return gameStateManager;
  }

  /**
   * A fresh key-value store per call. The win, loss and balance offers and MainActivity each
   * receive their own.
   */
  private f.k.a.a.a getKeyValueStore() {
    return GameModule_ProvideKeyValueStoreFactory.provideKeyValueStore(gameModule, contextProvider.get());
  }

  private forex.base.util.TimeFormatter getTimeFormatter() {
    return GameModule_ProvideTimeFormatterFactory.provideTimeFormatter(gameModule, contextProvider.get());
  }

  private forex.base.util.assistant.scripts.ScriptLoader getScriptLoader() {
    return GameModule_ProvideScriptLoaderFactory.provideScriptLoader(gameModule, contextProvider.get(), getConfig());
  }

  private app.di.receivers.ErrorReceiver getErrorReceiver() {
    return new app.di.receivers.ErrorReceiver(localBroadcastManagerProvider.get(), contextProvider.get(), crashReporterProvider.get(), sharedPreferencesProvider.get());
  }

  private RatingOffer getRatingOffer() {
    RatingOffer offer = app.di.receivers.offers.RatingOffer_Factory.newInstance(analyticsHelperProvider.get());
    injectRatingOfferMembers(offer);
    return offer;
  }

  private app.di.receivers.tutorial.TutorialRepository getTutorialRepository() {
    return GameModule_ProvideTutorialRepositoryFactory.provideTutorialRepository(gameModule, tutorialRepositoryImplMembersInjectorProvider.get());
  }

  /**
   * Entry point. Set gameModule before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  private forex.base.notification.TraderFailNotificationScheduler getTraderFailNotificationScheduler() {
    forex.base.notification.TraderFailNotificationScheduler scheduler = forex.base.notification.TraderFailNotificationScheduler_Factory.newInstance();
    injectTraderFailNotificationSchedulerMembers(scheduler);
    return scheduler;
  }

  private app.di.promo.PromoLoader getPromoLoader() {
    app.di.promo.PromoLoader promoLoader = app.di.promo.PromoLoader_Factory.newInstance();
    injectPromoLoaderMembers(promoLoader);
    return promoLoader;
  }

  private forex.base.notification.ReminderNotification getReminderNotification() {
    forex.base.notification.ReminderNotification notification = forex.base.notification.ReminderNotification_Factory.newInstance();
    injectReminderNotificationMembers(notification);
    return notification;
  }

  private CardRepository getCardRepository() {
    CardRepository cardRepository = app.di.repository.cards.CardRepository_Factory.newInstance();
    injectCardRepositoryMembers(cardRepository);
    return cardRepository;
  }

  private app.di.remote.RemoteContentSource getRemoteContentSource() {
    return GameModule_ProvideRemoteContentSourceFactory.provideRemoteContentSource(gameModule, contextProvider.get(), getConfig());
  }

  private RichTextFormatter getRichTextFormatter() {
    return GameModule_ProvideRichTextFormatterFactory.provideRichTextFormatter(gameModule, richTextFormatterMembersInjectorProvider.get());
  }

  private app.di.receivers.SessionReceiver getSessionReceiver() {
    return new app.di.receivers.SessionReceiver(localBroadcastManagerProvider.get(), sharedPreferencesProvider.get(), workspaceProvider.get(), analyticsHelperProvider.get(), userSettingsProvider.get(), getConfig());
  }

  /**
   * Config is rebuilt from the module on every call. This is consistent with configProvider, which
   * is also unscoped.
   */
  private Config getConfig() {
    return GameModule_ProvideConfigFactory.provideConfig(gameModule, contextProvider.get());
  }

  private app.di.receivers.offers.ReminderOffer getReminderOffer() {
    return GameModule_ProvideReminderOfferFactory.provideReminderOffer(gameModule, contextProvider.get(), reminderOfferMembersInjectorProvider.get());
  }

  private forex.base.util.assistant.AssistantNavigator getAssistantNavigator() {
    return GameModule_ProvideAssistantNavigatorFactory.provideAssistantNavigator(gameModule, contextProvider.get());
  }

  private forex.base.viewmodels.widget.BrokersWidgetModel getBrokersWidgetModel() {
    // BrokersWidgetModel uses constructor injection. Its navigator and content repository are new
    // per widget injection, while the weekend holder is the scoped one.
    return new forex.base.viewmodels.widget.BrokersWidgetModel(weekendStateHolderProvider.get(), analyticsHelperProvider.get(), getAssistantNavigator(), getContentRepository());
  }

  private app.image.ImageLoader getImageLoader() {
    return GameModule_ProvideImageLoaderFactory.provideImageLoader(gameModule, contextProvider.get(), getRemoteContentSource());
  }

  private forex.base.util.assistant.AssistantManager getAssistantManager() {
    return GameModule_ProvideAssistantManagerFactory.provideAssistantManager(gameModule, assistantManagerMembersInjectorProvider.get());
  }

  /**
   * Each call builds a new content repository. The getImageLoader, getLevelRepository and
   * getAssistantManager calls inside its injector also build new objects.
   */
  private app.di.repository.ContentRepository getContentRepository() {
    app.di.repository.ContentRepository contentRepository = app.di.repository.ContentRepository_Factory.newInstance();
    injectContentRepositoryMembers(contentRepository);
    return contentRepository;
  }

  private app.di.repository.LevelRepository getLevelRepository() {
    app.di.repository.LevelRepository levelRepository = app.di.repository.LevelRepository_Factory.newInstance();
    injectLevelRepositoryMembers(levelRepository);
    return levelRepository;
  }

  private app.di.order.FaqCache getFaqCache() {
    return GameModule_ProvideFaqCacheFactory.provideFaqCache(gameModule, faqCacheImplMembersInjectorProvider.get());
  }

  private app.di.order.FaqRepository getFaqRepository() {
    app.di.order.FaqRepository faqRepository = app.di.repository.faq.FaqRepository_Factory.newInstance();
    injectFaqRepositoryMembers(faqRepository);
    return faqRepository;
  }

  private app.chatbot.cache.ChatBotCache getChatBotCache() {
    return GameModule_ProvideChatBotCacheFactory.provideChatBotCache(gameModule, chatBotCacheImplMembersInjectorProvider.get());
  }

  private app.adapters.FavoritesAdapter getFavoritesAdapter() {
    app.adapters.FavoritesAdapter adapter = app.di.adapters.FavoritesAdapter_Factory.newInstance();
    injectFavoritesAdapterMembers(adapter);
    return adapter;
  }

  private forex.base.util.NewsFileManager getNewsFileManager() {
    return GameModule_ProvideNewsFileManagerFactory.provideNewsFileManager(gameModule, contextProvider.get());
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

  private app.di.receivers.offers.BrokerOffer getBrokerOffer() {
    return GameModule_ProvideBrokerOfferFactory.provideBrokerOffer(gameModule, getConfig(), brokerOfferMembersInjectorProvider.get());
  }

  private forex.base.util.share.ShareManager getShareManager() {
    forex.base.util.share.ShareManager shareManager = forex.base.util.share.ShareManager_Factory.newInstance();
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
    applicationProvider = DoubleCheck.provider(GameModule_ProvideApplicationFactory.create(module));
    // Depends on applicationProvider, so it must come after the line above.
    contextProvider = DoubleCheck.provider(GameModule_ProvideContextFactory.create(module, applicationProvider));
    userSettingsProvider = DoubleCheck.provider(GameModule_ProvideUserSettingsFactory.create(module, contextProvider));
    analyticsHelperProvider = DoubleCheck.provider(GameModule_ProvideAnalyticsHelperFactory.create(module, contextProvider));
    // Left unscoped on purpose, so each get() asks the module for a fresh Config. getConfig()
    // below also builds a new one per call rather than sharing an instance.
    configProvider = GameModule_ProvideConfigFactory.create(module, contextProvider);
    // Workspace is scoped and built from userSettings, config and context, so those three
    // providers must already be assigned.
    workspaceProvider = DoubleCheck.provider(GameModule_ProvideWorkspaceFactory.create(module, userSettingsProvider, configProvider, contextProvider));
    // A members injector is a fixed object, so InstanceFactory just returns that same injector on
    // every get().
    promoRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.di.promo.PromoRepositoryImpl_MembersInjector.create(userSettingsProvider));
    gameDataStoreProvider = DoubleCheck.provider(GameModule_ProvideGameDataStoreFactory.create(module, contextProvider));
    testModeStateProvider = DoubleCheck.provider(forex.base.testmode.TestModeState_Factory.create());
    progressStoreProvider = DoubleCheck.provider(forex.base.util.data.ProgressStore_Factory.create(contextProvider, gameDataStoreProvider));
    firestoreProvider = DoubleCheck.provider(GameModule_ProvideFirestoreFactory.create(module));
    testModeConfigProviderProvider = DoubleCheck.provider(GameModule_ProvideTestModeConfigProviderFactory.create(module, contextProvider));
    crashReporterProvider = DoubleCheck.provider(GameModule_ProvideCrashReporterFactory.create(module));
    sharedPreferencesProvider = DoubleCheck.provider(GameModule_ProvideSharedPreferencesFactory.create(module));
    // Unscoped: every consumer of levelsStoreProvider, and every getLevelsStore() call, gets its
    // own LevelsStore.
    levelsStoreProvider = GameModule_ProvideLevelsStoreFactory.create(module, contextProvider, gameDataStoreProvider);
    localBroadcastManagerProvider = DoubleCheck.provider(GameModule_ProvideLocalBroadcastManagerFactory.create(module));
    // Must follow the assignments of localBroadcastManagerProvider, progressStoreProvider and
    // levelsStoreProvider, all captured here.
    assistantEngineMembersInjectorProvider = InstanceFactory.create(forex.base.util.assistant.AssistantEngine_MembersInjector.create(contextProvider, userSettingsProvider, localBroadcastManagerProvider, progressStoreProvider, levelsStoreProvider));
    // The engine is scoped, so the one injector above runs at most once per component, on the
    // first get().
    assistantEngineProvider = DoubleCheck.provider(GameModule_ProvideAssistantEngineFactory.create(module, assistantEngineMembersInjectorProvider));
    assistantManagerMembersInjectorProvider = InstanceFactory.create(forex.base.util.assistant.AssistantManager_MembersInjector.create(contextProvider, userSettingsProvider, levelsStoreProvider, progressStoreProvider, assistantEngineProvider));
    // Unscoped remote source. Its only consumer in this class is flowManagerProvider, which is
    // scoped, so in practice it is built once when the flow manager is first requested.
    flowRemoteSourceProvider = GameModule_ProvideFlowRemoteSourceFactory.create(module, firestoreProvider, progressStoreProvider);
    flowPreferencesProvider = DoubleCheck.provider(GameModule_ProvideFlowPreferencesFactory.create(module, contextProvider, userSettingsProvider));
    // Unscoped database provider. Its only consumer here is the scoped progressDaoProvider, so the
    // module's database factory runs once per component through that path.
    appDatabaseProvider = GameModule_ProvideAppDatabaseFactory.create(module, contextProvider);
    progressDaoProvider = DoubleCheck.provider(GameModule_ProvideProgressDaoFactory.create(module, appDatabaseProvider));
    flowManagerProvider = DoubleCheck.provider(GameModule_ProvideFlowManagerFactory.create(module, contextProvider, userSettingsProvider, flowRemoteSourceProvider, flowPreferencesProvider, progressStoreProvider, progressDaoProvider, analyticsHelperProvider));
    firebaseStorageProvider = DoubleCheck.provider(GameModule_ProvideFirebaseStorageFactory.create(module));
    // A storage reference is derived from the single scoped storage instance, which must therefore
    // be assigned on the line above.
    flowStorageReferenceProvider = GameModule_ProvideFlowStorageReferenceFactory.create(module, firebaseStorageProvider);
    storageLevelFlowLoaderMembersInjectorProvider = InstanceFactory.create(app.di.repository.storage.StorageLevelFlowLoader_MembersInjector.create(flowStorageReferenceProvider));
    flowStorageLoaderProvider = GameModule_ProvideFlowStorageLoaderFactory.create(module, storageLevelFlowLoaderMembersInjectorProvider);
    flowCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.flow.FlowCacheImpl_MembersInjector.create(userSettingsProvider));
    flowCacheProvider = DoubleCheck.provider(GameModule_ProvideFlowCacheFactory.create(module, contextProvider, flowCacheImplMembersInjectorProvider));
    flowRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.flow.FlowRepositoryImpl_MembersInjector.create(flowStorageLoaderProvider, flowCacheProvider, levelsStoreProvider, analyticsHelperProvider));
    flowRepositoryProvider = DoubleCheck.provider(GameModule_ProvideFlowRepositoryFactory.create(module, contextProvider, flowRepositoryImplMembersInjectorProvider));
    // The HTTP client is scoped. The session manager, API client, server API and every
    // getServerHelper() call share this one client.
    httpClientProvider = DoubleCheck.provider(GameModule_ProvideHttpClientFactory.create(module, contextProvider, localBroadcastManagerProvider));
    // Session manager, API client and server API form a chain. Each line captures the one before
    // it, so these lines must keep this order.
    sessionManagerProvider = DoubleCheck.provider(GameModule_ProvideSessionManagerFactory.create(module, contextProvider, configProvider, httpClientProvider));
    apiClientProvider = DoubleCheck.provider(GameModule_ProvideApiClientFactory.create(module, sessionManagerProvider, httpClientProvider));
    serverApiProvider = DoubleCheck.provider(forex.base.server.ServerApi_Factory.create(contextProvider, httpClientProvider, apiClientProvider, sessionManagerProvider, contextProvider, apiClientProvider, httpClientProvider, sessionManagerProvider));
    gameHelperProvider = DoubleCheck.provider(GameModule_ProvideGameHelperFactory.create(module, contextProvider, userSettingsProvider, workspaceProvider, crashReporterProvider));
    testModePriceGeneratorMembersInjectorProvider = InstanceFactory.create(forex.base.testmode.TestModePriceGenerator_MembersInjector.create(workspaceProvider, crashReporterProvider, testModeStateProvider, testModeConfigProviderProvider));
    testModePriceGeneratorProvider = DoubleCheck.provider(GameModule_ProvideTestModePriceGeneratorFactory.create(module, contextProvider, userSettingsProvider, workspaceProvider, crashReporterProvider, testModePriceGeneratorMembersInjectorProvider));
    playerSaverProvider = DoubleCheck.provider(GameModule_ProvidePlayerSaverFactory.create(module, userSettingsProvider));
    quoteRepositoryProvider = DoubleCheck.provider(app.di.repository.QuoteRepository_Factory.create(contextProvider));
    // Unscoped resources. getWinOffer calls the module method directly instead of going through
    // this provider.
    resourcesProvider = GameModule_ProvideResourcesFactory.create(module);
    storyStorageReferenceProvider = GameModule_ProvideStoryStorageReferenceFactory.create(module, firebaseStorageProvider);
    storageStoryLoaderProvider = app.di.repository.storage.StorageStoryLoader_Factory.create(storyStorageReferenceProvider);
    eventRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.EventRepositoryImpl_MembersInjector.create(userSettingsProvider));
    eventRepositoryProvider = GameModule_ProvideEventRepositoryFactory.create(module, eventRepositoryImplMembersInjectorProvider);
    cardStorageReferenceProvider = GameModule_ProvideCardStorageReferenceFactory.create(module, firebaseStorageProvider);
    storageCardLoaderMembersInjectorProvider = InstanceFactory.create(app.di.repository.storage.StorageCardLoader_MembersInjector.create(cardStorageReferenceProvider));
    cardStorageLoaderProvider = GameModule_ProvideCardStorageLoaderFactory.create(module, storageCardLoaderMembersInjectorProvider);
    promoRepositoryProvider = GameModule_ProvidePromoRepositoryFactory.create(module, promoRepositoryImplMembersInjectorProvider);
    cardRepositoryProvider = app.di.repository.cards.CardRepository_Factory.create(cardStorageLoaderProvider, contextProvider, gameDataStoreProvider, promoRepositoryProvider);
    remoteContentSourceProvider = GameModule_ProvideRemoteContentSourceFactory.create(module, contextProvider, configProvider);
    imageLoaderProvider = GameModule_ProvideImageLoaderFactory.create(module, contextProvider, remoteContentSourceProvider);
    levelRepositoryProvider = app.di.repository.LevelRepository_Factory.create(levelsStoreProvider, gameDataStoreProvider, progressDaoProvider, flowRepositoryProvider);
    assistantManagerProvider = GameModule_ProvideAssistantManagerFactory.create(module, assistantManagerMembersInjectorProvider);
    contentRepositoryProvider = app.di.repository.ContentRepository_Factory.create(contextProvider, imageLoaderProvider, progressStoreProvider, flowManagerProvider, flowRepositoryProvider, levelRepositoryProvider, assistantManagerProvider, gameDataStoreProvider, userSettingsProvider);
    cardSourceImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.cards.CardSourceImpl_MembersInjector.create(cardRepositoryProvider));
    cardSourceProvider = DoubleCheck.provider(GameModule_ProvideCardSourceFactory.create(module, cardSourceImplMembersInjectorProvider));
    promoManagerProvider = app.di.promo.PromoManager_Factory.create(contextProvider, cardRepositoryProvider, contentRepositoryProvider, cardSourceProvider, flowManagerProvider, flowRepositoryProvider);
    // The date provider factory here is created inline and unscoped, so each story repository
    // injection gets a new date provider.
    storyRepositoryImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.StoryRepositoryImpl_MembersInjector.create(contextProvider, resourcesProvider, analyticsHelperProvider, storageStoryLoaderProvider, forex.base.util.data.DateProvider_Factory.create(), eventRepositoryProvider, promoManagerProvider));
    storyRepositoryProvider = DoubleCheck.provider(GameModule_ProvideStoryRepositoryFactory.create(module, storyRepositoryImplMembersInjectorProvider));
    brokerNavigatorProvider = DoubleCheck.provider(GameModule_ProvideBrokerNavigatorFactory.create(module, contextProvider));
    adsProviderProvider = DoubleCheck.provider(GameModule_ProvideAdsProviderFactory.create(module, applicationProvider));
    adsControllerMembersInjectorProvider = InstanceFactory.create(forex.base.helper.ads.AdsController_MembersInjector.create(adsProviderProvider));
    adsViewModelProvider = DoubleCheck.provider(GameModule_ProvideAdsViewModelFactory.create(module, resourcesProvider, adsControllerMembersInjectorProvider));
    storiesManagerProvider = DoubleCheck.provider(forex.base.util.stories.StoriesManager_Factory.create(assistantManagerProvider, contentRepositoryProvider));
    weekendStateHolderProvider = DoubleCheck.provider(forex.base.util.weekend.WeekendStateHolder_Factory.create());
    rewardManagerProvider = app.di.rewards.RewardManager_Factory.create(userSettingsProvider, analyticsHelperProvider, workspaceProvider);
    // This provider is unscoped and builds a new GameStateManager per get(). The
    // getGameStateManager() helper used by screens builds yet another separate instance, so game
    // state shared between consumers must live in the scoped objects it is given, not in the
    // manager itself.
    gameStateManagerProvider = GameStateManager_Factory.create(contextProvider, analyticsHelperProvider, configProvider, rewardManagerProvider, workspaceProvider, promoRepositoryProvider, gameDataStoreProvider);
    levelControllerProvider = forex.base.util.level.LevelController_Factory.create(contextProvider, gameStateManagerProvider);
    // The receiver is scoped, yet levelControllerProvider and promoManagerProvider are unscoped.
    // It therefore holds its own controller and promo manager, separate from any built elsewhere.
    levelUpReceiverProvider = DoubleCheck.provider(app.di.receivers.LevelUpReceiver_Factory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider, analyticsHelperProvider, sharedPreferencesProvider, storyRepositoryProvider, levelControllerProvider, promoManagerProvider, forex.base.util.data.DateProvider_Factory.create()));
    tradeReceiverProvider = DoubleCheck.provider(app.di.receivers.TradeReceiver_Factory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider, analyticsHelperProvider));
    settingsReceiverProvider = DoubleCheck.provider(app.di.receivers.SettingsReceiver_Factory.create(contextProvider, localBroadcastManagerProvider, analyticsHelperProvider, userSettingsProvider));
    balanceReceiverProvider = DoubleCheck.provider(app.di.receivers.BalanceReceiver_Factory.create(contextProvider, localBroadcastManagerProvider, workspaceProvider));
    saveReceiverProvider = DoubleCheck.provider(app.di.receivers.SaveReceiver_Factory.create(localBroadcastManagerProvider, userSettingsProvider, workspaceProvider, playerSaverProvider, sharedPreferencesProvider));
    progressReceiverProvider = DoubleCheck.provider(app.di.receivers.ProgressReceiver_Factory.create(localBroadcastManagerProvider, workspaceProvider, playerSaverProvider, quoteRepositoryProvider, forex.base.util.CurrencyFormatter_Factory.create()));
    analyticsReceiverProvider = DoubleCheck.provider(app.di.receivers.AnalyticsReceiver_Factory.create(localBroadcastManagerProvider, analyticsHelperProvider));
    rewardReceiverProvider = DoubleCheck.provider(app.di.receivers.RewardReceiver_Factory.create(localBroadcastManagerProvider, rewardManagerProvider));
    httpClientUpdatesProvider = DoubleCheck.provider(GameModule_ProvideHttpClientUpdatesFactory.create(module, contextProvider));
    workspaceUpdatesProvider = DoubleCheck.provider(GameModule_ProvideWorkspaceUpdatesFactory.create(module, contextProvider));
    configUpdatesProvider = DoubleCheck.provider(GameModule_ProvideConfigUpdatesFactory.create(module, contextProvider));
    keyValueStoreUpdatesProvider = DoubleCheck.provider(GameModule_ProvideKeyValueStoreUpdatesFactory.create(module, contextProvider));
    // Unscoped time provider. The offer injectors below, and the direct module calls in the offer
    // and fragment injectors, each obtain a separate instance.
    timeProviderProvider = GameModule_ProvideTimeProviderFactory.create(module);
    brokerLinkBuilderProvider = GameModule_ProvideBrokerLinkBuilderFactory.create(module, contextProvider, workspaceProvider);
    brokerOfferMembersInjectorProvider = InstanceFactory.create(app.di.receivers.offers.BrokerOffer_MembersInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, brokerNavigatorProvider, configProvider, workspaceProvider, userSettingsProvider, brokerLinkBuilderProvider));
    dailyBonusOfferMembersInjectorProvider = InstanceFactory.create(app.di.receivers.offers.DailyBonusOffer_MembersInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider));
    reminderOfferMembersInjectorProvider = InstanceFactory.create(app.di.receivers.offers.ReminderOffer_MembersInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider));
    streakOfferMembersInjectorProvider = InstanceFactory.create(app.di.receivers.offers.StreakOffer_MembersInjector.create(analyticsHelperProvider, sharedPreferencesProvider, contextProvider, timeProviderProvider, userSettingsProvider, analyticsHelperProvider));
    // A single scoped coordinator is shared by every OfferRegistry injected through this
    // component.
    offerCoordinatorProvider = DoubleCheck.provider(app.di.receivers.OfferCoordinator_Factory.create(timeProviderProvider, localBroadcastManagerProvider, configProvider, contextProvider, analyticsHelperProvider, sharedPreferencesProvider, brokerLinkBuilderProvider, assistantManagerProvider, workspaceProvider, firestoreProvider));
    vibrationHelperProvider = DoubleCheck.provider(forex.base.util.VibrationHelper_Factory.create(contextProvider));
    soundHelperProvider = DoubleCheck.provider(GameModule_ProvideSoundHelperFactory.create(module, applicationProvider));
    chatBotCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.chatbot.ChatBotCacheImpl_MembersInjector.create(userSettingsProvider));
    richTextFormatterMembersInjectorProvider = InstanceFactory.create(forex.base.util.RichTextFormatter_MembersInjector.create(resourcesProvider, gameStateManagerProvider));
    newsFileManagerProvider = GameModule_ProvideNewsFileManagerFactory.create(module, contextProvider);
    newsParserProvider = DoubleCheck.provider(GameModule_ProvideNewsParserFactory.create(module, contextProvider));
    newsFeedImplMembersInjectorProvider = InstanceFactory.create(forex.base.util.data.NewsFeedImpl_MembersInjector.create(newsParserProvider));
    newsFeedProvider = GameModule_ProvideNewsFeedFactory.create(module, newsFeedImplMembersInjectorProvider);
    newsCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.news.NewsCacheImpl_MembersInjector.create(newsFileManagerProvider, newsFeedProvider));
    faqStorageReferenceProvider = GameModule_ProvideFaqStorageReferenceFactory.create(module, firebaseStorageProvider);
    storageFaqLoaderMembersInjectorProvider = InstanceFactory.create(app.di.repository.storage.StorageFaqLoader_MembersInjector.create(faqStorageReferenceProvider));
  }

  /**
   * Holds the bindings that depend only on providers already set in initialize.
   */
  private void initializeRemaining(GameModule module) {
    faqCacheImplMembersInjectorProvider = InstanceFactory.create(app.di.repository.faq.FaqCacheImpl_MembersInjector.create(userSettingsProvider));
    // A no-op injector. Tutorial repositories produced through it get no fields set by this
    // component.
    tutorialRepositoryImplMembersInjectorProvider = InstanceFactory.create(MembersInjectors.noOp());
  }

  /**
   * TestModeActivity injection: the test-mode state and Firestore are shared singletons, while the
   * opinions holder and game state manager are new per activity.
   */
  private TestModeActivity injectTestModeActivityMembers(TestModeActivity activity) {
    forex.base.testmode.TestModeActivity_MembersInjector.injectTestModeState(activity, testModeStateProvider.get());
    forex.base.testmode.TestModeActivity_MembersInjector.injectProgressStore(activity, progressStoreProvider.get());
    forex.base.testmode.TestModeActivity_MembersInjector.injectCreativesOpinionsHolder(activity, getCreativesOpinionsHolder());
    forex.base.testmode.TestModeActivity_MembersInjector.injectGameStateManager(activity, getGameStateManager());
    forex.base.testmode.TestModeActivity_MembersInjector.injectFirestore(activity, firestoreProvider.get());
    return activity;
  }

  private forex.base.testmode.TestMenuFragment injectTestMenuFragmentMembers(forex.base.testmode.TestMenuFragment fragment) {
    forex.base.testmode.TestMenuFragment_MembersInjector.injectTestModeConfigProvider(fragment, testModeConfigProviderProvider.get());
    forex.base.testmode.TestMenuFragment_MembersInjector.injectMarketNotificationBuilder(fragment, getMarketNotificationBuilder());
    return fragment;
  }

  private app.di.push.PushMessagingService injectPushMessagingServiceMembers(app.di.push.PushMessagingService service) {
    app.di.push.PushMessagingService_MembersInjector.injectContext(service, contextProvider.get());
    app.di.push.PushMessagingService_MembersInjector.injectAnalyticsHelper(service, analyticsHelperProvider.get());
    app.di.push.PushMessagingService_MembersInjector.injectUserSettings(service, userSettingsProvider.get());
    app.di.push.PushMessagingService_MembersInjector.injectSharedPreferences(service, sharedPreferencesProvider.get());
    return service;
  }

  private WeekendHolder injectWeekendHolderMembers(WeekendHolder holder) {
    forex.base.view.WeekendHolder_MembersInjector.injectAssistantNavigator(holder, getAssistantNavigator());
    forex.base.view.WeekendHolder_MembersInjector.injectAnalyticsHelper(holder, analyticsHelperProvider.get());
    return holder;
  }

  /**
   * The server API and HTTP-related objects are scoped. The server helper and config are built
   * fresh for this engine.
   */
  private GameEngine injectGameEngineMembers(GameEngine gameEngine) {
    GameEngine_MembersInjector.injectContext(gameEngine, contextProvider.get());
    GameEngine_MembersInjector.injectTestModeConfigProvider(gameEngine, testModeConfigProviderProvider.get());
    GameEngine_MembersInjector.injectWorkspace(gameEngine, workspaceProvider.get());
    GameEngine_MembersInjector.injectServerApi(gameEngine, serverApiProvider.get());
    GameEngine_MembersInjector.injectServerHelper(gameEngine, getServerHelper());
    GameEngine_MembersInjector.injectUserSettings(gameEngine, userSettingsProvider.get());
    GameEngine_MembersInjector.injectGameHelper(gameEngine, gameHelperProvider.get());
    GameEngine_MembersInjector.injectTestModePriceGenerator(gameEngine, testModePriceGeneratorProvider.get());
    GameEngine_MembersInjector.injectConfig(gameEngine, getConfig());
    GameEngine_MembersInjector.injectAnalyticsHelper(gameEngine, analyticsHelperProvider.get());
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
  private app.di.receivers.ReceiverRegistry injectReceiverRegistryMembers(app.di.receivers.ReceiverRegistry registry) {
    app.di.receivers.ReceiverRegistry_MembersInjector.injectLevelUpReceiver(registry, levelUpReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectLocalBroadcastManager(registry, localBroadcastManagerProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectTradeReceiver(registry, tradeReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectSettingsReceiver(registry, settingsReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectGameOverReceiver(registry, getGameOverReceiver());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectBalanceReceiver(registry, balanceReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectSessionReceiver(registry, getSessionReceiver());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectSaveReceiver(registry, saveReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectProgressReceiver(registry, progressReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectAnalyticsReceiver(registry, analyticsReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectRewardReceiver(registry, rewardReceiverProvider.get());
    app.di.receivers.ReceiverRegistry_MembersInjector.injectErrorReceiver(registry, getErrorReceiver());
    return registry;
  }

  /**
   * The four update sources are scoped. Injecting the application twice would hand it the same
   * instances again.
   */
  private GameApplication injectGameApplicationMembers(GameApplication application) {
    GameApplication_MembersInjector.injectHttpClientUpdates(application, httpClientUpdatesProvider.get());
    GameApplication_MembersInjector.injectWorkspaceUpdates(application, workspaceUpdatesProvider.get());
    GameApplication_MembersInjector.injectConfigUpdates(application, configUpdatesProvider.get());
    GameApplication_MembersInjector.injectKeyValueStoreUpdates(application, keyValueStoreUpdatesProvider.get());
    GameApplication_MembersInjector.injectAnalyticsHelper(application, analyticsHelperProvider.get());
    GameApplication_MembersInjector.injectRateAppHelper(application, getRateAppHelper());
    return application;
  }

  /**
   * Every call builds each offer anew, except the coordinator, which is the shared scoped
   * instance.
   */
  private app.di.receivers.OfferRegistry injectOfferRegistryMembers(app.di.receivers.OfferRegistry registry) {
    app.di.receivers.OfferRegistry_MembersInjector.injectBrokerOffer(registry, getBrokerOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectDailyBonusOffer(registry, getDailyBonusOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectLossOffer(registry, getLossOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectWinOffer(registry, getWinOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectBalanceOffer(registry, getBalanceOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectWelcomeOffer(registry, getWelcomeOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectRatingOffer(registry, getRatingOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectReminderOffer(registry, getReminderOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectStreakOffer(registry, getStreakOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectAdsOffer(registry, getAdsOffer());
    app.di.receivers.OfferRegistry_MembersInjector.injectOfferCoordinator(registry, offerCoordinatorProvider.get());
    app.di.receivers.OfferRegistry_MembersInjector.injectWorkspace(registry, workspaceProvider.get());
    app.di.receivers.OfferRegistry_MembersInjector.injectAnalyticsHelper(registry, analyticsHelperProvider.get());
    return registry;
  }

  @Override
  public void injectTestModeActivity(TestModeActivity activity) {
    injectTestModeActivityMembers(activity);
  }

  @Override
  public void injectTestMenuFragment(forex.base.testmode.TestMenuFragment fragment) {
    injectTestMenuFragmentMembers(fragment);
  }

  @Override
  public void injectPushMessagingService(app.di.push.PushMessagingService service) {
    injectPushMessagingServiceMembers(service);
  }

  @Override
  public void injectWeekendHolder(WeekendHolder holder) {
    injectWeekendHolderMembers(holder);
  }

  @Override
  public void injectGameEngine(GameEngine gameEngine) {
    injectGameEngineMembers(gameEngine);
  }

  @Override
  public void injectQuoteRepositoryUpdater(QuoteRepository.Updater updater) {
    injectQuoteRepositoryUpdaterMembers(updater);
  }

  @Override
  public void injectMainActivity(MainActivity activity) {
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
  public void injectForwardBrokerActivity(ForwardBrokerActivity activity) {
    injectForwardBrokerActivityMembers(activity);
  }

  @Override
  public void injectTopTradersActivity(TopTradersActivity activity) {
    injectTopTradersActivityMembers(activity);
  }

  @Override
  public void injectProfileActivity(ProfileActivity activity) {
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
  public void injectTopBrokersActivity(TopBrokersActivity activity) {
    injectTopBrokersActivityMembers(activity);
  }

  @Override
  public void injectReceiverRegistry(app.di.receivers.ReceiverRegistry registry) {
    injectReceiverRegistryMembers(registry);
  }

  @Override
  public void injectGameApplication(GameApplication application) {
    injectGameApplicationMembers(application);
  }

  @Override
  public void injectOfferRegistry(app.di.receivers.OfferRegistry registry) {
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
  public void injectAchievementsActivity(AchievementsActivity activity) {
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
  public void injectCardsActivity(CardsActivity activity) {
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
  public void injectBaseActivity(forex.base.activities.BaseActivity activity) {
    injectBaseActivityMembers(activity);
  }

  @Override
  public void injectStoriesActivity(StoriesActivity activity) {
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
  public void injectBaseDialogFragment(forex.base.fragment.BaseDialogFragment fragment) {
    injectBaseDialogFragmentMembers(fragment);
  }

  @Override
  public void injectRewardedAdsFragment(forex.base.fragment.RewardedAdsFragment fragment) {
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
  public void injectNewsLoaderService(NewsLoaderService service) {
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
  public void injectWeekendWidget(WeekendWidget widget) {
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
  public void injectBaseBottomSheetDialog(forex.base.dialogs.BaseBottomSheetDialog dialog) {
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
  public void injectPreferencesFragment(MyPreferencesActivity.PreferencesFragment fragment) {
    injectPreferencesFragmentMembers(fragment);
  }

  @Override
  public void injectFavoritesActivity(FavoritesActivity activity) {
    injectFavoritesActivityMembers(activity);
  }

  @Override
  public void injectChatBotFragment(app.di.ui.ChatBotFragment fragment) {
    injectChatBotFragmentMembers(fragment);
  }

  @Override
  public void injectFaqActivity(FaqActivity activity) {
    injectFaqActivityMembers(activity);
  }

  @Override
  public void injectFaqFragment(app.di.ui.FaqFragment fragment) {
    injectFaqFragmentMembers(fragment);
  }

  @Override
  public void injectInAppUpdateUtil(InAppUpdateUtil util) {
    injectInAppUpdateUtilMembers(util);
  }

  private forex.base.fragment.WeekendFragment injectWeekendFragmentMembers(forex.base.fragment.WeekendFragment fragment) {
    forex.base.fragment.WeekendFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.WeekendFragment_MembersInjector.injectGameStateManager(fragment, getGameStateManager());
    forex.base.fragment.WeekendFragment_MembersInjector.injectAssistantNavigator(fragment, getAssistantNavigator());
    return fragment;
  }

  @Override
  public void injectMarketActiveSingleJobService(MarketActiveSingleJobService service) {
    injectMarketActiveSingleJobServiceMembers(service);
  }

  @Override
  public void injectMarketActivePeriodicJobService(MarketActivePeriodicJobService service) {
    injectMarketActivePeriodicJobServiceMembers(service);
  }

  @Override
  public void injectTraderFailStoriesJobService(TraderFailStoriesJobService service) {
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
  private GameStateManager injectGameStateManagerMembers(GameStateManager gameStateManager) {
    GameStateManager_MembersInjector.injectContext(gameStateManager, contextProvider.get());
    GameStateManager_MembersInjector.injectAnalyticsHelper(gameStateManager, analyticsHelperProvider.get());
    GameStateManager_MembersInjector.injectConfig(gameStateManager, getConfig());
    GameStateManager_MembersInjector.injectRewardManager(gameStateManager, getRewardManager());
    GameStateManager_MembersInjector.injectWorkspace(gameStateManager, workspaceProvider.get());
    GameStateManager_MembersInjector.injectPromoRepository(gameStateManager, getPromoRepository());
    GameStateManager_MembersInjector.injectGameDataStore(gameStateManager, gameDataStoreProvider.get());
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
    forex.base.fragment.BaseDialogFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    return fragment;
  }

  /**
   * The BaseDialogFragment member is set first, followed by the fields specific to this subclass.
   */
  private forex.base.fragment.RewardedAdsFragment injectRewardedAdsFragmentMembers(forex.base.fragment.RewardedAdsFragment fragment) {
    forex.base.fragment.BaseDialogFragment_MembersInjector.injectAnalyticsHelper(fragment, analyticsHelperProvider.get());
    forex.base.fragment.RewardedAdsFragment_MembersInjector.injectAdsViewModel(fragment, adsViewModelProvider.get());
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

  private MainController injectMainControllerMembers(MainController mainController) {
    MainController_MembersInjector.injectContext(mainController, contextProvider.get());
    MainController_MembersInjector.injectServerApi(mainController, serverApiProvider.get());
    MainController_MembersInjector.injectAnalyticsHelper(mainController, analyticsHelperProvider.get());
    MainController_MembersInjector.injectWorkspace(mainController, workspaceProvider.get());
    MainController_MembersInjector.injectQuoteRepository(mainController, quoteRepositoryProvider.get());
    MainController_MembersInjector.injectStoryRepository(mainController, storyRepositoryProvider.get());
    MainController_MembersInjector.injectBrokerNavigator(mainController, brokerNavigatorProvider.get());
    MainController_MembersInjector.injectAssistantEngine(mainController, assistantEngineProvider.get());
    MainController_MembersInjector.injectAdsViewModel(mainController, adsViewModelProvider.get());
    MainController_MembersInjector.injectShareManager(mainController, getShareManager());
    MainController_MembersInjector.injectPromoLoader(mainController, getPromoLoader());
    MainController_MembersInjector.injectPromoManager(mainController, getPromoManager());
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
    forex.base.dialogs.BaseBottomSheetDialog_MembersInjector.injectAnalyticsHelper(dialog, analyticsHelperProvider.get());
    forex.base.dialogs.BaseBottomSheetDialog_MembersInjector.injectSharedPreferences(dialog, sharedPreferencesProvider.get());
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
    forex.base.util.update.InAppUpdateUtil_MembersInjector.injectAnalyticsHelper(util, analyticsHelperProvider.get());
    return util;
  }

  private MarketActiveSingleJobService injectMarketActiveSingleJobServiceMembers(MarketActiveSingleJobService service) {
    forex.base.service.MarketActiveSingleJobService_MembersInjector.injectMarketNotificationBuilder(service, getMarketNotificationBuilder());
    forex.base.service.MarketActiveSingleJobService_MembersInjector.injectMarketReminderScheduler(service, new forex.base.notification.MarketReminderScheduler());
    return service;
  }

  private MarketActivePeriodicJobService injectMarketActivePeriodicJobServiceMembers(MarketActivePeriodicJobService service) {
    forex.base.service.MarketActivePeriodicJobService_MembersInjector.injectMarketNotificationBuilder(service, getMarketNotificationBuilder());
    return service;
  }

  private TraderFailStoriesJobService injectTraderFailStoriesJobServiceMembers(TraderFailStoriesJobService service) {
    forex.base.service.TraderFailStoriesJobService_MembersInjector.injectTraderFailNotificationScheduler(service, getTraderFailNotificationScheduler());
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
