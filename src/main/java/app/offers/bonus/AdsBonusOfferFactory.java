package app.offers.bonus;

import dagger.internal.Factory;

public final class AdsBonusOfferFactory implements Factory<AdsBonusOffer> {
    public static AdsBonusOffer create() {
        return new AdsBonusOffer();
    }
}
