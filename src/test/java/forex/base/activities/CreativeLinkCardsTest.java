/*
 * Tests the creative link path from repository to screen. The first test writes a link document to
 * Firestore and loads it through CardsViewModel's repository with a callback. It then passes the
 * result to CreativeLinkRouter and builds the CardsActivity that was started, expecting its help
 * cards. The second test replaces the repository's loading queue with one that fails each item as
 * soon as it is added, and checks that the callback still receives a corrupted item.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.creative.cache2.CreativeLinkLoadingQueue;
import app.creative.cache2.LinkWrapper;
import app.creative.repository.CreativeLinkRepository;
import app.di.GameApplication;
import com.cyvovia.game.creative.CreativeLinkItem;
import forex.base.models.CreativeMetaData;
import forex.base.util.assistant.CreativeLinkRouter;
import forex.base.viewmodels.CardsViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@RunWith(RobolectricTestRunner.class)
public class CreativeLinkCardsTest {

    @Test
    public void aCardsLinkFromFirestoreOpensTheCardsScreenWhichShowsTheHelpCardsOfItsKey() throws Exception {
        GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
        // The link's param is itself a JSON string, hence the double escaping; the test expects
        // the repository to find this document for key cards_link in English.
        FirebaseFirestore.getInstance().collection("creative_link").document("cards_link_en").set(Map.of("link",
                "{\"key\":\"cards_link\",\"type\":1,\"param\":\"{\\\"creativeKey\\\":\\\"cards_intro\\\",\\\"blankKey\\\":\\\"cards_link\\\"}\"}"));
        CardsViewModel cards = new CardsViewModel();
        cards.inject(app);
        List<CreativeLinkItem> loaded = new ArrayList<>();
        cards.getMLinkRepository().getLinkAsyncWithAction(new CreativeMetaData("cards_link", -1), item -> {
            loaded.add(item);
            return Unit.INSTANCE;
        });
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper each round so posted
        // callbacks can run; if nothing arrives, loaded.get(0) below fails.
        for (int i = 0; i < 100 && loaded.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        new CreativeLinkRouter(app).openLink(loaded.get(0));
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(CardsActivity.class.getName(), opened.getComponent().getClassName());
        // setup drives the activity through create, start and resume, using the same intent the
        // router sent.
        Activity screen = Robolectric.buildActivity(CardsActivity.class, opened).setup().get();

        assertNotNull(StoriesScreenTest.waitForText(screen.getWindow().getDecorView(), "Trading basics"));
        assertNotNull(StoriesScreenTest.waitForText(screen.getWindow().getDecorView(), "Open a trade"));
    }

    @Test
    public void aLinkThatFailsBeforeTheRepositoryListensStillReachesTheAction() throws Exception {
        CardsViewModel cards = new CardsViewModel();
        cards.inject(RuntimeEnvironment.getApplication());
        CreativeLinkRepository links = cards.getMLinkRepository();
        // The item is finished inside add itself, before getLinkAsyncWithAction can begin
        // listening, which is the order of events this test covers.
        links.setCreativeLinkLoaderQueue(new CreativeLinkLoadingQueue() {
            @Override
            public void add(CreativeLinkItem item, int priority) {
                item.setError(true); // the load ended at once, as a fast background queue can
            }

            @Override
            public Object loadLink(String key, String locale, Continuation<? super LinkWrapper> continuation) {
                return null;
            }
        });
        List<CreativeLinkItem> loaded = new ArrayList<>();
        links.getLinkAsyncWithAction(new CreativeMetaData("missing_link", -1), item -> {
            loaded.add(item);
            return Unit.INSTANCE;
        });
        // Waits up to 40 × 50 ms = 2 s, sleeping only, without idling the looper.
        for (int i = 0; i < 40 && loaded.isEmpty(); i++) Thread.sleep(50);

        assertTrue(loaded.get(0).isCorrupted());
    }
}
