/*
 * Contract for gathering the creative keys that a given config exposes.
 */
package forex.base.util.experiment

import com.cyvovia.game.settings.Config

interface ExperimentKeyCollector {

    fun collectKeys(config: Config): List<String>
}
