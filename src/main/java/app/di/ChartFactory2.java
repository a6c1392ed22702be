/*
 * Supplies a StorageLoader to the Dagger graph by having GameModule build a new
 * StorageCreativeLoader and fill its fields through a members injector. get() resolves the
 * injector from its provider on each call and hands it to the static provideChartInstance, which
 * throws a NullPointerException if the module returns null.
 */
package app.di;

import app.creative.cache2.StorageLoader;
import dagger.MembersInjector;
import forex.base.repository.storage.StorageCreativeLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartFactory2 implements Factory<StorageLoader> {
    private final GameModule module;
    private final Provider<MembersInjector<StorageCreativeLoader>> registryProvider;

    public ChartFactory2(GameModule module,
            Provider<MembersInjector<StorageCreativeLoader>> registryProvider) {
        this.module = module;
        this.registryProvider = registryProvider;
    }

    @Override
    public StorageLoader get() {
        // The module constructs a new loader every time, so each get() returns a separate
        // instance.
        return provideChartInstance(module, registryProvider.get());
    }

    public static ChartFactory2 create(GameModule module,
            Provider<MembersInjector<StorageCreativeLoader>> registryProvider) {
        return new ChartFactory2(module, registryProvider);
    }

    public static StorageLoader provideChartInstance(GameModule module,
            MembersInjector<StorageCreativeLoader> injector) {
        StorageLoader loader = module.createCreativeStorageLoader(injector);
        Preconditions.checkNotNull(loader, "Cannot return null from a non-@Nullable @Provides method");
        return loader;
    }
}
