/*
 * Container view whose three frames are filled with widgets described by the remote configuration.
 * It inflates the bar, and outside the layout editor it listens for local "CONFIG_UPDATED"
 * broadcasts and applies the current config at once. Each apply either hides the bar or rebuilds
 * the widget list and hands it to the binding. Cleanup runs on the ON_DESTROY event of the owner
 * given to setLifecycleOwner.
 */
package forex.base.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.forex.main.R;
import app.ui.binding.ChartContainerBinding;
import app.settings.WidgetsBarSettings;

import com.cyvovia.game.settings.Config;
import com.cyvovia.game.settings.SettingsViewModel;

import app.remoteconfig.ConfigLoader;

import java.util.ArrayList;
import java.util.List;

public class WidgetsBar extends ConstraintLayout {
    private ChartContainerBinding binding;
    /**
     * The three frames from the layout, in a fixed order, passed to the binding as containers.
     */
    private final ArrayList<ViewGroup> childViews = new ArrayList<>();
    /**
     * Widgets built by the most recent config apply, released when the lifecycle owner is
     * destroyed.
     */
    private final List<BaseWidget<BaseWidget.WidgetModel>> widgets = new ArrayList<>();

    private BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isIntentValid(intent)) return;
            // Other actions are ignored; a matching one reloads the config and reapplies it, which
            // rebuilds every widget.
            if (intent.getAction() != null && intent.getAction().equals("CONFIG_UPDATED")) {
                applyConfig(ConfigLoader.getConfig(context));
            }
        }

        private boolean isIntentValid(Intent intent) {
            return intent != null;
        }
    };

    private LifecycleObserver lifecycleObserver = new LifecycleObserver() {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            // Runs only if setLifecycleOwner added this observer; otherwise the receiver stays
            // registered.
            unregisterConfigReceiver(getContext());
            for(BaseWidget widget: widgets)
                widget.release();
        }
    };

    public WidgetsBar(Context context) {
        super(context);
        initialize(context);
    }

    public WidgetsBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public WidgetsBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context) {
        Log.d("Widget_Bar", "Init Widgets Bar");
        inflateView(context);
        // The layout editor gets only the plain layout: no receiver, no config and no binding,
        // which applyConfig, hideBar and showBar all need.
        if (!isInEditMode()) {
            registerConfigReceiver(context);
            applyConfig(ConfigLoader.getConfig(context));
        }
    }

    private void registerConfigReceiver(Context context) {
        Log.d("Widget_Bar", "Register config receiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("CONFIG_UPDATED");
        // Local broadcasts only, so the update must be sent in-process through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(context).registerReceiver(configReceiver, intentFilter);
    }

    private void unregisterConfigReceiver(Context context) {
        Log.d("Widget_Bar", "Unregister config receiver");
        LocalBroadcastManager.getInstance(context).unregisterReceiver(configReceiver);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Log.d("Widget_Bar", "set Lifecycle Owner");
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        lifecycle.addObserver(lifecycleObserver);
    }

    private void inflateView(Context context) {
        if (isInEditMode()) {
            LayoutInflater.from(context).inflate(R.layout.bar_widgets, this);
        } else {
            // attachToParent is false, so the root is added here with addView before the frames
            // are registered.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bar_widgets, this, false);
            addView(binding.getRoot());
            registerChildViews();
            Log.d("Widget_Bar", "View was inflated");
        }
    }

    private void registerChildViews() {
        childViews.add(binding.firstFrame);
        childViews.add(binding.secondFrame);
        childViews.add(binding.thirdFrame);

        binding.setContainers(childViews);
    }

    private void applyConfig(Config config) {
        // A null config or null behaviors section hides the bar.
        if (config != null 
                && config.behaviors != null) {
            SettingsViewModel settings = config.behaviors;
            WidgetsBarSettings barSettings = settings.getSections().getRemote();
            // An empty widget list hides the bar as well; getSections() and getRemote() are
            // assumed non-null.
            if (!barSettings.getWidgets().isEmpty()) {
                // The bar becomes visible before the widgets are built, even if every configured
                // key turns out to be unknown.
                showBar();
                setupWidgets(barSettings);
                return;
            }
            hideBar();
        } else {
            hideBar();
        }
    }

    private void hideBar() {
        binding.rootLayout.setVisibility(GONE);
    }

    private void showBar() {
        binding.rootLayout.setVisibility(VISIBLE);
    }

    private void setupWidgets(WidgetsBarSettings settings) {
        // Clearing first means the list holds only this config's widgets; for example, keys
        // "news", "foo", "history" give two widgets, because "foo" yields null and is skipped.
        widgets.clear();
        BaseWidget.WidgetFactory factory = new BaseWidget.WidgetFactory();
        for (WidgetsBarSettings.WidgetModel widget: settings.getWidgets()) {
            BaseWidget view = factory.create(getContext(), widget);
            if (view != null)
                widgets.add(view);
        }
        // binding is null only in edit mode, and this method is not reached there.
        if (binding != null)
            binding.setItems(widgets);
    }
}
