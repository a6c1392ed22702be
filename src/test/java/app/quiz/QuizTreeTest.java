/*
 * Parses a two-question bot script with Gson and checks that findQuestion looks questions up by
 * their id. It also checks that next_id reaches getNextId and that an unknown id gives null.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

public class QuizTreeTest {

    @Test
    public void botJsonParsesIntoQuestionsFoundById() {
        String json = "{\"title\":\"Intro\",\"tree\":[{\"id\":1,\"ms\":[{\"text\":\"Hi\"}],"
                + "\"ans\":[{\"text\":\"Next\",\"next_id\":2}]},{\"id\":2,\"event\":\"END\"}]}";
        QuizTree tree = new Gson().fromJson(json, QuizTree.class);

        assertEquals(2, tree.findQuestion(1).getAnswers().get(0).getNextId());
        assertEquals("Hi", tree.findQuestion(1).getMessages().get(0).getText());
        assertEquals("END", tree.findQuestion(2).getEvent());
        assertNull(tree.findQuestion(3));
    }
}
