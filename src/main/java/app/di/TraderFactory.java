/*
 * Builds an InstallPartnerOffer from the given Config through GameModule, with its fields filled
 * by the members injector, and throws a NullPointerException if the module returns null.
 */
package app.di;

import com.cyvovia.game.settings.Config;
import dagger.MembersInjector;

import app.offers.bonus.InstallPartnerOffer;

import dagger.internal.Preconditions;

public final class TraderFactory {
    public static InstallPartnerOffer provideTrader(GameModule module,
                                                    Config config,
                                                    MembersInjector<InstallPartnerOffer> injector) {
        InstallPartnerOffer offer = module.createInstallPartnerOffer(config, injector);
        Preconditions.checkNotNull(offer, "Cannot return null from a non-@Nullable @Provides method");
        return offer;
    }
}
