/*
 * Serves a one-question FAQ in English and in Spanish from a temporary folder. It checks that the
 * FAQ screen shows the question in the language picked in the settings dialog.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import app.res.ViewIds;
import app.ui.binding.FaqContentBinding;

@RunWith(RobolectricTestRunner.class)
public class LanguageContentTest {

    @ClassRule
    public static TemporaryFolder bucket = new TemporaryFolder();
    private static String shipped;

    // the FAQ in English and in Spanish, served from this test's bucket
    @BeforeClass
    public static void serveFaqPerLocale() throws Exception {
        File faq = bucket.newFolder("faq");
        // The template holds one section with one question; %s is replaced by the question text
        // for each locale file, stored as faq/en.json and faq/es.json.
        String json = "{\"sections\": [{\"title\": \"T\", \"description\": \"D\", \"questions\": [{\"key\": \"q\", \"question\": \"%s\","
                + " \"answer\": [{\"type\": \"html\", \"body\": \"A\"}]}]}]}";
        Files.writeString(new File(faq, "en.json").toPath(), String.format(json, "How do I open a trade?"));
        Files.writeString(new File(faq, "es.json").toPath(), String.format(json, "¿Cómo abro una operación?"));
        // System.setProperty returns the previous value, which is kept so it can be put back after
        // the class.
        shipped = System.setProperty("firebase.storage.dir", bucket.getRoot().getPath());
    }

    @AfterClass
    public static void restoreShippedContent() {
        System.setProperty("firebase.storage.dir", shipped);
    }

    private static String firstFaqQuestion() throws Exception {
        // Each call builds a fresh FAQ screen, so it loads content for the language current at
        // that moment.
        RecyclerView list = Robolectric.buildActivity(FaqActivity.class).setup().get().findViewById(ViewIds.recyclerView);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 4000);
        // Child 0 is the section header, so child 1 is the first question. Its binding is flushed
        // before the label is read.
        FaqContentBinding question = DataBindingUtil.getBinding(list.getChildAt(1));
        question.executePendingBindings();
        return question.label.getText().toString();
    }

    @Test
    public void theFaqFollowsTheLanguageChosenInItsDialog() throws Exception {
        assertEquals("How do I open a trade?", firstFaqQuestion());

        // The helper in SettingsTest picks Spanish the way a user does in the language dialog.
        SettingsTest.chooseSpanishInTheLanguageDialog();

        assertEquals("¿Cómo abro una operación?", firstFaqQuestion());
    }
}
