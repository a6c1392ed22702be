/*
 * Supplies Config from GameModule.getConfig, resolving the Context provider on each get and
 * passing it through the static provideConfig.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.settings.Config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<Config> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ConfigFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Config get() {
    return provideConfig(module, contextProvider.get());
  }

  public static ConfigFactory create(GameModule module, Provider<Context> contextProvider) {
    return new ConfigFactory(module, contextProvider);
  }

  public static Config provideConfig(GameModule instance, Context context) {
    // checkNotNull throws NullPointerException with the given message if getConfig returns null,
    // so callers never receive a null Config from this factory.
    return Preconditions.checkNotNull(instance.getConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
