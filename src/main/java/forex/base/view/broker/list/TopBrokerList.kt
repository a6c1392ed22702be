/*
 * Contract that every top-broker list view fulfils; callers configure the list through these four
 * setters.
 */
package forex.base.view.broker.list

import com.cyvovia.game.models.Broker

interface TopBrokerList{
    fun setBrokers(brokers: List<Broker>)
    fun setDefaultCurrency(currencyCode: String)
    fun setListener(listener: BrokerClickListener)
    fun setVisibleColumns(columns: List<String>)
}
