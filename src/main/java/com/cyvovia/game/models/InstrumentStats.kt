package com.cyvovia.game.models

/**
 * Closed-trade totals for one instrument title: summed profit and the number of trades.
 */
class InstrumentStats(val name: String, val profit: Double, val tradesCount: Int)
