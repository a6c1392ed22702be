package app.chatbot.loading;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the repository field of an existing LoadingQueueImpl from a provider read on each
 * injection.
 */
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
    setState(instance, repositoryProvider.get());
  }

  /**
   * Despite the name, the ChatBotRepository goes into the repository field.
   */
  public static void setState(LoadingQueueImpl instance,
      ChatBotRepository state) {
    instance.repository = state;
  }
}
