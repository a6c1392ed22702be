package app.binding

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import app.res.ColorRes
import forex.base.models.EventType

fun setLineOfferVisibility(view: ViewGroup, isVisible: Boolean)
{
    if (isVisible)
    {
        // Only a view currently GONE starts from transparent; a hide still running is cancelled
        // so its end action cannot set GONE, and the view animates back to fully shown.
        view.animate().cancel()
        if (view.visibility == View.GONE)
        {
            view.visibility = View.VISIBLE
            // Starts from transparent; scaleY(1f) also undoes the scaleY(0f) left by the hide
            // path.
            view.alpha = 0f;
        }
        view.animate().alpha(1f).scaleY(1f).setDuration(150).start();
    }
    else
    {
        // GONE is set in the end action so the collapse finishes before layout drops the view;
        // this path runs on every false bind.
        view.animate().alpha(0.3f).scaleY(0f).setDuration(150)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction { view.visibility = View.GONE }
            .start();
    }
}

fun setLineOfferBackground(view: View, type: EventType?)
{
    // A null type leaves the current background unchanged.
    type?.let {
        val resId = when (type)
        {
            EventType.AWARD -> ColorRes.bg_line_bar_award
            EventType.UPDATE -> ColorRes.bg_line_bar_update
        }
        view.setBackgroundResource(resId);
    }
}

fun setLineOfferIcon(view: ImageView, id: Int?)
{
    // A null id keeps whatever image is already set.
    id?.let { view.setImageResource(it) }
}
