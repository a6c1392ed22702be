/*
 * Tracks view and window visibility flags, derives a combined isViewVisible flag on each update,
 * and exports all flags as JSON.
 */
package app.web.bridge;

import android.view.View;

import java.util.HashMap;

import org.json.JSONObject;

class VisibilityTracker {

    private int windowVisibility = View.INVISIBLE;
    private int viewVisibility = View.INVISIBLE;

    /**
     * Initializers run in declaration order, so both fields are INVISIBLE here and every flag
     * starts false.
     */
    private HashMap<String, Boolean> flags = new HashMap<String, Boolean>() {{
        put("isVisible", viewVisibility == View.VISIBLE);
        put("isWindowVisible", windowVisibility == View.VISIBLE);
        put("isShown", false);
        put("isViewVisible", false);
    }};

    void update(String name, int visibility, boolean isShown) {
        // Unknown names are skipped; a name of isShown is overwritten by the next line.
        if (flags.containsKey(name)) {
            flags.put(name, visibility == View.VISIBLE);
        }

        flags.put("isShown", isShown);

        // The view counts as visible when it or its window is visible and it is shown.
        boolean isViewVisible = (flags.get("isWindowVisible") || flags.get("isVisible")) && flags.get("isShown");

        flags.put("isViewVisible", isViewVisible);
    }

    JSONObject toJson() {
        return new JSONObject(flags);
    }
}
