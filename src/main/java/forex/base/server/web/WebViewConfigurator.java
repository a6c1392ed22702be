package forex.base.server.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Proxy;
import android.util.ArrayMap;
import android.util.Log;
import android.webkit.WebView;

import java.lang.reflect.Field;

/**
 * Routes a WebView's traffic through the given proxy: the proxy goes into the process-wide
 * http/https proxy properties, then the receivers the application has registered (the WebView's
 * among them) are told of the change, as the system would do.
 */
public class WebViewConfigurator {

    public static boolean configure(WebView webView, String host, int port, String applicationClassName) {
        // Set before the receivers are called so they read the new values; they stay set for the
        // whole process even when delivery fails.
        System.setProperty("http.proxyHost", host);
        System.setProperty("http.proxyPort", String.valueOf(port));
        System.setProperty("https.proxyHost", host);
        System.setProperty("https.proxyPort", String.valueOf(port));
        try {
            Context appContext = webView.getContext().getApplicationContext();
            // getField finds only public fields, so the named class must expose mLoadedApk
            // publicly; otherwise the catch returns false.
            Class<?> applicationClass = Class.forName(applicationClassName);
            Field loadedApkField = applicationClass.getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(appContext);
            Field receiversField = Class.forName("android.app.LoadedApk").getDeclaredField("mReceivers");
            receiversField.setAccessible(true);
            ArrayMap<?, ?> receivers = (ArrayMap<?, ?>) receiversField.get(loadedApk);
            // Each registered receiver has onReceive called directly on this thread with a proxy
            // change intent; nothing goes through the system.
            for (Object receiverMap : receivers.values()) {
                for (Object receiver : ((ArrayMap<?, ?>) receiverMap).keySet()) {
                    ((BroadcastReceiver) receiver).onReceive(appContext, new Intent(Proxy.PROXY_CHANGE_ACTION));
                }
            }
            // A failure partway returns false, though receivers before it were already called.
            return true;
        } catch (Exception e) {
            Log.w("WebViewConfigurator", "Proxy change not delivered: " + e);
            return false;
        }
    }
}
