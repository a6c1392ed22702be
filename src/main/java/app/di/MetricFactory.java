package app.di;

import app.creative.repository.FlowSource;
import app.creative.repository.LevelFlowRepositoryImpl;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the flow source interface, given a Lazy of the level flow implementation.
 */
public final class MetricFactory implements Factory<FlowSource> {
  private final GameModule module;

  private final Provider<Lazy<LevelFlowRepositoryImpl>> providerRef;

  /**
   * The Lazy keeps the implementation from being built when this factory runs.
   */
  public MetricFactory(GameModule module, Provider<Lazy<LevelFlowRepositoryImpl>> providerRef) {
    this.module = module;
    this.providerRef = providerRef;
  }

  @Override
  public FlowSource get() {
    // The Lazy comes from the provider on each get.
    return provideMetric(module, providerRef.get());
  }

  public static MetricFactory create(GameModule module,
      Provider<Lazy<LevelFlowRepositoryImpl>> providerRef) {
    return new MetricFactory(module, providerRef);
  }

  /**
   * The module decides when to resolve the implementation.
   */
  public static FlowSource provideMetric(GameModule instance,
      Lazy<LevelFlowRepositoryImpl> ref) {
    // A null flow source throws instead of being returned.
    return Preconditions.checkNotNull(instance.createFlowSource(ref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
