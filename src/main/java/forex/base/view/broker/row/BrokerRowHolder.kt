/*
 * Joins RecyclerView.ViewHolder and BrokerRowBinder, so the factory's holders share one type.
 */
package forex.base.view.broker.row

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BrokerRowHolder(view: View) : RecyclerView.ViewHolder(view), BrokerRowBinder
