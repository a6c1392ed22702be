/*
 * Adapts a long-click handler to View.OnLongClickListener: each instance holds one fixed position
 * and passes it, with the pressed view, to the handler, returning the handler's answer.
 */
package app.ui.callbacks.click;

import android.view.View;

public final class BindingLongClickListener implements View.OnLongClickListener {

    public interface LongClickHandler {
        boolean onLongClick(int position, View view);
    }

    final LongClickHandler listener;
    final int position;

    public BindingLongClickListener(final LongClickHandler listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        return listener.onLongClick(position, view);
    }
}
