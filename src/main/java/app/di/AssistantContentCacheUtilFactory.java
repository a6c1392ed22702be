/*
 * Supplies an AssistantContentCacheUtil by passing GameModule.createAssistantContentCacheUtil a
 * MembersInjector for that same type, rather than a finished object. get fetches the injector from
 * its Provider on every call and hands it to the static provide, which rejects a null result.
 */
package app.di;

import forex.base.util.assistant.AssistantContentCacheUtil;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssistantContentCacheUtilFactory implements Factory<AssistantContentCacheUtil> {
  private final GameModule module;

  /**
   * Holds a Provider of the injector, not the injector itself; it is resolved again on each get
   * call.
   */
  private final Provider<MembersInjector<AssistantContentCacheUtil>> membersInjectorProvider;

  public AssistantContentCacheUtilFactory(GameModule module,
      Provider<MembersInjector<AssistantContentCacheUtil>> membersInjectorProvider) {
    this.module = module;
    this.membersInjectorProvider = membersInjectorProvider;
  }

  @Override
  public AssistantContentCacheUtil get() {
    return provide(module, membersInjectorProvider.get());
  }

  public static AssistantContentCacheUtilFactory create(GameModule module,
      Provider<MembersInjector<AssistantContentCacheUtil>> membersInjectorProvider) {
    return new AssistantContentCacheUtilFactory(module, membersInjectorProvider);
  }

  public static AssistantContentCacheUtil provide(GameModule module,
      MembersInjector<AssistantContentCacheUtil> membersInjector) {
    // A null from createAssistantContentCacheUtil makes checkNotNull throw NullPointerException
    // with this message instead of returning.
    return Preconditions.checkNotNull(module.createAssistantContentCacheUtil(membersInjector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
