/*
 * Dagger members injector for TradeResultDialogOffer. It holds one Provider for each of the five
 * dependencies and fills the offer's fields when injectMembers runs. The four BaseOffer fields are
 * written through BaseOfferMembersInjector, and the trade history database through the public
 * static injectTradeHistory.
 */
package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import app.database.AppDatabase;
import app.di.HostComponent;

import forex.base.helper.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeResultDialogOfferFactory implements MembersInjector<TradeResultDialogOffer> {
    private final Provider<AnalyticsHelper> analyticsHelperProvider;

    private final Provider<SharedPreferences> prefsProvider;

    private final Provider<Context> contextProvider;

    private final Provider<HostComponent> hostProvider;

    private final Provider<AppDatabase> tradeHistoryProvider;

    /**
     * Stores the providers only; no dependency is requested until injectMembers.
     */
    public TradeResultDialogOfferFactory(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> hostProvider, Provider<AppDatabase> tradeHistoryProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.prefsProvider = prefsProvider;
        this.contextProvider = contextProvider;
        this.hostProvider = hostProvider;
        this.tradeHistoryProvider = tradeHistoryProvider;
    }

    /**
     * Static entry point that wraps the five providers in a new injector.
     */
    public static MembersInjector<TradeResultDialogOffer> create(Provider<AnalyticsHelper> analyticsHelperProvider, Provider<SharedPreferences> prefsProvider, Provider<Context> contextProvider, Provider<HostComponent> hostProvider, Provider<AppDatabase> tradeHistoryProvider) {
        return new TradeResultDialogOfferFactory(analyticsHelperProvider, prefsProvider, contextProvider, hostProvider, tradeHistoryProvider);
    }

    @Override
    public void injectMembers(TradeResultDialogOffer instance) {
        // get() is called once per field on every injection, so the provider decides whether
        // instances are shared between offers.
        BaseOfferMembersInjector.injectAnalytics(instance, analyticsHelperProvider.get());
        BaseOfferMembersInjector.injectPrefs(instance, prefsProvider.get());
        BaseOfferMembersInjector.injectContext(instance, contextProvider.get());
        BaseOfferMembersInjector.injectActivityProvider(instance, hostProvider.get());
        injectTradeHistory(instance, tradeHistoryProvider.get());
    }

    /**
     * Public and static, so it can set the trade history on an offer without a full injection.
     */
    public static void injectTradeHistory(TradeResultDialogOffer instance, AppDatabase tradeHistory) {
        instance.tradeHistory = tradeHistory;
    }
}
