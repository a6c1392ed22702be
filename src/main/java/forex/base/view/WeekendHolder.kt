/*
 * A FrameLayout that inflates a data-bound holder layout, gets its router and analytics injected,
 * and passes a slot view model, a chart model and a creative link list into the binding. Each
 * layout pass resizes the top and bottom dividers so that they fill the height left over beyond
 * the header container. The holder registers a pre-open listener with the router that logs every
 * creative tap, and destroy must be called to unregister it. In edit mode only the plain layout is
 * inflated, with no injection or binding.
 */
package forex.base.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import app.di.AppComponentHolder
import app.res.DrawableResourceIds
import app.res.LayoutIds
import app.ui.binding.ViewWeekendHolderBinding
import com.cyvovia.game.creative.CreativeLinkItem
import com.cyvovia.game.help.CreativeLink
import com.cyvovia.game.models.ChartModel
import forex.base.helper.AnalyticsHelper
import forex.base.helper.DeviceUtils
import forex.base.util.assistant.CreativeLinkRouter
import forex.base.viewmodels.SlotViewModel
import images.IconSetter
import javax.inject.Inject

class WeekendHolder : FrameLayout {

    @Inject
    lateinit var creativeListener: CreativeLinkRouter

    @Inject
    lateinit var analytics: AnalyticsHelper

    private var bottomMargin = 0
    private var lastHeight = 0
    private var bottomSpace = 0
    private lateinit var mBinding: ViewWeekendHolderBinding

    /**
     * This is kept as a field so that destroy can remove the same instance it added. It logs the
     * tap and returns false.
     */
    private val onCreativeTapEvent: (CreativeLink) -> Boolean = { _ ->
        analytics.logEvent("WH_CREATIVE_TAP")
        false
    }

    constructor(context: Context) : super(context) {
        inflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflate(context)
    }

    private fun inflate(context: Context) {
        if (isInEditMode) {
            inflatePreview(context)
        } else {
            inflateBinding(context)
        }
    }

    private fun inflateBinding(context: Context) {
        // Injection has to come first, because creativeListener is wired into linkSetView straight
        // after inflation.
        AppComponentHolder.getComponent(context)?.inject(this)
        mBinding = DataBindingUtil
            .inflate<ViewWeekendHolderBinding>(LayoutInflater.from(context), LayoutIds.view_weekend_holder, this, false).apply {
            linkSetView.setListener(creativeListener)
        }
        creativeListener.addPreOpenListener(onCreativeTapEvent)
        addView(mBinding.root)
        setAppIcon()
    }

    private fun inflatePreview(context: Context) {
        addView(
            LayoutInflater.from(context).inflate(
                LayoutIds.view_weekend_holder,
                this,
                false
            )
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adjustSpacing()
    }

    /**
     * A null source is ignored, so the previously bound view model stays in place.
     */
    fun setCreativeSource(source: SlotViewModel?) {
        source?.let {
            mBinding.setLinkSet(source)
        }
    }

    fun setCreatives(links: ObservableArrayList<CreativeLinkItem>?) {
        links?.let {
            mBinding.linkSetView.setLinks(it)
        }
    }

    fun setSlotModel(model: ChartModel?) {
        model?.let {
            mBinding.setModel(it)
        }
    }

    // Grows the space view when the holder's height changes; otherwise stretches the bottom shadow below the header.
    private fun adjustSpacing() {
        val height = height
        var modifiedContainer = false

        // setting layoutParams requests another layout, so recomputing only when the height has
        // changed stops onLayout from looping.
        if (height != lastHeight) {
            val headerHeight = mBinding.container.height
            val spaceHeight = mBinding.bottomDivider.height

            // The divider's own height is subtracted out of the header height. For example, a
            // height of 500, a header of 300 and a divider of 20 give 500 - (300 - 20) = 220, and
            // the divider is set to 220.
            bottomSpace = height - (headerHeight - spaceHeight)

            if (bottomSpace > 0) {
                val spaceLayoutParams = mBinding.bottomDivider.layoutParams
                spaceLayoutParams.height = bottomSpace
                mBinding.bottomDivider.layoutParams = spaceLayoutParams

                modifiedContainer = true
            }

            mBinding.linkSetView.minimumHeight = bottomMargin
            lastHeight = height
        }

        // This branch runs when the height is unchanged or bottomSpace was not positive. The top
        // divider then takes the excess over the container, for example 500 - 300 = 200.
        if (!modifiedContainer && height > mBinding.container.height) {
            val shadowLayoutParams = mBinding.topDivider.layoutParams
            val shadowHeight = height - mBinding.container.height
            // The comparison skips redundant layoutParams writes, which would otherwise trigger
            // another layout pass.
            if (shadowLayoutParams.height != shadowHeight) {
                shadowLayoutParams.height = shadowHeight
                mBinding.topDivider.layoutParams = shadowLayoutParams
            }
        }
    }

    fun destroy() {
        creativeListener.removePreOpenListener(onCreativeTapEvent)
    }

    private fun setAppIcon() {
        ContextCompat.getDrawable(context, DrawableResourceIds.ic_launcher)?.let {
            // The padding is in pixels and is removed from both sides, so cropAmount doubles it. A
            // 192×192 icon with padding 12 becomes 168×168, starting at (12,12).
            val padding = if (DeviceUtils.isXLargeScreen(context)) 12 else 6
            val cropAmount = padding * 2
            val bitmap = it.toBitmap()

            // Cut the same margin off every edge of the launcher icon
            IconSetter.setIcon(
                mBinding.icon, Bitmap.createBitmap(
                    bitmap,
                    padding,
                    padding,
                    bitmap.width - cropAmount,
                    bitmap.height - cropAmount
                )
            )
        }
    }
}
