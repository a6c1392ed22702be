package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;

import app.database.AppDatabase;

import forex.base.testmode.TestModePriceGenerator;
import forex.base.util.instrument.InstrumentDataDispatcher;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the test mode price generator; its module method takes four dependencies plus the members
 * injector of the generator itself.
 */
public final class TestModeFactory implements Factory<TestModePriceGenerator> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppDatabase> helperProvider;

  private final Provider<Workspace> userProvider;

  private final Provider<InstrumentDataDispatcher> prefsProvider;

  private final Provider<MembersInjector<TestModePriceGenerator>> lazyProvider;

  /**
   * All six inputs are providers, resolved again on every get.
   */
  public TestModeFactory(GameModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> helperProvider, Provider<Workspace> userProvider,
      Provider<InstrumentDataDispatcher> prefsProvider,
      Provider<MembersInjector<TestModePriceGenerator>> lazyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.prefsProvider = prefsProvider;
    this.lazyProvider = lazyProvider;
  }

  @Override
  public TestModePriceGenerator get() {
    // Dependencies are resolved in argument order, with the injector last.
    return provideTestMode(module, contextProvider.get(), helperProvider.get(), userProvider.get(), prefsProvider.get(), lazyProvider.get());
  }

  public static TestModeFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> helperProvider, Provider<Workspace> userProvider,
      Provider<InstrumentDataDispatcher> prefsProvider,
      Provider<MembersInjector<TestModePriceGenerator>> lazyProvider) {
    return new TestModeFactory(module, contextProvider, helperProvider, userProvider, prefsProvider, lazyProvider);
  }

  /**
   * The injector of the same type lets the module reach the provided generator later without a
   * construction cycle.
   */
  public static TestModePriceGenerator provideTestMode(GameModule instance, Context context,
      AppDatabase helper, Workspace user, InstrumentDataDispatcher prefsHelper,
      MembersInjector<TestModePriceGenerator> lazy) {
    // A null generator from the module throws instead of being returned.
    return Preconditions.checkNotNull(instance.createTestModeInstance(context, helper, user, prefsHelper, lazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
