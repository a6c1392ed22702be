/*
 * Supplies a NewsFileManager from GameModule.createSettingsStore, passing a Context read from its
 * Provider on each get call. get delegates to the static provide, which rejects a null result.
 */
package app.di;

import android.content.Context;

import forex.base.util.NewsFileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocaleUtilsFactory implements Factory<NewsFileManager> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public LocaleUtilsFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsFileManager get() {
    return provide(module, contextProvider.get());
  }

  public static LocaleUtilsFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new LocaleUtilsFactory(module, contextProvider);
  }

  public static NewsFileManager provide(GameModule module, Context context) {
    // No instance is kept here, so every get reaches createSettingsStore again; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createSettingsStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
