package forex.base.helper.ads;

import l.a.a;

/**
 * Assigns the AdsProvider into AdsViewModel's package-private field.
 */
public final class AdsViewModel_MembersInjector implements g.b<AdsViewModel> {
    private final a<AdsProvider> provider;

    public AdsViewModel_MembersInjector(a<AdsProvider> provider) {
        this.provider = provider;
    }

    public static g.b<AdsViewModel> create(a<AdsProvider> provider) {
        return new AdsViewModel_MembersInjector(provider);
    }

    @Override
    public void a(AdsViewModel instance) {
        injectAdsService(instance, provider.get());
    }

    public static void injectAdsService(AdsViewModel instance, AdsProvider adsService) {
        instance.adsService = adsService;
    }
}
