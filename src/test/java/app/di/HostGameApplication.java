package app.di;

import org.robolectric.Shadows;

/**
 * The game's application as Robolectric hosts it (robolectric.properties names it for every test and the start
 * command). The host has no Google Play services: binding their advertising-id service fails there, as on a device
 * without them, instead of connecting to nothing and leaving the Facebook SDK's wait hanging.
 */
public class HostGameApplication extends GameApplication {
    @Override
    public void prepareApp() {
        Shadows.shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.prepareApp();
    }
}
