/*
 * Builds an AdsBonusOffer, leaving its injected fields unset.
 */
package app.offers.bonus;


public final class AdsBonusOfferFactory {
    public static AdsBonusOffer create() {
        return new AdsBonusOffer();
    }
}
