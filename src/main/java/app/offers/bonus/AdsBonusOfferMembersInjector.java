package app.offers.bonus;

import forex.base.helper.ads.AdsController;

import g.b;

public final class AdsBonusOfferMembersInjector implements b<AdsBonusOffer> {
    public static void injectAdsHelper(AdsBonusOffer instance, AdsController adsHelper) {
        instance.adsHelper = adsHelper;
    }
}
