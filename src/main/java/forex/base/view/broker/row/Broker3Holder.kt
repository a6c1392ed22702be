/*
 * Fills a view_top_broker_3 row by forwarding the broker, rank, currency, columns and listener to
 * data binding setters. Each call is skipped when the view has no binding.
 */
package forex.base.view.broker.row

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.BrokerCardBinding
import com.cyvovia.game.models.Broker
import forex.base.view.broker.list.BrokerClickListener

/**
 * Holder for the view_top_broker_3 row layout.
 */
class Broker3Holder(view: View) : BrokerRowHolder(view) {

    private val binding: BrokerCardBinding? = DataBindingUtil.bind(view)

    override fun bind(broker: Broker, position: Int) {
        binding?.run {
            setBroker(broker)
            // The adapter position is passed as the rank with no offset applied.
            setRank(position)
        }
    }

    override fun setCurrency(currencyCode: String) {
        binding?.run {
            setCurrency(currencyCode)
        }
    }

    override fun setColumns(columns: Array<String>, visibleColumns: List<String>) {
        binding?.setTags(columns)
        binding?.setLabels(visibleColumns)
    }

    override fun setListener(listener: BrokerClickListener) {
        binding?.run {
            setBrokerItem(listener)
        }
    }
}
