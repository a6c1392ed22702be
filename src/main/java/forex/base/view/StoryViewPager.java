/*
 * ViewPager that reports story taps to a StoryListener. A press pauses. A short tap without
 * movement goes to the previous story on the left half and to the next one on the right half, and
 * any other release resumes. Without a listener touches are not reported, and the normal ViewPager
 * handling runs in every case afterwards.
 */
package forex.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class StoryViewPager extends ViewPager {
    /**
     * Movement allowed on each axis, in pixels, before a touch stops counting as a tap.
     */
    private static final int TOUCH_THRESHOLD = 50;
    /**
     * Longest press, in milliseconds, that still counts as a tap.
     */
    private static final int CLICK_THRESHOLD = 200;

    private StoryListener listener;

    private long touchStartTime;
    private float startX;
    private float startY;

    public StoryViewPager(Context context) {
        super(context);
    }

    public StoryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onTouchDown(MotionEvent ev) {
        touchStartTime = System.currentTimeMillis();
        listener.onPause();
        startX = ev.getX();
        startY = ev.getY();
    }

    private void onTouchUp(MotionEvent ev) {
        // E.g. a 150 ms touch that moved 20 px and ends at x=100 on a 1080 px wide pager calls
        // onPrevious, while a 300 ms press calls onResume.
        if (System.currentTimeMillis() - touchStartTime < CLICK_THRESHOLD && !hasMoved(ev)) {
            if (ev.getX() < getWidth() / 2.0) {
                listener.onPrevious();
            }
            else {
                listener.onNext();
            }
        }
        else {
            listener.onResume();
        }
    }

    private boolean hasMoved(MotionEvent ev) {
        // Tests a box, not a distance: moving exactly 50 px on an axis still counts as a tap,
        // while 51 px does not.
        return ev.getX() > startX + TOUCH_THRESHOLD || ev.getX() < startX - TOUCH_THRESHOLD ||
                ev.getY() > startY + TOUCH_THRESHOLD || ev.getY() < startY - TOUCH_THRESHOLD;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (listener != null) {
            // Only down and up events reach the listener; moves and all other actions go to the
            // ViewPager alone.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    onTouchDown(ev);
                    break;
                case MotionEvent.ACTION_UP:
                    onTouchUp(ev);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setListener(StoryListener listener) {
        this.listener = listener;
    }

    /**
     * After clearing, touches no longer pause, resume or navigate stories.
     */
    public void clearListener() {
        this.listener = null;
    }

    public interface StoryListener {
        void onNext();
        void onPrevious();
        void onPause();
        void onResume();
    }
}
