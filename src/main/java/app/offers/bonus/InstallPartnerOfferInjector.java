/*
 * Dagger members injector for InstallPartnerOffer. It holds one provider per dependency, and
 * injectMembers takes one value from each. Base-offer fields are set first through
 * BaseOfferMembersInjector, then the offer's own fields through the static setters below. Those
 * setters write the protected fields directly, which works because the injector is in the same
 * package as the offer.
 */
package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.di.HostComponent;
import app.database.AppDatabase;
import forex.base.viewmodels.TopBrokersViewModel;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.DeepLinkBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallPartnerOfferInjector implements MembersInjector<InstallPartnerOffer> {

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<SharedPreferences> prefsProvider;

    private final Provider<Context> contextProvider;

    /**
     * Its value goes to injectActivityProvider, so it fills the base class's activity provider.
     */
    private final Provider<HostComponent> eventsProvider;

    /**
     * Its value is stored in brokerSource, which supplies the recommended broker for both the
     * dialog and the tracking.
     */
    private final Provider<TopBrokersViewModel.BrokerCampaignTracker> listenerProvider;

    private final Provider<Config> configProvider;

    private final Provider<Workspace> userSettingsProvider;

    private final Provider<AppDatabase> offerRepositoryProvider;

    private final Provider<DeepLinkBuilder> urlBuilderProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers, so each injection
     * receives whatever the providers return at that moment.
     */
    public InstallPartnerOfferInjector(Provider<AnalyticsHelper> analyticsProvider,
                                                       Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> eventsProvider, Provider<TopBrokersViewModel.BrokerCampaignTracker> listenerProvider,
                                                       Provider<Config> configProvider, Provider<Workspace> userSettingsProvider, Provider<AppDatabase> offerRepositoryProvider,
                                                       Provider<DeepLinkBuilder> urlBuilderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.eventsProvider = eventsProvider;
        this.listenerProvider = listenerProvider;
        this.configProvider = configProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.offerRepositoryProvider = offerRepositoryProvider;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    /**
     * Returns a new injector over the given providers, passed in the same order as the constructor
     * takes them.
     */
    public static MembersInjector<InstallPartnerOffer> create(Provider<AnalyticsHelper> analyticsProvider,
                                                                    Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> eventsProvider, Provider<TopBrokersViewModel.BrokerCampaignTracker> listenerProvider,
                                                                    Provider<Config> configProvider, Provider<Workspace> userSettingsProvider, Provider<AppDatabase> offerRepositoryProvider,
                                                                    Provider<DeepLinkBuilder> urlBuilderProvider) {
        return new InstallPartnerOfferInjector(analyticsProvider, prefsProvider, contextProvider, eventsProvider, listenerProvider, configProvider, userSettingsProvider, offerRepositoryProvider, urlBuilderProvider);
    }

    /**
     * Each provider's get() is called exactly once per call. The four base-offer fields are
     * assigned before the subclass fields.
     */
    @Override
    public void injectMembers(InstallPartnerOffer instance) {
        BaseOfferMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseOfferMembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseOfferMembersInjector.injectContext(instance, contextProvider.get());
        BaseOfferMembersInjector.injectActivityProvider(instance, eventsProvider.get());
        injectListener(instance, listenerProvider.get());
        injectConfig(instance, configProvider.get());
        injectUserSettings(instance, userSettingsProvider.get());
        injectOfferRepository(instance, offerRepositoryProvider.get());
        injectUrlBuilder(instance, urlBuilderProvider.get());
    }

    /**
     * Despite its name, it fills brokerSource, the source of the recommended broker.
     */
    public static void injectListener(InstallPartnerOffer instance,
                                      TopBrokersViewModel.BrokerCampaignTracker listener) {
        instance.brokerSource = listener;
    }

    /**
     * Sets the config that onTradeResult and the fragment choice read. The config passed to the
     * offer's constructor is only used there to seed the tracker.
     */
    public static void injectConfig(InstallPartnerOffer instance, Config config) {
        instance.config = config;
    }

    /**
     * userSettings chooses between the broker dialog and the tracked fragment, and gates the
     * after-day analytics events.
     */
    public static void injectUserSettings(InstallPartnerOffer instance,
                                          Workspace userSettings) {
        instance.userSettings = userSettings;
    }

    /**
     * offerRepository supplies the trade history that the trade-result fragment opens with.
     */
    public static void injectOfferRepository(InstallPartnerOffer instance,
                                             AppDatabase offerRepository) {
        instance.offerRepository = offerRepository;
    }

    /**
     * urlBuilder adds the success-trade screen name to the tracking links.
     */
    public static void injectUrlBuilder(InstallPartnerOffer instance,
                                        DeepLinkBuilder urlBuilder) {
        instance.urlBuilder = urlBuilder;
    }
}
