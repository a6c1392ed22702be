package images

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Puts a ready bitmap into an icon view.
 */
object IconSetter {
    fun setIcon(view: ImageView, bitmap: Bitmap) {
        // Replaces whatever drawable the view showed before.
        view.setImageBitmap(bitmap)
    }
}
