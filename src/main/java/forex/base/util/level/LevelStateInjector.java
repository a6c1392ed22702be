package forex.base.util.level;

import android.content.Context;

import app.di.Storyboard;
import dagger.MembersInjector;

/**
 * Fallback injector that pulls context and storyboard from shared factory singletons instead of
 * providers.
 */
public final class LevelStateInjector implements MembersInjector<LevelStepRunner> {
  @Override
  public void injectMembers(LevelStepRunner instance) {
    injectContext(instance, ContextFactory.getInstance().get());
    injectDispatcher(instance, DispatcherFactory.getInstance().get());
  }

  public static void injectContext(LevelStepRunner instance, Context context) {  
    instance.context = context;
  }

  public static void injectDispatcher(LevelStepRunner instance, Storyboard storyboard) {  
    instance.storyboard = storyboard;
  }
}
