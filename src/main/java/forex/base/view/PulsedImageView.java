/*
 * Image view that pulses in bursts, scaling to 90 percent and back. setPulsationEnabled posts
 * pulseRunnable through a Handler tied to the looper of the thread that created the view. The
 * runnable runs getRepeatCount pulses in a chain, each starting from the previous one's end
 * action, then schedules the next burst after getPulseInterval. Values come from the TimeRange, or
 * are 800 ms, 5000 ms and 3 when none is set.
 */
package forex.base.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvovia.game.models.TimeRange;

public class PulsedImageView extends AppCompatImageView {
    private Handler handler = new Handler();
    private TimeRange settings = null;
    private boolean pulsationEnabled = false;

    public PulsedImageView(Context context) {
        super(context);
    }

    public PulsedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PulsedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Runnable pulseRunnable = () -> pulse(getRepeatCount(), 0);

    private void pulse(final int total, final int count) {
        // Checked at every step, so disabling ends the chain at the next pulse even while an end
        // action is still pending.
        if (!pulsationEnabled) {
            return;
        }
        // A repeat count of 0 skips the animation and only reschedules. With the defaults, three
        // 800 ms shrinks run, then the next burst starts 5000 ms after the third.
        if (total == 0 || count >= total) {
            schedulePulse();
        }
        else {
            animate().scaleY(0.9f).scaleX(0.9f).withEndAction(() -> {
                setScaleX(1f);
                setScaleY(1f);
                pulse(total, count + 1);
            }).setDuration(getPulseDuration()).start();
        }
    }

    private void schedulePulse() {
        // Removing first keeps at most one burst pending, so repeated enable calls do not add more
        // timers.
        cancelPulse();

        handler.postDelayed(pulseRunnable, getPulseInterval());
    }

    private void cancelPulse() {
        handler.removeCallbacks(pulseRunnable);
    }

    private long getPulseDuration() {
        // The TimeRange's end sets the length of one shrink, and its start sets the gap between
        // bursts.
        return settings != null ? settings.getEnd() : 800;
    }

    private long getPulseInterval() {
        return settings != null ? settings.getStart() : 5000;
    }

    private int getRepeatCount() {
        return settings != null ? settings.getCount() : 3;
    }

    public void setPulsationEnabled(boolean enable) {
        pulsationEnabled = enable;
        if (enable) {
            schedulePulse();
        }
        else {
            cancelPulse();
        }
    }

    /**
     * New settings take effect at the next pulse or burst; nothing is rescheduled here.
     */
    public void setPulsationSettings(TimeRange pulsationSettings) {
        settings = pulsationSettings;
    }
}
