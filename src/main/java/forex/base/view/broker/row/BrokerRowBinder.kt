/*
 * Declares the calls made on any broker row: per-position data binding, plus currency, column and
 * listener setup.
 */
package forex.base.view.broker.row

import com.cyvovia.game.models.Broker
import forex.base.view.broker.list.BrokerClickListener

interface BrokerRowBinder {
    fun bind(broker: Broker, position: Int)
    fun setListener(listener: BrokerClickListener)

    fun setCurrency(currencyCode: String)
    fun setColumns(columns: Array<String>, visibleColumns: List<String>)
}
