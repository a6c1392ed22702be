/*
 * Listener with an empty callback; ensureListeners registers it first, ahead of the trade cleanup
 * listener.
 */
package app.remoteconfig;

import android.content.Context;

import com.cyvovia.game.settings.Config;

public class NoOpConfigListener extends ConfigListener
{
    public NoOpConfigListener(Context context)
    {
        super(context);
    }

    @Override
    void onConfigChanged(Config oldConfig, Config newConfig)
    {

    }
}
