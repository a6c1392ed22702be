package forex.base.view.listener;

import android.view.View;

/**
 * Toolbar taps: onAction for the menu icon, onViewAction for the avatar with the tapped view.
 */
public interface ViewCallback {
    void onAction();

    /**
     * Gets the tapped avatar view itself, unlike onAction.
     */
    void onViewAction(View view);
}
