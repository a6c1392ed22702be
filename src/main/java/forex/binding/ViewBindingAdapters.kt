/*
 * Top-level functions that push boolean and string values onto Android views: visibility, enabled
 * state, width matched to a sibling, text and hint colors, and a radial gradient background. There
 * are two visibility helpers, one using GONE and one using INVISIBLE for false, and several other
 * names just forward to them. Colors arrive as strings parsed by Color.parseColor. A null color
 * leaves the view unchanged, and a parse failure is swallowed, so the view keeps its previous
 * color. The functions share no state.
 */
@file:JvmName("ViewBindingAdapters")

package forex.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView


fun setViewVisibility(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun setViewInvisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun setVisible(view: View, isVisible: Boolean) = setViewVisibility(view, isVisible)

fun setBooleanVisible(view: View, isVisible: Boolean) = setViewVisibility(view, isVisible)

fun setViewVisibleState(view: View, isVisible: Boolean) = setViewInvisible(view, isVisible)

fun setEnabled(view: View, isEnabled: Boolean) {
    view.isEnabled = isEnabled
}

/**
 * A loading view takes no clicks until loading ends.
 */
fun setLoading(view: View, isLoading: Boolean) = setEnabled(view, !isLoading)

/**
 * The sense is inverted here: true hides the view but keeps its layout space, while in
 * setViewInvisible true shows the view.
 */
fun hideView(view: View, isHidden: Boolean) {
    view.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
}

fun setWidthEqualWith(view: View, viewId: Int, padding: Float) {
    // Posting defers the work until after layout, so the sibling's width is already measured; read
    // synchronously it could still be 0. Example: sibling width 200, padding 16.7 gives 216,
    // because toInt truncates.
    view.post {
        // The cast assumes the parent is a ViewGroup, and the search only covers the parent's
        // subtree. If the id is not found, the width is left unchanged.
        val parent = view.parent as ViewGroup
        parent.findViewById<View>(viewId)?.let {
            val layoutParams = view.layoutParams
            layoutParams.width = it.width + padding.toInt()
            view.layoutParams = layoutParams
        }
    }
}

fun setWidthEqualWithDifferentView(view: View, viewId: Int, padding: Float) = setWidthEqualWith(view, viewId, padding)

fun setTextColor(view: TextView, color: String?) = bindTextColor(view, color)

fun bindTextColor(view: TextView, color: String?) {
    color?.let {
        try {
            view.setTextColor(Color.parseColor(it))
        } catch (_: Exception) {

        }
    }
}

fun bindHintColor(view: EditText, color: String?) {
    color?.let {
        try {
            view.setHintTextColor(Color.parseColor("" + it.replaceIndentByMargin("")))
        } catch (_: Exception) {

        }
    }
}

fun bindCircleGradient(view: View, centerColorRGB: String?, edgeColorRGB: String?) {

    centerColorRGB?.apply {
        if (this.isNotEmpty()) {
            try {
                val codeCenter = Color.parseColor(centerColorRGB)

                // The edge color falls back to the center color when it is null, empty or
                // unparseable, which gives a flat fill.
                val codeEdge =

                    if (edgeColorRGB == null || edgeColorRGB.isEmpty()) {
                        codeCenter
                    } else {
                        try {
                            Color.parseColor(edgeColorRGB)
                        } catch (e: Exception) {
                            codeCenter
                        }
                    }

                // A radial gradient spaces its four stops at 0, 1/3, 2/3 and 1 of the radius. The
                // center color therefore holds through two thirds and blends to the edge color
                // only in the last third. The orientation is ignored for the radial type.
                val gradient = GradientDrawable(
                        GradientDrawable.Orientation.TL_BR, intArrayOf(
                        codeCenter,
                        codeCenter,
                        codeCenter,
                        codeEdge
                )
                )

                gradient.gradientType = GradientDrawable.RADIAL_GRADIENT
                // The radius is a fixed 1000 pixels whatever the view's size.
                gradient.gradientRadius = 1000f
                view.background = gradient
            } catch (_: Exception) {

            }
        }
    }
}
