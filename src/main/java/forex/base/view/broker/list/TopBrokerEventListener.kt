/*
 * Callback that reports which broker row was clicked, with that row's position.
 */
package forex.base.view.broker.list

import com.cyvovia.game.models.Broker

interface BrokerClickListener {
    fun onBrokerClick(broker : Broker, position: Int)
}
