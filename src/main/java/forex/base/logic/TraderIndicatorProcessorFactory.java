/*
 * Dagger factory whose get() builds an AchievementReceiver from a Context, the
 * LocalBroadcastManager, the analytics helper and the AppDatabase, pulling each from its provider
 * on every call.
 */
package forex.base.logic;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TraderIndicatorProcessorFactory implements Factory<AchievementReceiver> {
    /**
     * Each provider is queried once per get() call, in the order of the constructor arguments.
     */
    private final Provider<Context> contextProvider;
    private final Provider<LocalBroadcastManager> managerProvider;
    private final Provider<AnalyticsHelper> analyticsProvider;
    private final Provider<AppDatabase> historyProvider;

    public TraderIndicatorProcessorFactory(Provider<Context> contextProvider,
                                           Provider<LocalBroadcastManager> managerProvider,
                                           Provider<AnalyticsHelper> analyticsProvider,
                                           Provider<AppDatabase> historyProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
        this.historyProvider = historyProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static TraderIndicatorProcessorFactory create(Provider<Context> contextProvider,
                                                         Provider<LocalBroadcastManager> managerProvider,
                                                         Provider<AnalyticsHelper> analyticsProvider,
                                                         Provider<AppDatabase> historyProvider) {
        return new TraderIndicatorProcessorFactory(contextProvider,
                managerProvider,
                analyticsProvider,
                historyProvider);
    }

    /**
     * Builds the receiver from values already in hand, without touching any provider.
     */
    public static AchievementReceiver newInstance(Context context,
                                                  LocalBroadcastManager localBroadcastManager, AnalyticsHelper analyticsHelper, AppDatabase appDatabase) {
        return new AchievementReceiver(context, localBroadcastManager, analyticsHelper, appDatabase);
    }

    @Override
    public AchievementReceiver get() {
        return newInstance(contextProvider.get(),
                managerProvider.get(),
                analyticsProvider.get(),
                historyProvider.get());
    }
}
