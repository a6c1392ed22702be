/*
 * Sets the package-private adsHelper that AdsBonusOffer uses to check and show ads.
 */
package app.offers.bonus;

import forex.base.helper.ads.AdsController;


public final class AdsBonusOfferMembersInjector {
    public static void injectAdsHelper(AdsBonusOffer instance, AdsController adsHelper) {
        instance.adsHelper = adsHelper;
    }
}
