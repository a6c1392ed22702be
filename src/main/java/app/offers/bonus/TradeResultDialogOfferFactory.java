package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import app.database.AppDatabase;
import app.di.HostComponent;

import forex.base.helper.AnalyticsHelper;

import g.b;

import l.a.a;

/**
 * Fills in the dependencies of an existing TradeResultDialogOffer from providers, fetching each
 * one when a is called.
 */
public final class TradeResultDialogOfferFactory implements b<TradeResultDialogOffer> {
    private final a<AnalyticsHelper> analyticsHelperProvider;

    private final a<SharedPreferences> prefsProvider;

    private final a<Context> contextProvider;

    private final a<HostComponent> hostProvider;

    private final a<AppDatabase> tradeHistoryProvider;

    public TradeResultDialogOfferFactory(a<AnalyticsHelper> analyticsHelperProvider, a<SharedPreferences> prefsProvider, a<Context> contextProvider, a<HostComponent> hostProvider, a<AppDatabase> tradeHistoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.tradeHistoryProvider = tradeHistoryProvider;
    }

    public static b<TradeResultDialogOffer> create(a<AnalyticsHelper> analyticsHelperProvider, a<SharedPreferences> prefsProvider, a<Context> contextProvider, a<HostComponent> hostProvider, a<AppDatabase> tradeHistoryProvider) {
        return new TradeResultDialogOfferFactory(analyticsHelperProvider, prefsProvider, contextProvider, hostProvider, tradeHistoryProvider);
    }

    /**
     * Base fields are injected first, then the trade history used when the dialog is built.
     */
    @Override
    public void a(TradeResultDialogOffer instance) {
        BaseOfferMembersInjector.injectAnalytics(instance, analyticsHelperProvider.get());
        BaseOfferMembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseOfferMembersInjector.injectContext(instance, contextProvider.get());
        BaseOfferMembersInjector.injectActivityProvider(instance, hostProvider.get());
        injectTradeHistory(instance, tradeHistoryProvider.get());
    }

    public static void injectTradeHistory(TradeResultDialogOffer instance, AppDatabase tradeHistory) {
        instance.tradeHistory = tradeHistory;
    }
}
