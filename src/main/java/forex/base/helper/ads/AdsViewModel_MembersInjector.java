/*
 * Dagger members injector that fills the view model's ad provider field from a provider each time
 * injectMembers runs.
 */
package forex.base.helper.ads;

import javax.inject.Provider;

public final class AdsViewModel_MembersInjector implements dagger.MembersInjector<AdsViewModel> {
    private final Provider<AdsProvider> provider;

    public AdsViewModel_MembersInjector(Provider<AdsProvider> provider) {
        this.provider = provider;
    }

    public static dagger.MembersInjector<AdsViewModel> create(Provider<AdsProvider> provider) {
        return new AdsViewModel_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AdsViewModel instance) {
        // get() is called on every injection, so whether view models share one ad provider depends
        // on how that binding is scoped.
        injectAdsService(instance, provider.get());
    }

    public static void injectAdsService(AdsViewModel instance, AdsProvider adsService) {
        instance.adsService = adsService;
    }
}
