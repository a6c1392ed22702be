/*
 * Fills NewsLoaderService's package-private api, storage, news file and preference fields with one
 * static setter each; storage and newsPathProvider must be set before startLoading, because
 * loadNews reads both.
 */
package forex.base.service;

import com.google.firebase.storage.FirebaseStorage;

import forex.base.server.api.PriceApi;
import forex.base.util.NewsFileManager;
import forex.base.util.prefs.PreferenceSource;


public final class NewsLoaderInjector {
  public static void injectApi(NewsLoaderService instance, PriceApi api) {
    instance.api = api;
  }

  public static void injectStorage(NewsLoaderService instance, FirebaseStorage storage) {
    instance.storage = storage;
  }

  public static void injectNewsPathProvider(NewsLoaderService instance,
      NewsFileManager newsPathProvider) {
    instance.newsPathProvider = newsPathProvider;
  }

  public static void injectTracker(NewsLoaderService instance, PreferenceSource tracker) {
    instance.tracker = tracker;
  }
}
