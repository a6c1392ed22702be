/*
 * Static setters for the four package-visible fields of TraderFailSeriesHandler (analytics, series
 * state, stories parser and local broadcast manager); the class holds no providers, so callers
 * pass in each value.
 */
package app.stories;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.experiment.TraderFailSeriesState;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.StoriesParser;


public final class PanelMembersInjector {

    public static void setAnalytics(TraderFailSeriesHandler instance, AnalyticsHelper analytics) {
        instance.mAnalytics = analytics;
    }

    public static void setSeriesState(TraderFailSeriesHandler instance, TraderFailSeriesState seriesState) {
        instance.mSeriesState = seriesState;
    }

    /**
     * The settings argument is a StoriesParser and lands in mStoriesParser.
     */
    public static void setSettings(TraderFailSeriesHandler instance, StoriesParser settings) {
        instance.mStoriesParser = settings;
    }

    public static void setBroadcastManager(TraderFailSeriesHandler instance, LocalBroadcastManager broadcastManager) {
        instance.mBroadcastManager = broadcastManager;
    }
}
