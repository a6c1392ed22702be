/*
 * Dagger factory for SupportChatInfoBuilder. Each get() creates a fresh instance with the
 * no-argument constructor, then fills its dbProvider, analytics and player fields through
 * DialogMembersInjector before returning it, so it never hands out a shared instance.
 */
package app.intercom;

import app.database.AppDatabase;

import com.cyvovia.game.models.Workspace;

import dagger.internal.Factory;

import forex.base.helper.AnalyticsHelper;

import javax.inject.Provider;

public final class DialogFactory implements Factory<SupportChatInfoBuilder> {
    private final Provider<AppDatabase> instrumentProvider;
    private final Provider<AnalyticsHelper> analyticsProvider;
    private final Provider<Workspace> accountProvider;

    public DialogFactory(Provider<AppDatabase> instrumentProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<Workspace> accountProvider) {
        this.instrumentProvider = instrumentProvider;
        this.analyticsProvider = analyticsProvider;
        this.accountProvider = accountProvider;
    }

    /**
     * Stores the three providers unread; none of them is queried until get() is called.
     */
    public static DialogFactory create(Provider<AppDatabase> instrumentProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<Workspace> accountProvider) {
        return new DialogFactory(instrumentProvider, analyticsProvider, accountProvider);
    }

    public static SupportChatInfoBuilder newDialog() {
        return new SupportChatInfoBuilder();
    }

    @Override
    public SupportChatInfoBuilder get() {
        // Fields are assigned only after construction, so the SupportChatInfoBuilder constructor
        // runs while they are still unset.
        SupportChatInfoBuilder instance = newDialog();
        DialogMembersInjector.setConfig(instance, this.instrumentProvider.get());
        DialogMembersInjector.setAnalytics(instance, this.analyticsProvider.get());
        DialogMembersInjector.setAccount(instance, this.accountProvider.get());
        return instance;
    }
}
