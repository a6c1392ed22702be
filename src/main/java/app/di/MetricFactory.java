package app.di;

import app.creative.repository.FlowSource;
import app.creative.repository.LevelFlowRepositoryImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the flow source interface, given the members injector of the level flow implementation.
 */
public final class MetricFactory implements Factory<FlowSource> {
  private final GameModule module;

  private final Provider<MembersInjector<LevelFlowRepositoryImpl>> providerRef;

  /**
   * The injector keeps the implementation from being built when this factory runs.
   */
  public MetricFactory(GameModule module, Provider<MembersInjector<LevelFlowRepositoryImpl>> providerRef) {
    this.module = module;
    this.providerRef = providerRef;
  }

  @Override
  public FlowSource get() {
    // The injector comes from the provider on each get.
    return provideMetric(module, providerRef.get());
  }

  public static MetricFactory create(GameModule module,
      Provider<MembersInjector<LevelFlowRepositoryImpl>> providerRef) {
    return new MetricFactory(module, providerRef);
  }

  /**
   * The module decides when to resolve the implementation.
   */
  public static FlowSource provideMetric(GameModule instance,
      MembersInjector<LevelFlowRepositoryImpl> ref) {
    // A null flow source throws instead of being returned.
    return Preconditions.checkNotNull(instance.createFlowSource(ref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
