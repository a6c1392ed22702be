/*
 * Adapts Firebase Remote Config to ConfigSource by passing each key straight to the matching
 * getter. Values reflect whatever was last activated, or the defaults installed in
 * fetchRemoteConfig.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseConfigSource implements ConfigSource
{
    FirebaseRemoteConfig remoteConfig;

    public FirebaseConfigSource(FirebaseRemoteConfig remoteConfig)
    {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public long getLong(String name)
    {
        return remoteConfig.getLong(name);
    }

    @Override
    public double getDouble(String name)
    {
        return remoteConfig.getDouble(name);
    }

    @Override
    public boolean getBoolean(String name)
    {
        return remoteConfig.getBoolean(name);
    }

    @Override
    public String getString(String name)
    {
        return remoteConfig.getString(name);
    }
}
