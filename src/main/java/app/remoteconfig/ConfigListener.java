/*
 * Base class for callbacks that receive the previous config and the newly built config.
 */
package app.remoteconfig;

import android.content.Context;

import com.cyvovia.game.settings.Config;

public abstract class ConfigListener
{
    public ConfigListener(Context context)
    {

    }

    abstract void onConfigChanged(Config oldConfig, Config newConfig);
}
