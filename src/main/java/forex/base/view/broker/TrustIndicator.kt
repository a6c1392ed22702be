/*
 * Draws a horizontal trust bar from an inflated layout that holds a scale view and a progress
 * view. setPercent sets the progress width to a fraction of the scale's current width and picks
 * one of five backgrounds by percentage band. The constructor inflates the layout before looking
 * up both children, so the lateinit fields are set before any setPercent call.
 */
package forex.base.view.broker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.forex.games.R

class TrustIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mProgress: View
    private lateinit var mScale: View

    init {
        // Inflation must come first, because initialize searches the children added here and the
        // !! lookups throw if they are absent.
        inflateView(context)
        initialize()
    }

    private fun inflateView(context: Context) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_broker_trust_indicator, this, false))
    }

    fun setPercent(percent: Double) {
        // Both ends are excluded, so 0, 1 or any value outside leaves the bar unchanged. The scale
        // width is read at call time, so it is 0 before the first layout pass.
        if (percent > 0 && percent < 1) {
            val width = mScale.width * percent
            val layoutParams = mProgress.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = width.toInt()
            mProgress.layoutParams = layoutParams

            // The bar background depends on the percentage band
            val i = (percent * 100).toInt()
            mProgress.background = ContextCompat.getDrawable(context,
                    when (i) {
                        in 0..30 -> R.drawable.bg_top_broker_trust_lowest
                        in 31..55 -> R.drawable.bg_top_broker_trust_low
                        in 56..85 -> R.drawable.bg_top_broker_trust_high
                        in 86..93 -> R.drawable.bg_top_broker_trust_higher
                        else -> R.drawable.bg_top_broker_trust_higher_full
                    })
        }
    }

    private fun initialize() {
        mScale = findViewById<View>(R.id.scale)!!
        mProgress = findViewById<View>(R.id.progress)!!
    }
}
