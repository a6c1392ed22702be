package app.res;

/**
 * Integer identifiers of the app's animations.
 * Numbers are the build's own (type 0x01, in name order); scripts/public_xml.py pins each resource
 * that exists to its number, so aapt's R and this class agree.
 */
public final class AnimationRes {
    public static final int fade_in = 2130771968;
    public static final int fade_out = 2130771969;
    public static final int pulse = 2130771970;
}
