/*
 * Registers itself with the weekend countdown timer and starts it when constructed. After that the
 * timer drives two observable fields. Each tick stores the milliseconds left and shows the widget,
 * and finishing hides it.
 */
package forex.base.viewmodels.widget;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;

import app.creative.repository.CreativeLinkRepository;
import forex.base.helper.AnalyticsHelper;
import forex.base.util.assistant.CreativeLinkRouter;
import forex.base.util.provider.WeekendCountdownTimer;
import forex.base.util.provider.WeekendTimerListener;

/**
 * Countdown to the market opening after the weekend: shown while the weekend timer ticks, hidden
 * when it finishes.
 */
public class WeekendWidgetModel implements WeekendTimerListener {
    private final ObservableLong timeToWeekend = new ObservableLong();
    /**
     * Starts false, so the widget stays hidden until the first tick arrives.
     */
    private final ObservableBoolean visible = new ObservableBoolean();

    public WeekendWidgetModel(WeekendCountdownTimer timer, AnalyticsHelper analytics,
                              CreativeLinkRouter navigator, CreativeLinkRepository contentRepository) {
        // The listener is added before start, so any callback the started timer sends reaches this
        // model.
        timer.addListener(this);
        timer.start();
    }

    public ObservableLong getTimeToWeekend() {
        return timeToWeekend;
    }

    public ObservableBoolean isVisible() {
        return visible;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // For example, a tick of 90000 leaves 90000 ms, a minute and a half, for the bound view to
        // show.
        timeToWeekend.set(millisUntilFinished);
        // Set on every tick, so a tick that comes after onFinish makes the widget visible again.
        visible.set(true);
    }

    @Override
    public void onFinish() {
        visible.set(false);
    }
}
