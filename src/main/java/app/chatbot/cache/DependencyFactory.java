/*
 * Dagger factory for LevelContentTask. It holds one provider per dependency. On each get it builds
 * a fresh task with the no-argument constructor, pulls every provider once and passes each value
 * to DependencyMembersInjector. Because the fields are set after construction, the task's
 * constructor cannot use them.
 */
package app.chatbot.cache;

import android.content.Context;

import app.creative.repository.CreativeLinkRepository;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.CreativeLoadingQueue;
import app.chatbot.loading.ChatBotRepository;
import app.chatbot.loading.LoadingQueue;

public final class DependencyFactory implements dagger.internal.Factory<LevelContentTask> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ChatBotRepository> dataProvider;

  private final javax.inject.Provider<CreativeLinkRepository> prefsProvider;

  private final javax.inject.Provider<LoadingQueue> storageProvider;

  private final javax.inject.Provider<CreativeLinkLoadingQueue> apiProvider;

  private final javax.inject.Provider<CreativeLoadingQueue> repositoryProvider;

  public DependencyFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ChatBotRepository> dataProvider,
      javax.inject.Provider<CreativeLinkRepository> prefsProvider,
      javax.inject.Provider<LoadingQueue> storageProvider,
      javax.inject.Provider<CreativeLinkLoadingQueue> apiProvider,
      javax.inject.Provider<CreativeLoadingQueue> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
    this.prefsProvider = prefsProvider;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static DependencyFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ChatBotRepository> dataProvider,
      javax.inject.Provider<CreativeLinkRepository> prefsProvider,
      javax.inject.Provider<LoadingQueue> storageProvider,
      javax.inject.Provider<CreativeLinkLoadingQueue> apiProvider,
      javax.inject.Provider<CreativeLoadingQueue> repositoryProvider) {
    return new DependencyFactory(
        contextProvider, dataProvider, prefsProvider, storageProvider, apiProvider, repositoryProvider);
  }

  public static LevelContentTask createInstance() {
    return new LevelContentTask();
  }

  @Override
  public LevelContentTask get() {
    // A new task per call, so two gets share an object only when a provider hands out the same
    // one.
    LevelContentTask instance = createInstance();
    // Each provider feeds one setter: dataProvider goes to injectDataSource, prefsProvider to
    // injectPrefs, storageProvider to injectQueue, apiProvider to injectApi and repositoryProvider
    // to injectRepository.
    DependencyMembersInjector.injectContext(instance, contextProvider.get());
    DependencyMembersInjector.injectDataSource(instance, dataProvider.get());
    DependencyMembersInjector.injectPrefs(instance, prefsProvider.get());
    DependencyMembersInjector.injectQueue(instance, storageProvider.get());
    DependencyMembersInjector.injectApi(instance, apiProvider.get());
    DependencyMembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }
}
