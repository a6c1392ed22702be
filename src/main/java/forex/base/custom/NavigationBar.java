/*
 * Hosts a horizontally scrolling RecyclerView inside a RelativeLayout and lets the adapter be
 * supplied before or after that list exists. initRecyclerView builds the list, and setAdapter
 * stores the adapter and applies it to the list if the list is present. Either call order
 * therefore ends with the list showing the latest adapter.
 */
package forex.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NavigationBar extends RelativeLayout {

    private RecyclerView recyclerView;
    /**
     * Kept so that initRecyclerView can attach an adapter that was set before the list was
     * created.
     */
    private RecyclerView.Adapter adapter;

    public NavigationBar(Context context) {
        super(context);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initRecyclerView() {
        // Later calls do nothing once recyclerView is set, so only one list is ever added to this
        // layout.
        if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            addView(recyclerView);

            if (adapter != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;

        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
