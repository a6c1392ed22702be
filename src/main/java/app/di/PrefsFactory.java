/*
 * Supplies a StoriesParser built by GameModule.createStoriesParser from a Context and a
 * JsonProvider. get resolves both providers in that order on each call and forwards them to the
 * static providePrefs, which throws NullPointerException if the module returns null.
 */
package app.di;

import android.content.Context;

import forex.base.util.parser.JsonProvider;
import forex.base.util.parser.StoriesParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefsFactory implements Factory<StoriesParser> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the JsonProvider source; its value is passed as the resourceProvider argument of
   * providePrefs.
   */
  private final Provider<JsonProvider> utilProvider;

  public PrefsFactory(GameModule module, Provider<Context> contextProvider,
      Provider<JsonProvider> utilProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilProvider = utilProvider;
  }

  @Override
  public StoriesParser get() {
    return providePrefs(module, contextProvider.get(), utilProvider.get());
  }

  public static PrefsFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<JsonProvider> utilProvider) {
    return new PrefsFactory(module, contextProvider, utilProvider);
  }

  public static StoriesParser providePrefs(GameModule instance, Context context,
      JsonProvider resourceProvider) {
    return Preconditions.checkNotNull(instance.createStoriesParser(context, resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
