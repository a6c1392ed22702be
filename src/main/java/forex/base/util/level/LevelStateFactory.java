/*
 * Builds a LevelStepRunner for Dagger. get() creates it with the no-arg constructor, then writes
 * the Context and Storyboard from the two providers into its fields through LevelStateInjector.
 * The fields are set only after construction, so the runner's constructor cannot rely on them.
 * Each get() call yields a new runner and asks both providers again.
 */
package forex.base.util.level;

import android.content.Context;

import app.di.Storyboard;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelStateFactory implements Factory<LevelStepRunner> {
  private final Provider<Context> contextProvider;
  private final Provider<Storyboard> dispatcherProvider;

  public LevelStateFactory(Provider<Context> contextProvider, Provider<Storyboard> dispatcherProvider) {  
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LevelStepRunner get() {  
    LevelStepRunner instance = newInstance();
    LevelStateInjector.injectContext(instance, contextProvider.get());
    LevelStateInjector.injectDispatcher(instance, dispatcherProvider.get());
    return instance;
  }

  public static LevelStateFactory create(Provider<Context> contextProvider,
                                         Provider<Storyboard> dispatcherProvider) {  
    return new LevelStateFactory(contextProvider, dispatcherProvider);
  }

  public static LevelStepRunner newInstance() {  
    return new LevelStepRunner();
  }
}
