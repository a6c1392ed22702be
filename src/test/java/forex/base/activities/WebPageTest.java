/*
 * Covers the in-app web page on two paths. On the first, the Storyboard's web link must start
 * WebActivity; the test builds that activity and checks the web view's loaded URL, the toolbar's
 * title and subtitle, and the screen name. On the second, a bare intent with only a URL must make
 * the activity finish already during create.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.di.Storyboard;
import app.res.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void aStoryboardWebLinkOpensThePageWithItsTitleAndSource() {
        Application app = RuntimeEnvironment.getApplication();
        Storyboard storyboard = new Storyboard();
        // Storyboard needs a context before it can start anything; the application is used, so the
        // start is recorded on the application's shadow.
        storyboard.setMContext(app);
        storyboard.startWeb("https://tradesim.example/lp/faq/faq.html", "Faq", "Help");
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());

        // The activity is built from the very intent the Storyboard produced, so every extra it
        // set is carried over.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("https://tradesim.example/lp/faq/faq.html",
                Shadows.shadowOf((android.webkit.WebView) activity.findViewById(ViewIds.webContent)).getLastLoadedUrl());
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(ViewIds.toolbar);
        assertEquals("Help", toolbar.getTitle().toString());
        assertEquals("https://tradesim.example/lp/faq/faq.html", toolbar.getSubtitle().toString());
        // startWeb's second argument ends up in the screen name: Faq gives WebFaq.
        assertEquals("WebFaq", activity.screenName);
    }

    @Test
    public void aPageWithoutItsSourceIsRefusedAndCloses() {
        // Only the key_url extra is set, with none of the other extras a Storyboard link adds.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("key_url", "https://tradesim.example/news/euro-ecb.html");

        // Only create() runs, so the refusal has to happen in onCreate.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).create().get();

        assertTrue(activity.isFinishing());
    }
}
