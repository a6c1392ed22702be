/*
 * Checks that a link creative configured for the assistant shows as a row titled Trading basics,
 * and that tapping it starts CardsActivity. The link is written to Firestore's creative_link
 * collection, and the assistant section is set through TestConfigHandler, before the main screen
 * opens. An AssistantViewModel is then bound to the screen's binding, the assistant dialog is
 * opened, and its list is polled until it has rows.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import app.di.GameApplication;
import app.res.ViewIds;
import forex.base.testmode.config.TestConfigHandler;
import forex.base.testmode.config.model.ConfigParam;
import forex.base.viewmodels.AssistantViewModel;

@RunWith(RobolectricTestRunner.class)
public class SmartAssistantRowTest {

    @Test
    public void theSheetsRowShowsTheLinksTitleAndATapOpensItThroughTheRouter() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        // The stored link has the key cards_link, which the config below lists among the
        // assistant's creatives, and its title Trading basics is the text the row must show.
        FirebaseFirestore.getInstance().collection("creative_link").document("cards_link_en").set(Map.of("link",
                "{\"key\":\"cards_link\",\"type\":1,\"blank_type\":10,\"title\":\"Trading basics\",\"param\":\"{\\\"creativeKey\\\":\\\"cards_intro\\\",\\\"blankKey\\\":\\\"cards_link\\\"}\"}"));
        List<ConfigParam> section = new Gson().fromJson(
                "[{\"key\": \"assist_presenter_V0\", \"value\": \"{\\\"creatives\\\": [\\\"cards_link\\\"]}\"}]",
                new TypeToken<List<ConfigParam>>() {}.getType());
        // Applied before openMainScreen, so the screen starts with this assistant section.
        new TestConfigHandler().applyConfigChanges(game, section);
        MainActivity main = MainScreenTest.openMainScreen(game);
        new AssistantViewModel(game).bind(DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)));

        main.findViewById(ViewIds.assistant).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment assistant = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("assistant");
        RecyclerView list = assistant.getDialog().findViewById(ViewIds.recycleView);
        // Up to 100 checks, 50 ms apart, for an adapter with at least one item; a missing or empty
        // adapter keeps the loop going.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50); // the assistant's links load off the main thread
        }
        // Rows are created only on layout, so the list gets a fixed 1080 × 1920 size before its
        // children are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertNotNull(StoriesScreenTest.waitForText(list, "Trading basics"));
        list.getChildAt(0).performClick();
        // The start is read from the application's shadow, not the activity's, so the tap must
        // start CardsActivity through the application context.
        Intent opened = Shadows.shadowOf(game).getNextStartedActivity();
        assertEquals(CardsActivity.class.getName(), opened.getComponent().getClassName());
    }
}
