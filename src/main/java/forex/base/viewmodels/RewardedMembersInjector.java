/*
 * Static setters assigning five dependencies into RewardedTracker fields, one per method. The
 * setter names don't describe what they set: setStats stores the CreativeLinkRepository, setBus
 * the CreativeLinkParser, setTimer the StoryRepository and setLogger the StoriesParser, while
 * setAnalytics fills analytics.
 */
package forex.base.viewmodels;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.CreativeLinkParser;
import forex.base.util.parser.StoriesParser;

import app.creative.repository.CreativeLinkRepository;
import app.creative.repository.StoryRepository;


public final class RewardedMembersInjector {
  public static void setAnalytics(RewardedTracker instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setStats(RewardedTracker instance, CreativeLinkRepository linkRepository) {
    instance.linkRepository = linkRepository;
  }

  public static void setBus(RewardedTracker instance, CreativeLinkParser creativeParser) {
    instance.creativeParser = creativeParser;
  }

  public static void setTimer(RewardedTracker instance, StoryRepository storyRepository) {
    instance.storyRepository = storyRepository;
  }

  public static void setLogger(RewardedTracker instance, StoriesParser storiesParser) {
    instance.storiesParser = storiesParser;
  }
}
