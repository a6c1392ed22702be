/*
 * Chooses which assistant content source to build from the app package and the config. The package
 * name check comes first and bypasses the config version. Version 1 gives the story experiment and
 * version 2 gives the trader fail experiment. Either of these falls back to the default presenter
 * when its own condition fails, and any other version also gets the default.
 */
package forex.base.util.assistant

import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import app.settings.ExperimentSettings
import com.cyvovia.game.settings.Config
import app.experiment.AssistantDayTracker
import app.experiment.TraderFailSeriesState
import forex.base.util.assistant.content.AssistantContentSource
import forex.base.util.assistant.content.PresenterAssistantContent
import forex.base.util.assistant.content.ResourceAssistantContent
import forex.base.util.assistant.content.StoryExperimentAssistantContent
import forex.base.util.assistant.content.TraderFailAssistantContent

class AssistantPresenterFactory {

    fun createPresenter(
        context: Context,
        config: Config
    ): AssistantContentSource {
        // This package always gets resource-based content, whatever the config says.
        return if (context.packageName == "forex.content.manager") {
            createContentManagerPresenter(context, config)
        } else {
            when (config.assistant_presenter.version) {
                1 -> createStoriesPresenter(context, config)
                2 -> createTraderFailPresenter(context, config)
                else -> createDefaultPresenter(context, config)
            }
        }
    }

    private fun createContentManagerPresenter(
        context: Context,
        config: Config
    ): ResourceAssistantContent {
        return ResourceAssistantContent(
            context.resources,
            Gson(),
            config
        )
    }

    private fun createStoriesPresenter(context: Context, config: Config): AssistantContentSource {
        val settings = config.stories_presenter_settings
        // The same tracker built here is handed to the story content, so the day index checked
        // below is the one that source starts from.
        val assistantDayTracker = AssistantDayTracker(context, settings.enabled)
        val hasStoriesForLocale = hasStoriesForLocale(settings, assistantDayTracker.getDayIndex())

        // Stories are used only if the experiment is enabled and the current day has an entry;
        // otherwise the default presenter is built.
        return if (hasStoriesForLocale) {
            createStoriesAssistant(context, settings, assistantDayTracker)
        } else {
            createDefaultPresenter(context, config)
        }
    }

    private fun createTraderFailPresenter(context: Context, config: Config): AssistantContentSource {
        val traderFailExperiment = createTraderFailExperiment(context, config)
        // The experiment state is read from its preferences before any content exists; an inactive
        // experiment falls back to the default presenter.
        return if (traderFailExperiment.isExperimentActive()) {
            createTraderFailAssistant(context.resources, traderFailExperiment, config)
        } else {
            createDefaultPresenter(context, config)
        }
    }

    private fun createDefaultPresenter(context: Context, config: Config): PresenterAssistantContent {
        return PresenterAssistantContent(
            context.resources,
            Gson(),
            config
        )
    }

    /**
     * Public, so other code can build the same state, which is stored in its own private
     * preferences file.
     */
    fun createTraderFailExperiment(context: Context, config: Config): TraderFailSeriesState {
        return TraderFailSeriesState(
            context.getSharedPreferences(
                "forex.base.TRADER_FAIL_EXP_SHARED_PREFERENCES",
                Context.MODE_PRIVATE
            ),
            config.trader_fail_experiment
        )
    }

    /**
     * The check uses only the enabled flag and the day count, not the locale. With five days
     * configured, index 4 passes and index 5 fails.
     */
    private fun hasStoriesForLocale(settings: ExperimentSettings, index: Int): Boolean {
        return settings.enabled &&
                index < settings.days.size
    }

    private fun createStoriesAssistant(
        context: Context,
        settings: ExperimentSettings,
        dayTracker: AssistantDayTracker
    ): StoryExperimentAssistantContent {
        return StoryExperimentAssistantContent(
            context.resources,
            Gson(),
            settings,
            dayTracker
        )
    }

    private fun createTraderFailAssistant(
        resources: Resources,
        traderFailSeriesState: TraderFailSeriesState,
        config: Config
    ): TraderFailAssistantContent {
        return TraderFailAssistantContent(
            resources,
            Gson(),
            traderFailSeriesState,
            config
        )
    }
}
