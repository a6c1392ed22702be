/*
 * Exposes one JavaScript-callable method that passes each received message string unchanged to the
 * handler given at construction.
 */
package app.web.bridge;

import android.webkit.JavascriptInterface;

public class JsBridge {

    private MessageHandler handler;

    JsBridge(MessageHandler handler) {
        this.handler = handler;
    }

    @JavascriptInterface
    public void receiveMessageFromExternal(String message) {
        handler.onMessage(message);
    }
}
