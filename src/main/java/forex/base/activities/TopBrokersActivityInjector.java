/*
 * Static setters that place dependencies into TopBrokersActivity's fields, one field per method:
 * the creative link router, the creative link parser, the local broadcast manager and the
 * storyboard. Each method only assigns the given instance, so these must run before the activity
 * reads those fields.
 */
package forex.base.activities;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.di.Storyboard;

import forex.base.util.assistant.CreativeLinkRouter;
import forex.base.util.parser.CreativeLinkParser;

public final class TopBrokersActivityInjector {
  public static void injectAssistant(TopBrokersActivity instance,
      CreativeLinkRouter creativeClickListener) {
    instance.mCreativeClickListener = creativeClickListener;
  }

  public static void injectSettings(TopBrokersActivity instance,
      CreativeLinkParser creativeParser) {
    instance.mCreativeParser = creativeParser;
  }

  public static void injectBroadcastManager(TopBrokersActivity instance,
      LocalBroadcastManager broadcastManager) {
    instance.mBroadcastManager = broadcastManager;
  }

  public static void injectSource(TopBrokersActivity instance, Storyboard storyboard) {
    instance.mStoryboard = storyboard;
  }
}
