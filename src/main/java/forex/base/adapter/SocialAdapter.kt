/*
 * A RecyclerView adapter that turns the social settings' publics into data-bound icons. The list
 * is trimmed once at construction, and each view holder gets optional rounded clipping. Each bind
 * feeds the listener, key, uri and a scaled pixel size into the binding.
 */
package forex.base.adapter

import android.content.Context
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import app.res.DimenRes
import app.settings.SocialSettings
import app.ui.binding.ProfileSocialBinding2
import forex.base.listener.SocialLinkListener

/**
 * One square icon per public of the social settings (at most max_size of them, -1 meaning all);
 * a click hands the public's uri and key to the listener. A scale of 0 keeps the default size.
 */
class SocialAdapter(
    private val context: Context,
    settings: SocialSettings,
    private val listener: SocialLinkListener,
    private val itemScale: Float,
    private val itemCornerRadius: Float
) : RecyclerView.Adapter<SocialAdapter.Holder>() {

    /**
     * For example, maxSize 3 with five publics keeps the first three, maxSize -1 keeps all of
     * them, and maxSize 0 shows nothing.
     */
    private val publics = if (settings.maxSize < 0) settings.publics else settings.publics.take(settings.maxSize)

    class Holder(val binding: ProfileSocialBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ProfileSocialBinding2.inflate(LayoutInflater.from(context), parent, false)
        // Only a positive radius clips; the outline uses the view's width and height at the time
        // it is built.
        if (itemCornerRadius > 0f) {
            binding.avatarImage.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) =
                    outline.setRoundRect(0, 0, view.width, view.height, itemCornerRadius)
            }
            binding.avatarImage.clipToOutline = true
        }
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = publics[position]
        val size = context.resources.getDimensionPixelSize(DimenRes.profile_social_content_height)
        holder.binding.apply {
            setModel(listener)
            setKey(item.key)
            setTitle(item.uri)
            setEnabled(true)
            // For example, a 48 px height with scale 1.5 gives 72 px, while scale 1.3 gives 62,
            // since toInt truncates 62.4.
            setCount(if (itemScale != 0f) (size * itemScale).toInt() else size)
            executePendingBindings()
        }
    }

    override fun getItemCount() = publics.size
}
