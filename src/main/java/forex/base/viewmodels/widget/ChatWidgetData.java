package forex.base.viewmodels.widget;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * What the support chat widget shows: its title, subtitle and the count of unread messages.
 */
public class ChatWidgetData {
    /**
     * The fields are final and only their contents change, so bound views keep observing the same
     * objects.
     */
    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Starts at 0, and the text fields start as null, until a caller sets them.
     */
    private final ObservableInt unreadMessages = new ObservableInt();

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getSubtitle() {
        return subtitle;
    }

    public ObservableInt getUnreadMessages() {
        return unreadMessages;
    }
}
