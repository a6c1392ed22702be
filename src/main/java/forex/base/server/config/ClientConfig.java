package forex.base.server.config;

import android.content.Context;

import com.cyvovia.game.models.NamedCount;
import com.cyvovia.game.settings.Config;

/**
 * Client settings of the price server connection: the proxy named in the config's proxy_servers.
 */
public class ClientConfig {
    private final Config config;

    /**
     * The context is not kept; only the config is read.
     */
    public ClientConfig(Context context, Config config) {
        this.config = config;
    }

    /**
     * The first configured proxy (host name and port), or null when none is configured.
     */
    public NamedCount getNamedCount() {
        // Only the first entry is used; an empty list yields null.
        return config.proxy_servers.isEmpty() ? null : config.proxy_servers.get(0);
    }
}
