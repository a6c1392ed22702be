/*
 * Size, padding, margin and animation helpers for views. Several of them defer their work with
 * View.post so it runs later on the UI thread, usually after layout, when getWidth and getHeight
 * return real sizes. Those look up reference views by id inside the target's direct parent, which
 * is cast to ViewGroup, so the reference must sit under that same parent. The others apply at
 * once, and some apply only when the display is wider than the dialog_window_max_width dimension.
 * All of them edit the view's existing LayoutParams, so those params must already exist.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import app.res.AnimationRes;
import app.res.DimenRes;

public class LayoutSizeBindings {

    /**
     * Width becomes the anchor's width plus the text_dep_additional_padding dimension truncated to
     * int; an anchor of 200 px and a dimension of 12.5 px give 212. The third parameter is never
     * read, and a missing anchor leaves the width as it was.
     */
    public static void matchParentWidthTo(View view, int target, Object unused) {
        view.post(() -> {
            View anchor = ((ViewGroup)view.getParent()).findViewById(target);
            if (anchor != null) {
                view.getLayoutParams().width = anchor.getWidth() +
                        (int)view.getContext().getResources().getDimension(DimenRes.text_dep_additional_padding);
                view.requestLayout();
            }
        });
    }

    /**
     * Copies the anchor's laid-out height; posting the work is what lets the anchor report a
     * non-zero height.
     */
    public static void matchHeightTo(View view, int target) {
        view.post(() -> {
            View anchor = ((ViewGroup)view.getParent()).findViewById(target);
            if (anchor != null) {
                view.getLayoutParams().height = anchor.getHeight();
                view.requestLayout();
            }
        });
    }

    /**
     * Narrow displays keep the layout's own width; on wider ones the float is truncated, so 360.9
     * becomes 360.
     */
    public static void setWidthIfWide(View view, float width) {
        Context context = view.getContext();
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDimensionPixelSize(DimenRes.dialog_window_max_width)) {
            view.getLayoutParams().width = (int) width;
            view.requestLayout();
        }
    }

    /**
     * Height is the larger of the reference's height and the screen height minus
     * status_bar_height: with a 1920 px screen and a 60 px bar, a 1500 px reference gives 1860 and
     * a 2000 px reference gives 2000.
     */
    public static void fitHeightToScreen(View view, int referenceIdRes) {
        view.post(() -> {
            View referenceView = ((ViewGroup)view.getParent()).findViewById(referenceIdRes);
            if (referenceView != null) {
                int currentHeight = referenceView.getHeight();
                int maxHeight = view.getResources().getDisplayMetrics().heightPixels
                        - (int) view.getResources().getDimension(DimenRes.status_bar_height);
                if (currentHeight < maxHeight) {
                    view.getLayoutParams().height = maxHeight;
                } else {
                    view.getLayoutParams().height = currentHeight;
                }
                view.requestLayout();
            }
        });
    }

    /**
     * Applies only when the display height is greater than the dialog_window_max_width dimension.
     */
    public static void setHeightIfWide(View view, float height) {
        Context context = view.getContext();
        if (context.getResources().getDisplayMetrics().heightPixels > context.getResources().getDimensionPixelSize(DimenRes.dialog_window_max_width)) {
            view.getLayoutParams().height = (int) height;
            view.requestLayout();
        }
    }

    /**
     * Goes through setLayoutParams, which also triggers a new layout; a view without layout params
     * throws a NullPointerException here.
     */
    public static void setWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    /**
     * The flag picks one of two widths, each truncated to int, so 48.7 becomes 48.
     */
    public static void setWidthByFlag(View view, boolean value, float valueMatch, float valueNotMatch) {

        if (value) {
            view.getLayoutParams().width = (int) valueMatch;
        } else {
            view.getLayoutParams().width = (int) valueNotMatch;
        }
        view.requestLayout();
    }

    /**
     * Takes the taller of the two views, and the first one when they are equal; if either id is
     * missing, the height stays as it was.
     */
    public static void matchTallerOf(View view, int firstViewId, int secondViewId) {
        view.post(() -> {
            ViewGroup parent = (ViewGroup) view.getParent();
            View firstView = parent.findViewById(firstViewId);
            View secondView = parent.findViewById(secondViewId);
            if (firstView != null && secondView != null) {
                if (firstView.getHeight() < secondView.getHeight()) {
                    view.getLayoutParams().height = secondView.getHeight();
                } else {
                    view.getLayoutParams().height = firstView.getHeight();
                }
                view.requestLayout();
            }
        });
    }

    /**
     * A null fraction does nothing; otherwise the width is set after layout as parent width times
     * fraction, so 1080 × 0.25 gives 270.
     */
    public static void setWidthFraction(View target, Float fraction) {
        if (fraction == null) {
            return;
        }
        target.post(() -> {
            int parentWidth = ((ViewGroup) target.getParent()).getWidth();
            target.getLayoutParams().width = (int)(parentWidth * fraction);
            target.requestLayout();
        });
    }

    /**
     * Height follows the view's own laid-out width plus an extra amount, so a 300 px width and 16
     * px give 316.
     */
    public static void setHeightFromWidth(View target, float paddingBottom) {
        target.post(() -> {
            int width = target.getWidth();
            target.getLayoutParams().height = width + (int) paddingBottom;
            target.requestLayout();
        });
    }

    /**
     * Works like setWidthByFlag, but for height.
     */
    public static void setHeightByFlag(View view, boolean value, float valueMatch, float valueNotMatch) {

        if (value) {
            view.getLayoutParams().height = (int) valueMatch;
        } else {
            view.getLayoutParams().height = (int) valueNotMatch;
        }
        view.requestLayout();
    }

    /**
     * Only on wide displays; top and bottom padding are set to zero, so any vertical padding from
     * the layout is dropped.
     */
    public static void setHorizontalPadding(View view, float padding) {
        Context context = view.getContext();
        if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDimensionPixelSize(DimenRes.dialog_window_max_width)) {
            int paddingValue = (int)padding;
            view.setPadding(paddingValue, 0, paddingValue, 0);
        }
    }

    public static void setHeightRatio(View view, float width, int nominator, int denominator) {
        // The arithmetic is done in float and then truncated: width 320 with 16 and 9 gives 320 /
        // 16 × 9 = 180. A nominator of 0 gives infinity, which the cast turns into
        // Integer.MAX_VALUE.
        view.getLayoutParams().height = (int)(width / nominator * denominator);
        view.requestLayout();
    }

    public static void setTopMarginByFlag(View view, boolean value, float match, float notMatch) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Params that carry no margins, such as plain ViewGroup.LayoutParams, are left alone.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) params;
            if (value) {
                marginLayoutParams.topMargin = (int) match;
            } else {
                marginLayoutParams.topMargin = (int) notMatch;
            }
            view.setLayoutParams(params);
        }
    }

    /**
     * Null or false clears any running animation. The pulse starts only when no animation is
     * attached at all, so repeated true calls do not restart it, and any other animation already
     * attached also keeps it from starting.
     */
    public static void setPulseAnimation(View view, Boolean enable) {
        if (enable != null && enable) {
            if (view.getAnimation() == null) {
                view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), AnimationRes.pulse));
            }
        } else {
            view.clearAnimation();
        }
    }
}
