// Stand-in for jp.shts.android.storiesprogressview (StoriesProgressView), which Maven Central does not serve.
// A row of horizontal bars, one per story; the current bar fills over the story duration, then the
// listener hears onNext (or onComplete after the last one).
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final int MAX = 1000;

    private StoriesListener storiesListener;
    private long storyDuration = 2000L;
    private int current = -1;
    private ValueAnimator animator;
    private boolean complete;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    /** Rebuilds the bars; like the library, the current story index is kept. */
    public void setStoriesCount(int storiesCount) {
        stop();
        removeAllViews();
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    public void startStories() {
        startStories(0);
    }

    public void startStories(int from) {
        for (int i = 0; i < getChildCount(); i++) {
            bar(i).setProgress(i < from ? MAX : 0);
        }
        play(from);
    }

    public void skip() {
        if (current < 0 || current >= getChildCount() || complete) {
            return;
        }
        stop();
        finish(current);
    }

    public void reverse() {
        // Unlike the library, which ignores reverse once the last story has finished, this still
        // steps back after completion, as only a negative index stops it.
        if (current < 0) {
            return;
        }
        stop();
        bar(current).setProgress(0);
        if (current > 0) {
            bar(current - 1).setProgress(0);
            play(current - 1);
            if (storiesListener != null) {
                storiesListener.onPrev();
            }
        } else {
            play(current);
        }
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    /** True once the last bar has filled (until stories start again). */
    public boolean isComplete() {
        return complete;
    }

    public void destroy() {
        stop();
        current = -1;
    }

    private void play(final int index) {
        stop();
        complete = false;
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        current = index;
        final ProgressBar bar = bar(index);
        final ValueAnimator next = ValueAnimator.ofInt(bar.getProgress(), MAX);
        next.setDuration(storyDuration);
        next.setInterpolator(new LinearInterpolator());
        next.addUpdateListener(a -> bar.setProgress((Integer) a.getAnimatedValue()));
        next.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (animator != next) {
                    return;
                }
                animator = null;
                finish(index);
            }
        });
        animator = next;
        next.start();
    }

    private void finish(int index) {
        bar(index).setProgress(MAX);
        if (index + 1 < getChildCount()) {
            play(index + 1);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else {
            complete = true;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    private void stop() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    private ProgressBar bar(int index) {
        return (ProgressBar) getChildAt(index);
    }
}
