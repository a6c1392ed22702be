/*
 * Dagger factory for UserLevelsProcessor that combines constructor and field injection. get()
 * builds the processor from the context, broadcast manager and workspace, then hands six more
 * dependencies to GameProcessorInjector, one setter per field. Every provider is queried on each
 * get() call, so each call yields a new, fully wired instance.
 */
package forex.base.logic;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import app.chatbot.cache.LevelContentTask;
import forex.base.helper.AnalyticsHelper;
import app.creative.repository.FlowSource;
import forex.base.util.level.LevelStepRunner;
import forex.base.util.parser.FlowLevelParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameProcessorFactory implements Factory<UserLevelsProcessor> {
    private final Provider<Context> contextProvider;

    private final Provider<LocalBroadcastManager> managerProvider;

    private final Provider<Workspace> gameProvider;

    private final Provider<AnalyticsHelper> analyticsProvider;

    private final Provider<SharedPreferences> prefsProvider;

    /**
     * The FlowSource provider feeds injectTracker, which sets levelRepository.
     */
    private final Provider<FlowSource> sourceProvider;

    private final Provider<LevelStepRunner> levelProvider;

    /**
     * The LevelContentTask provider feeds injectSource, which sets levelContentTask.
     */
    private final Provider<LevelContentTask> trackerProvider;

    /**
     * FlowLevelParser goes to injectSettings and ends up in levelModelParser.
     */
    private final Provider<FlowLevelParser> settingsProvider;

    public GameProcessorFactory(Provider<Context> contextProvider, Provider<LocalBroadcastManager> managerProvider, Provider<Workspace> gameProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<SharedPreferences> prefsProvider, Provider<FlowSource> sourceProvider, Provider<LevelStepRunner> levelProvider, Provider<LevelContentTask> trackerProvider, Provider<FlowLevelParser> settingsProvider) {
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.gameProvider = gameProvider;
        this.analyticsProvider = analyticsProvider;
        this.prefsProvider = prefsProvider;
        this.sourceProvider = sourceProvider;
        this.levelProvider = levelProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
    }

    public static GameProcessorFactory create(Provider<Context> contextProvider, Provider<LocalBroadcastManager> managerProvider, Provider<Workspace> gameProvider, Provider<AnalyticsHelper> analyticsProvider, Provider<SharedPreferences> prefsProvider, Provider<FlowSource> sourceProvider, Provider<LevelStepRunner> levelProvider, Provider<LevelContentTask> trackerProvider, Provider<FlowLevelParser> settingsProvider) {
        return new GameProcessorFactory(contextProvider, managerProvider, gameProvider, analyticsProvider, prefsProvider, sourceProvider, levelProvider, trackerProvider, settingsProvider);
    }

    /**
     * Only the three constructor arguments are set here; a processor from newInstance alone still
     * has its injected fields unset.
     */
    public static UserLevelsProcessor newInstance(Context context, LocalBroadcastManager localBroadcastManager, Workspace game) {
        return new UserLevelsProcessor(context, localBroadcastManager, game);
    }

    @Override
    public UserLevelsProcessor get() {
        // The injected fields are assigned only after the constructor has returned, so the
        // constructor cannot see them.
        UserLevelsProcessor instance = newInstance(this.contextProvider.get(), this.managerProvider.get(), this.gameProvider.get());
        // The six setters write separate fields, so their order does not matter; the instance is
        // returned only after all are set.
        GameProcessorInjector.injectAnalytics(instance, this.analyticsProvider.get());
        GameProcessorInjector.injectPrefs(instance, this.prefsProvider.get());
        GameProcessorInjector.injectTracker(instance, this.sourceProvider.get());
        GameProcessorInjector.injectLevel(instance, this.levelProvider.get());
        GameProcessorInjector.injectSource(instance, this.trackerProvider.get());
        GameProcessorInjector.injectSettings(instance, this.settingsProvider.get());
        return instance;
    }
}
