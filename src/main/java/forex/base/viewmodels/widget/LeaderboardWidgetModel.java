/*
 * Leaderboard tile model: trackShown logs only "TAP_WIDGET_LEADERBOARD", then calls
 * tracker.startTopTraders().
 */
package forex.base.viewmodels.widget;

import android.content.Context;

import forex.base.widget.BaseWidget;

public class LeaderboardWidgetModel extends BaseWidget.WidgetModel {
    public LeaderboardWidgetModel(Context context) {
        super(context, "TAP_WIDGET_LEADERBOARD");
        onShown = r -> tracker.startTopTraders();
    }
}
