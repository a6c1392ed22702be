/*
 * Holds a StatsBinding for one RecyclerView row and binds a CreativeLinkItem to it through the
 * binding's link variable.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.cyvovia.game.creative.CreativeLinkItem
import net.fenmetec.views.databinding.StatsBinding

class CreativeLinkViewHolder(val binding: StatsBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun bindLink(link: CreativeLinkItem) {
        binding.setLink(link)
    }
}
