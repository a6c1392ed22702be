/*
 * Collects creative keys by reflecting over the config's public fields and asking each field that
 * implements the key provider interface for its keys. It first builds a map holding the current
 * day of each enabled experiment, and every provider receives that same map.
 */
package forex.base.util.experiment

import android.content.Context
import com.cyvovia.game.creative.CreativeKeyProvider
import com.cyvovia.game.settings.Config
import app.experiment.AssistantDayTracker
import app.experiment.TraderFailSeriesState

/**
 * Reads experiment data provided by two independent experiments (story presenter and story experiment)
 * and collects all keys by using reflection
 */
class ReflectiveExperimentKeyCollector(
        private val context: Context,
        private val storyExperiment: TraderFailSeriesState
) : ExperimentKeyCollector {

    /**
     * A disabled presenter returns -1 as an absent marker. A new tracker is created on each call.
     */
    private fun storyPresenterDay(config: Config): Int =
            if (config.stories_presenter_settings.enabled) {
                AssistantDayTracker(context, config.stories_presenter_settings.enabled).getDayIndex()
            } else -1

    private fun storyExperimentDay(config: Config): Int =
            if (config.trader_fail_experiment.isActive) {
                storyExperiment.getCurrentDay()
            } else -1

    private fun buildExperimentParams(config: Config): Map<String, Any> {
        val params = hashMapOf<String, Any>()

        // Absent days are left out of the map rather than stored as -1; for example, with both
        // experiments disabled, providers receive an empty map.
        storyPresenterDay(config).let { if (it != -1) params["story_presenter_day"] = it }
        storyExperimentDay(config).let { if (it != -1) params["story_experiment_day"] = it }

        return params
    }

    override fun collectKeys(config: Config): List<String> {
        // A linked set removes keys repeated across providers and keeps first-seen order in the
        // returned list.
        val keys = mutableSetOf<String>()

        val experimentParams = buildExperimentParams(config)

        config::class.java
                .fields
                .forEach {
                    val value = it.get(config)
                    if (value != null && value is CreativeKeyProvider) {
                        keys.addAll(value.getCreativeKeys(experimentParams))
                    }
                }

        return keys.toList()
    }
}
