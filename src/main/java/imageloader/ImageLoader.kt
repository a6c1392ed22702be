/*
 * Thin wrappers over Glide. Each call starts a request bound to the given ImageView and loads into
 * that view. loadWithPlaceholder and the resource-only load delegate to the two placeholder-taking
 * methods. The callback variant adds a listener instead of a placeholder.
 */
package imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads drawables and URLs into image views through Glide; the placeholder shows while loading.
 */
object ImageLoader {

    @JvmOverloads
    fun loadResource(view: ImageView, resId: Int, placeholder: Drawable? = null) {
        // A null placeholder means nothing is shown while the request runs.
        Glide.with(view).load(resId).placeholder(placeholder).into(view)
    }

    @JvmOverloads
    fun loadUrl(view: ImageView, url: String, placeholder: Drawable? = null) {
        Glide.with(view).load(url).placeholder(placeholder).into(view)
    }

    /**
     * Same request as loadUrl, with the placeholder always passed explicitly.
     */
    fun loadWithPlaceholder(view: ImageView, url: String, placeholder: Drawable?) = loadUrl(view, url, placeholder)

    /**
     * Passes no placeholder, so the default of null applies.
     */
    fun load(view: ImageView, resId: Int) = loadResource(view, resId)

    /**
     * onLoaded runs once the image is shown; a failed load does not call it.
     */
    fun load(view: ImageView, url: String, onLoaded: (() -> Unit)?) {
        Glide.with(view).load(url).listener(object : RequestListener<Drawable> {
            // Returning false leaves failure handling to Glide and the target; the callback is not
            // involved.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // A null onLoaded is skipped.
                onLoaded?.invoke()
                // false lets Glide still put the drawable into the view; true would stop that
                // step.
                return false
            }
        }).into(view)
    }
}
