/*
 * Sizes a frame layout to a fixed width-to-height ratio, defaulting to 4:3, and measures its
 * children within that box. The ratio is read from the FixedAspectRatioButton attribute set, so
 * both views take the same attribute names. onMeasure keeps the largest rectangle of that ratio
 * that fits the offered size.
 */
package net.fenmetec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FixedAspectRatioFrameLayout extends FrameLayout {

    private int aspectWidth;
    private int aspectHeight;

    public FixedAspectRatioFrameLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * With null attrs the defaults 4 and 3 apply. Neither term may be zero, since onMeasure
     * divides by each.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioButton);
        aspectWidth = a.getInt(R.styleable.FixedAspectRatioButton_aspectRatioWidth, 4);
        aspectHeight = a.getInt(R.styleable.FixedAspectRatioButton_aspectRatioHeight, 3);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);

        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        int calculatedHeight = originalWidth * aspectHeight / aspectWidth;

        int finalWidth, finalHeight;

        // Offered 400 by 500 at 4:3, the height from the width is 300, which fits, so the else
        // branch gives 400 by 300.
        if (calculatedHeight > originalHeight) {
            finalWidth = originalHeight * aspectWidth / aspectHeight;
            finalHeight = originalHeight;
        } else {
            finalWidth = originalWidth;
            finalHeight = calculatedHeight;
        }
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }
}
