/*
 * Lets code outside this package build a RateBonusOffer, whose constructor is package-private.
 */
package app.offers.bonus;

import app.settings.AvatarTapState;
import app.callbacks.StoreInfo;

import com.cyvovia.game.models.Workspace;


public final class RateBonusOfferFactory {
  public static RateBonusOffer create(Workspace workspace, AvatarTapState avatarTapState,
          StoreInfo storeInfo) {
    return new RateBonusOffer(workspace, avatarTapState, storeInfo);
  }
}
