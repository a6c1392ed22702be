/*
 * Stateless setters for the game screen that fire a confetti burst, pick the ads button image and
 * show or hide views by user level. Each one writes straight to the view it is given.
 */
package app.binding

import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import app.res.DrawableIds
import com.cyvovia.game.settings.ChartPanelSettings
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

fun startKonfetti(view: KonfettiView, isEnabled: Boolean)
{
    if (isEnabled)
    {
        // The no-argument Handler() binds to the calling thread's Looper, so this must run on a
        // thread that has one. view.width is read when the runnable fires 200 ms later, not when
        // the function is called.
        Handler().postDelayed({
            view.build()
                .addColors(Color.parseColor("#d85934"),
                           Color.parseColor("#ffffff"),
                           Color.parseColor("#4094b0"))
                .setDirection(0.0, 359.0)
                .setSpeed(4f, 7f)
                .setFadeOutEnabled(true)
                .setTimeToLive(4000L)
                .addShapes(Shape.RECT, Shape.CIRCLE)
                .addSizes(Size(12, 5f))
                .setPosition(-50f, view.width + 50f, -50f, -50f)
                .streamFor(30, 2000L)
        }, 200)
    }
}

fun setAdsButtonType(
    view: ImageView,
    type: Int)
{
    // Any type other than 1, including negative values, falls back to the first button image.
    view.setImageResource(when (type)
                          {
                              0 -> DrawableIds.btn_add_money
                              1 -> DrawableIds.btn_add_money_2
                              else -> DrawableIds.btn_add_money
                          })
}

fun setVisibilityByLevel(
    view: View,
    userLevel: Int,
    requiredLevel: Int)
{
    // Equal levels show the view: with requiredLevel 5, userLevel 5 is VISIBLE and userLevel 4 is
    // GONE.
    view.visibility = if (userLevel < requiredLevel) View.GONE else View.VISIBLE
}

/**
 * A null settings always leaves the bar VISIBLE.
 */
fun setSlotBarVisibility(
    view: View,
    userLevel: Int,
    settings: ChartPanelSettings?)
{
    // Hidden while every slot still requires a higher level than the user has
    view.visibility = if (settings != null && settings.chart.visibleLevel > userLevel && settings.interval.visibleLevel > userLevel &&
        settings.pairs.visibleLevel > userLevel) View.GONE else View.VISIBLE
}
