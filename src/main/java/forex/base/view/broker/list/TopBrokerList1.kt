/*
 * Custom view that shows a broker table. It inflates its layout, gives the recycler a
 * BrokerListAdapter created with 0 and the column keys, and passes each setter on to that adapter.
 * Unlike the other variants, it also writes the column keys, currency and visible columns into the
 * binding, so the layout's bound values follow what the adapter shows.
 */
package forex.base.view.broker.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.forex.games.R
import app.ui.binding.DepositBindingBase
import com.cyvovia.game.models.Broker
import app.adapters.BrokerListAdapter

class TopBrokerList1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): TopBrokerListBase(context, attrs, defStyleAttr), TopBrokerList {

    private lateinit var view : View

    private var binding : DepositBindingBase? = null
    /**
     * The column keys are read once during construction, and the adapter and the binding share
     * them.
     */
    private val columns: Array<String> = context.resources.getStringArray(R.array.top_brokers_columns_keys)
    private val adapter: BrokerListAdapter = BrokerListAdapter(0, columns)

    init {
        // In the layout editor no binding is created, so binding stays null and the setters below
        // update only the adapter.
        if(!isInEditMode) {
            initBinding()
        }
        else {
            inflateView(context)
        }
    }
    private fun inflateView(context: Context){
        view = LayoutInflater.from(context).inflate(R.layout.list_top_brokers_1, this, false)
        addView(view)
    }
    private fun initBinding(){
        binding = DataBindingUtil.inflate<DepositBindingBase>(LayoutInflater.from(getContext()), R.layout.list_top_brokers_1, this, false)
        binding?.run {
            setItemArray(columns)
            recyclerView.adapter = adapter
            this@TopBrokerList1.addView(root)
        }
    }

    override fun setBrokers(brokers: List<Broker>) {
        adapter.setBrokers(brokers)
    }

    override fun setDefaultCurrency(currencyCode: String) {
        // The binding is updated before the adapter; in edit mode only the adapter is updated.
        binding?.setCurrency(currencyCode)
        adapter.setCurrencyCode(currencyCode)
    }

    override fun setListener(listener: BrokerClickListener) {
        adapter.setListener(listener)
    }

    override fun setVisibleColumns(columns: List<String>) {
        // The same key list goes to both the binding and the adapter, so the two stay in step.
        binding?.setItems(columns)
        adapter.setSelectedColumns(items = columns)
    }
}
