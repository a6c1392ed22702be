/*
 * Binding helpers for the logo and assistant views. setLogoText hands url, resId and title to
 * LogoTextView.setInfo, and setAssistantIcon shows a looping animation, a static glow image or the
 * plain icon.
 */
package app.binding

import com.airbnb.lottie.LottieAnimationView
import app.res.DrawableIds
import app.res.LayoutResourceIds
import forex.base.view.LogoTextView

fun setLogoText(
    view: LogoTextView,
    resId: String,
    url: String,
    title: String)
{
    view.setInfo(url, resId, title)
}

fun setAssistantIcon(
    view: LottieAnimationView,
    isShouldGlow: Boolean)
{
    if (isShouldGlow)
    {
        // Only an app with this exact package name gets the animation; any other package shows the
        // static glow drawable.
        if (view.context.packageName == "forex.game")
        {
            view.setAnimation(LayoutResourceIds.assistant_unread)
            // A repeat count of -1 loops the animation until it is cleared.
            view.repeatCount = - 1
            view.playAnimation()
        }
        else
        {
            view.clearAnimation()
            view.setImageResource(DrawableIds.ic_assistant_glow)
        }
    }
    else
    {
        view.clearAnimation()
        view.setImageResource(DrawableIds.ic_assistant)
    }
}
