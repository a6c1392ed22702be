package forex.base.logic;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.database.AppDatabase;
import forex.base.helper.AnalyticsHelper;

import g.c.b;

import l.a.a;

/**
 * Dependency provider that builds a fresh AchievementReceiver on every get call, pulling each
 * dependency from its own provider.
 */
public final class TraderIndicatorProcessorFactory implements b<AchievementReceiver> {
    private final a<Context> contextProvider;
    private final a<LocalBroadcastManager> managerProvider;
    private final a<AnalyticsHelper> analyticsProvider;
    private final a<AppDatabase> historyProvider;

    public TraderIndicatorProcessorFactory(a<Context> contextProvider,
                                           a<LocalBroadcastManager> managerProvider,
                                           a<AnalyticsHelper> analyticsProvider,
                                           a<AppDatabase> historyProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.analyticsProvider = analyticsProvider;
        this.historyProvider = historyProvider;
    }

    public static TraderIndicatorProcessorFactory create(a<Context> contextProvider,
                                                         a<LocalBroadcastManager> managerProvider,
                                                         a<AnalyticsHelper> analyticsProvider,
                                                         a<AppDatabase> historyProvider) {
        return new TraderIndicatorProcessorFactory(contextProvider,
                managerProvider,
                analyticsProvider,
                historyProvider);
    }

    /**
     * Builds the receiver directly from already resolved dependencies, without providers.
     */
    public static AchievementReceiver newInstance(Context context,
                                                  LocalBroadcastManager localBroadcastManager, AnalyticsHelper analyticsHelper, AppDatabase appDatabase) {
        return new AchievementReceiver(context, localBroadcastManager, analyticsHelper, appDatabase);
    }

    @Override
    public AchievementReceiver get() {
        // Each call resolves the providers again, so any scoping comes from the providers
        // themselves.
        return newInstance(contextProvider.get(),
                managerProvider.get(),
                analyticsProvider.get(),
                historyProvider.get());
    }
}
