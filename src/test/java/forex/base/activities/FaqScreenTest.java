/*
 * Opens the FAQ through the storyboard, waits for the shipped content, lays the list out and reads
 * every visible row as either a section header or a question. It then taps the first question's
 * divider twice and checks that the answer opens and closes while its icon turns.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import app.di.Storyboard;
import app.res.ViewIds;
import app.ui.binding.FaqContentBinding;
import app.ui.binding.FaqListItemBinding;
import com.cyvovia.game.help.ActivityLink;

@RunWith(RobolectricTestRunner.class)
public class FaqScreenTest {

    @Test
    public void theFaqLinkListsTheShippedSectionsAndAQuestionOpensAndClosesOnATap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Storyboard storyboard = new Storyboard();
        storyboard.setMContext(app);
        // Robolectric records the intent the storyboard starts instead of launching it, so the
        // screen is built from that captured intent.
        storyboard.startActivity(new ActivityLink("faq"));
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        FaqActivity activity = Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        // The list fills asynchronously. The loop polls up to 100 times, idling the main looper
        // and sleeping 50 ms each time, until the adapter has items.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // Robolectric does not lay views out by itself. The list is measured 1000 wide and at most
        // 4000 tall, then laid out, so that it creates its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);

        List<String> rows = new ArrayList<>();
        FaqContentBinding first = null;
        // Section headers bind as FaqListItemBinding and are marked with "# ". Every other row is
        // cast to a question, and the first question is kept for the tap checks.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            row.executePendingBindings();
            if (row instanceof FaqListItemBinding) {
                rows.add("# " + ((FaqListItemBinding) row).valueText.getText());
            } else {
                FaqContentBinding question = (FaqContentBinding) row;
                rows.add(question.label.getText().toString());
                if (first == null) first = question;
            }
        }
        assertEquals(List.of("# Trading", "How do I open a trade?", "How do I close a trade?",
                "# Account", "Is the money real?"), rows);

        assertEquals(1, first.content.getLayoutParams().height); // answers start closed
        // The answer body is the first child of the content container.
        assertEquals("Pick a pair, choose the amount and tap Up or Down.",
                ((TextView) first.content.getChildAt(0)).getText().toString());

        first.divider.performClick();
        // Two simulated seconds let the opening finish: the content grows past 1 and the icon
        // turns to 90 degrees.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(first.content.getLayoutParams().height > 1);
        assertEquals(90f, first.icon.getRotation(), 0.01f);

        first.divider.performClick();
        // A second tap closes the answer again, bringing the height back to 1 and the icon back to
        // 0.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1, first.content.getLayoutParams().height);
        assertEquals(0f, first.icon.getRotation(), 0.01f);
    }
}
