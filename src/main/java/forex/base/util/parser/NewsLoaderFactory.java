/*
 * Dagger factory that creates a CreativeLinkParser by passing a Context and a JsonProvider to its
 * constructor. get() pulls both from the providers and delegates to newInstance, so each call
 * yields a new parser. create wraps providers, while newInstance takes ready values.
 */
package forex.base.util.parser;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsLoaderFactory implements Factory<CreativeLinkParser> {
  private final Provider<Context> contextProvider;
  private final Provider<JsonProvider> newsConfigProvider;

  public NewsLoaderFactory(Provider<Context> contextProvider, Provider<JsonProvider> newsConfigProvider) {  
    this.contextProvider = contextProvider;
    this.newsConfigProvider = newsConfigProvider;
  }

  @Override
  public CreativeLinkParser get() {  
    return newInstance(contextProvider.get(), newsConfigProvider.get());
  }

  public static NewsLoaderFactory create(Provider<Context> contextProvider, Provider<JsonProvider> newsConfigProvider) {  
    return new NewsLoaderFactory(contextProvider, newsConfigProvider);
  }

  public static CreativeLinkParser newInstance(Context context, JsonProvider newsConfig) {  
    return new CreativeLinkParser(context, newsConfig);
  }
}
