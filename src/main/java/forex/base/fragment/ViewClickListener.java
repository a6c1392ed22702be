/*
 * Single-method callback that receives the view that was clicked.
 */
package forex.base.fragment;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
