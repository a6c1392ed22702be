/*
 * Backs a RecyclerView of favorite items by wrapping each incoming FavoriteItem in an
 * ObservableDataModel and binding every row to the shared mState flag and to mEventHandler. That
 * flag switches between two modes. In normal mode a click records the item as opened and passes
 * its link, plus all links, to mOpenHandler. In delete mode clicks toggle selection, and each
 * change of mode is reported to the callback given to setModeObserver. Each added item's link
 * observer is watched, so an item whose link finished loading with no value is removed after a
 * short delay.
 */
package app.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.res.LayoutIds
import app.ui.binding.TradeInfoBinding
import forex.views.creatives.CreativeBlankListener
import forex.base.viewmodels.FavoriteItem

class FavoritesAdapter : RecyclerView.Adapter<FavoriteViewHolder>() {

    /**
     * Must be assigned before the first normal-mode click; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var mOpenHandler: CreativeBlankListener

    private val mItems = mutableListOf<ObservableDataModel>()

    /**
     * Shared by every row binding, so changing its flag updates all visible rows at once.
     */
    private val mState = ObservableFlagHolder()
    private var mDeleteModeObserver: ((Boolean) -> Unit)? = null
    /**
     * Set on each normal-mode click and kept until replaced; getOpenedEntityKey and
     * removeOpenedItem read it.
     */
    private var mOpenedItem: ObservableDataModel? = null

    private val handler = Handler()

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): FavoriteViewHolder {
        val target = parent.context

        val adBinding = DataBindingUtil.inflate<TradeInfoBinding>(
            LayoutInflater.from(target),
            LayoutIds.view_favorite,
            parent,
            false)

        adBinding.setTradeInfo(mState)
        adBinding.setAdInfo(mEventHandler)

        return FavoriteViewHolder(adBinding)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        holder.bind(mItems[position])
    }

    fun addItems(links: List<FavoriteItem>) {
        links.forEach {
            // One callback instance serves all items; it finds the owning item by comparing
            // observers.
            it.link.linkObserver.addOnPropertyChangedCallback(linkObserver)
            mItems.add(ObservableDataModel(it))
        }

        notifyDataSetChanged()
    }


    fun getItemsForDelete(): MutableList<ObservableDataModel> {
        val itemsToDelete = mutableListOf<ObservableDataModel>()
        mItems.forEach { if (it.selected) itemsToDelete.add(it) }
        return itemsToDelete
    }

    fun setModeObserver(observer: (Boolean) -> Unit) {
        mDeleteModeObserver = observer
    }

    fun removeItems(items: MutableList<ObservableDataModel>) {
        mItems.removeAll(items)
        notifyDataSetChanged()
        // Delete mode ends whether or not any of the given items were present.
        disableDeleteMode()
    }

    fun cancelDeleteMode() {
        if (mState.flag) {
            disableDeleteMode()
            // Selections are cleared only while delete mode is on; otherwise the call does
            // nothing.
            mItems.forEach { it.selected = false }
        }
    }


    fun getOpenedEntityKey(): String? = mOpenedItem?.data?.key

    fun removeListeners() {
        mDeleteModeObserver = null
    }


    fun removeOpenedItem() {
        mOpenedItem?.let {
            mItems.remove(it)
            notifyDataSetChanged()
        }
    }

    private fun removeItem(item: ObservableDataModel) {
        synchronized(this) {
            // The index is looked up when the delayed task runs, so list changes made during the
            // 200 ms gap are accounted for; an item already gone gives -1 and is skipped.
            handler.postDelayed({
                val index = mItems.indexOf(item)
                if (index < 0) return@postDelayed
                mItems.removeAt(index)
                notifyItemRemoved(index)
                // Rebinds rows from the removed index to the end so their positions match the
                // shortened list.
                notifyItemRangeChanged(index, itemCount)
            }, 200)
        }
    }

    // Drops an item once its link has finished loading without a result
    private val linkObserver = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (sender is ObservableField<*>) {
                val itemToRemove = mItems.find { it.data.link.linkObserver == sender }
                // Removal needs both a finished load and a null link; a pending load or a non-null
                // link keeps the item.
                if (itemToRemove != null && itemToRemove.data.link.link == null && itemToRemove.data.link.isLoaded) {
                    removeItem(itemToRemove)
                    itemToRemove.data.link.linkObserver.removeOnPropertyChangedCallback(this)
                }
            }
        }
    }

    private val mEventHandler = object : ItemActionListener {
        override fun onItemClicked(item: ObservableDataModel) {
            if (mState.flag) {
                item.selected = !item.selected
            } else {
                mOpenedItem = item
                val links = mItems.map { it.data.link }
                mOpenHandler.onLinkChanged(item.data.link, links)
            }
        }

        override fun onItemLongClicked(view: View, item: ObservableDataModel): Boolean {
            if (mState.flag) {
                setItemSelected(item, !item.selected)
            } else {
                enableDeleteMode()
                item.selected = true
            }

            return true
        }

        override fun setItemSelected(item: ObservableDataModel, selected: Boolean) {
            item.selected = selected

            // Clearing the last selection leaves delete mode: with two items selected, deselecting
            // one keeps the mode, and deselecting the second ends it.
            if (!item.selected && allItemsDisabled())
                disableDeleteMode()
        }
    }

    private fun allItemsDisabled(): Boolean {
        for (item in mItems) {
            if (item.selected)
                return false
        }

        return true
    }

    private fun disableDeleteMode() {
        // The observer hears false at once, while the shared flag drops only after 300 ms.
        android.os.Handler().postDelayed({
            mState.flag = false
        }, 300)

        mDeleteModeObserver?.invoke(false)
    }


    private fun enableDeleteMode() {
        mState.flag = true
        mDeleteModeObserver?.invoke(true)
    }


    interface ItemActionListener {
        fun onItemClicked(item: ObservableDataModel)

        fun onItemLongClicked(view: View, item: ObservableDataModel): Boolean

        fun setItemSelected(item: ObservableDataModel, selected: Boolean)
    }
}
