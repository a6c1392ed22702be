/*
 * Shows a title as an image when one is loaded, and as text otherwise. Construction inflates
 * view_logo_text into this layout and finds its text and image views. setInfo always sets the
 * text, then prefers the resource name over the URL, and hides the text once an image is chosen.
 */
package forex.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.forex.games.R
import imageloader.ImageLoader

class LogoTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var inflatedView: View
    private val titleView: TextView
    private val imageView: ImageView

    init {
        inflateView(context)
        titleView = inflatedView.findViewById<TextView>(R.id.text)!!
        imageView = inflatedView.findViewById<ImageView>(R.id.image)!!
    }

    private fun inflateView(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflatedView = inflater.inflate(R.layout.view_logo_text, this, false)
        addView(inflatedView)
    }

    fun setInfo(titleUrl: String?, titleResName: String?, title: String?) {
        titleView.text = title
        if (!titleResName.isNullOrBlank()) {
            // getIdentifier returns 0 when no drawable has this name, so the name is then passed
            // to ImageLoader as a string.
            val id = resources.getIdentifier(titleResName, "drawable", context.packageName)
            if (id != 0) {
                ImageLoader.load(imageView, id)
                // The text is hidden at once for a local drawable; the other branches hide it only
                // inside ImageLoader's callback.
                titleView.visibility = View.GONE
            } else {
                ImageLoader.load(imageView, titleResName) {
                    titleView.visibility = View.GONE
                }
            }
        } else if (!titleUrl.isNullOrBlank()) {
            ImageLoader.load(imageView, titleUrl) {
                titleView.visibility = View.GONE
            }
        }
    }
}
