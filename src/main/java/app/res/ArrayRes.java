package app.res;

/**
 * Integer identifiers of the app's arrays.
 * Numbers are the build's own (type 0x03, in name order); scripts/public_xml.py pins each resource
 * that exists to its number, so aapt's R and this class agree.
 */
public final class ArrayRes {
    /**
     * Consecutive in name order; each must equal the pinned number of its name, or the array read
     * is a different one.
     */
    public static final int pips_array = 2130903040;
    public static final int splash_screen_quotes = 2130903041;
    public static final int topTradersTimeSpans = 2130903042;
    public static final int top_brokers_columns_keys = 2130903043;
}
