/*
 * Dagger members injector for LoseStreakAnalytics. injectMembers fills the base-offer fields from
 * the first four providers, then sets the trade history and the streak analytics helper. Two
 * providers share the AnalyticsHelper type: the first feeds the base class's analytics field and
 * the second feeds streakAnalytics. Swapping them in the constructor would swap the two helpers
 * with no error.
 */
package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import forex.base.helper.AnalyticsHelper;

import dagger.MembersInjector;

import app.di.HostComponent;
import app.database.AppDatabase;

import javax.inject.Provider;

public final class LoseStreakAnalyticsInjector implements MembersInjector<LoseStreakAnalytics> {

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<SharedPreferences> prefsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<HostComponent> eventsProvider;

    private final Provider<AppDatabase> tradeHistoryProvider;

    /**
     * Kept apart from analyticsProvider. Its value goes only to streakAnalytics, which logs
     * LOSE_LINE.
     */
    private final Provider<AnalyticsHelper> secondaryAnalyticsProvider;

    public LoseStreakAnalyticsInjector(Provider<AnalyticsHelper> analyticsProvider,
                                                          Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> eventsProvider, Provider<AppDatabase> tradeHistoryProvider,
                                                          Provider<AnalyticsHelper> secondaryAnalyticsProvider) {
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.eventsProvider = eventsProvider;
        this.tradeHistoryProvider = tradeHistoryProvider;
        this.secondaryAnalyticsProvider = secondaryAnalyticsProvider;
    }

    public static MembersInjector<LoseStreakAnalytics> create(
            Provider<AnalyticsHelper> analyticsProvider, Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> eventsProvider, Provider<AppDatabase> tradeHistoryProvider,
            Provider<AnalyticsHelper> secondaryAnalyticsProvider) {
        return new LoseStreakAnalyticsInjector(
                analyticsProvider, prefsProvider, contextProvider, eventsProvider, tradeHistoryProvider, secondaryAnalyticsProvider);
    }

    @Override
    public void injectMembers(LoseStreakAnalytics instance) {
        BaseOfferMembersInjector.injectAnalytics(instance, analyticsProvider.get());
        BaseOfferMembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseOfferMembersInjector.injectContext(instance, contextProvider.get());
        BaseOfferMembersInjector.injectActivityProvider(instance, eventsProvider.get());
        injectTradeHistory(instance, tradeHistoryProvider.get());
        // This is this class's own static injectAnalytics, not the BaseOfferMembersInjector one
        // called above, so it writes streakAnalytics.
        injectAnalytics(instance, secondaryAnalyticsProvider.get());
    }

    /**
     * tradeHistory supplies both the recent trades for the streak scan and the last three trades
     * shown in the dialog.
     */
    public static void injectTradeHistory(LoseStreakAnalytics instance,
                                          AppDatabase tradeHistory) {
        instance.tradeHistory = tradeHistory;
    }

    public static void injectAnalytics(LoseStreakAnalytics instance,
                                       AnalyticsHelper streakAnalytics) {
        instance.streakAnalytics = streakAnalytics;
    }
}
