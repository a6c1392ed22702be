/*
 * Typed key lookup through which buildConfig reads settings from remote or XML sources.
 */
package app.remoteconfig;

public interface ConfigSource
{
    long getLong(String name);

    double getDouble(String name);

    boolean getBoolean(String name);

    String getString(String name);
}
