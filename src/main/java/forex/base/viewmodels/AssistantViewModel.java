/*
 * Drives the assistant button on the drawer layout: bind attaches the click handler and sets the
 * icon, and each local CONFIG_UPDATED broadcast re-checks it. The icon switches to the glowing
 * drawable when the database holds more creatives than the count saved in preferences at the last
 * opening, and startAssistant saves the current count before showing the dialog. The receiver is
 * registered in the constructor and stays registered until unregisterReceiver is called.
 */
package forex.base.viewmodels;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.Workspace;

import app.database.AppDatabase;
import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.HostComponent;
import app.res.DrawableIds;
import app.res.ViewIds;
import app.ui.binding.DrawerBinding;
import forex.base.fragment.AssistantDialogFragment;
import forex.base.helper.AnalyticsHelper;

/**
 * The smart assistant button of the main screen: it opens the assistant dialog and glows while the
 * assistant holds more creatives than when it was last opened.
 */
public class AssistantViewModel {
    /**
     * These injected fields stay null without a component, and the methods that use preferences,
     * the database and analytics check for that.
     */
    SharedPreferences preferences;
    HostComponent contextProvider;
    AnalyticsHelper analytics;
    AppDatabase dbProvider;
    Workspace player;

    private final Application application;
    private DrawerBinding binding;

    private final BroadcastReceiver configReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkUnreadContent();
        }
    };

    public AssistantViewModel(Application application) {
        this.application = application;
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(application);
        if (component != null) {
            component.inject(this);
        }
        // Registered before any binding exists, so until bind runs the receiver's checks return
        // early.
        LocalBroadcastManager.getInstance(application).registerReceiver(configReceiver, new IntentFilter("CONFIG_UPDATED"));
    }

    public void bind(DrawerBinding binding) {
        this.binding = binding;
        View button = binding.getRoot().findViewById(ViewIds.assistant);
        if (button != null) {
            button.setOnClickListener(v -> startAssistant());
        }
        // Sets the icon right away instead of waiting for the next config broadcast.
        checkUnreadContent();
    }

    /**
     * Needs the bound screen, whose activity hosts the dialog.
     */
    public void startAssistant() {
        if (binding != null && binding.getRoot().getContext() instanceof FragmentActivity) {
            if (preferences != null && dbProvider != null) {
                // Stores the current count as seen, so a later check with the same count shows the
                // plain icon; for example, with 7 saved, 8 creatives glow because 8 > 7.
                preferences.edit().putInt("assist_main_glows_count", dbProvider.countCreatives()).apply();
            }
            if (analytics != null) {
                analytics.logEvent("ASSISTANT_OPENED");
            }
            AssistantDialogFragment.newInstance(this).show(
                    ((FragmentActivity) binding.getRoot().getContext()).getSupportFragmentManager(), "assistant");
        }
    }

    public void checkUnreadContent() {
        if (binding == null || preferences == null || dbProvider == null) {
            return;
        }
        View button = binding.getRoot().findViewById(ViewIds.assistant);
        if (button instanceof ImageView) {
            // With no saved count the value reads as 0, so any stored creative makes a first-time
            // user see the glow.
            boolean unread = dbProvider.countCreatives() > preferences.getInt("assist_main_glows_count", 0);
            ((ImageView) button).setImageResource(unread ? DrawableIds.ic_assistant_glow : DrawableIds.ic_assistant);
        }
    }

    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(application).unregisterReceiver(configReceiver);
    }
}
