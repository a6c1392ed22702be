/*
 * Injects the five package-visible fields of a CreativeLinkResolver from Dagger providers.
 * injectMembers asks each provider once, in declaration order, and hands the value to a static
 * setter, and those setters can also be used alone. The resolver's context, parsers and cache must
 * be set before resolve or resolveItem is called, since fillLink and its helpers read them.
 */
package forex.base.util.assistant;

import android.content.Context;

import app.database.AppDatabase;

import dagger.MembersInjector;

import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.StoriesParser;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CreativeLinkResolver}.
 */
public final class CreativeLinkResolverMembersInjector
        implements MembersInjector<CreativeLinkResolver> {
    private final Provider<Context> contextProvider;
    private final Provider<AppDatabase> loaderProvider;
    private final Provider<StoriesParser> linkUpdaterProvider;
    private final Provider<CreativeLinkParser> linkRepositoryProvider;
    private final Provider<AssistantContentCacheUtil> cacheProvider;

    /**
     * Only stores the providers; nothing is fetched until injectMembers runs.
     */
    public CreativeLinkResolverMembersInjector(
            Provider<Context> contextProvider,
            Provider<AppDatabase> loaderProvider,
            Provider<StoriesParser> linkUpdaterProvider, Provider<CreativeLinkParser> linkRepositoryProvider,
            Provider<AssistantContentCacheUtil> cacheProvider) {
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
        this.linkUpdaterProvider = linkUpdaterProvider;
        this.linkRepositoryProvider = linkRepositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    /**
     * Static factory matching the constructor's provider order.
     */
    public static MembersInjector<CreativeLinkResolver> create(Provider<Context> contextProvider,
                                                 Provider<AppDatabase> loaderProvider, Provider<StoriesParser> linkUpdaterProvider,
                                                 Provider<CreativeLinkParser> linkRepositoryProvider,
                                                 Provider<AssistantContentCacheUtil> cacheProvider) {
        return new CreativeLinkResolverMembersInjector(contextProvider, loaderProvider,
                linkUpdaterProvider, linkRepositoryProvider, cacheProvider);
    }

    @Override
    public void injectMembers(CreativeLinkResolver instance) {
        // Each call overwrites all five fields, so reinjection replaces earlier dependencies.
        injectContext(instance, contextProvider.get());
        injectLoader(instance, loaderProvider.get());
        injectLinkUpdater(instance, linkUpdaterProvider.get());
        injectLinkRepository(instance, linkRepositoryProvider.get());
        injectCache(instance, cacheProvider.get());
    }

    public static void injectContext(CreativeLinkResolver instance, Context context) {
        instance.context = context;
    }

    public static void injectLoader(CreativeLinkResolver instance, AppDatabase loader) {
        instance.loader = loader;
    }

    /**
     * The StoriesParser goes to the field named linkUpdater and, in the next setter, the
     * CreativeLinkParser to linkRepository; the resolver uses them for stories metadata and for
     * key parsing and lookup.
     */
    public static void injectLinkUpdater(CreativeLinkResolver instance,
                                         StoriesParser linkUpdater) {
        instance.linkUpdater = linkUpdater;
    }

    public static void injectLinkRepository(CreativeLinkResolver instance,
                                            CreativeLinkParser linkRepository) {
        instance.linkRepository = linkRepository;
    }

    /**
     * The cache supplies the copies used for links whose caching is enabled.
     */
    public static void injectCache(CreativeLinkResolver instance,
                                   AssistantContentCacheUtil cache) {
        instance.cache = cache;
    }
}
