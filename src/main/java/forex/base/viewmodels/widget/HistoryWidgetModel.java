/*
 * View model for the history tile; it exposes the injected profile, and trackShown logs only
 * "TAP_WIDGET_HISTORY" before calling tracker.startHistoryActivity().
 */
package forex.base.viewmodels.widget;

import android.content.Context;

import com.cyvovia.game.models.Workspace;

import forex.base.widget.BaseWidget;

public class HistoryWidgetModel extends BaseWidget.WidgetModel {
    public HistoryWidgetModel(Context context) {
        super(context, "TAP_WIDGET_HISTORY");
        onShown = v -> tracker.startHistoryActivity();
    }

    public Workspace getProfile() {
        return profile;
    }
}
