package forex.base.server;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Features the server switches on: each one is the Remote Config boolean of its name (off until fetched).
 */
public final class ServerFeatures {
    public static final String installPartnerFeature = "install_partner_feature";

    /**
     * A key with neither a fetched nor a default value reads false.
     */
    public static boolean isEnabled(String feature) {
        return FirebaseRemoteConfig.getInstance().getBoolean(feature);
    }
}
