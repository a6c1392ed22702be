package app.offers.bonus;

import forex.base.helper.AnalyticsHelper;

import dagger.internal.Factory;

/**
 * Passes the given analytics helper to the constructor.
 */
public final class BigLossOfferFactory implements Factory<BigLossOffer> {
    public static BigLossOffer create(AnalyticsHelper analytics) {
        return new BigLossOffer(analytics);
    }
}
