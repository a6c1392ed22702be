package app.web.bridge;

/**
 * Receives the messages that page JavaScript sends through JsBridge.
 */
interface MessageHandler {
    /**
     * Called with each message string the page sends through the bridge.
     */
    void onMessage(String message);
}
