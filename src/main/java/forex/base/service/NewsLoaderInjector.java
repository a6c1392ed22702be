package forex.base.service;

import com.google.firebase.storage.e_2;

import forex.base.server.api.PriceApi;
import forex.base.util.NewsFileManager;
import forex.base.util.prefs.PreferenceSource;

import dagger.MembersInjector;

public final class NewsLoaderInjector implements MembersInjector<NewsLoaderService> {
  public static void injectApi(NewsLoaderService instance, PriceApi api) {
    // Field injectors for the service; they must run before onCreate returns, or these fields stay
    // null.
    instance.api = api;
  }

  public static void injectStorage(NewsLoaderService instance, e_2 storage) {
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
