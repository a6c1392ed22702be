/*
 * Chooses and inflates a row holder from a type number and a recommended flag. It returns the
 * holder as a BrokerRowHolder, so the caller can drive every variant through the same methods.
 */
package forex.base.view.broker.row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.forex.games.R

object BrokerRowFactory {

    fun createHolder(parent: ViewGroup, type: Int, recommended: Boolean): BrokerRowHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 1 maps to the _2 layouts and type 2 to the _3 layouts. Any other value, such as 0
        // or 5, gives Broker1Holder and ignores recommended.
        return when (type) {
            1 -> {
                if (recommended) {
                    // attachToRoot is false because the RecyclerView attaches each row itself.
                    RecommendedBroker2Holder(inflater.inflate(R.layout.view_top_broker_2_recomended, parent, false))
                } else {
                    Broker2Holder(inflater.inflate(R.layout.view_top_broker_2, parent, false))
                }
            }
            2 -> {
                if (recommended) {
                    RecommendedBroker3Holder(inflater.inflate(R.layout.view_top_broker_3_recomended, parent, false))
                } else {
                    Broker3Holder(inflater.inflate(R.layout.view_top_broker_3, parent, false))
                }
            }
            else -> Broker1Holder(inflater.inflate(R.layout.view_top_broker_1, parent, false))
        }
    }

}
