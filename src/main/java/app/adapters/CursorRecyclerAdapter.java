package app.adapters;

import android.content.Context;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over a database cursor: one row per cursor row, bound with the cursor moved
 * to the row's position; destroy closes the cursor.
 */
public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements DestroyableAdapter {
    protected final Context context;
    private final Cursor cursor;

    /**
     * The cursor may be null; the adapter then shows no rows.
     */
    public CursorRecyclerAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
    }

    /**
     * Called with the cursor already moved to the holder's row; implementations read the current
     * row and must not move it.
     */
    public abstract void bindViewHolder(VH holder, Cursor cursor);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // A row the cursor cannot reach, for example after it shrank, is left unbound rather than
        // read at a wrong position.
        if (cursor != null && cursor.moveToPosition(position)) {
            bindViewHolder(holder, cursor);
        }
    }

    @Override
    public void destroy() {
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    public int getItemCount() {
        // 0 for a null or closed cursor, so a destroyed adapter never asks a closed cursor for
        // rows.
        return cursor != null && !cursor.isClosed() ? cursor.getCount() : 0;
    }
}
