/*
 * Dagger members injector for TransactionsListOffer, with the same layout as the trade result
 * dialog injector. It keeps five providers, writes the four BaseOffer dependencies through
 * BaseOfferMembersInjector, then sets the trade history database that checkPendingTrades reads the
 * recent trades from. The context the offer's constructor needs is not supplied here.
 */
package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import app.database.AppDatabase;
import app.di.HostComponent;

import forex.base.helper.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionsListOfferFactory implements MembersInjector<TransactionsListOffer> {
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<SharedPreferences> prefsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<HostComponent> hostProvider;

    private final Provider<AppDatabase> tradeHistoryProvider;

    /**
     * Only stores the providers; nothing is fetched until injection.
     */
    public TransactionsListOfferFactory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> hostProvider, Provider<AppDatabase> tradeHistoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.tradeHistoryProvider = tradeHistoryProvider;
    }

    /**
     * Static entry point that wraps the five providers in a new injector.
     */
    public static MembersInjector<TransactionsListOffer> create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> hostProvider, Provider<AppDatabase> tradeHistoryProvider) {
        return new TransactionsListOfferFactory(analyticsHelperProvider, prefsProvider, contextProvider, hostProvider, tradeHistoryProvider);
    }

    @Override
    public void injectMembers(TransactionsListOffer instance) {
        // Each provider's get() is called on every injection, in the base-first order.
        BaseOfferMembersInjector.injectAnalytics(instance, analyticsHelperProvider.get());
        BaseOfferMembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseOfferMembersInjector.injectContext(instance, contextProvider.get());
        BaseOfferMembersInjector.injectActivityProvider(instance, hostProvider.get());
        injectTradeHistory(instance, tradeHistoryProvider.get());
    }

    /**
     * Public static setter for the database field used to load the recent trades.
     */
    public static void injectTradeHistory(TransactionsListOffer instance, AppDatabase tradeHistory) {
        instance.tradeHistory = tradeHistory;
    }
}
