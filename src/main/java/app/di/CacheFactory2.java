/*
 * Supplies an ExperimentKeyCollector to the Dagger graph. On every get() it pulls a Context and a
 * TraderFailSeriesState from their providers and hands both to
 * GameModule.createExperimentKeyCollector. The static provideCache holds the call and its null
 * check, so get() and any caller that already has both inputs take the same path.
 */
package app.di;

import android.content.Context;

import forex.base.util.experiment.ExperimentKeyCollector;

import app.experiment.TraderFailSeriesState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheFactory2 implements Factory<ExperimentKeyCollector> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TraderFailSeriesState> dataSourceProvider;

  public CacheFactory2(GameModule module, Provider<Context> contextProvider,
      Provider<TraderFailSeriesState> dataSourceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExperimentKeyCollector get() {
    // The providers are asked in argument order, context first and then the data source.
    return provideCache(module, contextProvider.get(), dataSourceProvider.get());
  }

  public static CacheFactory2 create(GameModule module, Provider<Context> contextProvider,
      Provider<TraderFailSeriesState> dataSourceProvider) {
    return new CacheFactory2(module, contextProvider, dataSourceProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so a null never
   * enters the graph.
   */
  public static ExperimentKeyCollector provideCache(GameModule module, Context context,
      TraderFailSeriesState dataSource) {
    return Preconditions.checkNotNull(module.createExperimentKeyCollector(context, dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
