/*
 * Builds a TradeResultToastOffer with its injected fields still unset.
 */
package app.offers.bonus;


public final class TradeResultToastOfferFactory {
    public static TradeResultToastOffer create() {
        return new TradeResultToastOffer();
    }
}
