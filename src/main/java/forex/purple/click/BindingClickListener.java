/*
 * Adapts a view click into a call that carries a fixed position: each instance keeps the handler
 * and index it was built with and passes both on, along with the clicked view.
 */
package forex.purple.click;

import android.view.View;

public final class BindingClickListener implements View.OnClickListener {

    public interface ClickHandler {
        void onClick(int position, View view);
    }

    final ClickHandler listener;
    final int position;

    /**
     * A null handler is stored as given, and the first click then throws NullPointerException.
     */
    public BindingClickListener(final ClickHandler listener, final int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        listener.onClick(position, view);
    }
}
