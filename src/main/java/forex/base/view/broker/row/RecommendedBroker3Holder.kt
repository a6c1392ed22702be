/*
 * Fills the recommended view_top_broker_3 row by passing the broker, rank, currency, columns and
 * listener to data binding setters. When the view has no binding, every call is skipped.
 */
package forex.base.view.broker.row

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.BrokerItemBinding5
import com.cyvovia.game.models.Broker
import forex.base.view.broker.list.BrokerClickListener

class RecommendedBroker3Holder(view: View) : BrokerRowHolder(view) {
    private val binding: BrokerItemBinding5? = DataBindingUtil.bind(view)

    override fun bind(broker: Broker, position: Int) {
        binding?.run {
            setBroker(broker)
            setRank(position)
        }
    }

    override fun setCurrency(currencyCode: String) {
        binding?.run {
            setCurrency(currencyCode)
        }
    }

    override fun setColumns(columns: Array<String>, visibleColumns: List<String>) {
        binding?.setLabels(columns)
        binding?.setNames(visibleColumns)
    }

    override fun setListener(listener: BrokerClickListener) {
        // The listener is set with a single ?. call instead of a run block, which has the same
        // effect.
        binding?.setListener(listener)
    }
}
