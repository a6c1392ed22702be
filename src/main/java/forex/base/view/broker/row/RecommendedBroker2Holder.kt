/*
 * Fills the recommended view_top_broker_2 row by forwarding the broker, position, currency,
 * columns and listener to its data binding. A null binding makes each method do nothing.
 */
package forex.base.view.broker.row

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.BrokerListBinding2
import com.cyvovia.game.models.Broker
import forex.base.view.broker.list.BrokerClickListener

class RecommendedBroker2Holder(view: View) : BrokerRowHolder(view) {

    private val binding: BrokerListBinding2? = DataBindingUtil.bind(view)

    override fun bind(broker: Broker, position: Int) {
        binding?.run {
            setBroker(broker)
            setPosition(position)
        }
    }

    override fun setCurrency(currencyCode: String) {
        binding?.run {
            setCurrency(currencyCode)
        }
    }

    override fun setColumns(columns: Array<String>, visibleColumns: List<String>) {
        // Columns go to labels and the visible subset goes to platforms, not to currencies and
        // names as in Broker2Holder.
        binding?.setLabels(columns)
        binding?.setPlatforms(visibleColumns)
    }

    override fun setListener(listener: BrokerClickListener) {
        binding?.run {
            setBrokerItem(listener)
        }
    }
}
