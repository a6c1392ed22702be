/*
 * Downloads the news file from Firebase Storage as a locally bound service. onCreate injects its
 * dependencies, clients reach the instance through LocalBinder, and startLoading records the link
 * and starts loadNews through AsyncTaskEx, which downloads into the file from NewsFileManager.
 * loading and currentLink track the last requested link for isLoading and isCurrentLink; only
 * cancelLoading clears them, while the download callbacks just log.
 */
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
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import forex.base.server.api.PriceApi;
import forex.base.util.AsyncTaskEx;
import forex.base.util.NewsFileManager;
import forex.base.util.prefs.PreferenceSource;

public class NewsLoaderService extends Service {
    PriceApi api;
    FirebaseStorage storage;
    NewsFileManager newsPathProvider;
    PreferenceSource tracker;
    private boolean loading;
    private String currentLink;

    /**
     * Lets clients in the same process call the service directly after binding.
     */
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
        // Without a component the injected fields stay null; a later storage call then throws
        // inside getNewsReference, which logs the error and returns null.
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(app);
        if (component != null) {
            component.inject(this);
        }
    }

    /**
     * A link the storage client rejects, or a missing storage, is logged and returns null, so
     * loadNews skips the download.
     */
    private StorageReference getNewsReference(String link) {
        StorageReference ref = null;
        try {
            ref = storage.getReferenceFromUrl(link);
        } catch (Exception ex) {
            Log.e("lNews", "Firebase news link error: " + ex.getLocalizedMessage());
        }
        return ref;
    }

    private void loadNews(String link) {
        StorageReference storageRef = getNewsReference(link);
        if (storageRef != null) {
            // Success and failure are reported only through the log and Crashlytics; neither one
            // changes loading.
            FileDownloadTask task = storageRef.getFile(newsPathProvider.getNewsFile());
            task.addOnSuccessListener((OnSuccessListener<FileDownloadTask.TaskSnapshot>) taskSnapshot -> Log.d("lNews", "News file was loaded"));
            task.addOnFailureListener(exception -> {
                Log.e("lNews", "News loading failed");
                FirebaseCrashlytics.getInstance().recordException(exception);
            });
        }
    }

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

    public void cancelLoading() {
        Log.d("lNews", "Loading was canceled");
        currentLink = "";
        loading = false;
    }

    /**
     * Compares with the last started link; after cancelLoading it matches only the empty string.
     */
    public boolean isCurrentLink(String link) {
        return currentLink.equals(link);
    }
}
