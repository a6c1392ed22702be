package app.callbacks;

import android.os.Messenger;

/**
 * A host that hands out the messenger of the game's background service.
 */
public interface MessengerProvider {
    /**
     * The messenger for talking to the game's background service.
     */
    Messenger getMessenger();
}
