/*
 * Pairs opened trades with queued trade modes and uses one corrector per trade to rewrite incoming
 * candle data. Mode strings arrive by local broadcast and wait in a FIFO queue. Each opened trade
 * takes the oldest mode, and the instrument dispatcher's updates are then passed through the
 * matching corrector. Closing a trade drops its corrector. Modes and corrector snapshots are
 * written to preferences as JSON in stop and read back in init, so stop must run before the object
 * is discarded.
 */
package forex.base.logic

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.cyvovia.game.models.InstrumentsDataResponse
import com.cyvovia.game.models.TradeInfo
import app.trade.correction.TradeCorrector
import app.trade.correction.TradeCorrectorImpl
import forex.base.util.instrument.InstrumentDataDispatcher
import forex.base.util.instrument.InstrumentListener

class TradeCorrectorManager(broadcastManager: LocalBroadcastManager, private val context: Context,
                            private val tradeDataFiller: InstrumentDataDispatcher,
                            private val preferences: SharedPreferences): BaseReceiver(broadcastManager), InstrumentListener {

    private val tradeModes = ArrayList<String>()
    private val correctors = ArrayList<TradeCorrector>()

    init {
        tradeDataFiller.addListener(this)
        restoreState()
    }

    /**
     * Any exception is logged and the restore stops there. Whatever was already added stays: if
     * modes parse but the second snapshot fails to resume, the modes and the first corrector
     * remain.
     */
    private fun restoreState() {
        val jsonParser = Gson()
        val savedModes = preferences.getString("saved_trade_mods", "")
        val savedCorrectors = preferences.getString("saved_trade_correctors", "")
        try {
            val modes = jsonParser.fromJson(savedModes, Array<String>::class.java)
            val savedStates = jsonParser.fromJson(savedCorrectors, Array<String>::class.java)
            tradeModes.addAll(modes)
            if (savedStates.isNotEmpty()) {
                savedStates.forEach {
                    val c = TradeCorrectorImpl(context)
                    c.resume(it)
                    correctors.add(c)
                }
            }
        } catch (e: Exception) {
            Log.e("Trades", "Error while restore trade processor state: ${e.localizedMessage}")
        }
    }

    override fun onInstrumentsUpdated(instrumentId: Long?, candles: MutableList<InstrumentsDataResponse.Candle>?) {
        // A null instrument id throws here instead of being skipped.
        applyCorrectorsToInstruments(instrumentId!!, candles)
    }

    override fun createFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction("TRADE_OPENED")
        filter.addAction("TRADE_CLOSED")
        filter.addAction("ACTION_NEXT_TRADE_MODE")
        return filter
    }

    override fun onTradeClosed(tradeInfo: TradeInfo?) {
        if (tradeInfo != null && correctors.isNotEmpty()) {
            // Only the first corrector with a matching tradeId is removed, so a duplicate would
            // stay.
            val c = correctors.firstOrNull { it.tradeId == tradeInfo.id }
            if (c != null) {
                Log.d("Trades", "Remove corrector for trade ${tradeInfo.title}")
                correctors.remove(c)
            }
        }
    }

    override fun onTradeOpened(tradeInfo: TradeInfo?) {
        if (tradeInfo != null && tradeModes.isNotEmpty()) {
            // The queue is FIFO: with modes [A, B], the first opened trade gets A, the second gets
            // B, and a third gets no corrector.
            val mode = tradeModes.first()
            tradeModes.removeAt(0)
            val corrector = TradeCorrectorImpl(context)
            corrector.start(mode, tradeInfo)
            correctors.add(corrector)
            Log.d("Trades", "Add corrector with mode $mode for trade ${tradeInfo.title}")
        }
    }

    override fun dispatchIntent(intent: Intent?) {
        super.dispatchIntent(intent)
        if (intent != null && intent.action == "ACTION_NEXT_TRADE_MODE") {
            addTradeMode(intent)
        }
    }

    private fun addTradeMode(intent: Intent) {
        // Modes are queued only while no corrector is active, so a mode broadcast during a running
        // trade is dropped.
        if (correctors.isNotEmpty()) return
        val mode = intent.getStringExtra("trade_mode")
        val count = intent.getIntExtra("trades_count", 1)
        if (!mode.isNullOrBlank()) {
            Log.d("Trades", "Add mode to trades mode list: $mode, count: $count")
            tradeModes.add(mode)
        }
    }

    private fun applyCorrectorsToInstruments(instrumentId: Long, candles: MutableList<InstrumentsDataResponse.Candle>?) {
        if (correctors.isNotEmpty()) {
            // A corrector is found by comparing its tradeId with the updated instrument's id.
            val corrector = correctors.firstOrNull { it.tradeId == instrumentId }
            corrector?.also {
                candles?.also { c ->
                    val correctedCandles = corrector.getCorrectedValues(c)
                    // The caller's list is refilled in place, so the dispatcher and any later
                    // listeners see the corrected candles. The corrected values are computed
                    // before the clear.
                    c.clear()
                    c.addAll(correctedCandles)
                }
            }
        }
    }

    override fun stop() {
        super.stop()
        // State is saved before the listener is detached, so both lists reflect every update
        // received up to stop.
        saveState()
        tradeDataFiller.removeListener(this)
    }

    private fun saveState() {
        val parser = Gson()
        val serializedModes = tradeModes
        val serializedCorrectors = arrayListOf<String>()
        correctors.forEach { serializedCorrectors.add(it.getSnapshot()) }

        preferences.edit {
            putString("saved_trade_mods", parser.toJson(serializedModes))
            putString("saved_trade_correctors", parser.toJson(serializedCorrectors))
        }
    }
}
