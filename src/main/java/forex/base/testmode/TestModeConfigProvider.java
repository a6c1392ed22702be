package forex.base.testmode;

import g.c.b;

public final class TestModeConfigProvider implements b<ServerModeHolder> {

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
