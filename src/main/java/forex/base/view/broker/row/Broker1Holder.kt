/*
 * Fills a view_top_broker_1 row through its data binding. bind pushes the broker and position, and
 * the other methods pass the currency, column data and click listener straight to binding setters.
 * If the view has no binding, binding is null and every method does nothing.
 */
package forex.base.view.broker.row

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.ViewDataBindingBase2
import com.cyvovia.game.models.Broker
import forex.base.view.broker.list.BrokerClickListener

/**
 * Holder for the view_top_broker_1 row layout.
 */
class Broker1Holder(view: View) : BrokerRowHolder(view) {
    private val binding: ViewDataBindingBase2? = DataBindingUtil.bind(view)

    override fun bind(broker: Broker, position: Int) {
        binding?.run {
            setBroker(broker)
            setPosition(position)

            // Set on every second row
            setSelected((position + 1) % 2 == 0)
        }
    }

    override fun setCurrency(currencyCode: String) {
        binding?.run {
            setCurrency(currencyCode)
        }
    }

    override fun setColumns(columns: Array<String>, visibleColumns: List<String>) {
        binding?.setDescriptions(columns)
        binding?.setTags(visibleColumns)
    }

    override fun setListener(listener: BrokerClickListener) {
        binding?.run {
            setPresenter(listener)
        }
    }
}
