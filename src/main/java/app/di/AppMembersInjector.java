/*
 * Static setters, each storing one value into one Storyboard field with no null check, so a null
 * argument simply leaves that field null. They assign fields directly, so those fields must stay
 * reachable from the app.di package.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.chatbot.cache.ChatBotCache;
import app.intercom.SupportChatInfoBuilder;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.JsonProvider;


public final class AppMembersInjector {
  public static void injectContext(Storyboard instance, Context context) {
    instance.mContext = context;
  }

  public static void injectAnalytics(Storyboard instance, AnalyticsHelper analytics) {
    instance.mAnalytics = analytics;
  }

  public static void injectConfig(Storyboard instance, Config config) {
    instance.mConfig = config;
  }

  public static void injectRepository(Storyboard instance, SupportChatInfoBuilder repository) {
    // The value from injectRepository goes into the mIntercomUser field.
    instance.mIntercomUser = repository;
  }

  public static void injectUser(Storyboard instance, Workspace user) {
    // The value from injectUser is stored in the mPlayer field.
    instance.mPlayer = user;
  }

  public static void injectService(Storyboard instance, ChatBotCache service) {
    instance.mChatBotCache = service;
  }

  public static void injectEventBus(Storyboard instance, JsonProvider eventBus) {
    // The JsonProvider passed as eventBus lands in the resourceProvider field, not a field named
    // after the parameter.
    instance.resourceProvider = eventBus;
  }
}
