package forex.base.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.ViewCompat;

@Deprecated
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);


        fixScrollState(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type);

        fixScrollState(dy, child, target, type);
    }

    /**
     * Fling-only adjustment: when the bar is already at its top or bottom limit and the fling
     * keeps going the same way, stopNestedScroll is called on the target with type 1.
     */
    private void fixScrollState(int scroll, AppBarLayout child, View target, int type) {
        // type 1 is a non-touch (fling) scroll
        if (type == 1) {
            int currentOffset = getTopAndBottomOffset();
            // The offset runs from 0 (fully expanded) down to minus the total scroll range (fully
            // collapsed). With a range of 200, an upward scroll at 0 or a downward scroll at -200
            // matches.
            if ((scroll < 0 && currentOffset == 0)
                || (scroll > 0 && currentOffset == -child.getTotalScrollRange())) {
                ViewCompat.stopNestedScroll(target, 1);

            }
        }
    }

}
