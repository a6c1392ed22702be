package app.offers.bonus;

import forex.base.helper.ads.AdsController;

import dagger.MembersInjector;

public final class AdsBonusOfferMembersInjector implements MembersInjector<AdsBonusOffer> {
    public static void injectAdsHelper(AdsBonusOffer instance, AdsController adsHelper) {
        instance.adsHelper = adsHelper;
    }
}
