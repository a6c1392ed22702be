/*
 * Builds a Storyboard by plain construction, then fills seven of its fields from providers through
 * the static setters in AppMembersInjector. Each get call resolves every provider once and returns
 * a new Storyboard, since newApp is called each time and nothing is kept between calls. create
 * only forwards its seven providers to the constructor, in the same order.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.chatbot.cache.ChatBotCache;
import app.intercom.SupportChatInfoBuilder;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.JsonProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFactory implements Factory<Storyboard> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> helperProvider;

  private final Provider<Config> configProvider;

  private final Provider<SupportChatInfoBuilder> repositoryProvider;

  private final Provider<Workspace> userProvider;

  private final Provider<ChatBotCache> serviceProvider;

  private final Provider<JsonProvider> eventBusProvider;

  public AppFactory(Provider<Context> contextProvider, Provider<AnalyticsHelper> helperProvider,
      Provider<Config> configProvider, Provider<SupportChatInfoBuilder> repositoryProvider,
      Provider<Workspace> userProvider, Provider<ChatBotCache> serviceProvider,
      Provider<JsonProvider> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Storyboard get() {
    // The object exists before any field is set, so the Storyboard constructor cannot see these
    // seven values; they arrive only after newApp returns.
    Storyboard instance = newApp();
    // Providers are read in this fixed order, one per setter; if a provider throws, get exits
    // without returning, so a half-filled Storyboard never leaves this method.
    AppMembersInjector.injectContext(instance, contextProvider.get());
    AppMembersInjector.injectAnalytics(instance, helperProvider.get());
    AppMembersInjector.injectConfig(instance, configProvider.get());
    AppMembersInjector.injectRepository(instance, repositoryProvider.get());
    AppMembersInjector.injectUser(instance, userProvider.get());
    AppMembersInjector.injectService(instance, serviceProvider.get());
    AppMembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static AppFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsHelper> helperProvider, Provider<Config> configProvider,
      Provider<SupportChatInfoBuilder> repositoryProvider, Provider<Workspace> userProvider,
      Provider<ChatBotCache> serviceProvider, Provider<JsonProvider> eventBusProvider) {
    return new AppFactory(contextProvider, helperProvider, configProvider, repositoryProvider, userProvider, serviceProvider, eventBusProvider);
  }

  /**
   * Returns a bare Storyboard with none of the seven fields set; get relies on it and then fills
   * them itself.
   */
  public static Storyboard newApp() {
    return new Storyboard();
  }
}
