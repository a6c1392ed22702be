package text.linkmovement;

/**
 * Tag key under which the highlight background span is stored on a TextView.
 */
public final class HighlightResIds {
    /**
     * Used as a View tag key, so it must be an application resource id; View.setTag(int, Object)
     * rejects other keys.
     */
    public static final int bettermovementmethod_highlight_background_span = 2131361949;
}
