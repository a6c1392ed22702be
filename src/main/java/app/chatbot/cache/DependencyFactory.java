package app.chatbot.cache;

import android.content.Context;

import app.creative.repository.CreativeLinkRepository;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.CreativeLoadingQueue;
import app.chatbot.loading.ChatBotRepository;
import app.chatbot.loading.LoadingQueue;

/**
 * Provider-backed factory: every get() builds a new LevelContentTask and fills all six fields from
 * the providers.
 */
public final class DependencyFactory implements g.c.b<LevelContentTask> {
  private final l.a.a<Context> contextProvider;

  private final l.a.a<ChatBotRepository> dataProvider;

  private final l.a.a<CreativeLinkRepository> prefsProvider;

  private final l.a.a<LoadingQueue> storageProvider;

  private final l.a.a<CreativeLinkLoadingQueue> apiProvider;

  private final l.a.a<CreativeLoadingQueue> repositoryProvider;

  /**
   * Providers are kept, not resolved, so each get() fetches its dependencies at that time.
   */
  public DependencyFactory(l.a.a<Context> contextProvider,
      l.a.a<ChatBotRepository> dataProvider,
      l.a.a<CreativeLinkRepository> prefsProvider,
      l.a.a<LoadingQueue> storageProvider,
      l.a.a<CreativeLinkLoadingQueue> apiProvider,
      l.a.a<CreativeLoadingQueue> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.prefsProvider = prefsProvider;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static DependencyFactory create(
      l.a.a<Context> contextProvider,
      l.a.a<ChatBotRepository> dataProvider,
      l.a.a<CreativeLinkRepository> prefsProvider,
      l.a.a<LoadingQueue> storageProvider,
      l.a.a<CreativeLinkLoadingQueue> apiProvider,
      l.a.a<CreativeLoadingQueue> repositoryProvider) {
    return new DependencyFactory(
        contextProvider, dataProvider, prefsProvider, storageProvider, apiProvider, repositoryProvider);
  }

  public static LevelContentTask createInstance() {
    return new LevelContentTask();
  }

  @Override
  public LevelContentTask get() {
    // The instance is created with no arguments and populated field by field. Every injection must
    // run before the task is returned, or the remaining fields stay unset.
    LevelContentTask instance = createInstance();
    DependencyMembersInjector.injectContext(instance, contextProvider.get());
    DependencyMembersInjector.injectDataSource(instance, dataProvider.get());
    DependencyMembersInjector.injectPrefs(instance, prefsProvider.get());
    DependencyMembersInjector.injectQueue(instance, storageProvider.get());
    DependencyMembersInjector.injectApi(instance, apiProvider.get());
    DependencyMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
