/*
 * Static helpers that each write one dependency into a package-visible field of a
 * UserLevelsProcessor, called by GameProcessorFactory after construction.
 */
package forex.base.logic;

import android.content.SharedPreferences;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.level.LevelStepRunner;
import forex.base.util.parser.FlowLevelParser;

import app.chatbot.cache.LevelContentTask;
import app.creative.repository.FlowSource;

public final class GameProcessorInjector {
    public static void injectAnalytics(UserLevelsProcessor instance,
                                       AnalyticsHelper analytics) {
        // These direct field writes need UserLevelsProcessor and this class in the same package;
        // the values are not checked, so a null is stored as given.
        instance.analytics = analytics;
    }

    public static void injectPrefs(UserLevelsProcessor instance, SharedPreferences prefs) {
        instance.preferences = prefs;
    }
    
    public static void injectLevel(UserLevelsProcessor instance, LevelStepRunner level) {
        instance.flowHandler = level;
    }

    public static void injectSource(UserLevelsProcessor instance, LevelContentTask levelContentTask) {
        instance.levelContentTask = levelContentTask;
    }

    /**
     * The FlowSource argument is stored in levelRepository.
     */
    public static void injectTracker(UserLevelsProcessor instance, FlowSource levelFlowRepository) {
        instance.levelRepository = levelFlowRepository;
    }
    
    public static void injectSettings(UserLevelsProcessor instance, FlowLevelParser levelModelParser) {
        instance.levelModelParser = levelModelParser;
    }
}
