/*
 * Bridges toolbar callbacks to MainActivity's drawer. onAction opens the drawer, and onViewAction
 * records an avatar tap before running an action the screen sets. The drawer layout and the avatar
 * action arrive later through their setters, and each call does nothing for a part that is still
 * unset.
 */
package forex.base.activities.injection;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvovia.game.models.Workspace;

import app.settings.AvatarTapState;
import forex.base.helper.AnalyticsHelper;
import forex.base.view.listener.ViewCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Handles the main toolbar's menu and avatar taps for MainActivity's drawer.
 */
public class DrawerController implements ViewCallback {
    SharedPreferences preferences;
    Workspace model;
    AvatarTapState cache;
    AnalyticsHelper analytics;
    /**
     * Null until setDrawerLayout runs; until then openDrawer does nothing.
     */
    private DrawerLayout drawerLayout;
    private Function0<Unit> onAvatarClick;

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setOnAvatarClick(Function0<Unit> onAvatarClick) {
        this.onAvatarClick = onAvatarClick;
    }

    /**
     * The view is ignored, so onAction can pass null.
     */
    public void openDrawer(View view) {
        if (drawerLayout != null) drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Records the tap, which stops the avatar pulsation, then runs the screen's avatar action.
     */
    public void onAvatarClick(View view) {
        // The tap is recorded even when no avatar action has been set.
        cache.markAvatarTapped(preferences);
        if (onAvatarClick != null) onAvatarClick.invoke();
    }

    @Override
    public void onAction() {
        openDrawer(null);
    }

    @Override
    public void onViewAction(View view) {
        onAvatarClick(view);
    }
}
