/*
 * Tests the news feed from download to screen. The first test creates NewsLoaderService by hand,
 * registers its binder for bindService and connects NewsConfigReceiver to the connection. A
 * CONFIG_UPDATED broadcast must then produce news.csv in the external files folder. NewsActivity
 * lists four entries, and tapping an item's icon starts WebActivity with that item's page. The
 * second test checks the insert positions NewsAdapter reports when news follows its placeholder.
 */
package forex.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapters.NewsAdapter;
import app.res.ViewIds;
import app.ui.binding.ViewNewsBinding;
import androidx.databinding.DataBindingUtil;
import com.cyvovia.game.models.NewsItem;
import forex.base.activities.NewsActivity;
import forex.base.activities.WebActivity;
import forex.base.service.NewsLoaderService;
import forex.base.service.connection.NewsLoaderServiceConnection;
import forex.base.util.NewsConfigReceiver;

@RunWith(RobolectricTestRunner.class)
public class NewsScreenTest {

    @Test
    public void theConfiguredNewsFileIsLoadedListedAndAnItemOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Bound as MainActivity binds it; Robolectric runs no bound service by itself.
        Intent service = new Intent(app, NewsLoaderService.class);
        // The service is created and its binder taken directly, then registered so that
        // bindService hands that binder to the connection.
        IBinder binder = Robolectric.buildService(NewsLoaderService.class, service).create().get().onBind(service);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName(app, NewsLoaderService.class), binder);
        NewsLoaderServiceConnection connection = new NewsLoaderServiceConnection();
        app.bindService(service, connection, 1);
        // The receiver is not kept in a variable; the later broadcast reaching it depends on its
        // constructor setting it up.
        new NewsConfigReceiver(app, connection);
        ShadowLooper.idleMainLooper();
        File news = new File(app.getExternalFilesDir(null), "news.csv");
        // The file must be missing before the config broadcast, so finding it later shows that the
        // broadcast caused the download.
        assertTrue(!news.exists());

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("CONFIG_UPDATED"));
        // Polls up to 100 × 50 ms, about 5 s, idling the main looper so that work posted there can
        // finish.
        for (int i = 0; i < 100 && !news.exists(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(news.exists());

        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.news);
        // The wait covers both an adapter that is not yet set and one holding fewer than four
        // items.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 4); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(4, list.getAdapter().getItemCount()); // the three shipped items and the divider
        // measure(0, 0) passes unspecified specs; the layout that follows places the children so
        // that bound rows exist.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        ViewNewsBinding first = null;
        // Skips rows whose binding is not a ViewNewsBinding, such as the divider, and stops at the
        // first news row.
        for (int i = 0; first == null && i < list.getChildCount(); i++) {
            if (DataBindingUtil.getBinding(list.getChildAt(i)) instanceof ViewNewsBinding) {
                first = DataBindingUtil.getBinding(list.getChildAt(i));
            }
        }
        first.iconView.performClick();

        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://tradesim.example/news/euro-ecb.html", web.getStringExtra("key_url"));
        assertEquals("News", web.getStringExtra("key_source"));
    }

    @Test
    public void newsAddedAfterTheShownEntriesAreReportedAsInsertedThere() {
        NewsAdapter adapter = new NewsAdapter(null);
        List<String> inserted = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        adapter.addPlaceholder();
        adapter.addNews(List.of(new NewsItem(), new NewsItem())); // the upcoming news, after the divider
        // The placeholder is reported at 0 with count 1, so the two news items land after it, at 1
        // with count 2.
        assertEquals(List.of("0+1", "1+2"), inserted);
    }
}
