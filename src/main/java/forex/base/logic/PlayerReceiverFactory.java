package forex.base.logic;

import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import app.database.AppDatabase;
import forex.base.helper.PlayerSaver;

import g.c.b;

import l.a.a;

/**
 * Builds TradeHoldProcessor from five injected providers.
 */
public final class PlayerReceiverFactory implements b<TradeHoldProcessor> {
  private final a<LocalBroadcastManager> managerProvider;

  private final a<AppDatabase> databaseProvider;

  private final a<Workspace> playerProvider;

  private final a<PlayerSaver> saverProvider;

  private final a<SharedPreferences> preferencesProvider;

  public PlayerReceiverFactory(a<LocalBroadcastManager> managerProvider,
      a<AppDatabase> databaseProvider, a<Workspace> playerProvider, a<PlayerSaver> saverProvider,
      a<SharedPreferences> preferencesProvider) {
    this.managerProvider = managerProvider;
    this.databaseProvider = databaseProvider;
    this.playerProvider = playerProvider;
    this.saverProvider = saverProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PlayerReceiverFactory create(a<LocalBroadcastManager> managerProvider,
      a<AppDatabase> databaseProvider, a<Workspace> playerProvider, a<PlayerSaver> saverProvider,
      a<SharedPreferences> preferencesProvider) {
    return new PlayerReceiverFactory(managerProvider, databaseProvider, playerProvider, saverProvider, preferencesProvider);
  }

  /**
   * Argument order must match the TradeHoldProcessor constructor: manager, database, workspace,
   * saver, preferences.
   */
  public static TradeHoldProcessor newInstance(LocalBroadcastManager manager, AppDatabase database,
      Workspace player, PlayerSaver saver, SharedPreferences preferences) {
    return new TradeHoldProcessor(manager, database, player, saver, preferences);
  }

  /**
   * Resolves every provider on each call and returns a new TradeHoldProcessor.
   */
  @Override
  public TradeHoldProcessor get() {
    return newInstance(managerProvider.get(), databaseProvider.get(), playerProvider.get(), saverProvider.get(), preferencesProvider.get());
  }
}
