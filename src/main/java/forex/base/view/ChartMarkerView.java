/*
 * Plays its background AnimationDrawable only while the view is visible. Each constructor keeps
 * the background if it is an AnimationDrawable. onVisibilityChanged stops the animation before the
 * parent class handles a hide and starts it after the parent handles a show.
 */
package forex.base.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class ChartMarkerView extends View {
    private AnimationDrawable animation = null;

    public ChartMarkerView(Context context) {
        super(context);

        initAnimation();
    }

    public ChartMarkerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAnimation();
    }

    public ChartMarkerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAnimation();
    }

    private void initAnimation() {
        // The background is read only at construction, so a background set later from code is
        // never animated by this view.
        if (getBackground() instanceof AnimationDrawable) {
            animation = (AnimationDrawable) getBackground();
        }
    }

    private void startAnimation() {
        // The running checks make start and stop do nothing when repeated, so extra visibility
        // events do not restart the frames.
        if (animation != null && !animation.isRunning()) {
            animation.start();
        }
    }

    private void stopAnimation() {
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (visibility != VISIBLE) {
            stopAnimation();
        }

        super.onVisibilityChanged(changedView, visibility);

        if (visibility == VISIBLE) {
            startAnimation();
        }
    }
}
