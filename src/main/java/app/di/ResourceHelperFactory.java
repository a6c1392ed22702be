/*
 * Supplies an AdsController to the Dagger graph by having GameModule build a new AdsViewModel from
 * the app Resources and then inject its fields. get() pulls the Resources and the members injector
 * from their providers on each call and passes them to the static provideResourceHelper. That
 * method throws a NullPointerException if the module returns null.
 */
package app.di;

import android.content.res.Resources;
import dagger.MembersInjector;

import forex.base.helper.ads.AdsController;
import forex.base.helper.ads.AdsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourceHelperFactory implements Factory<AdsController> {
    private final GameModule module;
    private final Provider<Resources> resourcesProvider;
    private final Provider<MembersInjector<AdsViewModel>> registryProvider;

    public ResourceHelperFactory(GameModule module, Provider<Resources> resourcesProvider,
            Provider<MembersInjector<AdsViewModel>> registryProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public AdsController get() {
        // Both providers are resolved at call time, and the module builds a new object each time,
        // so every get() yields a separate AdsViewModel.
        return provideResourceHelper(module, resourcesProvider.get(), registryProvider.get());
    }

    public static ResourceHelperFactory create(GameModule module,
            Provider<Resources> resourcesProvider,
            Provider<MembersInjector<AdsViewModel>> registryProvider) {
        return new ResourceHelperFactory(module, resourcesProvider, registryProvider);
    }

    public static AdsController provideResourceHelper(GameModule module, Resources resources,
            MembersInjector<AdsViewModel> injector) {
        AdsController controller = module.createAdsController(resources, injector);
        Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
