package forex.base.util;

import android.content.Intent;
import android.net.Uri;

/**
 * Intents that hand a url to the device's browser.
 */
public final class BrowserIntents {

    /**
     * The url is parsed as given, so it must carry its scheme for a browser to take it.
     */
    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
