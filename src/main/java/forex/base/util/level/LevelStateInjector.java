/*
 * Static setters that assign a LevelStepRunner's context and storyboard fields; LevelStateFactory
 * calls both right after construction.
 */
package forex.base.util.level;

import android.content.Context;

import app.di.Storyboard;

public final class LevelStateInjector {

  public static void injectContext(LevelStepRunner instance, Context context) {  
    instance.context = context;
  }

  public static void injectDispatcher(LevelStepRunner instance, Storyboard storyboard) {  
    instance.storyboard = storyboard;
  }
}
