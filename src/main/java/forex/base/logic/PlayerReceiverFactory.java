/*
 * Dagger factory that builds a TradeHoldProcessor from five providers: broadcast manager,
 * database, workspace, player saver and shared preferences. create() stores the providers,
 * newInstance() builds directly from values, and get() resolves them.
 */
package forex.base.logic;

import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import app.database.AppDatabase;
import forex.base.helper.PlayerSaver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerReceiverFactory implements Factory<TradeHoldProcessor> {
  private final Provider<LocalBroadcastManager> managerProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<Workspace> playerProvider;

  private final Provider<PlayerSaver> saverProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Only the providers are stored, so construction does no work.
   */
  public PlayerReceiverFactory(Provider<LocalBroadcastManager> managerProvider,
      Provider<AppDatabase> databaseProvider, Provider<Workspace> playerProvider, Provider<PlayerSaver> saverProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.managerProvider = managerProvider;
    this.databaseProvider = databaseProvider;
    this.playerProvider = playerProvider;
    this.saverProvider = saverProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PlayerReceiverFactory create(Provider<LocalBroadcastManager> managerProvider,
      Provider<AppDatabase> databaseProvider, Provider<Workspace> playerProvider, Provider<PlayerSaver> saverProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PlayerReceiverFactory(managerProvider, databaseProvider, playerProvider, saverProvider, preferencesProvider);
  }

  /**
   * Arguments go to the TradeHoldProcessor constructor in the order received: manager, database,
   * player, saver, preferences.
   */
  public static TradeHoldProcessor newInstance(LocalBroadcastManager manager, AppDatabase database,
      Workspace player, PlayerSaver saver, SharedPreferences preferences) {
    return new TradeHoldProcessor(manager, database, player, saver, preferences);
  }

  @Override
  public TradeHoldProcessor get() {
    // Each call resolves every provider and returns a new processor, so any sharing depends on the
    // providers' scopes.
    return newInstance(managerProvider.get(), databaseProvider.get(), playerProvider.get(), saverProvider.get(), preferencesProvider.get());
  }
}
