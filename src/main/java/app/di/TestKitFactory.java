/*
 * Supplies a TestModeState from GameModule.createTestModeManager with a Context taken from its
 * provider on each get.
 */
package app.di;

import android.content.Context;

import forex.base.testmode.TestModeState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestKitFactory implements Factory<TestModeState> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public TestKitFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TestModeState get() {
    // Nothing is cached here, so each get calls createTestModeManager again; whether one state
    // object is shared depends on the module.
    return provideTestKit(module, contextProvider.get());
  }

  public static TestKitFactory create(GameModule module, Provider<Context> contextProvider) {
    return new TestKitFactory(module, contextProvider);
  }

  public static TestModeState provideTestKit(GameModule instance, Context context) {
    // A null state throws NullPointerException.
    return Preconditions.checkNotNull(instance.createTestModeManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
