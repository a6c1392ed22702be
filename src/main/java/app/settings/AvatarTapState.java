/*
 * Remembers whether the avatar has been tapped, persisted in SharedPreferences. Call
 * loadAvatarTapped first so the flag reflects what was saved before.
 */
package app.settings;

import android.content.SharedPreferences;

public class AvatarTapState {
    private boolean avatarTapped;
    public String statusText = "NOT_SHOWED";

    public void markAvatarTapped(SharedPreferences preferences) {
        // Writes only on this instance's first tap, and apply saves in the background.
        if(!avatarTapped) {
            avatarTapped = true;
            preferences.edit()
                    .putBoolean("forex.base.PREFERENCES_AVATAR_TAPPED", avatarTapped)
                    .apply();
        }

    }

    public void loadAvatarTapped(SharedPreferences preferences) {
        avatarTapped = preferences.getBoolean("forex.base.PREFERENCES_AVATAR_TAPPED", false);
    }

    public boolean isAvatarTapped() {
        return avatarTapped;
    }
}
