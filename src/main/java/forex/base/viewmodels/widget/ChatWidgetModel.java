package forex.base.viewmodels.widget;

import android.content.Context;

import forex.base.widget.BaseWidget;

/**
 * Widget model for the support chat widget; a tap opens the support chat.
 */
public class ChatWidgetModel extends BaseWidget.WidgetModel {
    public ChatWidgetModel(Context context) {
        super(context, "TAP_WIDGET_SUPPORT");
        // The chat is started from the onShown hook, passing "widget" and null.
        onShown = model -> tracker.startSupportChat("widget", null);
    }
}
