/*
 * Adapts a checked-change callback to a shared handler, adding the fixed position given at
 * construction so one handler can tell several checkboxes apart.
 */
package app.ui.callbacks.click;

import android.widget.CompoundButton;

public final class BindingCheckListener implements CompoundButton.OnCheckedChangeListener {

    public interface CheckHandler {
        void onCheckedChanged(int position, CompoundButton button, boolean checked);
    }

    final CheckHandler listener;
    final int position;

    public BindingCheckListener(final CheckHandler listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(final CompoundButton button, final boolean checked) {
        // The handler must be non-null; a null handler throws a NullPointerException here.
        listener.onCheckedChanged(position, button, checked);
    }
}
