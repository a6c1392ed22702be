/*
 * Fills twelve package-private fields of a Launcher, one Provider per field. injectMembers asks
 * each Provider once, in declaration order, and writes the value through a public static setter,
 * and those setters also let a single field be set without building the whole injector. Values are
 * neither cached nor null-checked, so each injection stores whatever the Providers return at that
 * moment.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.ads.AdsController;
import forex.base.server.DataService;
import forex.base.util.assistant.AssistantContentCacheUtil;

import app.chatbot.cache.ChatBotCacheTask;
import app.chatbot.cache.LevelContentTask;
import app.creative.repository.FlowSource;
import app.creative.repository.PairsValuesPoller;
import forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker;

import forex.base.util.referrer.InstallReferrerUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateHolderInjector implements MembersInjector<Launcher> {
  private final Provider<Context> contextProvider;

  /**
   * The field this fills is named server and holds a DataService, the same type
   * InstrumentsRunnable fetches prices from.
   */
  private final Provider<DataService> serverProvider;

  private final Provider<AnalyticsHelper> analyticProvider;

  /**
   * A Workspace, the type InstrumentsRunnable reads its charts from, is stored on Launcher under
   * the name player.
   */
  private final Provider<Workspace> playerProvider;

  /**
   * The PairsValuesPoller lands in the field named pairsRepository.
   */
  private final Provider<PairsValuesPoller> pairsRepositoryProvider;

  private final Provider<FlowSource> levelRepositoryProvider;

  /**
   * BrokerCampaignTracker is the nested type imported from TopBrokersViewModel and lands in the
   * field named brokerManager.
   */
  private final Provider<BrokerCampaignTracker> brokerManagerProvider;

  /**
   * The AssistantContentCacheUtil type here is the one AssistantContentCacheUtilFactory supplies.
   */
  private final Provider<AssistantContentCacheUtil> assistantCacheProvider;

  private final Provider<AdsController> adsHelperProvider;

  private final Provider<InstallReferrerUtil> referrerUtilProvider;

  private final Provider<ChatBotCacheTask> chatCacheTaskProvider;

  private final Provider<LevelContentTask> levelContentTaskProvider;

  /**
   * Every parameter has a distinct Provider type, so a mismatched argument order fails to compile
   * instead of crossing fields.
   */
  public StateHolderInjector(Provider<Context> contextProvider,
      Provider<DataService> serverProvider,
      Provider<AnalyticsHelper> analyticProvider,
      Provider<Workspace> playerProvider,
      Provider<PairsValuesPoller> pairsRepositoryProvider,
      Provider<FlowSource> levelRepositoryProvider,
      Provider<BrokerCampaignTracker> brokerManagerProvider,
      Provider<AssistantContentCacheUtil> assistantCacheProvider,
      Provider<AdsController> adsHelperProvider,
      Provider<InstallReferrerUtil> referrerUtilProvider,
      Provider<ChatBotCacheTask> chatCacheTaskProvider,
      Provider<LevelContentTask> levelContentTaskProvider) {
    this.contextProvider = contextProvider;
    this.serverProvider = serverProvider;
    this.analyticProvider = analyticProvider;
    this.playerProvider = playerProvider;
    this.pairsRepositoryProvider = pairsRepositoryProvider;
    this.levelRepositoryProvider = levelRepositoryProvider;
    this.brokerManagerProvider = brokerManagerProvider;
    this.assistantCacheProvider = assistantCacheProvider;
    this.adsHelperProvider = adsHelperProvider;
    this.referrerUtilProvider = referrerUtilProvider;
    this.chatCacheTaskProvider = chatCacheTaskProvider;
    this.levelContentTaskProvider = levelContentTaskProvider;
  }

  @Override
  public void injectMembers(Launcher instance) {
    injectContext(instance, contextProvider.get());
    injectServer(instance, serverProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectPlayer(instance, playerProvider.get());
    injectPairsRepository(instance, pairsRepositoryProvider.get());
    // levelRepository is a FlowSource.
    injectLevelRepository(instance, levelRepositoryProvider.get());
    injectBrokerManager(instance, brokerManagerProvider.get());
    injectAssistantCache(instance, assistantCacheProvider.get());
    // adsHelper is an AdsController.
    injectAdsHelper(instance, adsHelperProvider.get());
    injectReferrerUtil(instance, referrerUtilProvider.get());
    injectChatCacheTask(instance, chatCacheTaskProvider.get());
    injectLevelContentTask(instance, levelContentTaskProvider.get());
  }

  /**
   * Compiles as a direct field write only because Launcher is in the app.di package and its fields
   * are reachable from here.
   */
  public static void injectContext(Launcher instance, Context context) {
    instance.context = context;
  }

  public static void injectServer(Launcher instance, DataService server) {
    instance.server = server;
  }

  public static void injectAnalytic(Launcher instance, AnalyticsHelper analytic) {
    instance.analytic = analytic;
  }

  public static void injectPlayer(Launcher instance, Workspace player) {
    instance.player = player;
  }

  public static void injectPairsRepository(Launcher instance, PairsValuesPoller pairsRepository) {
    instance.pairsRepository = pairsRepository;
  }

  public static void injectLevelRepository(Launcher instance, FlowSource levelRepository) {
    instance.levelRepository = levelRepository;
  }

  public static void injectBrokerManager(Launcher instance,
      BrokerCampaignTracker brokerManager) {
    instance.brokerManager = brokerManager;
  }

  public static void injectAssistantCache(Launcher instance,
      AssistantContentCacheUtil assistantCache) {
    instance.assistantCache = assistantCache;
  }

  /**
   * The field is named adsHelper, but its type is AdsController rather than the AdsProvider that
   * HelperProviderFactory supplies.
   */
  public static void injectAdsHelper(Launcher instance, AdsController adsHelper) {
    instance.adsHelper = adsHelper;
  }

  public static void injectReferrerUtil(Launcher instance, InstallReferrerUtil referrerUtil) {
    instance.referrerUtil = referrerUtil;
  }

  public static void injectChatCacheTask(Launcher instance, ChatBotCacheTask chatCacheTask) {
    instance.chatCacheTask = chatCacheTask;
  }

  public static void injectLevelContentTask(Launcher instance,
      LevelContentTask levelContentTask) {
    instance.levelContentTask = levelContentTask;
  }
}
