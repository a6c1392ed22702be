package forex.base.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import forex.base.helper.AnalyticsHelper;

import java.util.Stack;

/**
 * Base of the game's screens: injects the shared workspace, analytics and config, and keeps the
 * screen back stack that AnalyticsHelper reads. Subclasses set screenName before super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected String screenName;
    protected DrawerLayout drawerLayout;
    Workspace user;
    AnalyticsHelper analytics;
    Config config;
    /**
     * Holds screen names in push order.
     */
    private final Stack<String> backStack = new Stack<>();

    public Stack<String> getBackStack() {
        return backStack;
    }

    /**
     * Content key sent with ACTION_SCREEN_CLOSED; empty unless a screen names its content.
     */
    protected String getScreenParams() {
        return "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(this);
        // Without a component the injected fields stay null, and the null checks below allow for
        // that.
        if (injector != null) injector.inject(this);
        // A subclass that leaves screenName null is never pushed or reported closed.
        if (analytics != null && screenName != null) analytics.pushScreen(this, screenName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracked on every resume, so returning to a screen counts again.
        if (analytics != null) analytics.trackActivityScreen(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unique id lets a level step wait for this very screen to close.
        if (analytics != null && screenName != null) {
            // The unique id is null when the intent carries no such extra.
            analytics.notifyScreenClosed(screenName, getScreenParams(),
                    getIntent().getStringExtra("SCREEN_UNIQUE_ID"));
        }
    }
}
