/*
 * Sizes a button to a fixed width-to-height ratio read from layout attributes, defaulting to 4:3.
 * The constructors store the ratio through readAttributes. onMeasure then fits the largest
 * rectangle of that ratio inside the offered size and passes it to the superclass as exact sizes.
 */
package net.fenmetec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FixedAspectRatioButton extends AppCompatButton {
    private int aspectWidth;
    private int aspectHeight;

    public FixedAspectRatioButton(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public FixedAspectRatioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FixedAspectRatioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Reads both ratio terms and recycles the TypedArray; with null attrs the defaults 4 and 3
     * apply. Neither term may be zero, since onMeasure divides by each.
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

        // Offered 400 by 200 at 4:3, the height from the width is 300, which is too tall, so the
        // width becomes 200*4/3 = 266 after integer truncation and the height stays 200.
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
