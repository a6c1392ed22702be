/*
 * Hides a RelativeLayout inside a CoordinatorLayout while nested content scrolls down and shows it
 * again on scrolling up. It has the (Context, AttributeSet) constructor that CoordinatorLayout
 * uses when the behavior is named in layout XML. onStartNestedScroll accepts vertical scrolls, and
 * onNestedScroll then switches visibility based on the consumed vertical distance.
 */
package forex.base.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ScrollAwareBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    public ScrollAwareBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       RelativeLayout child,
                                       View directTargetChild,
                                       View target,
                                       int axes) {
        // Returning true for the vertical axis is what makes CoordinatorLayout deliver
        // onNestedScroll to this behavior. Any other axes value is left to the base class.
        return axes == View.SCROLL_AXIS_VERTICAL
                || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout,
                               RelativeLayout child,
                               View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // A positive dyConsumed means the content moved toward its end, so the view is set to GONE
        // and takes no space; a negative value shows it again. The visibility checks skip calls
        // that would not change anything, and zero changes nothing.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            child.setVisibility(View.GONE);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            child.setVisibility(View.VISIBLE);
        }
    }
}
