/*
 * Fills seven fields of an already existing LevelFlowRepositoryImpl: context, resources, analytics
 * helper, level-flow loader, parser, creative cache and content task. injectMembers pulls one
 * value from each held provider and passes it to the matching static setter. The setters are also
 * public, so other code can set a single field without the injector. Each call asks every provider
 * again, so repeated injection may replace the fields with new values.
 */
package app.creative.repository;

import android.content.Context;
import android.content.res.Resources;

import app.chatbot.cache.LevelContentTask;
import forex.base.repository.storage.StorageLevelFlowLoader;
import dagger.MembersInjector;
import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.FlowLevelParser;
import javax.inject.Provider;

public final class ViewMembersInjector implements MembersInjector<LevelFlowRepositoryImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<AnalyticsHelper> analyticProvider;
  private final Provider<StorageLevelFlowLoader> loaderProvider;
  private final Provider<FlowLevelParser> parserProvider;
  /**
   * Despite the name, this provider yields the CreativeCache stored in the cache field.
   */
  private final Provider<CreativeCache> navigatorProvider;
  /**
   * Yields the LevelContentTask stored in contentTask.
   */
  private final Provider<LevelContentTask> timerProvider;

  /**
   * Order is context, resources, analytics, loader, parser, cache, content task; newInstance
   * passes them through unchanged.
   */
  public ViewMembersInjector(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsHelper> analyticProvider,
      Provider<StorageLevelFlowLoader> loaderProvider,
      Provider<FlowLevelParser> parserProvider,
      Provider<CreativeCache> navigatorProvider,
      Provider<LevelContentTask> timerProvider) {
    this.contextProvider = contextProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticProvider = analyticProvider;
    this.loaderProvider = loaderProvider;
    this.parserProvider = parserProvider;
    this.navigatorProvider = navigatorProvider;
    this.timerProvider = timerProvider;
  }

  public static MembersInjector<LevelFlowRepositoryImpl> newInstance(
      Provider<Context> contextProvider,
      Provider<Resources> resourcesProvider,
      Provider<AnalyticsHelper> analyticProvider,
      Provider<StorageLevelFlowLoader> loaderProvider,
      Provider<FlowLevelParser> parserProvider,
      Provider<CreativeCache> navigatorProvider,
      Provider<LevelContentTask> timerProvider) {
    return new ViewMembersInjector(
        contextProvider, resourcesProvider, analyticProvider, loaderProvider, parserProvider, navigatorProvider, timerProvider);
  }

  @Override
  public void injectMembers(LevelFlowRepositoryImpl instance) {
    // Setters run in field order and each only assigns, so a provider that throws leaves the
    // fields after it unset.
    injectContext(instance, contextProvider.get());
    injectResources(instance, resourcesProvider.get());
    injectAnalytic(instance, analyticProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectParser(instance, parserProvider.get());
    injectCache(instance, navigatorProvider.get());
    injectContentTask(instance, timerProvider.get());
  }

  public static void injectContext(LevelFlowRepositoryImpl instance, Context context) {
    instance.context = context;
  }

  public static void injectResources(LevelFlowRepositoryImpl instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectAnalytic(LevelFlowRepositoryImpl instance,
      AnalyticsHelper analytics) {
    instance.analytic = analytics;
  }

  public static void injectLoader(LevelFlowRepositoryImpl instance,
      StorageLevelFlowLoader loader) {
    instance.loader = loader;
  }

  public static void injectParser(LevelFlowRepositoryImpl instance, FlowLevelParser parser) {
    instance.parser = parser;
  }

  /**
   * The navigator parameter is the CreativeCache written to cache.
   */
  public static void injectCache(LevelFlowRepositoryImpl instance, CreativeCache navigator) {
    instance.cache = navigator;
  }

  /**
   * The timer parameter is the LevelContentTask written to contentTask.
   */
  public static void injectContentTask(LevelFlowRepositoryImpl instance, LevelContentTask timer) {
    instance.contentTask = timer;
  }
}
