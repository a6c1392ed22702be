/*
 * Fills the ten package-private dependency fields of an InstrumentsRunnable from Providers.
 * injectMembers asks each Provider once and writes its value through a matching static setter, and
 * those setters also let other code set a single field on its own. No value is null-checked here,
 * so a Provider that returns null leaves that field null. InstrumentsRunnable's constructor reads
 * context, tradeStore and instrumentSource right after its own injection step, so those fields
 * must already be filled when that step returns.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.TradeManager;
import forex.base.server.DataService;
import forex.base.util.ConnectionUtil;
import forex.base.testmode.TestModePriceGenerator;
import forex.base.testmode.TestModeState;

import app.database.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstrumentsRunnableInjector implements MembersInjector<InstrumentsRunnable> {
  /**
   * This becomes the Context InstrumentsRunnable uses for its default SharedPreferences and for
   * every LocalBroadcastManager broadcast it sends.
   */
  private final Provider<Context> contextProvider;

  /**
   * The TestModeState whose isActive result makes InstrumentsRunnable pick the test-mode price
   * generator over the local TradeManager.
   */
  private final Provider<TestModeState> serverConnectionProvider;

  /**
   * The Workspace whose charts InstrumentsRunnable turns into its instrument list in
   * loadInstruments; it is read during construction.
   */
  private final Provider<Workspace> instrumentSourceProvider;

  /**
   * InstrumentsRunnable calls fetchInstruments on this DataService once per run.
   */
  private final Provider<DataService> dataServiceProvider;

  private final Provider<ConnectionUtil> networkMonitorProvider;

  /**
   * The AppDatabase is queried for the first trade during InstrumentsRunnable's constructor to
   * decide the PLAY_UP_DISABLED preference.
   */
  private final Provider<AppDatabase> tradeStoreProvider;

  private final Provider<TradeManager> localHelperProvider;

  private final Provider<TestModePriceGenerator> testModeHelperProvider;

  /**
   * Config.chart_size from this value is passed both to fetchInstruments and to dispatchResponse
   * on each run.
   */
  private final Provider<Config> configProvider;

  /**
   * The AnalyticsHelper InstrumentsRunnable uses to log SERVER_UNAVAILABLE after a server check
   * returns true.
   */
  private final Provider<AnalyticsHelper> analyticsProvider;

  /**
   * Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
   * compile instead of filling the wrong field.
   */
  public InstrumentsRunnableInjector(Provider<Context> contextProvider,
      Provider<TestModeState> serverConnectionProvider,
      Provider<Workspace> instrumentSourceProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ConnectionUtil> networkMonitorProvider,
      Provider<AppDatabase> tradeStoreProvider,
      Provider<TradeManager> localHelperProvider,
      Provider<TestModePriceGenerator> testModeHelperProvider,
      Provider<Config> configProvider,
      Provider<AnalyticsHelper> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.serverConnectionProvider = serverConnectionProvider;
    this.instrumentSourceProvider = instrumentSourceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.tradeStoreProvider = tradeStoreProvider;
    this.localHelperProvider = localHelperProvider;
    this.testModeHelperProvider = testModeHelperProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(InstrumentsRunnable instance) {
    injectContext(instance, contextProvider.get());
    injectServerConnection(instance, serverConnectionProvider.get());
    injectInstrumentSource(instance, instrumentSourceProvider.get());
    injectDataService(instance, dataServiceProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectTradeStore(instance, tradeStoreProvider.get());
    injectLocalHelper(instance, localHelperProvider.get());
    injectTestModeHelper(instance, testModeHelperProvider.get());
    injectConfig(instance, configProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Works as a plain field write because InstrumentsRunnable and this class share the app.di
   * package and the field is package-private.
   */
  public static void injectContext(InstrumentsRunnable instance, Context context) {
    instance.context = context;
  }

  public static void injectServerConnection(InstrumentsRunnable instance,
      TestModeState serverConnection) {
    instance.serverConnection = serverConnection;
  }

  public static void injectInstrumentSource(InstrumentsRunnable instance,
      Workspace instrumentSource) {
    instance.instrumentSource = instrumentSource;
  }

  public static void injectDataService(InstrumentsRunnable instance, DataService dataService) {
    instance.dataService = dataService;
  }

  public static void injectNetworkMonitor(InstrumentsRunnable instance,
      ConnectionUtil networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectTradeStore(InstrumentsRunnable instance, AppDatabase tradeStore) {
    instance.tradeStore = tradeStore;
  }

  public static void injectLocalHelper(InstrumentsRunnable instance, TradeManager localHelper) {
    instance.localHelper = localHelper;
  }

  public static void injectTestModeHelper(InstrumentsRunnable instance,
      TestModePriceGenerator testModeHelper) {
    instance.testModeHelper = testModeHelper;
  }

  public static void injectConfig(InstrumentsRunnable instance, Config config) {
    instance.config = config;
  }

  public static void injectAnalytics(InstrumentsRunnable instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }
}
