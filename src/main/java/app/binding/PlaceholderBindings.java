/*
 * Declares a static binding hook taking a view and an integer state; its body leaves the view
 * unchanged.
 */
package app.binding;

import android.view.View;

public class PlaceholderBindings {
    public static void setPlaceholderState(View view, int state) {
    }
}
