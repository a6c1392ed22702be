/*
 * News tile model: with no analyticsKey set, trackShown logs only "TAP_WIDGET_NEWS", then calls
 * tracker.startNews().
 */
package forex.base.viewmodels.widget;

import android.content.Context;

import forex.base.widget.BaseWidget;

public class NewsWidgetModel extends BaseWidget.WidgetModel {
    public NewsWidgetModel(Context context) {
        super(context, "TAP_WIDGET_NEWS");
        onShown = model -> tracker.startNews();
    }
}
