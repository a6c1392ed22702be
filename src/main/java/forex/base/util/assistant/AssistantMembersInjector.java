/*
 * Sets the five dependencies of an AssistantContentCacheUtil from Dagger providers. injectMembers
 * calls each provider once, in a fixed order, and passes the value to a static setter that writes
 * the matching field directly, so those fields must stay visible to this package. The static
 * setters can also be called alone to set one field without providers.
 */
package forex.base.util.assistant;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.database.AppDatabase;

import dagger.MembersInjector;

import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.StoriesParser;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AssistantContentCacheUtil}.
 */
public final class AssistantMembersInjector implements MembersInjector<AssistantContentCacheUtil> {
    private final Provider<Context> contextProvider;
    private final Provider<AppDatabase> loaderProvider;
    private final Provider<LocalBroadcastManager> broadcastManagerProvider;
    private final Provider<CreativeLinkParser> linkRepositoryProvider;
    private final Provider<StoriesParser> linkUpdaterProvider;

    /**
     * Stores the providers without calling them; values are fetched only when injectMembers runs,
     * so each injection gets whatever instance the provider hands out at that time.
     */
    public AssistantMembersInjector(Provider<Context> contextProvider, Provider<AppDatabase> loaderProvider,
                                    Provider<LocalBroadcastManager> broadcastManagerProvider, Provider<CreativeLinkParser> linkRepositoryProvider,
                                    Provider<StoriesParser> linkUpdaterProvider) {
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
        this.broadcastManagerProvider = broadcastManagerProvider;
        this.linkRepositoryProvider = linkRepositoryProvider;
        this.linkUpdaterProvider = linkUpdaterProvider;
    }

    /**
     * Static factory equivalent to the constructor, with the same provider order.
     */
    public static MembersInjector<AssistantContentCacheUtil> create(Provider<Context> contextProvider,
                                                      Provider<AppDatabase> loaderProvider, Provider<LocalBroadcastManager> broadcastManagerProvider,
                                                      Provider<CreativeLinkParser> linkRepositoryProvider,
                                                      Provider<StoriesParser> linkUpdaterProvider) {
        return new AssistantMembersInjector(contextProvider, loaderProvider,
                broadcastManagerProvider, linkRepositoryProvider, linkUpdaterProvider);
    }

    @Override
    public void injectMembers(AssistantContentCacheUtil instance) {
        // Every field is overwritten on each call, so injecting the same instance twice replaces
        // the earlier values.
        injectContext(instance, contextProvider.get());
        injectLoader(instance, loaderProvider.get());
        injectBroadcastManager(instance, broadcastManagerProvider.get());
        injectLinkRepository(instance, linkRepositoryProvider.get());
        injectLinkUpdater(instance, linkUpdaterProvider.get());
    }

    public static void injectContext(AssistantContentCacheUtil instance, Context context) {
        instance.context = context;
    }

    /**
     * The loader value ends up in the field named dbProvider.
     */
    public static void injectLoader(AssistantContentCacheUtil instance, AppDatabase loader) {
        instance.dbProvider = loader;
    }

    public static void injectBroadcastManager(AssistantContentCacheUtil instance, LocalBroadcastManager broadcastManager) {
        instance.broadcastManager = broadcastManager;
    }

    /**
     * Parameter and field names differ here: linkRepository is stored in creativeLinkParser, and
     * in the next setter linkUpdater is stored in storiesParser.
     */
    public static void injectLinkRepository(AssistantContentCacheUtil instance,
                                            CreativeLinkParser linkRepository) {
        instance.creativeLinkParser = linkRepository;
    }

    public static void injectLinkUpdater(AssistantContentCacheUtil instance,
                                         StoriesParser linkUpdater) {
        instance.storiesParser = linkUpdater;
    }
}
