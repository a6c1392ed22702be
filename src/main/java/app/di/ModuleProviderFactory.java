/*
 * Dagger factory that builds a CreativeLinkLoadingQueue by resolving seven providers and passing
 * their values to GameModule.createCreativeLinkLoadingQueue. Each get call asks every provider for
 * a value and calls the module method again, so whether one queue is reused depends on how this
 * factory is wrapped, not on this class. A null result from the module becomes a
 * NullPointerException with a fixed message instead of being returned.
 */
package app.di;

import android.content.Context;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.CreativeLinkParser;

import app.creative.cache2.CreativeFetcher;
import app.creative.cache2.CreativeLinkCache;
import app.creative.cache2.CreativeLinkLoadingQueue;
import app.image.ImageLoadingQueue;
import app.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModuleProviderFactory implements Factory<CreativeLinkLoadingQueue> {
    private final GameModule module;
    private final Provider<Context> contextProvider;
    /**
     * fetcherProvider supplies the AppDatabase, repositoryProvider the CreativeFetcher,
     * dispatcherProvider the CreativeLinkCache, loggerProvider the CreativeLinkParser and
     * preferencesProvider the ImageLoadingQueue.
     */
    private final Provider<AppDatabase> fetcherProvider;
    private final Provider<CreativeFetcher> repositoryProvider;
    private final Provider<CreativeLinkCache> dispatcherProvider;
    private final Provider<CreativeLinkParser> loggerProvider;
    private final Provider<ImageLoadingQueue> preferencesProvider;
    private final Provider<AnalyticsHelper> helperProvider;

    /**
     * The argument order must match createCreativeLinkLoadingQueue's parameter order, because provideService
     * passes the arguments through by position.
     */
    public ModuleProviderFactory(GameModule module, Provider<Context> contextProvider, Provider<AppDatabase> fetcherProvider, Provider<CreativeFetcher> repositoryProvider, Provider<CreativeLinkCache> dispatcherProvider, Provider<CreativeLinkParser> loggerProvider, Provider<ImageLoadingQueue> preferencesProvider, Provider<AnalyticsHelper> helperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.fetcherProvider = fetcherProvider;
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
        this.preferencesProvider = preferencesProvider;
        this.helperProvider = helperProvider;
    }

    /**
     * Static entry point that does the same as the constructor, with the same argument order.
     */
    public static ModuleProviderFactory createFactory(GameModule module, Provider<Context> contextProvider, Provider<AppDatabase> fetcherProvider, Provider<CreativeFetcher> repositoryProvider, Provider<CreativeLinkCache> dispatcherProvider, Provider<CreativeLinkParser> loggerProvider, Provider<ImageLoadingQueue> preferencesProvider, Provider<AnalyticsHelper> helperProvider) {
        return new ModuleProviderFactory(module, contextProvider, fetcherProvider, repositoryProvider, dispatcherProvider, loggerProvider, preferencesProvider, helperProvider);
    }

    /**
     * Static, so code holding plain values rather than providers can run the same module call and
     * null check.
     */
    public static CreativeLinkLoadingQueue provideService(GameModule instance, Context context, AppDatabase fetcher, CreativeFetcher repository, CreativeLinkCache dispatcher, CreativeLinkParser logger, ImageLoadingQueue preferences, AnalyticsHelper helper) {
        return Preconditions.checkNotNull(instance.createCreativeLinkLoadingQueue(context, fetcher, repository, dispatcher, logger, preferences, helper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CreativeLinkLoadingQueue get() {
        // Each provider is resolved anew on every call, in the module method's parameter order.
        return provideService(module, contextProvider.get(), fetcherProvider.get(), repositoryProvider.get(), dispatcherProvider.get(), loggerProvider.get(), preferencesProvider.get(), helperProvider.get());
    }
}
