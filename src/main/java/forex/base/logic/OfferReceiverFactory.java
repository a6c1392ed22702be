package forex.base.logic;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import forex.base.helper.PlayerSaver;
import app.creative.repository.PairsValuesPoller;
import forex.base.util.PairsUpdater;

import g.c.b;

import l.a.a;

/**
 * Despite the name, this factory builds BonusService, not OfferReceiver.
 */
public final class OfferReceiverFactory implements b<BonusService> {
  private final a<LocalBroadcastManager> managerProvider;

  private final a<Workspace> playerProvider;

  private final a<PlayerSaver> saverProvider;

  private final a<PairsValuesPoller> pollerProvider;

  private final a<PairsUpdater> updaterProvider;

  public OfferReceiverFactory(
      a<LocalBroadcastManager> managerProvider, a<Workspace> playerProvider,
      a<PlayerSaver> saverProvider, a<PairsValuesPoller> pollerProvider,
      a<PairsUpdater> updaterProvider) {
    this.managerProvider = managerProvider;
    this.playerProvider = playerProvider;
    this.saverProvider = saverProvider;
    this.pollerProvider = pollerProvider;
    this.updaterProvider = updaterProvider;
  }

  /**
   * Wraps the providers only; nothing is resolved until get() is called.
   */
  public static OfferReceiverFactory create(a<LocalBroadcastManager> managerProvider,
      a<Workspace> playerProvider, a<PlayerSaver> saverProvider,
      a<PairsValuesPoller> pollerProvider, a<PairsUpdater> updaterProvider) {
    return new OfferReceiverFactory(managerProvider, playerProvider, saverProvider, pollerProvider, updaterProvider);
  }

  public static BonusService newInstance(LocalBroadcastManager manager, Workspace player,
      PlayerSaver saver, PairsValuesPoller poller, PairsUpdater updater) {
    return new BonusService(manager, player, saver, poller, updater);
  }

  /**
   * Each call resolves every provider and builds a new BonusService.
   */
  @Override
  public BonusService get() {
    return newInstance(managerProvider.get(), playerProvider.get(), saverProvider.get(), pollerProvider.get(), updaterProvider.get());
  }
}
