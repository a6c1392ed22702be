/*
 * Supplies a TradeManager by handing a Context, AppDatabase, Workspace and
 * InstrumentDataDispatcher to GameModule.createHelper. get resolves the four providers in that
 * order at call time and passes them straight through; the static provideClient makes the call and
 * rejects a null result with NullPointerException.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;

import app.database.AppDatabase;

import forex.base.helper.TradeManager;
import forex.base.util.instrument.InstrumentDataDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientFactory implements Factory<TradeManager> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  /**
   * Field names don't match their types here: helperProvider supplies the AppDatabase and
   * prefsProvider the InstrumentDataDispatcher, so follow the types when rewiring.
   */
  private final Provider<AppDatabase> helperProvider;

  private final Provider<Workspace> userProvider;

  private final Provider<InstrumentDataDispatcher> prefsProvider;

  public ClientFactory(GameModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> helperProvider, Provider<Workspace> userProvider,
      Provider<InstrumentDataDispatcher> prefsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.userProvider = userProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TradeManager get() {
    // No instance is kept here, so each get calls createHelper again with freshly resolved
    // arguments.
    return provideClient(module, contextProvider.get(), helperProvider.get(), userProvider.get(), prefsProvider.get());
  }

  public static ClientFactory create(GameModule module, Provider<Context> contextProvider,
      Provider<AppDatabase> helperProvider, Provider<Workspace> userProvider,
      Provider<InstrumentDataDispatcher> prefsProvider) {
    return new ClientFactory(module, contextProvider, helperProvider, userProvider, prefsProvider);
  }

  public static TradeManager provideClient(GameModule instance, Context context,
      AppDatabase helper, Workspace user, InstrumentDataDispatcher prefsHelper) {
    return Preconditions.checkNotNull(instance.createHelper(context, helper, user, prefsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
