/*
 * Dagger factory for WeekendSettingsProvider; the field writes go through StoryManagerInjector.
 * Each get() call produces a separate instance and asks both providers again. newInstance returns
 * an object whose creativeHelper and linkRepository stay unset until the injector methods run,
 * while create wraps the providers for generated code.
 */
package forex.base.util.stories;

import app.creative.repository.CreativeLinkRepository;
import dagger.internal.Factory;
import forex.base.util.assistant.CreativeLinkResolver;

import javax.inject.Provider;

/**
 * Builds WeekendSettingsProvider with a no-arg constructor, then injects the resolver and
 * repository from providers.
 */
public final class StoryManagerFactory implements Factory<WeekendSettingsProvider> {
  private final Provider<CreativeLinkResolver> assistantProvider;
  /**
   * Supplies the CreativeLinkRepository that is stored in the instance's linkRepository field.
   */
  private final Provider<CreativeLinkRepository> dispatcherProvider;

  public StoryManagerFactory(Provider<CreativeLinkResolver> assistantProvider,
                             Provider<CreativeLinkRepository> dispatcherProvider) {  
    this.assistantProvider = assistantProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WeekendSettingsProvider get() {  
    WeekendSettingsProvider instance = newInstance();
    // The resolver is set before the repository, but neither setter reads the other field, so the
    // order has no effect here.
    StoryManagerInjector.injectAssistant(instance, assistantProvider.get());
    StoryManagerInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static StoryManagerFactory create(Provider<CreativeLinkResolver> assistantProvider,
                                           Provider<CreativeLinkRepository> dispatcherProvider) {  
    return new StoryManagerFactory(assistantProvider, dispatcherProvider);
  }

  public static WeekendSettingsProvider newInstance() {  
    return new WeekendSettingsProvider();
  }
}
