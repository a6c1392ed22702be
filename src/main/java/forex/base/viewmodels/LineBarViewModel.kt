/*
 * Shows one line-bar offer at a time from a stack of offers fed by local broadcasts for awards and
 * downloaded updates. The receiver turns each broadcast into a LineOffer and passes it to
 * addNextOffer. showLineOffer publishes the offer through isVisible and the offer field, and a
 * timed offer starts a Timer whose task calls hideLineOffer. hideLineOffer drops the shown offer
 * and shows the new last one. The shown offer is the last element of offers, and queue changes and
 * timer expiry lock on this object's monitor. The receiver is registered at construction, so
 * destroy must be called to unregister it.
 */
package forex.base.viewmodels

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.res.BR
import app.res.DrawableIds
import app.res.StringResources
import com.cyvovia.game.models.AwardBase
import app.remoteconfig.ConfigLoader
import forex.base.models.EventType
import forex.base.models.LineOffer
import java.util.Timer
import java.util.TimerTask

class LineBarViewModel
    (context: Context) : ObservableModel() {

    // Bound visibility of the bar; it turns false only when the offer list becomes empty.
    val isVisible = ObservableBoolean(false)
    private val localBroadcastManager: LocalBroadcastManager = LocalBroadcastManager.getInstance(context)
    // Pending and shown offers; the shown one is kept at the end of the list.
    private val offers: MutableList<LineOffer> = ArrayList()
    private val resources: Resources = context.resources
    var offer: LineOffer? = null
        private set
    // Replaced on every startTimer call, so only the newest countdown can hide an offer.
    private var timer = Timer()

    private val eventReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return

            val action = intent.action
            if (action != null) {
                when (action) {
                    "AWARD_RECEIVED" -> {
                        val dailyBonus = ConfigLoader
                                .getConfig(context)
                                .behaviors
                                .flags
                        // Broadcasts without an award extra are ignored; the title carries the
                        // award value, and the offer is kept for 3000 ms.
                        val argName = intent.getParcelableExtra<AwardBase>("PARAM_AWARD")
                        val source = intent.getStringExtra("PARAM_AWARD_SOURCE")
                        if (argName != null) {
                            val title = getTitleText(argName.value)
                            val lineOffer = LineOffer(EventType.AWARD, title, DrawableIds.ic_lb_gift, null, 3000)
                            // Daily-bonus awards are queued only when both config flags allow
                            // inline display; awards from any other source are always queued.
                            if (source == "daily_bonus") {
                                if (dailyBonus.isEnabled && dailyBonus.isShowInline) {
                                    addNextOffer(lineOffer)
                                }
                            } else {
                                addNextOffer(lineOffer)
                            }
                        }
                    }
                    "UPDATE_DOWNLOADED" -> {
                        val text = context.getString(StringResources.in_app_update_downloaded)
                        val button = context.getString(StringResources.in_app_update_install)
                        // Update offers get an install button and a duration of -1; handleEvent
                        // removes them when clicked.
                        addNextOffer(LineOffer(EventType.UPDATE, text, null, button, -1L))
                    }
                }
            }
        }
    }

    init {
        registerReceiver()
    }

    fun destroy() {
        localBroadcastManager.unregisterReceiver(eventReceiver)
    }

    @Synchronized
    private fun hideLineOffer() {
        // Removes the shown offer; the next shown is the new last element, and a timer starts only
        // if that offer is not infinite.
        offers.remove(offer)

        if (offers.isEmpty()) {
            isVisible.set(false)
        } else {
            val nextOffer = offers.last()
            if (!nextOffer.isInfinite) {
                startTimer(nextOffer.duration)
            }

            offer = nextOffer
            notifyFieldChanged(BR.offer)
        }
    }

    // Example: with timed A shown the list is [A]; adding B gives [B, A] and A stays on screen;
    // adding C gives [B, C, A]; when A expires C is shown, then B.
    @Synchronized
    private fun addNextOffer(offer: LineOffer) {
        if (offers.isEmpty()) {
            offers.add(offer)
            showLineOffer(offer)
        } else {
            // An infinite offer on top is covered by the new one, which shows now; when the new
            // one's timer ends, the infinite offer is last again and reappears.
            if (offers.last().isInfinite) {
                offers.add(offer)
                showLineOffer(offer)
            } else {
                offers.add(offers.size - 1, offer)
            }
        }

    }

    private fun showLineOffer(offer: LineOffer) {
        isVisible.set(true)
        this.offer = offer
        notifyFieldChanged(BR.offer)

        if (!offer.isInfinite) {
            startTimer(offer.duration)
        }
    }

    // The amount is truncated, not rounded: 12.9 formats as 12.
    private fun getTitleText(amount: Double): String {
        val formatTemplate = resources.getString(StringResources.ads_rewarded)
        return formatTemplate.format(amount.toInt())
    }

    // Each call drops any pending countdown, so timing restarts from the given duration.
    private fun startTimer(duration: Long) {
        timer.cancel()
        timer = Timer()

        val scheduledTimer = timer
        timer.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@LineBarViewModel) {
                    // A countdown replaced while this task waited must not hide the newer offer
                    if (scheduledTimer !== timer) return
                    // Cancel the finished timer before the next offer may start a new one
                    timer.cancel()
                    hideLineOffer()
                }
            }
        }, duration)
    }

    // Clicks act only on update offers: they request the install through a local broadcast and
    // remove the offer; other types are only logged.
    fun handleEvent(view: View) {
        val currentOffer = offer ?: return
        when (currentOffer.eventType) {
            EventType.UPDATE -> {
                localBroadcastManager.sendBroadcast(Intent("UPDATE_INSTALL_START"))
                hideLineOffer()
            }
            else -> Log.i(TAG, "Click event")
        }
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("AWARD_RECEIVED")
        intentFilter.addAction("UPDATE_DOWNLOADED")
        localBroadcastManager.registerReceiver(eventReceiver, intentFilter)
    }

    companion object {
        private const val TAG = "LineBar"
    }
}
