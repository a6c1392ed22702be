/*
 * Creates CreativeLinkRepository instances for Dagger. The constructor stores nine providers, one
 * per repository field. get() builds a bare repository with the no-argument constructor, then asks
 * each provider for a value and hands it to the matching ScreenMembersInjector setter before
 * returning. Because the providers are queried on every call, each get() yields a new repository;
 * whether its collaborators are shared or fresh depends on how those providers are bound.
 */
package app.creative.repository;

import android.content.Context;

import app.database.AppDatabase;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.CreativeLoadingQueue;
import dagger.internal.Factory;
import forex.base.util.assistant.CreativeLinkResolver;
import forex.base.util.experiment.ExperimentKeyCollector;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.JsonProvider;
import javax.inject.Provider;

public final class ScreenProvider implements Factory<CreativeLinkRepository> {
  private final Provider<Context> contextProvider;
  private final Provider<ExperimentKeyCollector> collectorProvider;
  private final Provider<CreativeLinkParser> linkParserProvider;
  private final Provider<CreativeLinkLoadingQueue> linkLoaderQueueProvider;
  private final Provider<CreativeLoadingQueue> loadingQueueProvider;
  private final Provider<StoryRepository> storyRepositoryProvider;
  private final Provider<CreativeLinkResolver> linkResolverProvider;
  private final Provider<JsonProvider> jsonProvider;
  private final Provider<AppDatabase> databaseProvider;

  /**
   * Arguments are positional: context, collector, link parser, link loading queue, loading queue,
   * story repository, link resolver, JSON provider, database. Names such as counterProvider do not
   * describe the type stored.
   */
  public ScreenProvider(
      Provider<Context> contextProvider,
      Provider<ExperimentKeyCollector> settingsProvider,
      Provider<CreativeLinkParser> linkParserProvider,
      Provider<CreativeLinkLoadingQueue> linkLoaderQueueProvider,
      Provider<CreativeLoadingQueue> counterProvider,
      Provider<StoryRepository> creativeRepositoryProvider,
      Provider<CreativeLinkResolver> linkHelperProvider,
      Provider<JsonProvider> resourceHelperProvider,
      Provider<AppDatabase> dbProvider) {
    this.contextProvider = contextProvider;
    this.collectorProvider = settingsProvider;
    this.linkParserProvider = linkParserProvider;
    this.linkLoaderQueueProvider = linkLoaderQueueProvider;
    this.loadingQueueProvider = counterProvider;
    this.storyRepositoryProvider = creativeRepositoryProvider;
    this.linkResolverProvider = linkHelperProvider;
    this.jsonProvider = resourceHelperProvider;
    this.databaseProvider = dbProvider;
  }

  /**
   * Takes the providers in the constructor's order; since all nine types differ, a misordered
   * argument fails to compile.
   */
  public static ScreenProvider newInstance(
      Provider<Context> contextProvider,
      Provider<ExperimentKeyCollector> settingsProvider,
      Provider<CreativeLinkParser> linkParserProvider,
      Provider<CreativeLinkLoadingQueue> linkLoaderQueueProvider,
      Provider<CreativeLoadingQueue> interactorProvider,
      Provider<StoryRepository> creativeRepositoryProvider,
      Provider<CreativeLinkResolver> linkHelperProvider,
      Provider<JsonProvider> resourceHelperProvider,
      Provider<AppDatabase> dbProvider) {
    return new ScreenProvider(
        contextProvider, settingsProvider, linkParserProvider, linkLoaderQueueProvider, interactorProvider, creativeRepositoryProvider, linkHelperProvider, resourceHelperProvider, dbProvider);
  }

  /**
   * Returns an unwired repository; its fields are filled in only by get().
   */
  public static CreativeLinkRepository newScreen() {
    return new CreativeLinkRepository();
  }

  @Override
  public CreativeLinkRepository get() {
    CreativeLinkRepository instance = newScreen();
    // Each setter only assigns, so this order matters only for the sequence in which the providers
    // are asked; a provider that throws leaves the later fields unset.
    ScreenMembersInjector.injectContext(instance, contextProvider.get());
    ScreenMembersInjector.injectCollector(instance, collectorProvider.get());
    ScreenMembersInjector.injectLinkParser(instance, linkParserProvider.get());
    ScreenMembersInjector.injectCreativeLinkLoaderQueue(instance, linkLoaderQueueProvider.get());
    ScreenMembersInjector.injectCreativeLoadingQueue(instance, loadingQueueProvider.get());
    ScreenMembersInjector.injectCreativeRepository(instance, storyRepositoryProvider.get());
    ScreenMembersInjector.injectLinkHelper(instance, linkResolverProvider.get());
    ScreenMembersInjector.injectResourceHelper(instance, jsonProvider.get());
    ScreenMembersInjector.injectDbProvider(instance, databaseProvider.get());
    return instance;
  }
}
