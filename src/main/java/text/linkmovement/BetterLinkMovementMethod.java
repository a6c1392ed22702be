package text.linkmovement;

import android.graphics.RectF;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Movement method that handles clicks and long clicks on links in TextViews and highlights the touched link.<br>
 * Usage: Use {@link #attach(TextView...)} or {@link #linkify(int, TextView...)} (depending on if you want to add {@link android.text.util.Linkify Linkify.*}) to attach it.
 */
public class BetterLinkMovementMethod extends LinkMovementMethod {
    /**
     * Shared instance; setOnLinkClickListener throws when called on it, so no click listener is
     * ever stored here.
     */
    private static BetterLinkMovementMethod sInstance;

    /**
     * When null, a click goes straight to the span's own onClick.
     */
    private OnLinkClickListener clickListener;
    /**
     * When null, ACTION_DOWN posts no long-press callback at all.
     */
    private OnLinkLongClickListener longClickListener;
    /**
     * Reused on every touch instead of allocated per event; its contents only matter during one
     * findClickableSpan call.
     */
    private final RectF linkBounds = new RectF();
    /**
     * Pending long-press runnable, or null when none is posted; cancelLongPress needs this exact
     * object to remove it.
     */
    private LongPressCallback longPressCallback;

    /**
     * Span under the finger at ACTION_DOWN; later events compare the current span with it by
     * identity.
     */
    private ClickableSpan touchedSpan;
    /**
     * highlighted keeps at most one background span added at a time; longPressTriggered stops
     * ACTION_UP from also clicking after a long press fired.
     */
    private boolean highlighted, longPressTriggered;

    /**
     * One instance can serve several TextViews, so this tracks which one was touched last; it
     * starts at 0.
     */
    private int lastViewHash;

    /**
     * Instances come from newInstance, linkify, attach or a subclass.
     */
    protected BetterLinkMovementMethod() {
    }

    /**
     * Resets state variables, removes highlight and cancels a pending long press.
     *
     * @param view which the highlight should be removed from
     */
    private void resetTouchState(TextView view) {
        // Clears everything one gesture left behind: the long-press flag, the touched span, the
        // highlight and any pending long press.
        longPressTriggered = false;
        touchedSpan = null;
        removeHighlight(view);
        cancelLongPress(view);
    }

    /**
     * Removes the highlight from the {@link TextView} instance.
     *
     * @param view the {@link TextView} which the highlight should be removed from.
     */
    protected void removeHighlight(TextView view) {
        // Returns early when nothing is highlighted, so repeated calls are harmless and never read
        // a tag that was never set.
        if (!highlighted) return;
        highlighted = false;
        Spannable text = (Spannable) view.getText();
        // The text does not mark which background span is the highlight, so the exact object
        // stored by highlightSpan is read back from the tag.
        text.removeSpan((BackgroundColorSpan) view.getTag(HighlightResIds.bettermovementmethod_highlight_background_span));
        Selection.removeSelection(text);
    }

    /**
     * DOWN, MOVE and UP return true only if the gesture began on a clickable span, so touches
     * starting elsewhere are not consumed here.
     */
    @Override
    public boolean onTouchEvent(final TextView view, final Spannable text, final MotionEvent event) {
        // clear the auto-link mask the first time a different TextView is touched
        if (lastViewHash != view.hashCode()) {
            lastViewHash = view.hashCode();
            // Tracked by hash, so touching the same view again does not repeat this.
            view.setAutoLinkMask(0);
        }
        // Looked up for every action, so MOVE and UP see the span under the finger now, not the
        // one from ACTION_DOWN.
        final ClickableSpan span = findClickableSpan(view, text, event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only DOWN sets touchedSpan; a gesture starting off a link keeps it null and UP never
            // clicks, even if the finger ends on a link.
            touchedSpan = span;
        }
        final boolean clickableSpanFound = touchedSpan != null;
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                // Cancel leaves no highlight or pending long press behind.
                resetTouchState(view);
                return false;
            case MotionEvent.ACTION_DOWN: {
                if (span != null) highlightSpan(view, span, text);
                // Without a long-click listener no timer is posted, and a long hold still clicks
                // on UP.
                if (clickableSpanFound && longClickListener != null) {
                    postLongPress(view, new LongPressCallback.LongPressAction() {
                        @Override
                        public void onLongPress() {
                            // Set before the handler runs so the following ACTION_UP does not also
                            // click.
                            longPressTriggered = true;
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                            removeHighlight(view);
                            handleLongClick(view, span);
                        }
                    });
                }
            }
            return clickableSpanFound;
            case MotionEvent.ACTION_UP: {
                // Clicks only when no long press fired, the gesture began on a link and the finger
                // lifts on that same span instance; lifting elsewhere does nothing.
                if (!longPressTriggered && clickableSpanFound && span == touchedSpan) {
                    handleClick(view, span);
                }
                // Runs after every UP, clicked or not.
                resetTouchState(view);
            }
            return clickableSpanFound;
            case MotionEvent.ACTION_MOVE: {
                // Leaving the DOWN span cancels the long press for good; moving back onto it does
                // not post a new one.
                if (span != touchedSpan) {
                    cancelLongPress(view);
                }
                // After a long press fired, movement no longer changes the highlight.
                if (!longPressTriggered) {
                    if (span != null) {
                        highlightSpan(view, span, text);
                    } else {
                        removeHighlight(view);
                    }
                }
            }
            return clickableSpanFound;
            default:
                // Other actions are not consumed and leave the touch state as it is.
                return false;
        }
    }

    /**
     * Creates a new BetterLinkMovementMethod instance which can be assigned to the {@link TextView}.
     */
    public static BetterLinkMovementMethod newInstance() {
        // Each call gives a separate instance with its own listeners and touch state.
        return new BetterLinkMovementMethod();
    }

    /**
     * Creates a new BetterLinkMovementMethod instance and sets the movement method on the given {@link TextView}s.
     * Links are added with the given {@link Linkify} rules, unless -2 is passed.
     *
     * @param linkify   the rules to use to create the links, see {@link Linkify Linkify.*}, or -2 to add none
     * @param textViews which will be associated with the movement method instance
     * @throws NullPointerException if any attached TextView is null
     */
    public static BetterLinkMovementMethod linkify(int linkify, TextView... textViews) {
        BetterLinkMovementMethod linkMovementMethod = newInstance();
        // All given views share this one instance, including its listeners and touch state.
        for (TextView textView : textViews) {
            attachTo(linkify, linkMovementMethod, textView);
        }
        return linkMovementMethod;
    }

    /**
     * Creates a new BetterLinkMovementMethod instance and sets the movement method on the given {@link TextView}s.
     * No links are added; the spans already in the text are used.
     *
     * @param textViews which will be associated with the movement method instance
     * @throws NullPointerException if any attached TextView is null
     */
    public static BetterLinkMovementMethod attach(TextView... textViews) {
        return linkify(-2, textViews);
    }

    /**
     * Define a {@link OnLinkClickListener OnLinkClickListener} which is invoked each time a link was clicked.
     * Passed params are the {@link TextView} which was clicked and the represented text of the {@link ClickableSpan} object.
     *
     * @param clickListener which is invoked if a link gets clicked
     * @return itself
     * @throws UnsupportedOperationException when called on the shared instance
     */
    public BetterLinkMovementMethod setOnLinkClickListener(OnLinkClickListener clickListener) {
        // Only the instance held in sInstance is rejected; every instance from newInstance accepts
        // a listener.
        if (this == sInstance) {
            throw new UnsupportedOperationException("Setting a click listener on the instance returned by getInstance() is not supported to avoid memory leaks. Please use newInstance() or any of the linkify() methods instead.");
        }
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Override this method to customize how onLongClick is handled.
     *
     * @param textView    {@link TextView} the event came from
     * @param clickedSpan {@link ClickableSpan} which has been longClicked
     */
    protected void handleLongClick(final TextView textView, final ClickableSpan clickedSpan) {
        final SpanInfo info = SpanInfo.create(textView, clickedSpan);
        // The listener gets the URL for a URLSpan, otherwise the linked text; if it is absent or
        // returns false, the span's own onClick runs, so an unconsumed long press acts as a click.
        if (longClickListener == null || !longClickListener.onLinkLongClick(textView, info.getText())) {
            info.getSpan().onClick(textView);
        }
    }

    /**
     * @param visibility     which {@link android.text.util.Linkify Linkify} rules to apply, or -2 if you want to add your links manually.
     * @param movementMethod to use for the textview
     * @param textView       to setup
     */
    private static void attachTo(final int visibility, BetterLinkMovementMethod movementMethod, TextView textView) {
        // Set before Linkify runs, because Linkify.addLinks only installs its own movement method
        // when the current one is not a LinkMovementMethod, and this one is.
        textView.setMovementMethod(movementMethod);
        // -2 skips Linkify; every other value is passed to it as the rule mask.
        if (visibility != -2) Linkify.addLinks(textView, visibility);
    }

    /**
     * @param textView   that was clicked
     * @param buffer     of the textView
     * @param touchEvent which occured
     * @return null if no {@link ClickableSpan} was found at the touch position or the {@link ClickableSpan} instance
     */
    protected ClickableSpan findClickableSpan(final TextView textView, final Spannable buffer, final MotionEvent touchEvent) {
        // Moves the touch from view coordinates into layout coordinates; x=120 with 16 left
        // padding and scrollX 40 gives 144. The cast drops fractions.
        int touchX = (int) touchEvent.getX();
        int touchY = (int) touchEvent.getY();

        // Ignore padding
        touchX -= textView.getTotalPaddingLeft();
        touchY -= textView.getTotalPaddingTop();

        //add scroll offset
        touchX += textView.getScrollX();
        touchY += textView.getScrollY();

        //use layout to get the line
        final Layout layout = textView.getLayout();
        // Both lookups return the nearest line and offset even for touches outside the text, so
        // the rectangle test below rejects touches in empty space.
        final int line = layout.getLineForVertical(touchY);
        final int offset = layout.getOffsetForHorizontal(line, touchX);
        //calculate the rect of the line which was touched so we can check if the motion was on the exact place where the span is located
        linkBounds.left = layout.getLineLeft(line);
        linkBounds.top = layout.getLineTop(line);
        // Covers only the drawn text of the line: a line starting at 0 with width 200 rejects
        // x=250 even in a 400 px view.
        linkBounds.right = linkBounds.left + layout.getLineWidth(line);
        linkBounds.bottom = layout.getLineBottom(line);
        //first check if the touch ended in the boundaries of the rect for that line
        if (linkBounds.contains(touchX, touchY)) {
            //then check if there is a clickable span at the place
            final ClickableSpan[] clickableSpans = buffer.getSpans(offset, offset, ClickableSpan.class);
            // When spans overlap, the first one returned wins.
            for (ClickableSpan span : clickableSpans) {
                if (span instanceof ClickableSpan) {
                    return (ClickableSpan) span;
                }
            }
        }
        return null;
    }

    /**
     * Listener invoked when a link was long clicked.
     */
    public interface OnLinkLongClickListener {
        /**
         * @param textView    which is associated with the link
         * @param clickedSpan text or url of the link that was long clicked
         * @return true if you handled the event and want to consume it
         */
        boolean onLinkLongClick(final TextView textView, final String clickedSpan);
    }

    /**
     * Highlights the span via background to indicate it was touched.
     *
     * @param textView    to get highlight color and require tag id
     * @param clickedSpan which should be highlighted
     * @param buffer      to create the colored span
     */
    protected void highlightSpan(final TextView textView, final ClickableSpan clickedSpan, final Spannable buffer) {
        // A call while something is highlighted changes nothing.
        if (highlighted) return;
        highlighted = true;
        final int spanStart = buffer.getSpanStart(clickedSpan);
        final int spanEnd = buffer.getSpanEnd(clickedSpan);
        // Drawn in the view's own highlight color.
        BackgroundColorSpan backgroundSpan = new BackgroundColorSpan(textView.getHighlightColor());
        buffer.setSpan(backgroundSpan, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Stored on the view so removeHighlight can remove this same span object later.
        textView.setTag(HighlightResIds.bettermovementmethod_highlight_background_span, backgroundSpan);
        // The selection covers the same range as the background.
        Selection.setSelection(buffer, spanStart, spanEnd);
    }

    /**
     * Starts a timer to perform a longClick if needed
     *
     * @param view            to post the handler to
     * @param longPressAction to post
     */
    protected void postLongPress(final TextView view, LongPressCallback.LongPressAction longPressAction) {
        longPressCallback = new LongPressCallback();
        longPressCallback.setAction(longPressAction);
        // Fires after the system long-press timeout; only the callback held in longPressCallback
        // can be removed by cancelLongPress.
        view.postDelayed(longPressCallback, ViewConfiguration.getLongPressTimeout());
    }

    /**
     * Stops the timer
     *
     * @param view to remove the handler from
     */
    protected void cancelLongPress(final TextView view) {
        // No-op when nothing is pending; clearing the field makes repeated calls harmless.
        if (longPressCallback != null) {
            view.removeCallbacks(longPressCallback);
            longPressCallback = null;
        }
    }

    /**
     * Override this method to customize how onClick is handled.
     *
     * @param textView    {@link TextView} the event came from
     * @param clickedSpan {@link ClickableSpan} which has been clicked
     */
    protected void handleClick(final TextView textView, final ClickableSpan clickedSpan) {
        final SpanInfo info = SpanInfo.create(textView, clickedSpan);
        // Same fallback as a long click: with no listener, or one returning false, the span's
        // onClick runs.
        if (clickListener == null || !clickListener.onLinkClick(textView, info.getText())) {
            info.getSpan().onClick(textView);
        }
    }

    /**
     * Runnable posted on {@link MotionEvent#ACTION_DOWN} that runs the long press action after the long press timeout.
     */
    protected final static class LongPressCallback implements Runnable {
        /**
         * setAction must be called before the runnable runs, since run uses the action without a
         * check.
         */
        private LongPressAction action;

        public void setAction(LongPressAction action) {
            this.action = action;
        }

        @Override
        public void run() {
            action.onLongPress();
        }

        /**
         * Action to be invoked when a long press on a link occurs.
         */
        protected interface LongPressAction {
            void onLongPress();
        }
    }

    /**
     * Define a listener which is invoked when a link was clicked.
     */
    public interface OnLinkClickListener {
        /**
         * Invoked when a link has been clicked.
         * <p>
         * Override {@link BetterLinkMovementMethod#handleClick(TextView, ClickableSpan)} if you want to customize onClick even more.
         * </p>
         *
         * @param textView which is associated with the link
         * @param url      that has been clicked
         * @return true if you handled the event and want to consume it
         */
        boolean onLinkClick(final TextView textView, final String url);
    }

    /**
     * Encapsulates data about the {@link ClickableSpan}.
     */
    protected static class SpanInfo {
        private ClickableSpan span;
        private String text;

        /**
         * @param span to save
         * @param text of the span
         */
        protected SpanInfo(ClickableSpan span, final String text) {
            this.span = span;
            this.text = text;
        }

        /**
         * Creates a SpanInfo for the span, using the url of a {@link URLSpan} or else the spanned text.
         *
         * @param textView which was clicked
         * @param span     which was clicked
         * @return the created {@link SpanInfo} object containing details about the {@link ClickableSpan}.
         */
        protected static SpanInfo create(final TextView textView, ClickableSpan span) {
            final Spanned text = (Spanned) textView.getText();
            // The span must still be in the view's text for its range to resolve. A span over
            // "docs" in "see docs" yields "docs"; a URLSpan yields its URL instead.
            return new SpanInfo(span, span instanceof URLSpan ? ((URLSpan) span).getURL() : text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        }

        /**
         * @return the text which was clicked (the url or the text)
         */
        protected String getText() {
            return text;
        }

        /**
         * @return the {@link ClickableSpan} instance
         */
        protected ClickableSpan getSpan() {
            return span;
        }
    }
}
