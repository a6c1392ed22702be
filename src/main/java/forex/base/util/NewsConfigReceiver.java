/*
 * Keeps a news loader service in step with the remote config. On construction it registers for
 * local CONFIG_UPDATED broadcasts and applies the current config at once, and each later broadcast
 * re-reads the config and applies it again. Applying picks a first load when the service is not
 * ready, and a refresh or reload when it is. The receiver stays registered with the local
 * broadcast manager until unregisterReceiver is called.
 */
package forex.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.webkit.URLUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.remoteconfig.ConfigLoader;
import app.settings.SourceLinkInfo;

import com.cyvovia.game.settings.Config;

import forex.base.service.connection.NewsLoaderServiceConnection;

public class NewsConfigReceiver {

    private NewsLoaderServiceConnection newsService;
    /**
     * Checks the action as well, so an intent with another action or none is ignored.
     */
    private BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isConfigUpdated(intent)) {
                applyConfig(ConfigLoader.getConfig(context));
            }
        }

        private boolean isConfigUpdated(Intent intent) {
            return intent != null && intent.getAction() != null
                    && intent.getAction().equals("CONFIG_UPDATED");
        }
    };
    private LocalBroadcastManager broadcastManager;

    public NewsConfigReceiver(Context context, NewsLoaderServiceConnection newsService) {
        this.newsService = newsService;
        this.broadcastManager = LocalBroadcastManager.getInstance(context);
        registerReceiver();
        applyConfig(ConfigLoader.getConfig(context));
    }

    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("CONFIG_UPDATED");
        broadcastManager.registerReceiver(configReceiver, filter);
    }

    public void unregisterReceiver() {
        broadcastManager.unregisterReceiver(configReceiver);
        broadcastManager = null;
    }

    private void applyConfig(Config config) {
        SourceLinkInfo news = config.news;
        // News counts as enabled only when the remote sections list contains "news"; a null news
        // entry skips everything below.
        boolean newsEnabled = config.behaviors.getSections().getRemote().contains("news");

        if (news != null) {
            if (newsService.isServiceReady()) {
                updateNews(news, newsEnabled);
            } else {
                loadNewsIfEnabled(news, newsEnabled);
            }
        }
    }

    private void loadNewsIfEnabled(SourceLinkInfo news, boolean newsEnabled) {
        if (news.isValidSourceLink() && newsEnabled) {
            newsService.loadNews(news.getSourceLink());
        }
    }

    private void updateNews(SourceLinkInfo news, boolean newsEnabled) {
        if (!news.isValidSourceLink()) {
            newsService.refreshNews();
        } else {
            // A valid, enabled link is refreshed and reloaded only when canLoadNews reports it
            // cannot load that link, and left alone otherwise; any other case just calls
            // refreshNews.
            if (news.hasSourceLink() && isValidUrl(news.getSourceLink()) && newsEnabled) {

                if (!newsService.canLoadNews(news.getSourceLink())) {
                    Log.d("lNews", "Update news url");
                    newsService.refreshNews();
                    newsService.loadNews(news.getSourceLink());
                }
            } else {
                newsService.refreshNews();
            }
        }
    }

    private boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }


}
