/*
 * A second broker-table variant with the same flow as TopBrokerList1. Its adapter is created with
 * 1 and the resource column keys. Its binding only hosts the recycler, so the currency and visible
 * columns reach the adapter alone. The interface comes through TopBrokerListBase.
 */
package forex.base.view.broker.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.forex.games.R
import app.ui.binding.BrokersListBindingBase
import com.cyvovia.game.models.Broker
import app.adapters.BrokerListAdapter

class TopBrokerList2@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): TopBrokerListBase(context, attrs, defStyleAttr) {

    private lateinit var view : View

    private var binding : BrokersListBindingBase? = null
    /**
     * These keys are passed only to the adapter; this binding never receives them.
     */
    private val columns: Array<String> = context.resources.getStringArray(R.array.top_brokers_columns_keys)
    private val adapter: BrokerListAdapter = BrokerListAdapter(1, columns)

    init {
       // In the layout editor only the plain layout is inflated and binding stays null; the
       // adapter still receives every setter call.
       if(!isInEditMode) {
           initBinding()
       }
        else {
            inflateView(context)
        }
    }
    private fun inflateView(context: Context){
        view = LayoutInflater.from(context).inflate(R.layout.list_top_brokers_2, this, false)
        addView(view)
    }
    private fun initBinding(){
        binding = DataBindingUtil.inflate<BrokersListBindingBase>(LayoutInflater.from(getContext()), R.layout.list_top_brokers_2, this, false)
        binding?.run {
            recyclerView.adapter = adapter
            this@TopBrokerList2.addView(root)
        }
    }

    override fun setBrokers(brokers: List<Broker>) {
        adapter.setBrokers(brokers)
    }

    /**
     * Only the adapter stores the currency here; no bound view is updated.
     */
    override fun setDefaultCurrency(currencyCode: String) {
        adapter.setCurrencyCode(currencyCode)
    }

    override fun setListener(listener: BrokerClickListener) {
        adapter.setListener(listener)
    }

    override fun setVisibleColumns(columns: List<String>) {
        adapter.setSelectedColumns(columns)
    }
}
