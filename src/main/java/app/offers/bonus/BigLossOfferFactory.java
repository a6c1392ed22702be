/*
 * Builds a BigLossOffer with the analytics helper it logs its events to.
 */
package app.offers.bonus;

import forex.base.helper.AnalyticsHelper;


public final class BigLossOfferFactory {
    public static BigLossOffer create(AnalyticsHelper analytics) {
        return new BigLossOffer(analytics);
    }
}
