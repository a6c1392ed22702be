/*
 * Abstract observable model that runs a one-shot countdown. setDuration (in seconds) followed by
 * start launches a CountDownTimer that publishes the remaining seconds as the bindable elapsed
 * property on each tick. On finish it calls the onTimerFinished hook, then stopAndNotify, which
 * fires and then clears the listener.
 */
package forex.base.viewmodels;

import android.os.CountDownTimer;

import org.joda.time.Period;

import app.res.BR;

public abstract class TimedModel extends ObservableModel {
    protected TimedModel.TimerListener listener;
    /**
     * -1 means no duration has been set; start does nothing unless the duration is positive.
     */
    protected long duration = -1L;
    private long elapsed = 0L;
    protected CountDownTimer timer = null;

    private void startTimer() {
        // A running timer is never restarted, so a duration set while it runs only takes effect on
        // a start after it has finished or been stopped.
        if (this.timer == null) {
            if (this.duration > 0L) {
                // duration is in seconds, ticking once per second
                this.timer = new CountDownTimer(this.duration * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Converts the remaining milliseconds through Period before publishing the
                        // value as elapsed.
                        Period period = (new Period(millisUntilFinished)).normalizedStandard();
                        TimedModel.this.setElapsed((long)period.toStandardSeconds().getSeconds());
                    }

                    @Override
                    public void onFinish() {
                        // The hook runs first; timer is then cleared so that stopAndNotify does
                        // not cancel the timer that is finishing.
                        TimedModel.this.onTimerFinished();
                        TimedModel.this.timer = null;
                        TimedModel.this.stopAndNotify();
                    }
                }.start();
            }
        }
    }

    public void setListener(TimedModel.TimerListener listener) {
        this.listener = listener;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    protected void stopAndNotify() {
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }

        // The listener is cleared after it fires, so each setListener gets at most one onFinished.
        if (this.listener != null) {
            this.listener.onFinished();
            this.listener = null;
        }

    }

    public abstract void onStart2();

    public long getElapsed() {
        return this.elapsed;
    }

    public void start() {
        this.startTimer();
    }

    /**
     * Public, so elapsed can also be set from outside; each call notifies bindings of BR.elapsed.
     */
    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
        this.notifyFieldChanged(BR.elapsed);
    }

    public abstract void show();

    protected void onTimerFinished() {
    }

    public interface TimerListener {
        void onFinished();
    }
}
