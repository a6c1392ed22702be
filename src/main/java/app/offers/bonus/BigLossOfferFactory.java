package app.offers.bonus;

import forex.base.helper.AnalyticsHelper;

import g.c.b;

/**
 * Passes the given analytics helper to the constructor.
 */
public final class BigLossOfferFactory implements b<BigLossOffer> {
    public static BigLossOffer create(AnalyticsHelper analytics) {
        return new BigLossOffer(analytics);
    }
}
