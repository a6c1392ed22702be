/*
 * A horizontal strip of social links built from SocialSettings. In the layout editor it only
 * inflates social_bar for preview. Otherwise it inflates the data-bound layout, reads the sb* XML
 * attributes, styles the background, dividers and title gravity, then adds the root. setSettings
 * comes afterwards: it binds the settings and builds the list, scaling its height and passing the
 * scale and corner radius to SocialAdapter. binding is set only outside edit mode, so setSettings
 * needs a non-preview view.
 */
package forex.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.forex.games.R
import app.ui.binding.ProfileSocialBinding
import app.settings.SocialSettings
import forex.base.adapter.SocialAdapter
import forex.base.listener.SocialLinkListener

class SocialBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ProfileSocialBinding
    /**
     * These initial values stay only when attrs is null; otherwise readAttributes overrides them
     * with its own defaults (center gravity, background on).
     */
    private var titleGravity = 0
    private var isBackgroundEnabled = false
    private var itemScale = 0f
    private var itemCornerRadius = 0f
    private var isDividersEnabled = true

    init {
        if (isInEditMode) {
            inflatePreview(context)
        } else {
            initBinding(attrs)
        }
    }

    /**
     * Uses plain inflation without data binding, because binding stays unset in edit mode.
     */
    private fun inflatePreview(context: Context) {
        val binding = LayoutInflater.from(context)
            .inflate(R.layout.social_bar, this, false)
        addView(binding)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SocialBar)
            titleGravity = ta.getInt(R.styleable.SocialBar_sbTitleGravity, 1)
            isBackgroundEnabled =
                ta.getBoolean(R.styleable.SocialBar_sbBackgroundEnabled, true)
            isDividersEnabled =
                ta.getBoolean(R.styleable.SocialBar_sbDividersEnabled, true)
            // 0 means initList keeps the list's layout height.
            itemScale = ta.getFloat(R.styleable.SocialBar_sbItemScale, 0f)
            itemCornerRadius = ta.getDimension(R.styleable.SocialBar_sbItemCornerRadius, 0f)
            ta.recycle()
        }
    }

    private fun initBinding(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<ProfileSocialBinding>(inflater, R.layout.social_bar, this, false)
        // The attributes must be read before configViews, which styles the views from them.
        readAttributes(attrs)
        configViews()
        addView(binding.root)
    }

    private fun initList(settings: SocialSettings, listener: SocialLinkListener) {
        // For example, a base height of 100 px with scale 0.8 gives an 80 px list. A scale of 0
        // keeps the height from the layout.
        if (itemScale != 0f) {
            val height = resources.getDimensionPixelSize(R.dimen.profile_social_content_height)
            val updatedHeight = (height * itemScale).toInt()
            val layoutParams = binding.profileSocialContentList.layoutParams
            layoutParams.height = updatedHeight

            binding.profileSocialContentList.layoutParams = layoutParams
        }
        val manager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.profileSocialContentList.layoutManager = manager
        val adapter = SocialAdapter(context, settings, listener, itemScale, itemCornerRadius)
        binding.profileSocialContentList.adapter = adapter
    }

    private fun configViews() {
        if (isBackgroundEnabled) {
            binding.container.setBackgroundResource(R.drawable.profile_statistics_separator)
        }
        if (!isDividersEnabled) {
            binding.dividerTop.visibility = View.GONE
            binding.dividerBottom.visibility = View.GONE
        }

        // 0 = start, 1 = center, 2 = end
        when (titleGravity) {
            // Values outside 0..2 match no branch and keep the gravity from the layout.
            0 -> binding.title.gravity = Gravity.START
            1 -> binding.title.gravity = Gravity.CENTER
            2 -> binding.title.gravity = Gravity.END
        }
    }

    fun setSettings(settings: SocialSettings, listener: SocialLinkListener) {
        // Each call builds a fresh LinearLayoutManager and SocialAdapter, replacing those from any
        // earlier call.
        binding.setViewModel(settings)
        initList(settings, listener)
    }
}
