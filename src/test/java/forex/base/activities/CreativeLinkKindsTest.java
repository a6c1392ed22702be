/*
 * Feeds CreativeLinkRouter three links decoded from JSON and checks where each one goes. Type 6
 * starts the FAQ screen, type 4 opens the url in its param with ACTION_VIEW, and type 5 sends a
 * local OPEN_PARTNER broadcast carrying the configured top broker. Each started intent is popped
 * from Robolectric's queue, so each check sees the intent of the call just before it.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.databinding.ObservableArrayList;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;
import com.cyvovia.game.models.Broker;
import forex.base.models.partner.PartnerOpenData;
import forex.base.util.assistant.CreativeLinkRouter;

@RunWith(RobolectricTestRunner.class)
public class CreativeLinkKindsTest {

    /**
     * Decodes the JSON into a CreativeLink with Gson and attaches it to a new item.
     */
    private static CreativeLinkItem item(String json) {
        CreativeLinkItem item = new CreativeLinkItem("kind", -1);
        item.setLink(new Gson().fromJson(json, CreativeLink.class));
        return item;
    }

    @Test
    public void aFaqLinkOpensThroughTheStoryboardAWebLinkInATabAndAPartnerLinkBroadcastsTheRecommendedBroker() {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        CreativeLinkRouter router = new CreativeLinkRouter(app);

        router.openLink(item("{\"key\":\"faq_link\",\"type\":6}"));
        assertEquals(FaqActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The param is itself a JSON string nested inside the link JSON, hence the double
        // escaping.
        router.openLink(item("{\"key\":\"web_link\",\"type\":4,\"param\":\"{\\\"url\\\":\\\"https://learn.example.com/forex\\\"}\"}"));
        Intent tab = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://learn.example.com/forex", tab.getDataString());

        // Installs a single broker with id broker1 as the top brokers list, which the partner
        // broadcast is expected to carry.
        ConfigLoader.getConfig(app).top_brokers.setBrokers(new Gson().fromJson("[{\"id\":\"broker1\"}]",
                new TypeToken<ObservableArrayList<Broker>>() {}.getType()));
        List<PartnerOpenData> opened = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver decodes the partner_open extra back into PartnerOpenData.
                opened.add(new Gson().fromJson(intent.getStringExtra("partner_open"), PartnerOpenData.class));
            }
        }, new IntentFilter("OPEN_PARTNER"));
        router.openLink(item("{\"key\":\"partner_link\",\"type\":5,\"param\":\"{\\\"type\\\":\\\"events\\\",\\\"campaign\\\":\\\"spring\\\"}\"}"));
        // LocalBroadcastManager delivers asynchronous broadcasts through the main looper, so the
        // looper is idled before the list is checked.
        ShadowLooper.idleMainLooper();

        // Exactly one broadcast is expected, for broker1 with the entry point assistant_main.
        assertEquals(1, opened.size());
        assertEquals("broker1", opened.get(0).getId());
        assertEquals("assistant_main", opened.get(0).getEntryPoint());
    }
}
