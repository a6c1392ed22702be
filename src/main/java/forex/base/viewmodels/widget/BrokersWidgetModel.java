/*
 * View model for the brokers tile. After the base setup it injects its services a second time and
 * sets the description to the current month and year in the device locale. It also adds an extra
 * analytics key and an onShown action, which trackShown fires.
 */
package forex.base.viewmodels.widget;

import android.content.Context;
import android.content.res.Configuration;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;

import forex.base.widget.BaseWidget;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BrokersWidgetModel extends BaseWidget.WidgetModel {
    public BrokersWidgetModel(Context context) {
        super(context, "TAP_WIDGET_BROKERS");
        injectMembers(context);
        updateMonthTitle(context.getResources().getConfiguration());
        // trackShown logs this after the base key, so one show logs "TAP_WIDGET_BROKERS" and then
        // "TOP_BROKERS_SHOW".
        analyticsKey = "TOP_BROKERS_SHOW";
        onShown = res -> tracker.startTopBrokers("widget");
    }

    private void injectMembers(Context context) {
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null)
            injector.inject(this);
    }

    // Current month and year, first letter capitalized
    private void updateMonthTitle(Configuration config) {
        String title = new SimpleDateFormat("LLLL yyyy", config.locale).format(new Date());
        // A lowercase standalone month such as "marzo" becomes "Marzo", and the rest of the text
        // is kept as formatted.
        setDescription(Character.toUpperCase(title.charAt(0)) + title.substring(1));
    }
}
