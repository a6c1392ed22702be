/*
 * Supplies the purple-themed views of an instrument screen through ViewHolderFactory.
 * createViewHolder inflates the instrument layout into a data binding and wraps it in ChartHolder.
 * createPresenter builds a TradeHolder around a separately inflated trade history row. ChartHolder
 * forwards each ChartCallbacks call into a binding variable, so the layout's binding expressions
 * do the rendering. setChartListener and removeChartListener work as a pair: the first installs
 * the handler and a ChartGestureDetector built from it, and the second clears both to null.
 */
package forex.purple

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.cyvovia.game.models.ChartModel
import com.cyvovia.game.models.TradeInfo
import com.cyvovia.game.models.Workspace

import app.binding.ChartCallbacks
import app.res.LayoutIds
import app.binding.TradeInfoListener
import app.binding.ViewHolderFactory

import forex.base.custom.ChartGestureDetector
import forex.base.view.InstrumentCallbacks
import forex.base.viewmodels.SlotViewModel
import forex.purple.databinding.InstrumentMainPurpleBinding
import forex.purple.databinding.TradeInfoBaseBinding

class PurpleViewHolderFactory : ViewHolderFactory {

    fun getLayoutId(): Int {
        return LayoutIds.instrument_main_purple
    }

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ChartCallbacks {

        val viewDataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)

        // The cast throws ClassCastException if the layout from getLayoutId generates a different
        // binding class, so the two must change together.
        return ChartHolder(viewDataBinding as InstrumentMainPurpleBinding)
    }

    override fun createPresenter(context: Context): TradeInfoListener {
        return TradeHolder(context)
    }

    inner class ChartHolder(private var binding: InstrumentMainPurpleBinding) : ChartCallbacks {

        fun setHandlers(handlers: InstrumentCallbacks?) {
            binding.setTimerInfo(handlers)
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
            binding.lifecycleOwner = lifecycleOwner
        }

        override fun getRootView(): View {
            return binding.root
        }

        override fun setPriceUpdate(viewModel: SlotViewModel) {
            binding.setTimer(viewModel)
        }

        override fun setChartData(slotModel: ChartModel) {
            binding.setInstrument(slotModel)
        }

        override fun setChartListener(handler: InstrumentCallbacks) {
            setHandlers(handler)
            binding.setChartConfig(ChartGestureDetector(handler, binding.root.context))
        }

        override fun removeChartListener(handler: InstrumentCallbacks) {
            // The handler argument is not checked; whatever handler is set gets cleared.
            setHandlers(null)
            binding.setChartConfig(null)
        }

        override fun setTradeData(workspace: Workspace?) {
            binding.setStatus(workspace)
        }

    }

    inner class TradeHolder(
        context: Context
    ) : TradeInfoListener {

        private var binding: TradeInfoBaseBinding?

        init {

            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val view =
                inflater.inflate(LayoutIds.history_item_trade_purple, null)

            // bind returns null when the view is not a data binding layout, and the later !! calls
            // would then throw NullPointerException.
            binding = DataBindingUtil.bind<TradeInfoBaseBinding>(view)
        }

        override fun onTradeInfo(trade: TradeInfo) {
            binding!!.setTradeInfo(trade)
        }

        override fun getRootView(): View {
            return binding!!.root
        }
    }
}
