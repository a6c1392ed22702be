/*
 * Supplies an already constructed LoadingQueueImpl with its ChatBotRepository by writing the
 * repository field, following Dagger's MembersInjector contract.
 */
package app.chatbot.loading;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListenerMembersInjector implements MembersInjector<LoadingQueueImpl> {
  private final Provider<ChatBotRepository> repositoryProvider;

  public ListenerMembersInjector(Provider<ChatBotRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LoadingQueueImpl> newInstance(
      Provider<ChatBotRepository> repositoryProvider) {
    return new ListenerMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(LoadingQueueImpl instance) {
    // Asks the provider for a value on every injection, so whether queues share one repository
    // depends on how that provider is bound.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(LoadingQueueImpl instance,
      ChatBotRepository state) {
    instance.repository = state;
  }
}
