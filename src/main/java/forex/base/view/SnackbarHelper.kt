/*
 * Builds an indefinite snackbar whose built-in message is hidden and replaced by an inflated
 * custom bar with a single click action, then shows or dismisses it on request. create must run
 * first: until then show and hide do nothing, because the stored snackbar is null.
 */
package forex.base.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.LayoutIds
import app.res.ViewIds
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import forex.base.helper.DeviceUtils

class SnackbarHelper {

    private var snackbar: Snackbar? = null

    /**
     * Only extra-large screens get the full parent width; on other screens the snackbar keeps its
     * default width.
     */
    private fun Snackbar.matchWidth() {
        if (DeviceUtils.isXLargeScreen(context)) {
            with(view.layoutParams) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams = this
            }
        }
    }

    fun create(container: View, action: View.OnClickListener) {
        // The text is left empty because the message view is hidden below and the custom view
        // supplies the content.
        snackbar = Snackbar.make(container, "", Snackbar.LENGTH_INDEFINITE)
        val snackbarLayout = snackbar!!.view as Snackbar.SnackbarLayout
        val textView = snackbarLayout.findViewById<View>(R.id.snackbar_text)!!
        val customView = LayoutInflater.from(container.context).inflate(LayoutIds.bar_remove_items, null)

        customView.findViewById<View>(ViewIds.action)!!.setOnClickListener(action)
        // INVISIBLE rather than GONE keeps the text view's space in the snackbar's layout.
        textView.visibility = View.INVISIBLE
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(customView)
        snackbar!!.matchWidth()
    }

    fun show() {
        snackbar?.let {
            // This guard keeps repeated show calls from re-showing a bar that is already visible.
            if (!it.isShown) {
                it.show()
            }
        }
    }

    fun hide() {
        snackbar?.let {
            if (it.isShown) {
                it.dismiss()
            }
        }
    }
}
