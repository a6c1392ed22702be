/*
 * Supplies a CreativeLoadingQueue to the Dagger graph by asking GameModule to construct a
 * CreativeLoadingQueueImpl with the given Context and then inject its fields. get() fetches the
 * context and the members injector from their providers and hands them to the static provideStore,
 * which throws on a null result.
 */
package app.di;

import android.content.Context;
import dagger.MembersInjector;

import app.creative.cache2.CreativeLoadingQueue;
import app.creative.cache2.CreativeLoadingQueueImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreFactory2 implements Factory<CreativeLoadingQueue> {
    private final GameModule module;
    private final Provider<Context> contextProvider;
    private final Provider<MembersInjector<CreativeLoadingQueueImpl>> registryProvider;

    public StoreFactory2(GameModule module, Provider<Context> contextProvider,
            Provider<MembersInjector<CreativeLoadingQueueImpl>> registryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.registryProvider = registryProvider;
    }

    @Override
    public CreativeLoadingQueue get() {
        // This factory keeps nothing between calls, and the module constructs a new queue each
        // time, so every get() returns a separate queue.
        return provideStore(module, contextProvider.get(), registryProvider.get());
    }

    public static StoreFactory2 create(GameModule module, Provider<Context> contextProvider,
            Provider<MembersInjector<CreativeLoadingQueueImpl>> registryProvider) {
        return new StoreFactory2(module, contextProvider, registryProvider);
    }

    public static CreativeLoadingQueue provideStore(GameModule module, Context context,
            MembersInjector<CreativeLoadingQueueImpl> injector) {
        CreativeLoadingQueue queue = module.createCreativeLoadingQueue(context, injector);
        Preconditions.checkNotNull(queue, "Cannot return null from a non-@Nullable @Provides method");
        return queue;
    }
}
