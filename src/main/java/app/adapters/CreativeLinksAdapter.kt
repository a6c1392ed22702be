/*
 * Shows creative links in a RecyclerView, inflating one smart_assistant_list_item binding per row.
 * Each bind gives the holder its own item through bindLink, and also gives the binding the full
 * list and the current router. For that reason setItems and setRouter both redraw every row, so
 * bound rows pick up the new values.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import com.cyvovia.game.creative.CreativeLinkItem
import forex.views.creatives.CreativeBlankListener

/**
 * The assistant's creative links, one smart_assistant_list_item row each; a tapped row goes to
 * the router with the whole list.
 */
class CreativeLinksAdapter : RecyclerView.Adapter<CreativeLinkViewHolder>() {
    private var items: List<CreativeLinkItem> = emptyList()
    private var router: CreativeBlankListener? = null

    fun setItems(links: List<CreativeLinkItem>) {
        items = links
        notifyDataSetChanged()
    }

    fun setRouter(listener: CreativeBlankListener) {
        router = listener
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CreativeLinkViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.smart_assistant_list_item, parent, false))

    override fun onBindViewHolder(holder: CreativeLinkViewHolder, position: Int) {
        holder.bindLink(items[position])
        // Every row's binding receives the whole list and the router, not just its own item; until
        // setRouter is called, the router passed here is null.
        holder.binding.setLinks(items)
        holder.binding.setAdapter(router)
    }
}
