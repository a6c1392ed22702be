/*
 * Checks that FlowLevelParser turns a level's JSON into flow steps whose completion condition can
 * be evaluated against intents, and that a malformed level gives null while a bare step still
 * parses.
 */
package forex.base.util.parser

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowLevelParserTest {

    /**
     * One story step that completes on an "or" group bound to screen "main": two TRADE_OPENED
     * events, or SCREEN_CLOSED for "cards".
     */
    private val levelJson = """
        {"id": 3, "flow": [
          {"type": "story", "content": "level_3_intro",
           "complete_events": {"condition": "or", "screen_id": "main", "expressions": [
              {"event": "TRADE_OPENED", "count": 2},
              {"event": "SCREEN_CLOSED", "screen_id": "cards"}]}}]}
    """

    /**
     * Builds an intent as the condition reads it: the action is the event name and the
     * SCREEN_UNIQUE_ID extra is the screen.
     */
    private fun intent(action: String, screen: String) = Intent(action).putExtra("SCREEN_UNIQUE_ID", screen)

    @Test
    fun levelFlowStepCompletesOnItsParsedConditions() {
        val step = FlowLevelParser().parseLevel(levelJson)!!.getFlow().single()
        assertEquals("level_3_intro", step.content)
        val condition = step.transCondition

        // The group is bound to the "main" screen: events from elsewhere are not counted.
        assertEquals(Pair(false, false), condition.evaluate(intent("TRADE_OPENED", "cards")))
        // First of two required trades: matched, not complete.
        assertEquals(Pair(false, true), condition.evaluate(intent("TRADE_OPENED", "main")))
        // Second trade completes the "or" group.
        assertEquals(Pair(true, true), condition.evaluate(intent("TRADE_OPENED", "main")))
    }

    @Test
    fun malformedJsonGivesNoLevel() {
        // A number where complete_events should be an object gives a null level instead of an
        // exception.
        assertNull(FlowLevelParser().parseLevel("{\"flow\": [{\"complete_events\": 5}]}"))
        assertNotNull(FlowLevelParser().parseFlowStep("{\"type\": \"mode\"}"))
    }
}
