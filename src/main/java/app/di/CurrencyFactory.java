/*
 * Supplies an InstrumentDataDispatcher from GameModule.createCurrencyHelper, which takes no
 * arguments, so this factory depends on nothing but the module.
 */
package app.di;

import forex.base.util.instrument.InstrumentDataDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyFactory implements Factory<InstrumentDataDispatcher> {
  private final GameModule module;

  public CurrencyFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public InstrumentDataDispatcher get() {
    // Each get calls the module again and a null result throws NullPointerException; reuse of one
    // dispatcher is up to the module.
    return provideCurrency(module);
  }

  public static CurrencyFactory create(GameModule module) {
    return new CurrencyFactory(module);
  }

  public static InstrumentDataDispatcher provideCurrency(GameModule instance) {
    return Preconditions.checkNotNull(instance.createCurrencyHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
