package app.offers.bonus;

import app.settings.AvatarTapState;
import app.callbacks.StoreInfo;

import com.cyvovia.game.models.Workspace;

import dagger.internal.Factory;

/**
 * Builds a new offer on every call.
 */
public final class RateBonusOfferFactory implements Factory<RateBonusOffer> {
  public static RateBonusOffer create(Workspace workspace, AvatarTapState avatarTapState,
          StoreInfo storeInfo) {
    return new RateBonusOffer(workspace, avatarTapState, storeInfo);
  }
}
