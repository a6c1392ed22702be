package forex.base.logic

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvovia.game.models.ChartModel
import com.cyvovia.game.models.Workspace
import com.cyvovia.game.models.TradeInfo
import app.callbacks.ResultCallback
import app.database.AppDatabase
import forex.base.helper.PlayerSaver
import forex.base.models.MarketState
import forex.base.util.AsyncTaskEx

class TradeHoldProcessor(broadcastManager: LocalBroadcastManager, private val dbProvider: AppDatabase,
                         private val player: Workspace, private val playerSaver: PlayerSaver,
                         private val preferences: SharedPreferences) : BaseReceiver(broadcastManager) {

    override fun createFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction("TRADE_CLOSED")
        filter.addAction("GAME_READY")
        filter.addAction("WEEKEND_IS_OVER")
        filter.addAction("PAIR_CHANGED")
        return filter
    }

    override fun onTradeClosed(tradeInfo: TradeInfo?) {
        super.onTradeClosed(tradeInfo)
        showHiddenTradeOnCurrentSlot(tradeInfo?.duration)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        if (context == null || intent == null) return
        val action = intent.action ?: return
        when (action) {
            "PAIR_CHANGED" -> if (intent.hasExtra("index")) checkHoldedTrade(intent.getIntExtra("index", 0))
            "GAME_READY" -> gameOpened()
            "WEEKEND_IS_OVER" -> marketOpened()
        }
    }

    /**
     * Runs off the calling thread; index must be a valid position in player.charts or the lookup
     * throws. Trades are matched to the slot by comparing TradeInfo.duration with the slot's pair
     * id, the same field later used to look up the instrument.
     */
    private fun checkHoldedTrade(index: Int) {
        AsyncTaskEx.launch(object: ResultCallback<Void?> {
            override fun apply(param: Void?) {
                val currentSlot = player.charts[index]
                val instrumentTrades = dbProvider.openTrades.filter { it.duration == currentSlot.pair.id }
                val trades = instrumentTrades.toMutableList()

                if (trades.isNotEmpty()) {   // Если для текущего инструмента есть открытая сделка
                    val anotherSlots = player.charts.filter { it.pair == currentSlot.pair && it != currentSlot }
                    if (anotherSlots.isNotEmpty()) {
                        // Удаляем из списка открытых сделок те, которые уже имеются в других слотах
                        anotherSlots.forEach {
                            it.trade?.let { tradeInfo ->  // Если в другом слоте имеется та же самая сделка, то удаляем ее из списка
                                if (trades.isNotEmpty()) {
                                    // Removes by equality, so a trade already shown in another
                                    // slot of the same pair is not shown twice; whatever remains
                                    // has no slot yet.
                                    trades.remove(tradeInfo)    // В trades хранится список сделок текущего инструмента, которые еще не имеют слотов
                                }
                            }
                        }

                        if (trades.isNotEmpty()) {
                            // Если в trades остались сделки, значит их нет в других слотах для текущего инструмента, и мы можем удержать текущий слот, а не менять его на другой
                            currentSlot.trade = trades[0]
                        }
                    } else {
                        // No other slot shows this pair, so the first matching open trade is held
                        // here whatever was there before.
                        currentSlot.trade = trades[0]
                    }
                }
            }
        })
    }

    private fun gameOpened() {
        if (MarketState.isOpen) showHiddenTradesOnAllSlots()
    }

    private fun getFreeSlots() = player.charts.filter { !it.hasTrade() }

    /**
     * Excludes the slot stored under LAST_SHOWED_SLOT (0 if never stored), so that slot stays
     * empty when trades are redistributed after the weekend.
     */
    private fun getInactiveSlots(): List<ChartModel> {
        val lastSlotIndex = preferences.getInt("LAST_SHOWED_SLOT", 0)
        return player.charts.filterIndexed { index, slotModel -> !slotModel.hasTrade() && index != lastSlotIndex }
    }

    private fun showHiddenTradesOnAllSlots() {
        AsyncTaskEx.launch(object: ResultCallback<Void?> {
            override fun apply(param: Void?) {
                if (userHasHiddenTrades()) setHiddenTradesToSlots(getFreeSlots())
            }
        })
    }

    private fun showHiddenTradesOnInactiveSlots() {
        AsyncTaskEx.launch(object: ResultCallback<Void?> {
            override fun apply(param: Void?) {
                if (userHasHiddenTrades()) setHiddenTradesToSlots(getInactiveSlots())
            }
        })
    }

    /**
     * Fills each given slot with the next trade not yet visible. Adding it to currentTrades after
     * placing keeps the next slot from getting the same trade; once none are left, the remaining
     * slots stay untouched. The player is saved once per slot, including slots that got nothing.
     */
    private fun setHiddenTradesToSlots(slots: List<ChartModel>) {
        if (slots.isNotEmpty()) {
            val openTrades = dbProvider.openTrades
            val currentTrades = getVisibleTrades(player.charts).toMutableList()
            slots.forEach {
                val hiddenTrade = getFirstHiddenTrade(openTrades, currentTrades)
                if (hiddenTrade != null) {
                    updateSlotWithTrade(it, hiddenTrade)
                    currentTrades.add(hiddenTrade)
                }
                playerSaver.savePlayerInBackground(player)
            }
        }
    }

    private fun updateSlotWithTrade(slot: ChartModel, trade: TradeInfo) {
        val pair = dbProvider.findInstrumentInfoById(trade.duration)
        slot.pair = pair
        slot.pipValue = pair.pipValue
        slot.trade = trade
    }

    private fun marketOpened() {
        showHiddenTradesOnInactiveSlots()
    }

    /**
     * Called after a trade closes, so the freed slot can show another hidden trade. With an
     * instrument id, only an empty slot already on that instrument qualifies; with null, any empty
     * slot does.
     */
    private fun showHiddenTradeOnCurrentSlot(instrumentId: Long?) {
        AsyncTaskEx.executeOnExecutor(Runnable {
            val userHasHiddenTrades = userHasHiddenTrades()

            // Если у пользователя нет скрытых сделок, то ничего не делаем
            if (!userHasHiddenTrades) return@Runnable

            var isReplaced = false

            // Получаем свободный слот юзера
            val currentSlot = getEmptySlot(instrumentId)

            val openTrades = dbProvider.openTrades
            val currentTrades = getVisibleTrades(player.charts)
            // Each pass takes the first hidden trade and then removes it from openTrades, so the
            // loop ends after at most one pass per open trade. A trade whose instrument cannot be
            // shown right now is skipped rather than retried. With no free slot, it just drains
            // the list without assigning anything.
            while (!isReplaced) {
                // Если список открытых сделок пуст
                // мы ничего не делаем
                if (openTrades.isEmpty()) break

                // Получаем первую скрытую сделку
                // если currentSlot == null значит в текущее время нет свободного слота
                // для показа сделки
                val hiddenTrade = getFirstHiddenTrade(openTrades, currentTrades)
                // Скрытых сделок в списке не осталось
                if (hiddenTrade == null) break
                if (currentSlot != null && hiddenTrade != null) {
                    val pair = dbProvider.findInstrumentInfoById(hiddenTrade.duration)
                    // Если рынок открыт или инструмент доступен
                    if (MarketState.isOpen || pair.isHolidayActive) {
                        currentSlot.pair = pair
                        currentSlot.pipValue = pair.pipValue
                        currentSlot.trade = hiddenTrade
                        playerSaver.savePlayerInBackground(player)
                        isReplaced = true
                    }
                }
                openTrades.remove(hiddenTrade)
            }
        })
    }

    private fun getVisibleTrades(slots: List<ChartModel>): List<TradeInfo> {
        return slots.mapNotNull { if (it.hasTrade()) it.trade else null }
    }

    private fun getEmptySlot(instrumentId: Long?): ChartModel? {
        if (instrumentId != null) {
            for (slot in player.charts) {
                val id = slot.pair.id
                if (id == instrumentId && !slot.hasTrade()) {
                    return slot
                }
            }
        } else {
            for (slot in player.charts) {
                if (!slot.hasTrade()) {
                    return slot
                }
            }
        }
        return null
    }

    /**
     * Matches by id, not equality, so a trade counts as visible even when the slot holds a
     * different instance of it. Returns the first hidden trade in activeTrades order, or null.
     */
    private fun getFirstHiddenTrade(activeTrades: List<TradeInfo>, visibleTrades: List<TradeInfo>): TradeInfo? {
        for (trade in activeTrades) {
            var isVisible = false
            for (visibleTrade in visibleTrades) {
                if (trade.id == visibleTrade.id) {
                    isVisible = true
                }
            }
            if (!isVisible) return trade
        }
        return null
    }

    /**
     * Hidden trades exist when the database holds more open trades than slots showing one; for
     * example, 5 open trades and 3 filled slots means 2 are hidden.
     */
    private fun userHasHiddenTrades(): Boolean {
        val openTradesCount = dbProvider.countOpenTrades()
        val openedCount = getTradesCount(player.charts)
        return openTradesCount > openedCount
    }

    private fun getTradesCount(slots: List<ChartModel>): Int {
        var counter = 0
        slots.forEach { if (it.hasTrade()) counter += 1 }
        return counter
    }
}
