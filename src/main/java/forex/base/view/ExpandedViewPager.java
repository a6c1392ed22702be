/*
 * A ViewPager whose touch handling hangs on one flag: while swiping is off, both touch hooks
 * report the event as unhandled and never reach the ViewPager logic.
 */
package forex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so pages then change only from code.
 */
public class ExpandedViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public ExpandedViewPager(Context context) {
        super(context);
    }

    public ExpandedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The short-circuit keeps the superclass from seeing the event at all while disabled, so
        // no drag starts and child views keep their touches.
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
