package app.offers.bonus;

import g.c.b;

/**
 * Creates the toast offer, which takes no dependencies.
 */
public final class TradeResultToastOfferFactory implements b<TradeResultToastOffer> {
    public static TradeResultToastOffer create() {
        return new TradeResultToastOffer();
    }
}
