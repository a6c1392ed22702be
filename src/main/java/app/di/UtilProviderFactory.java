/*
 * Provides DeepLinkBuilder from a Context and a Workspace. Both are resolved on each get() and
 * passed to GameModule.createDeepLinkBuilder by provideUtil. Workspace is the type SessionFactory2
 * produces.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;

import forex.base.util.DeepLinkBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilProviderFactory implements Factory<DeepLinkBuilder> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Workspace> userProvider;

  public UtilProviderFactory(GameModule module, Provider<Context> contextProvider, Provider<Workspace> userProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DeepLinkBuilder get() {
    // Context is fetched before the Workspace, in provideUtil's argument order.
    return provideUtil(module, contextProvider.get(), userProvider.get());
  }

  public static UtilProviderFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<Workspace> userProvider) {
    return new UtilProviderFactory(module, contextProvider, userProvider);
  }

  /**
   * Neither argument is checked; a null builder from the module throws NullPointerException.
   */
  public static DeepLinkBuilder provideUtil(GameModule module, Context context, Workspace workspace) {
    return Preconditions.checkNotNull(module.createDeepLinkBuilder(context, workspace), "Cannot return null from a non-@Nullable @Provides method");
  }
}
