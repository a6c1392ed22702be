/*
 * Supplies the AppDatabase by calling GameModule.createLocalStore with a Context read from its
 * Provider; get delegates to the static provide, which throws if the module returns null.
 */
package app.di;

import android.content.Context;

import app.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextStorageFactory implements Factory<AppDatabase> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ContextStorageFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provide(module, contextProvider.get());
  }

  public static ContextStorageFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new ContextStorageFactory(module, contextProvider);
  }

  public static AppDatabase provide(GameModule module, Context context) {
    // This factory keeps no instance of its own, so every get call reaches createLocalStore again;
    // a null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createLocalStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
