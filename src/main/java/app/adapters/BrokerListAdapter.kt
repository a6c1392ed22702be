/*
 * Supplies broker rows to a RecyclerView, creating each holder through BrokerRowFactory with a
 * promo flag set for recommended brokers. The setters for brokers, selected columns, currency code
 * and listener only store state and never notify the adapter, so the caller must trigger a
 * refresh. At bind time each holder gets a currency code, the broker data with its position, the
 * columns and the listener if one is set.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvovia.game.models.Broker
import forex.base.view.broker.list.BrokerClickListener
import forex.base.view.broker.row.BrokerRowFactory
import forex.base.view.broker.row.BrokerRowHolder

class BrokerListAdapter(private val layoutType: Int, private val columns: Array<String>) : RecyclerView.Adapter<BrokerRowHolder>() {

    private var listener: BrokerClickListener? = null

    private val selectedColumns = ArrayList<String>()

    private val brokers = ArrayList<Broker>()

    private var currencyCode = ""

    /**
     * Here viewType is whatever getItemViewType returned, so a recommended broker (IS_PROMO) asks
     * the factory for its promo layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BrokerRowFactory.createHolder(parent, layoutType, viewType == IS_PROMO)

    override fun onBindViewHolder(holder: BrokerRowHolder, position: Int) {
        val broker = brokers[position]
        val code = broker.currency
        // Example: a broker whose currency is null or "" shows the code set through
        // setCurrencyCode instead, while a broker with its own code keeps it.
        val selectedCode = if (!code.isNullOrEmpty()) {
            code

        } else {
            currencyCode
        }
        holder.setCurrency(selectedCode)
        holder.bind(broker, position)
        holder.setColumns(columns, selectedColumns)
        // Holders bound before setListener is called stay without a listener until they are bound
        // again.
        listener?.let {
            holder.setListener(it)
        }
    }

    /**
     * Replaces the previous selection rather than merging with it.
     */
    fun setSelectedColumns(items: List<String>) {
        selectedColumns.apply {
            clear()
            addAll(items)
        }
    }

    override fun getItemCount() = brokers.size

    override fun getItemViewType(position: Int) = if (brokers[position].isRecommended) IS_PROMO else NORMAL

    fun setCurrencyCode(currencyCode: String) {
        this.currencyCode = currencyCode
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen.
     */
    fun setBrokers(items: List<Broker>) {
        brokers.apply {
            clear()
            addAll(items)
        }
    }

    fun setListener(listener: BrokerClickListener) {
        this.listener = listener
    }

    companion object {
        private const val IS_PROMO = 1
        private const val NORMAL = 0
    }
}
