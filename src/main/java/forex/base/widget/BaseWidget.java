/*
 * Base view for the bar's tiles, with the model they share and a factory that builds them. Each
 * subclass creates its model, passes it to setWidgetModel, inflates a bound layout and sets
 * default texts. The factory then maps a configured key to a tile and overwrites those texts with
 * configured ones. The model holds injected services and texts that data binding observes, and
 * trackShown logs analytics keys and then runs the tile's onShown action.
 */
package forex.base.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;

import com.cyvovia.game.models.Workspace;

import app.res.BR;
import app.settings.WidgetsBarSettings;
import app.callbacks.ResultCallback;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.Storyboard;

import forex.base.helper.AnalyticsHelper;

public abstract class BaseWidget<T extends BaseWidget.WidgetModel> extends ConstraintLayout {
    private T model;

    protected T getModel() {
        return model;
    }

    public BaseWidget(Context context) {
        super(context);
    }

    /**
     * Delegates to the model, so setWidgetModel must have run first; each subclass calls it at the
     * start of initialize.
     */
    public void setDescription(String value) {
        model.setDescription(value);
    }

    public void setTitle(String title) {
        model.setTitle(title);
    }

    protected void setWidgetModel(T model) {
        this.model = model;
    }

    /**
     * WidgetsBar calls this for each widget when its lifecycle owner is destroyed; HistoryWidget
     * overrides it to call its model's unbind.
     */
    protected void release() {
    }

    public static class WidgetModel extends BaseObservable {
        private String title;

        private String description;

        protected Storyboard tracker;

        protected AnalyticsHelper analytics;

        protected Workspace profile;

        private String widgetKey;
        protected String analyticsKey;
        /**
         * Run last in trackShown with this model as argument; null means no action.
         */
        protected ResultCallback<WidgetModel> onShown;

        public WidgetModel(Context context, String key) {
            injectMembers(context);
            widgetKey = key;
        }

        /**
         * If no component is returned, tracker, analytics and profile stay null.
         */
        private void injectMembers(Context context) {
            ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
            if (injector != null)
                injector.inject(this);
        }

        public void trackShown() {
            // widgetKey is logged on every call, but analyticsKey only when a subclass set a
            // non-empty one, such as "TOP_BROKERS_SHOW" for brokers.
            analytics.logEvent(widgetKey);
            if (!TextUtils.isEmpty(analyticsKey)) {
                analytics.logEvent(analyticsKey);
            }
            if (onShown != null) {
                onShown.apply(this);
            }
        }

        public String getDescription() {
            return description;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String value) {
            // Null or empty values are dropped, so the current text stays; otherwise views bound
            // to the property are notified.
            if (value == null || value.isEmpty() ) return;
            description = value;
            notifyPropertyChanged(BR.description);
        }

        public void setTitle(String value) {
            if (value == null || value.isEmpty() ) return;
            title = value;
            notifyPropertyChanged(BR.title);
        }

        public void unbind() {
        }
    }

    public static class WidgetFactory {
        public BaseWidget create(Context context, WidgetsBarSettings.WidgetModel value) {
            BaseWidget widget = createByType(context, value.getKey());
            if (widget != null) {
                // These run after the widget's constructor set its defaults, so a non-empty
                // configured text replaces the default, while a null or empty one leaves it.
                widget.setTitle(value.getTitle());
                widget.setDescription(value.getDesc());
            }
            return widget;
        }

        private BaseWidget createByType(Context context, String type) {
            switch (type) {
                case "brokers": return new BrokersWidget(context);
                case "history": return new HistoryWidget(context);
                case "news": return new NewsWidget(context);
                case "traders": return new LeaderboardWidget(context);
                case "support": return new SupportWidget(context);
                // An unknown key gives null, which create returns as is and WidgetsBar skips.
                default: return null;
            }
        }
    }
}
