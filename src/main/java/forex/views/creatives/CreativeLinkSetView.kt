/*
 * Custom LinearLayout that builds one data-bound row per CreativeLinkItem inside an inner list,
 * and drops a row once its link has loaded without a value. setLinks binds each row's layout to
 * its link, the current listener and the whole list. It clips each row to a rounded outline and
 * then replaces all shown rows at once through updateItems. setListener and clearListener rebind
 * the listener on rows already shown, so they work before or after setLinks. The inner list is
 * assigned only by inflateView, so the methods that use it expect a view built outside edit mode.
 */
package forex.views.creatives

import android.content.Context
import android.graphics.Outline
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableField
import com.cyvovia.game.creative.CreativeLinkItem
import app.res.BR

import app.res.LayoutIds
import net.fenmetec.views.R
import app.res.ViewIds

class CreativeLinkSetView : LinearLayout {
    private lateinit var list: LinearLayout
    private var listener: CreativeBlankListener? = null
    private var itemSpacing = 0f
    private val items = ArrayList<LinkView>()
    /**
     * Bound to the constructing thread's looper, so removals posted by removeItem run on that
     * thread.
     */
    private val handler = Handler()
    /**
     * Default row layout, replaced by the itemView attribute when one is given.
     */
    private var viewItemLayout = LayoutIds.smart_assistant_list_item
    /**
     * One params instance is shared by every row, and inflateView sets its bottom margin from
     * itemSpacing.
     */
    private val layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
    )

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, attrs)
    }

    fun clearListener() {
        listener = null
        for (view: View in list.children) {
            val binding: ViewDataBinding? = DataBindingUtil.getBinding(view)
            binding?.setVariable(BR.listener, null)
        }
    }

    fun setLinks(links: List<CreativeLinkItem>) {
        val inflater = LayoutInflater.from(context)
        val views = ArrayList<LinkView>(links.size)
        for (link: CreativeLinkItem in links) {
            // Every item's linkObserver reports to the same shared LinkObserver, which finds the
            // affected row by matching that observable.
            link.linkObserver.addOnPropertyChangedCallback(linkObserver)
            // Inflated without a parent; updateItems attaches the root later using the shared
            // layoutParams.
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                inflater,
                viewItemLayout,
                null,
                false
            )
            binding.setVariable(BR.link, link)
            binding.setVariable(BR.listener, listener)
            // Each row receives the whole list, not only its own link.
            binding.setVariable(BR.links, links)

            binding.root.apply {
                clipToOutline = true
                // Uses the rounded-corner provider declared in this class, so each row is clipped
                // to corners of creative_blank_radius.
                outlineProvider = this@CreativeLinkSetView.outlineProvider
            }

            views.add(LinkView(link, binding.root))
        }
        updateItems(views)
    }

    fun setListener(listener: CreativeBlankListener) {
        this.listener = listener
        for (view: View in list.children) {
            val binding: ViewDataBinding? = DataBindingUtil.getBinding(view)
            binding?.setVariable(BR.listener, this.listener)
        }
    }

    /**
     * One callback instance serves all items.
     */
    private val linkObserver = LinkObserver()

    // Drops a link's view once it has loaded without a link
    private inner class LinkObserver : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
            if(observable is ObservableField<*>) {
                val item: LinkView? = items.firstOrNull { it.link.linkObserver == observable }
                // The row stays while the link is still loading (isLoaded false) or has a value,
                // and goes only when it is loaded and null.
                if (item != null && item.link.link == null && item.link.isLoaded) {
                    removeItem(item)
                    item.link.removeOnPropertyChangedCallback(this)
                }
            }
        }
    }

    private val outlineProvider = OutlineProvider()


    private inner class OutlineProvider : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            if(view!=null && outline!=null)
            // Covers the whole view with radius creative_blank_radius; nothing is set if view or
            // outline is null.
            outline.setRoundRect(0,0, view.width, view.height, context.resources.getDimension(
                R.dimen.creative_blank_radius))
        }

    }

    private fun inflate(context: Context, attrs: AttributeSet?) {
        // In the layout editor only the set layout is shown, and list and the styled attributes
        // stay unset.
        if (isInEditMode) {
            inflatePreview()
        } else {
            inflateView(context, attrs)
        }
    }

    private fun inflatePreview() {
        val view = LayoutInflater.from(context).inflate(LayoutIds.view_creative_link_set, this, false)
        addView(view)
    }

    private fun inflateView(context: Context?, attrs: AttributeSet?) {
        if (context != null) {
            val root = View.inflate(context, LayoutIds.view_creative_link_set, null)
            addView(root)
            // The only place the lateinit list is assigned.
            list = root.findViewById<View>(ViewIds.creative_list) as LinearLayout
            if (attrs != null) {
                val arr = context.obtainStyledAttributes(attrs, R.styleable.CreativeLinkSetView)
                // Without attrs, viewItemLayout keeps the default item layout and itemSpacing stays 0.
                viewItemLayout = arr.getResourceId(
                    R.styleable.CreativeLinkSetView_itemView,
                    LayoutIds.smart_assistant_list_item
                )
                itemSpacing = arr.getDimension(R.styleable.CreativeLinkSetView_itemSpacing, 0f)
                arr.recycle()
            }

            // The inner list always fills the width and wraps its height, whatever the inflated
            // layout declares.
            list.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )

            // toInt truncates, so an itemSpacing of 12.7px gives a 12px bottom margin under each
            // row.
            layoutParams.setMargins(0, 0, 0, itemSpacing.toInt())
        }
    }

    private data class LinkView(val link: CreativeLinkItem, val view: View)

    private fun removeItem(item: LinkView) {
        /**
         * The lock covers only the posting, and the actual removal happens later on the handler's
         * looper.
         */
        synchronized(this) {
            handler.post(Runnable {
                list.removeView(item.view)
                items.remove(item)
            })
        }
    }

    private fun updateItems(links: List<LinkView>) {
        synchronized(this) {
            // Old rows are detached and forgotten first, so a second setLinks call shows only the
            // new set.
            list.removeAllViews()
            items.clear()
            items.addAll(links)
            for(item in items) list.addView(item.view, layoutParams)
        }
    }
}
