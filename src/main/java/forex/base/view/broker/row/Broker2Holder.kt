/*
 * Fills a view_top_broker_2 row by forwarding the broker, position, currency, column arrays and
 * click listener to binding setters. A null binding turns every method into a no-op.
 */
package forex.base.view.broker.row

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.BrokerListBinding
import com.cyvovia.game.models.Broker
import forex.base.view.broker.list.BrokerClickListener

/**
 * Holder for the view_top_broker_2 row layout.
 */
class Broker2Holder(view: View) : BrokerRowHolder(view) {

    private val binding: BrokerListBinding? = DataBindingUtil.bind(view)

    override fun bind(broker: Broker, position: Int) {
        binding?.run {
            setBroker(broker)
            // The raw position goes to the selected-count variable, without the alternating
            // selection that Broker1Holder applies.
            setSelectedCount(position)
        }
    }

    override fun setCurrency(currencyCode: String) {
        binding?.run {
            setCurrency(currencyCode)
        }
    }

    override fun setColumns(columns: Array<String>, visibleColumns: List<String>) {
        // The full column array and the visible subset feed two separate binding variables.
        binding?.setCurrencies(columns)
        binding?.setNames(visibleColumns)
    }

    override fun setListener(listener: BrokerClickListener) {
        binding?.run {
            setBrokerFilter(listener)
        }
    }
}
