/*
 * Tints an ImageView's drawable by setting a color filter with the given color.
 */
package forex.base.binding;

import android.widget.ImageView;

import androidx.annotation.ColorInt;

public class TintBindings {

    public static void setTintColor(ImageView imageView, @ColorInt int color) {
        imageView.setColorFilter(color);
    }
}
