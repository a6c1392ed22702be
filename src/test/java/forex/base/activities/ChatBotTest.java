/*
 * Starts the chat bot screen for the welcome bot and drives its view model. It waits for the
 * greeting, answers with the first suggestion and checks the reply from that branch.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.quiz.HelpCard;
import forex.base.models.BotMetaData;
import forex.base.viewmodels.PseudoBotViewModel;

@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    /**
     * Polls up to 100 times, each time running a simulated second of the main looper and sleeping
     * 50 ms, until the messages value is a different object from shown. The comparison is by
     * reference, so any new list counts as a change. After the limit it returns whatever value is
     * current.
     */
    private static List<HelpCard> nextMessages(PseudoBotViewModel bot, List<HelpCard> shown) throws Exception {
        for (int i = 0; i < 100 && bot.getMessages().getValue() == shown; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
        }
        return bot.getMessages().getValue();
    }

    @Test
    public void theBotOfTheShippedContentTalksAndAnAnswerLeadsToItsBranch() throws Exception {
        Intent intent = PseudoBotActivity.botIntent(RuntimeEnvironment.getApplication(), new BotMetaData("welcome", false, ""));
        PseudoBotActivity activity = Robolectric.buildActivity(PseudoBotActivity.class, intent).setup().get();
        // The view model sits in a private field named viewModel and is read by reflection;
        // renaming that field breaks this test.
        Field field = PseudoBotActivity.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        PseudoBotViewModel bot = (PseudoBotViewModel) field.get(activity);

        List<HelpCard> greeting = nextMessages(bot, null);
        assertEquals("Hi! This is a trading game with virtual money.", greeting.get(0).getText());
        // The greeting offers two answers to pick from.
        assertEquals(2, bot.getUserAnswers().getValue().size());

        bot.handleUserAnswer(bot.getUserAnswers().getValue().get(0)); // what a tap on the first suggestion sends

        assertEquals("Pick a pair and open your first trade.", nextMessages(bot, greeting).get(0).getText());
    }
}
