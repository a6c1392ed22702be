/*
 * A third broker-table variant: the same adapter-forwarding design, with 2 as the adapter's first
 * argument. The adapter is attached to the binding's listView, and the binding gets no data after
 * inflation. All four setters act on the adapter only.
 */
package forex.base.view.broker.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.forex.games.R
import app.ui.binding.RecyclerBinding
import com.cyvovia.game.models.Broker
import app.adapters.BrokerListAdapter

class TopBrokerList3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): TopBrokerListBase(context, attrs, defStyleAttr) {

    private lateinit var view : View

    private var binding : RecyclerBinding? = null
    private val columns: Array<String> =  context.resources.getStringArray(R.array.top_brokers_columns_keys)
    /**
     * The resource column keys are shared with the adapter, as in the other variants.
     */
    private val adapter: BrokerListAdapter = BrokerListAdapter(2, columns)

    init {
        // Outside edit mode the binding is inflated and its root added as this view's only child;
        // in edit mode only the plain layout is added.
        if(!isInEditMode) {
            initBinding()
        }
        else {
            inflateView(context)
        }
    }
    private fun inflateView(context: Context){
        view = LayoutInflater.from(context).inflate(R.layout.list_top_brokers_3, this, false)
        addView(view)
    }
    private fun initBinding(){
        binding = DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(getContext()), R.layout.list_top_brokers_3, this, false)
        binding?.run {
            listView.adapter = adapter
            this@TopBrokerList3.addView(root)
        }
    }

    override fun setBrokers(brokers: List<Broker>) {
        adapter.setBrokers(brokers)
    }

    override fun setDefaultCurrency(currencyCode: String) {
        adapter.setCurrencyCode(currencyCode)
    }

    override fun setListener(listener: BrokerClickListener) {
        adapter.setListener(listener)
    }

    override fun setVisibleColumns(columns: List<String>) {
        // The visible columns are stored in the adapter alone.
        adapter.setSelectedColumns(items = columns)
    }
}
