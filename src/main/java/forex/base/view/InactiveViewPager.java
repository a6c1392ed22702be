/*
 * A ViewPager that ignores all touches. Both methods return false, so it never pages by swipe and
 * never takes gestures from its children. Pages change only through calls from code such as
 * setCurrentItem.
 */
package forex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class InactiveViewPager extends ViewPager {

    public InactiveViewPager(Context context) {
        super(context);
    }


    public InactiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
}
