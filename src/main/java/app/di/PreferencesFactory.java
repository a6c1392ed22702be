/*
 * Supplies PreferenceSource by passing the Context from its provider to GameModule.createNewsPrefs
 * on every get(). The static providePreferences performs the call and rejects a null result with
 * NullPointerException.
 */
package app.di;

import android.content.Context;

import forex.base.util.prefs.PreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesFactory implements Factory<PreferenceSource> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public PreferencesFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceSource get() {
    return providePreferences(module, contextProvider.get());
  }

  /**
   * Only wraps the module and provider; the Context is not fetched until get().
   */
  public static PreferencesFactory create(GameModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static PreferenceSource providePreferences(GameModule module, Context context) {
    return Preconditions.checkNotNull(module.createNewsPrefs(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
