package app.stories;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.experiment.TraderFailSeriesState;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.parser.StoriesParser;


/**
 * Static setters for TraderFailSeriesHandler; each writes exactly one field and leaves the others
 * untouched.
 */
public final class PanelMembersInjector {

    public static void setAnalytics(TraderFailSeriesHandler instance, AnalyticsHelper analytics) {
        instance.analytics = analytics;
    }

    public static void setSeriesState(TraderFailSeriesHandler instance, TraderFailSeriesState seriesState) {
        instance.seriesState = seriesState;
    }

    /**
     * The settings parameter is stored in the storiesParser field.
     */
    public static void setSettings(TraderFailSeriesHandler instance, StoriesParser settings) {
        instance.storiesParser = settings;
    }

    public static void setBroadcastManager(TraderFailSeriesHandler instance, LocalBroadcastManager broadcastManager) {
        instance.broadcastManager = broadcastManager;
    }
}
