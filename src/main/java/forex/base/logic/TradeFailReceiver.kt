package forex.base.logic

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import app.remoteconfig.ConfigLoader
import forex.base.helper.AnalyticsHelper

class TradeFailReceiver(broadcastManager: LocalBroadcastManager, private val analyticsHelper: AnalyticsHelper) :
    BaseReceiver(broadcastManager) {

    private var failPending = false
    private var failReadCount = 0

    override fun createFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction("OPEN_PARTNER")
        intentFilter.addAction("com.cyvovia.games.ACTION_TRDR_FAIL_EXP")
        intentFilter.addAction("TOP_BROKER_CLOSED")
        return intentFilter
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null || intent == null) return

        when (intent.action) {
            "OPEN_PARTNER" -> {
                reportFailExperiment(context)
                clearFailPending()
            }

            "com.cyvovia.games.ACTION_TRDR_FAIL_EXP" -> {
                readFailCount(intent)
            }

            "TOP_BROKER_CLOSED" -> {
                clearFailPending()
            }
        }
    }

    private fun reportFailExperiment(context: Context) {
        if (!this.failPending) return
        val experimentName = ConfigLoader.getConfig(context)
            .trader_fail_experiment.analyticEvent
        analyticsHelper.logEvent(experimentName + "_OP_" + failReadCount)
    }

    private fun clearFailPending() {
        this.failPending = false
    }

    private fun readFailCount(intent: Intent) {
        failPending = true
        failReadCount = intent
            .getIntExtra("TRDR_FAIL_READ_COUNT", 0)
    }
}
