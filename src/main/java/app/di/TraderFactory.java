package app.di;

import com.cyvovia.game.settings.Config;

import app.offers.bonus.InstallPartnerOffer;

import g.c.b;
import g.c.e_2;

/**
 * Static provider for the install partner offer. It turns a null result from the module into a
 * failure instead of passing it on.
 */
public final class TraderFactory implements b<InstallPartnerOffer> {
    public static InstallPartnerOffer provideTrader(GameModule module,
                                                    Config config,
                                                    g.b<InstallPartnerOffer> injector) {
        InstallPartnerOffer offer = module.createInstallPartnerOffer(config, injector);
        // Fails with this message if the module returned null.
        e_2.a(offer, "Cannot return null from a non-@Nullable @Provides method");
        return offer;
    }
}
