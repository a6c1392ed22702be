/*
 * Supplies a CreativeLinkRouter from GameModule.createContextHelper, passing a Context read from
 * its Provider on each get call. The static provide wraps the module call with a null check.
 */
package app.di;

import android.content.Context;

import forex.base.util.assistant.CreativeLinkRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisplayUtilsProviderFactory implements Factory<CreativeLinkRouter> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public DisplayUtilsProviderFactory(GameModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreativeLinkRouter get() {
    return provide(module, contextProvider.get());
  }

  public static DisplayUtilsProviderFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new DisplayUtilsProviderFactory(module, contextProvider);
  }

  public static CreativeLinkRouter provide(GameModule module, Context context) {
    // No instance is kept here, so each get reaches createContextHelper again; a null return
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
