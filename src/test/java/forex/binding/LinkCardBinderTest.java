/*
 * Checks that LinkCardBinder.setTintColor, given a colour string of only whitespace, paints the
 * view's background with the fallback colour.
 */
package forex.binding;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkCardBinderTest {

    @Test
    public void blankTintFallsBackToTheDefaultColour() {
        View input = new View(RuntimeEnvironment.getApplication());

        // As StoryQuestionBinding binds a question without an input colour.
        LinkCardBinder.setTintColor(input, " ", "#dcdce3");

        // The cast fails unless the background was set as a plain ColorDrawable.
        assertEquals(Color.parseColor("#dcdce3"), ((ColorDrawable) input.getBackground()).getColor());
    }
}
