package forex.base.viewmodels;

import androidx.databinding.ObservableBoolean;

/**
 * State of the main screen's assistant button: whether it shows, and whether it plays its loading
 * animation.
 */
public class AssistantButtonState {
    /**
     * Both flags start false: the button is hidden and not loading until set.
     */
    private final ObservableBoolean visible = new ObservableBoolean();
    private final ObservableBoolean loading = new ObservableBoolean();

    public ObservableBoolean getVisible() {
        return visible;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }
}
