package app.res;

/**
 * Integer identifiers of the app's animations.
 * Numbers are the build's own (type 0x02, where Debian's aapt puts animations); scripts/public_xml.py pins each resource
 * that exists to its number, so aapt's R and this class agree.
 */
public final class AnimationRes {
    /**
     * Each value must equal the number the pin script fixes for the same name; otherwise lookups
     * through this class reach another animation or none.
     */
    public static final int fade_in = 2130837632;
    public static final int fade_out = 2130837633;
    public static final int pulse = 2130837634;
}
