/*
 * Provides JsonProvider by calling GameModule.createJsonProvider with the Context resolved on each
 * get(). provideService wraps that call in Dagger's null check.
 */
package app.di;

import android.content.Context;

import forex.base.util.parser.JsonProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<JsonProvider>  {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ServiceFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JsonProvider get() {
    return provideService(module, contextProvider.get());
  }

  public static ServiceFactory create(GameModule module, Provider<Context> contextProvider) {
    return new ServiceFactory(module, contextProvider);
  }

  public static JsonProvider provideService(GameModule module, Context context) {
    return Preconditions.checkNotNull(module.createJsonProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
