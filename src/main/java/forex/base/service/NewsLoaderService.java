package forex.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.c;
import com.google.firebase.storage.d0;
import com.google.firebase.storage.d_2;
import com.google.firebase.storage.e_2;
import com.google.firebase.storage.l_2;

import forex.base.server.api.PriceApi;
import forex.base.util.AsyncTaskEx;
import forex.base.util.NewsFileManager;
import forex.base.util.prefs.PreferenceSource;

/**
 * Bound locally; loading and currentLink only track requests and are not cleared when a download
 * finishes or fails.
 */
public class NewsLoaderService extends Service {
    PriceApi api;
    e_2 storage;
    NewsFileManager newsPathProvider;
    PreferenceSource tracker;
    private boolean loading;
    private String currentLink;

    public class LocalBinder extends Binder {
        public NewsLoaderService getService() {
            return NewsLoaderService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    public NewsLoaderService() {
        this.loading = false;
        this.currentLink = "";
    }

    private void attachNewsService(Context app) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(app);
        if (component != null) {
            // Dependencies stay null if no component is available, and loadNews would then fail
            // with a null storage.
            component.inject(this);
        }
    }

    private l_2 getNewsReference(String link) {
        l_2 ref = null;
        try {
            // Invalid links are logged and give null, so loadNews quietly skips them.
            ref = storage.a(link);
        } catch (Exception ex) {
            Log.e("lNews", "Firebase news link error: " + ex.getLocalizedMessage());
        }
        return ref;
    }

    private void loadNews(String link) {
        l_2 storageRef = getNewsReference(link);
        if (storageRef != null) {
            // Downloads into the local news file; the result is only logged, and failures are also
            // reported to Crashlytics.
            d0 task = storageRef.a(newsPathProvider.getNewsFile());
            task.a_5((OnSuccessListener<d_2.a>) taskSnapshot -> Log.d("lNews", "News file was loaded"));
            task.a_7(exception -> {
                Log.e("lNews", "News loading failed");
                c.a().a(exception);
            });
        }
    }

    /**
     * State is set before the async start, so isCurrentLink matches at once.
     */
    public void startLoading(String link) {
        Log.d("lNews", "Start loading news");
        currentLink = link;
        loading = true;
        AsyncTaskEx.launch((callback) -> {
            loadNews(link);
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("lNews", "NewsLoaderService was created");
        attachNewsService(this);
    }

    @Override
    public void onDestroy() {
        Log.d("lNews", "NewsLoaderService was destroyed");
        super.onDestroy();
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Only resets the flags; an upload already in flight continues.
     */
    public void cancelLoading() {
        Log.d("lNews", "Loading was canceled");
        currentLink = "";
        loading = false;
    }

    public boolean isCurrentLink(String link) {
        // currentLink is never null; it starts and resets to empty.
        return currentLink.equals(link);
    }
}
