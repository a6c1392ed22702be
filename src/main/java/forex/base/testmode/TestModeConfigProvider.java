/*
 * Factory that builds ServerModeHolder instances; each get() returns a new holder, so whether
 * callers share one mode depends on how the component scopes it. The factory itself is a singleton
 * created on first getInstance.
 */
package forex.base.testmode;

import dagger.internal.Factory;

public final class TestModeConfigProvider implements Factory<ServerModeHolder> {

    public static TestModeConfigProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ServerModeHolder createConfig() {
        return new ServerModeHolder();
    }

    @Override
    public ServerModeHolder get() {
        return createConfig();
    }

    private static final class InstanceHolder {

        private static final TestModeConfigProvider INSTANCE = new TestModeConfigProvider();
    }
}
