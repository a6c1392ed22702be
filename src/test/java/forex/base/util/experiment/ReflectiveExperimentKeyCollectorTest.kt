/*
 * Checks that ReflectiveExperimentKeyCollector finds keys held inside the Config's fields. A
 * WeekendHolderSettings carrying weekend_story must show that key in collectKeys. The
 * TraderFailSeriesState it is given reads a test-only preferences file and the config's
 * trader-fail experiment.
 */
package forex.base.util.experiment

import android.content.Context
import androidx.databinding.ObservableArrayList
import app.experiment.TraderFailSeriesState
import app.settings.WeekendHolderSettings
import com.cyvovia.game.settings.Config
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReflectiveExperimentKeyCollectorTest {

    @Test
    fun keysOfEveryProviderInTheConfigAreCollected() {
        val context = RuntimeEnvironment.getApplication()
        val config = Config()
        config.weekend_holder_settings = WeekendHolderSettings(ObservableArrayList<String>().apply { add("weekend_story") })
        val state = TraderFailSeriesState(context.getSharedPreferences("test", Context.MODE_PRIVATE), config.trader_fail_experiment)

        assertTrue(ReflectiveExperimentKeyCollector(context, state).collectKeys(config).contains("weekend_story"))
    }
}
