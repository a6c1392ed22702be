/*
 * Flattens FAQ sections into a single RecyclerView list in which each section adds a header row
 * followed by one row per question. A wrapper counts as a header exactly when it holds no
 * question, and that choice sets both the view type and the holder used. Question rows expand and
 * collapse, and their state is kept in the wrapper's flag rather than in the holder, so a recycled
 * holder restores the correct state when bound. Each question binding also receives linkProcessor.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultCallback
import app.res.LayoutIds
import app.ui.binding.ChartInfoBinding
import app.ui.binding.HelpItemBinding
import com.cyvovia.game.help.FAQQuestion
import com.cyvovia.game.help.FAQSection
import com.cyvovia.game.help.HelpItem
import forex.base.helper.DeviceUtils
import forex.base.view.ExpandableViewHolder
import forex.base.view.ExpandableViewHolder.ToggleState

internal class FaqAdapter(private val linkProcessor: ResultCallback<HelpItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One wrapper per visible row, in display order, so a position in this list is an adapter
     * position.
     */
    private val items: MutableList<FaqItemWrapper> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.isHeader) VIEW_HEADER else VIEW_QUESTION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts rely on onCreateViewHolder creating a HeaderViewHolder only for VIEW_HEADER
        // and a QuestionViewHolder for every other type.
        if (item.isHeader) {
            (holder as HeaderViewHolder).bind(item)
        } else {
            (holder as QuestionViewHolder).bind(item.question)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_HEADER -> createHeaderViewHolder(inflater, parent)
            else -> createQuestionViewHolder(inflater, parent)
        }
    }

    private fun createQuestionViewHolder(inflater: LayoutInflater, parent: ViewGroup): QuestionViewHolder {
        val binding = DataBindingUtil.inflate<HelpItemBinding>(inflater, LayoutIds.faq_content, parent, false)
        return QuestionViewHolder(binding.root)
    }

    /**
     * Scans row by row and returns the adapter position of the first question with this key, or -1
     * if none matches. Header rows hold no question, so they never match.
     */
    fun indexOfQuestion(key: String): Int {
        items.forEachIndexed { index, item ->
            if (item.question?.key == key) return index
        }
        return -1
    }

    private fun createHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup): HeaderViewHolder {
        val binding = DataBindingUtil.inflate<ChartInfoBinding>(inflater, LayoutIds.faq_list_item, parent, false)
        return HeaderViewHolder(binding.root)
    }

    /**
     * Appends to the rows already present, so calling this twice with the same sections repeats
     * them. Example: section A with two questions and section B with one give header, question,
     * question, header, question, which is five rows.
     */
    fun addSections(sections: List<FAQSection>, active: String?) {
        sections.forEach {
            items.add(FaqItemWrapper(it.title, it.description, it.icon))
            it.questions.forEach { faq ->
                val item = FaqItemWrapper(question = faq)
                // The question whose key equals active starts expanded, and every other question
                // starts collapsed.
                item.flag = faq.key == active
                items.add(item)
            }
        }
        // Rebinds the whole list, because rows are added at several positions.
        notifyDataSetChanged()
    }

    internal inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Gets the binding that DataBindingUtil.inflate attached to this root in
         * createHeaderViewHolder.
         */
        private val binding: ChartInfoBinding? = DataBindingUtil.getBinding(view)

        fun bind(model: FaqItemWrapper) {
            binding!!.setChartModel(model)
        }
    }

    internal inner class QuestionViewHolder(view: View) : ExpandableViewHolder(view), ExpandableViewHolder.ClickListener {

        private val binding: HelpItemBinding? = DataBindingUtil.getBinding(view)

        // The arrow turns the other way in right-to-left layouts
        private val arrowRotation = if (DeviceUtils.isDefaultLocaleRtl()) -90f else 90f

        fun bind(item: FAQQuestion?) {
            binding?.apply {
                setHelpModel(item)
                setPageList(linkProcessor)
                setViewModel(this@QuestionViewHolder)
            }
            // Restores the stored expanded state so a recycled holder does not keep the previous
            // row's state.
            updateArrowRotation()
        }

        override fun onClick() {
            // Saves the new expansion state on the wrapper so it survives scrolling and rebinding.
            val newState = toggleExpand(binding!!.content)
            items[adapterPosition].flag = newState
            binding?.icon?.animate()?.setDuration(150)?.rotation(if (newState) arrowRotation else 0f)?.start()
        }

        private fun updateArrowRotation() {
            val expanded = items[adapterPosition].flag
            setExpandedLayout(binding!!.content, expanded)
            // The later setDuration(0) overrides the 150, so during binding the arrow moves to its
            // angle at once without animating.
            binding?.icon?.animate()?.setDuration(150)?.rotation(if (expanded) arrowRotation else 0f)?.setDuration(0)?.start()
        }
    }

    /**
     * Only header rows use title, description and icon, while question rows keep the defaults and
     * set only question.
     */
    data class FaqItemWrapper(val title: String = "", val description: String? = null, val icon: String? = null,
                              val question: FAQQuestion? = null) : ToggleState() {
        val isHeader
            get() = question == null
    }

    companion object {
        /**
         * These are the view types that getItemViewType returns for header and question rows.
         */
        private const val VIEW_HEADER = 1
        private const val VIEW_QUESTION = 2
    }
}
