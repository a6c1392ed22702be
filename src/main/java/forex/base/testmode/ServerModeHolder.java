/*
 * Holds the price-simulation mode chosen in the test menu, starting at DEFAULT; only code in this
 * package can read or change it.
 */
package forex.base.testmode;

public class ServerModeHolder {

    private ServerMode mode = ServerMode.DEFAULT;

    ServerModeHolder() {
    }

    ServerMode getMode() {
        return mode;
    }

    void setMode(ServerMode mode) {
        this.mode = mode;
    }

    public enum ServerMode {
        UP_DOWN, DOUBLE_UP, DOUBLE_DOWN, DOWN_UP, DEFAULT
    }
}
