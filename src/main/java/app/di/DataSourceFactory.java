/*
 * Builds the TraderFailSeriesState binding. get() resolves a Context and a Config from their
 * providers and passes both to GameModule.createTraderFailSeriesState through the static
 * provideDataSource. The state it yields is the same type CacheFactory2 takes as its data source.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.settings.Config;

import app.experiment.TraderFailSeriesState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements Factory<TraderFailSeriesState> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Config> configProvider;

  public DataSourceFactory(GameModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TraderFailSeriesState get() {
    // The Config comes from its own provider here, not from the Observable<Config> wrapper binding, so
    // the two can be scoped independently.
    return provideDataSource(module, contextProvider.get(), configProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers, so nothing
   * is resolved until get().
   */
  public static DataSourceFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    return new DataSourceFactory(module, contextProvider, configProvider);
  }

  /**
   * Fails with NullPointerException if the module yields null; the context and config are not
   * checked, so a null from either provider reaches the module as is.
   */
  public static TraderFailSeriesState provideDataSource(GameModule module, Context context,
      Config config) {
    return Preconditions.checkNotNull(module.createTraderFailSeriesState(context, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
