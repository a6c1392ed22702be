/*
 * Static setters for the four package-private BaseOffer dependencies.
 * TradeResultDialogOfferFactory and TransactionsListOfferFactory call all four before injecting
 * their own trade history field.
 */
package app.offers.bonus;

import android.content.Context;
import android.content.SharedPreferences;

import forex.base.helper.AnalyticsHelper;

import app.di.HostComponent;


public final class BaseOfferMembersInjector {
    public static void injectAnalytics(BaseOffer instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void injectPrefs(BaseOffer instance, SharedPreferences prefs) {
        instance.prefs = prefs;
    }

    public static void injectContext(BaseOffer instance, Context context) {
        instance.context = context;
    }

    public static void injectActivityProvider(BaseOffer instance, HostComponent activityProvider) {
        instance.activityProvider = activityProvider;
    }
}
