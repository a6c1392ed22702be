/*
 * Dagger members injector that fills four package-visible fields of a CreativeLoadingQueueImpl
 * (loader, cache, parser, analytics) from providers. Each injectMembers call pulls one value from
 * every provider with get() and hands it to a public static setter, so other code can also set a
 * single field without a provider.
 */
package app.creative.cache2;

import dagger.MembersInjector;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.StoriesParser;

import javax.inject.Provider;

public final class TradeDetailsMembersInjector implements MembersInjector<CreativeLoadingQueueImpl> {
    private final Provider<CreativeCache> pairInfo;
    private final Provider<StoriesParser> settings;
    private final Provider<StorageLoader> model;
    private final Provider<AnalyticsHelper> analytics;

    /**
     * Parameters arrive in the order loader, cache, parser, analytics, which is not the field
     * declaration order: the first provider is stored in model, the second in pairInfo.
     */
    public TradeDetailsMembersInjector(Provider<StorageLoader> provider, Provider<CreativeCache> provider1, Provider<StoriesParser> provider2, Provider<AnalyticsHelper> provider3) {
        this.model = provider;
        this.pairInfo = provider1;
        this.settings = provider2;
        this.analytics = provider3;
    }

    public static MembersInjector<CreativeLoadingQueueImpl> create(Provider<StorageLoader> provider, Provider<CreativeCache> provider1, Provider<StoriesParser> provider2, Provider<AnalyticsHelper> provider3) {
        return new TradeDetailsMembersInjector(provider, provider1, provider2, provider3);
    }

    @Override
    public void injectMembers(CreativeLoadingQueueImpl instance) {
        // Fields are set in the order loader, cache, parser, analytics; if a provider's get()
        // throws, the fields set before it keep their new values.
        setModel(instance, this.model.get());
        setPairInfo(instance, this.pairInfo.get());
        setSettings(instance, this.settings.get());
        setAnalytics(instance, this.analytics.get());
    }

    /**
     * The model argument is a StorageLoader and lands in the target's loader field.
     */
    public static void setModel(CreativeLoadingQueueImpl instance, StorageLoader model) {
        instance.loader = model;
    }

    /**
     * The pairInfo argument is a CreativeCache and lands in the target's cache field.
     */
    public static void setPairInfo(CreativeLoadingQueueImpl instance, CreativeCache pairInfo) {
        instance.cache = pairInfo;
    }

    public static void setSettings(CreativeLoadingQueueImpl instance, StoriesParser parser) {
        instance.parser = parser;
    }

    public static void setAnalytics(CreativeLoadingQueueImpl instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }
}
