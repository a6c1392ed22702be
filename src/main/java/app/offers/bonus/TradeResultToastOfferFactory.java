package app.offers.bonus;

import dagger.internal.Factory;

/**
 * Creates the toast offer, which takes no dependencies.
 */
public final class TradeResultToastOfferFactory implements Factory<TradeResultToastOffer> {
    public static TradeResultToastOffer create() {
        return new TradeResultToastOffer();
    }
}
