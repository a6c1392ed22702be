package app.offers.bonus;

import g.c.b;

public final class AdsBonusOfferFactory implements b<AdsBonusOffer> {
    public static AdsBonusOffer create() {
        return new AdsBonusOffer();
    }
}
