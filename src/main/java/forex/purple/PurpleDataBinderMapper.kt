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
import app.binding.TradeInfoListener
import app.binding.ViewHolderFactory

import forex.base.custom.ChartGestureDetector
import forex.base.view.InstrumentCallbacks
import forex.base.viewmodels.SlotViewModel
import forex.purple.databinding.InstrumentMainBinding
import forex.purple.databinding.TradeInfoBaseBinding

class PurpleDataBinderMapper : ViewHolderFactory {

    override fun getLayoutId(): Int {
        return R.layout.instrument_main_purple
    }

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ChartCallbacks {

        val viewDataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)

        return ChartHolder(viewDataBinding as InstrumentMainBinding)
    }

    override fun createPresenter(context: Context): TradeInfoListener {
        return TradeHolder(context)
    }

    inner class ChartHolder(private var binding: InstrumentMainBinding) : ChartCallbacks {

        override fun setHandlers(handlers: InstrumentCallbacks) {
            binding.handlers = handlers
        }

        override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
            binding.lifecycleOwner = lifecycleOwner
            binding.chartView.setLifecycleOwner(lifecycleOwner)
        }

        override fun getRootView(): View {
            return binding.root
        }

        override fun setPriceUpdate(viewModel: SlotViewModel) {
            binding.viewModel = viewModel
        }

        override fun setChartData(slotModel: ChartModel) {
            binding.chartData = slotModel
        }

        override fun setChartListener(handler: InstrumentCallbacks) {
            binding.chartListener = ChartGestureDetector(handler, binding.root.context)
        }

        override fun setTradeData(workspace: Workspace?) {
            binding.tradeData = workspace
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
                inflater.inflate(R.layout.history_item_trade_purple, null)

            binding = DataBindingUtil.bind<TradeInfoBaseBinding>(view)
        }

        override fun onTradeInfo(trade: TradeInfo) {
            binding!!.tradeInfo = trade
        }

        override fun getRootView(): View {
            return binding!!.root
        }
    }
}
