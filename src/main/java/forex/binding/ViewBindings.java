/*
 * Static view helpers that pick a broker-info icon from an enum, switch a button between two
 * resource pairs, and forward focus changes to a callback.
 */
package forex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import app.callbacks.ResultCallback;
import forex.views.stories.handlers.BrokerInfoType;
import net.fenmetec.views.DrawableResources;
import net.fenmetec.views.StringIds;

/**
 * Binding adapters for broker info and story views
 */
public class ViewBindings {

    public static void setBrokerInfoIcon(ImageView imageView, BrokerInfoType brokerInfoType) {
        // A null type, or a constant without a case below, leaves the current image untouched.
        if (brokerInfoType != null) {
            switch (brokerInfoType) {
                case PAYMENTS:
                    imageView.setImageResource(DrawableResources.ic_broker_info_payments);
                    break;
                case FREQUENCY:
                    imageView.setImageResource(DrawableResources.ic_broker_info_frequency);
                    break;
                case DEPOSIT:
                    imageView.setImageResource(DrawableResources.ic_broker_info_deposit);
                    break;

            }
        }
    }

    public static void setActionButtonState(Button button, boolean active) {
        // Starts from the inactive pair; active=true swaps the background and the text together.
        int bg = DrawableResources.bg_story_9_action_disabled;
        int text =  StringIds.stories_send_message;
        if (active) {
            text = StringIds.stories_message_was_sent;
            bg = DrawableResources.bg_story_9_action_active;
        }
         button.setBackgroundResource(bg);
        button.setText(text);
    }

    public static void setFocusCallback(View view, ResultCallback<Boolean> callback) {
        // The listener is installed even when callback is null, replacing any earlier one; the
        // null check runs on each focus change.
        view.setOnFocusChangeListener((view1, hasFocus) -> {
            if (callback !=null) {
                callback.apply(hasFocus);
            }
        });
    }
}
