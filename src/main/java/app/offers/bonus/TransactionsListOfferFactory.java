package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import app.database.AppDatabase;
import app.di.HostComponent;

import forex.base.helper.AnalyticsHelper;

import g.b;

import l.a.a;

/**
 * Same injection order as the result-dialog factory, with trade history added last.
 */
public final class TransactionsListOfferFactory implements b<TransactionsListOffer> {
    private final a<AnalyticsHelper> analyticsHelperProvider;

    private final a<SharedPreferences> prefsProvider;

    private final a<Context> contextProvider;

    private final a<HostComponent> hostProvider;

    private final a<AppDatabase> tradeHistoryProvider;

    public TransactionsListOfferFactory(a<AnalyticsHelper> analyticsHelperProvider, a<SharedPreferences> prefsProvider, a<Context> contextProvider, a<HostComponent> hostProvider, a<AppDatabase> tradeHistoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.tradeHistoryProvider = tradeHistoryProvider;
    }

    public static b<TransactionsListOffer> create(a<AnalyticsHelper> analyticsHelperProvider, a<SharedPreferences> prefsProvider, a<Context> contextProvider, a<HostComponent> hostProvider, a<AppDatabase> tradeHistoryProvider) {
        return new TransactionsListOfferFactory(analyticsHelperProvider, prefsProvider, contextProvider, hostProvider, tradeHistoryProvider);
    }

    /**
     * Providers are read at injection time, so each call gets current instances.
     */
    @Override
    public void a(TransactionsListOffer instance) {
        BaseOfferMembersInjector.injectAnalytics(instance, analyticsHelperProvider.get());
        BaseOfferMembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseOfferMembersInjector.injectContext(instance, contextProvider.get());
        BaseOfferMembersInjector.injectActivityProvider(instance, hostProvider.get());
        injectTradeHistory(instance, tradeHistoryProvider.get());
    }

    public static void injectTradeHistory(TransactionsListOffer instance, AppDatabase tradeHistory) {
        instance.tradeHistory = tradeHistory;
    }
}
