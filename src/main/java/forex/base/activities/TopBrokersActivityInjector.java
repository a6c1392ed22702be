package forex.base.activities;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.di.Storyboard;

import forex.base.util.assistant.CreativeLinkRouter;
import forex.base.util.parser.CreativeLinkParser;

import g.b;

/**
 * Static setters that write straight into TopBrokersActivity's fields, so those fields must stay
 * visible to this package.
 */
public final class TopBrokersActivityInjector implements b<TopBrokersActivity> {
  public static void injectAssistant(TopBrokersActivity instance,
      CreativeLinkRouter creativeClickListener) {
    instance.creativeClickListener = creativeClickListener;
  }

  public static void injectSettings(TopBrokersActivity instance,
      CreativeLinkParser creativeParser) {
    instance.creativeParser = creativeParser;
  }

  public static void injectBroadcastManager(TopBrokersActivity instance,
      LocalBroadcastManager broadcastManager) {
    instance.broadcastManager = broadcastManager;
  }

  public static void injectSource(TopBrokersActivity instance, Storyboard storyboard) {
    instance.storyboard = storyboard;
  }
}
