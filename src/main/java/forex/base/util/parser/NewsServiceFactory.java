/*
 * Dagger factory for FlowLevelParser with no dependencies. get() and provideNewsService each
 * return a new parser, while the factory itself is a single instance created lazily through the
 * InstanceHolder class.
 */
package forex.base.util.parser;

import dagger.internal.Factory;

public final class NewsServiceFactory implements Factory<FlowLevelParser> {
  @Override
  public FlowLevelParser get() {  
    return provideNewsService();
  }

  public static NewsServiceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FlowLevelParser provideNewsService() {  
    return new FlowLevelParser();
  }

  private static final class InstanceHolder {
    private static final NewsServiceFactory INSTANCE = new NewsServiceFactory();
  }
}
