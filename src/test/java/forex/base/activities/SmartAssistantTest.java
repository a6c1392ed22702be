package forex.base.activities;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import app.di.GameApplication;
import app.res.ViewIds;
import forex.base.testmode.config.model.ConfigParam;
import forex.base.testmode.config.TestConfigHandler;
import forex.base.viewmodels.AssistantViewModel;

@RunWith(RobolectricTestRunner.class)
public class SmartAssistantTest {

    @Test
    public void theAssistantButtonOpensTheSheetListingTheLinkOfTheConfiguredContentSource() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FirebaseFirestore.getInstance().collection("creative_link").document("cards_link_en").set(Map.of("link",
                "{\"key\":\"cards_link\",\"type\":1,\"title\":\"Trading basics\",\"param\":\"{\\\"creativeKey\\\":\\\"cards_intro\\\",\\\"blankKey\\\":\\\"cards_link\\\"}\"}"));
        List<ConfigParam> section = new Gson().fromJson(
                "[{\"key\": \"assist_presenter_V0\", \"value\": \"{\\\"creatives\\\": [\\\"cards_link\\\"]}\"}]",
                new TypeToken<List<ConfigParam>>() {}.getType());
        new TestConfigHandler().applyConfigChanges(game, section);
        MainActivity main = MainScreenTest.openMainScreen(game);

        // bound as the main screen binds its assistant once its launch ends (the launch can't end here)
        new AssistantViewModel(game).bind(DataBindingUtil.getBinding(
                ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)));

        main.findViewById(ViewIds.assistant).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment assistant = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("assistant");
        RecyclerView list = assistant.getDialog().findViewById(ViewIds.recycleView);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50); // the assistant's links load off the main thread
        }

        assertEquals(1, list.getAdapter().getItemCount());
    }
}
