package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TradeInfoBinding

/**
 * One favorite row; its binding shares the adapter's state and click handler and gets the row's
 * item on bind.
 */
class FavoriteViewHolder(private val binding: TradeInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Only the item changes per row; state and click handler were set when the binding was made.
     */
    fun bind(item: ObservableDataModel) {
        binding.setPairInfo(item)
        // Applies the new item now, so the row is measured with its own data rather than a
        // recycled row's.
        binding.executePendingBindings()
    }
}
