/*
 * Holds the NewsLoaderService obtained from a local bind and forwards news requests to it. The
 * connection callbacks set and clear the cached service, and each public helper checks it for null
 * first, so calls made before connection or after disconnection do nothing or return false.
 */
package forex.base.service.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import forex.base.service.NewsLoaderService;

public class NewsLoaderServiceConnection implements ServiceConnection {

    private NewsLoaderService newsLoaderService;
    private boolean isBound;

    public void loadNews(String link) {
        if (newsLoaderService != null) {
            newsLoaderService.startLoading(link);
        }
    }

    public boolean isBound() {
        return isBound;
    }

    public boolean isServiceReady() {
        return newsLoaderService != null && newsLoaderService.isLoading();
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The cast only succeeds when the binder comes from NewsLoaderService in the same process;
        // any other binder throws ClassCastException.
        NewsLoaderService.LocalBinder binder = (NewsLoaderService.LocalBinder) service;
        newsLoaderService = binder.getService();
        isBound = true;

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        isBound = false;
        newsLoaderService = null;
    }

    public boolean canLoadNews(String link) {
        return newsLoaderService != null && newsLoaderService.isCurrentLink(link);
    }

    public void refreshNews() {
        if (newsLoaderService != null) {
            newsLoaderService.cancelLoading();
        }
    }

}
