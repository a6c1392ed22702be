/*
 * Dagger factory that builds a BonusService from five providers: broadcast manager, workspace,
 * player saver, pairs poller and pairs updater. create() only stores the providers, and
 * newInstance() builds the service from plain values.
 */
package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.PlayerSaver;
import app.creative.repository.PairsValuesPoller;
import forex.base.util.PairsUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferReceiverFactory implements Factory<BonusService> {
  private final Provider<LocalBroadcastManager> managerProvider;

  private final Provider<Workspace> playerProvider;

  private final Provider<PlayerSaver> saverProvider;

  private final Provider<PairsValuesPoller> pollerProvider;

  private final Provider<PairsUpdater> updaterProvider;

  /**
   * Providers are kept, not resolved, so nothing is fetched until get() runs.
   */
  public OfferReceiverFactory(
      Provider<LocalBroadcastManager> managerProvider, Provider<Workspace> playerProvider,
      Provider<PlayerSaver> saverProvider, Provider<PairsValuesPoller> pollerProvider,
      Provider<PairsUpdater> updaterProvider) {
    this.managerProvider = managerProvider;
    this.playerProvider = playerProvider;
    this.saverProvider = saverProvider;
    this.pollerProvider = pollerProvider;
    this.updaterProvider = updaterProvider;
  }

  public static OfferReceiverFactory create(Provider<LocalBroadcastManager> managerProvider,
      Provider<Workspace> playerProvider, Provider<PlayerSaver> saverProvider,
      Provider<PairsValuesPoller> pollerProvider, Provider<PairsUpdater> updaterProvider) {
    return new OfferReceiverFactory(managerProvider, playerProvider, saverProvider, pollerProvider, updaterProvider);
  }

  /**
   * Arguments are passed to the BonusService constructor in the same order they are received.
   */
  public static BonusService newInstance(LocalBroadcastManager manager, Workspace player,
      PlayerSaver saver, PairsValuesPoller poller, PairsUpdater updater) {
    return new BonusService(manager, player, saver, poller, updater);
  }

  @Override
  public BonusService get() {
    // Each call resolves all five providers and returns a new BonusService, so any sharing depends
    // on the providers' own scopes.
    return newInstance(managerProvider.get(), playerProvider.get(), saverProvider.get(), pollerProvider.get(), updaterProvider.get());
  }
}
