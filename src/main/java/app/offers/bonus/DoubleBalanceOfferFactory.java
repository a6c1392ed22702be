/*
 * Static entry point that builds a DoubleBalanceOffer from code outside this package, because that
 * class's constructor is package-private.
 */
package app.offers.bonus;

import android.content.res.Resources;

import com.cyvovia.game.models.Workspace;

import app.settings.AvatarTapState;
import app.callbacks.StoreInfo;


public final class DoubleBalanceOfferFactory {
  public static DoubleBalanceOffer create(Resources resources, Workspace workspace,
          AvatarTapState avatarTapState, StoreInfo storeInfo) {
    return new DoubleBalanceOffer(resources, workspace, avatarTapState, storeInfo);
  }
}
