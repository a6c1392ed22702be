/*
 * Builds a PositiveTradesOffer, passing the three collaborators to its constructor, which hands
 * them on to RateBonusOffer.
 */
package app.offers.bonus;

import com.cyvovia.game.models.Workspace;

import app.callbacks.StoreInfo;
import app.settings.AvatarTapState;


public final class PositiveTradesOfferFactory {
    public static PositiveTradesOffer create(Workspace trackSegmentizer, AvatarTapState playerTracker, StoreInfo storeBridge) {
        return new PositiveTradesOffer(trackSegmentizer, playerTracker, storeBridge);
    }
}
