package app.di;

import android.content.Context;

import com.cyvovia.game.settings.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * Dagger factory for the Observable<Config> binding; each get() calls loadConfig again, so any caching or
 * scoping belongs to the component, not to this class.
 */
public final class ConfigWrapperFactory implements Factory<Observable<Config>> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ConfigWrapperFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<Config> get() {
    return provideConfigWrapper(module, contextProvider.get());
  }

  public static ConfigWrapperFactory create(GameModule module, Provider<Context> contextProvider) {
    return new ConfigWrapperFactory(module, contextProvider);
  }

  /**
   * Static entry point that generated components call directly; a null from loadConfig throws
   * NullPointerException here instead of being injected.
   */
  public static Observable<Config> provideConfigWrapper(GameModule module, Context context) {
    return Preconditions.checkNotNull(module.loadConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
