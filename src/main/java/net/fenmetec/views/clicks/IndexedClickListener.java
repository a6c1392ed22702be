/*
 * Adapts Android view clicks into a callback that also receives a fixed position, captured when
 * the listener is built.
 */
package net.fenmetec.views.clicks;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    final IndexedClickCallback listener;
    /**
     * Final, so a view that must report a different position needs a new listener instance.
     */
    final int position;

    public IndexedClickListener(IndexedClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(position, view);
    }

    /**
     * Receives clicks forwarded by {@link IndexedClickListener} together with its position.
     */
    public interface IndexedClickCallback {
        void onItemClick(int position, View view);
    }
}
