/*
 * Drives a bottom navigation bar. It builds a tab adapter from the workspace's chart list and the
 * config, restores the last selected slot, and shows or hides a badge on the landing tab based on
 * a profitable-trade count. The init block must inject first, because every later step reads the
 * injected lateinit fields, and it must build the adapter before the badge check, which uses it.
 * After that, local broadcasts change the selection, re-run the badge check or reload the config,
 * and whole-list chart changes rebuild the adapter. destroy, which onCleared also calls, detaches
 * the list callback and the receiver.
 */
package forex.base.viewmodels

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import androidx.core.content.edit
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callbacks.ResultCallback
import com.cyvovia.game.models.ChartModel
import com.cyvovia.game.models.Workspace
import com.cyvovia.game.settings.Config
import app.di.AppComponentHolder
import app.adapters.NavigationTabAdapter
import app.remoteconfig.ConfigLoader
import forex.base.custom.NavigationBar
import app.database.AppDatabase
import forex.base.helper.AnalyticsHelper
import forex.base.helper.DeviceUtils
import javax.inject.Inject

class BottomBarViewModel(
    application: Application,
    private val mContext: Context,
    private val mBottomBar: NavigationBar
) : AndroidViewModel(application) {

    @Inject lateinit var mPreferences: SharedPreferences
    @Inject lateinit var mDBProvider: AppDatabase
    @Inject lateinit var mPlayer: Workspace
    @Inject lateinit var mAnalyticsHelper: AnalyticsHelper
    @Inject lateinit var mConfig : Config

    /**
     * The landing flag that was in effect when the adapter was last built; a config reload
     * compares against it to decide whether a rebuild is needed.
     */
    private var isShowLanding : Boolean = false

    /**
     * updateBar replaces this on each call, and the listener and receiver always read the current
     * instance.
     */
    private lateinit var adapter: NavigationTabAdapter

    /**
     * The no-argument Handler binds to the looper of the thread that creates this view model, so
     * delayed badge checks run on that thread.
     */
    private val handler = Handler()

    /**
     * Only a whole-list change rebuilds the bar; range inserts, removals, moves and item changes
     * leave it as is.
     */
    private val playerListener = object : ObservableList.OnListChangedCallback<ObservableList<ChartModel>>() {
        override fun onChanged(sender: ObservableList<ChartModel>) {
            updateBar()
        }

        override fun onItemRangeChanged(sender: ObservableList<ChartModel>, positionStart: Int, itemCount: Int) {
        }

        override fun onItemRangeMoved(sender: ObservableList<ChartModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        }

        override fun onItemRangeInserted(sender: ObservableList<ChartModel>, positionStart: Int, itemCount: Int) {
        }

        override fun onItemRangeRemoved(sender: ObservableList<ChartModel>, positionStart: Int, itemCount: Int) {
        }

    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == null) {
                return
            }
            intent.action?.let {
                when (it) {
                    "RESULT_CLOSED" -> {
                        delayedCheckAndShowRealAccountBadge()
                    }

                    "ACTION_SET_BUTTON_SELECTION" -> {
                        // If the extra is missing, this falls back to tab 0, which can also
                        // trigger the badge hiding below.
                        val selection = intent.getIntExtra("DATA_BUTTON_SELECTION", 0)
                        val preSelectedItem = adapter.selectedIndex
                        if (selection != preSelectedItem) {
                                adapter.selectedIndex = selection
                        }
                        // This runs even when the selection was already current, so reselecting
                        // tab 0 still clears the badge.
                        checkAndHideRealAccountBadge(selection)
                    }

                    "CONFIG_UPDATED" -> {
                        // Reloads the config but rebuilds only if the landing flag flipped; other
                        // config changes reach the adapter only on a later rebuild.
                        mConfig = ConfigLoader.getConfig(mContext)
                        if (mConfig.is_show_partner_landing != isShowLanding) {
                            updateBar()
                        }
                    }
                }
            }
        }
    }

    init {
        // The component must be available, since every step below reads the injected fields.
        val component = AppComponentHolder.getComponent(application)
        component?.inject(this)

        mBottomBar.initRecyclerView()
        updateBar()
        // This must follow updateBar, because showing the badge goes through the adapter.
        checkAndShowRealAccountBadge()
        mPlayer.charts.addOnListChangedCallback(playerListener)

        registerReceiver()
    }

    /**
     * The badge appears only when the landing tab is on, the user has not yet been notified, the
     * threshold is positive and the profitable-trade count equals it exactly; with a threshold of
     * 3, a count of 3 shows it and 4 does not. The start time is written only once, so repeated
     * checks keep the first display time.
     */
    private fun checkAndShowRealAccountBadge() {
        if (mConfig.is_show_partner_landing) {
            val alreadyNotified = mPreferences.getBoolean("SUCCESS_TRADE_COUNT_USER_NOTIFIED", false)
            if (!alreadyNotified) {
                if (mConfig.landing_notification_success_trades > 0) {
                    val profitTradesCount = mDBProvider.countProfitableTrades()
                    if (profitTradesCount == mConfig.landing_notification_success_trades) {
                        adapter.showLoading()
                        if (!mPreferences.contains("REAL_ACCOUNT_BADGE_START_TIME")) {
                            mPreferences.edit {
                                putLong("REAL_ACCOUNT_BADGE_START_TIME", System.currentTimeMillis())
                            }
                        }
                    }
                }
            }
        }
    }

    private fun delayedCheckAndShowRealAccountBadge() {
        // Runs the check 500 ms later on the handler's thread rather than inside the broadcast.
        handler.postDelayed({checkAndShowRealAccountBadge()}, 500)
    }


    private fun registerReceiver() {
        // The receiver is registered only with LocalBroadcastManager, so only broadcasts sent
        // within this process reach it.
        val intentFilter = IntentFilter("com.fenmetec.ACTION_UPDATE_INSTRUMENT")
        intentFilter.addAction("RESULT_CLOSED")
        intentFilter.addAction("ACTION_SET_BUTTON_SELECTION")
        intentFilter.addAction("CONFIG_UPDATED")
        LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, intentFilter)
    }

    /**
     * Records the landing flag, then rebuilds the adapter over the live chart list and reattaches
     * it to the bar.
     */
    private fun updateBar() {
        isShowLanding = mConfig.is_show_partner_landing

        adapter = NavigationTabAdapter(
                mContext,
                mPlayer.charts,
                isShowLanding,
            mConfig.landing.title,
            object : NavigationBar.OnItemSelectedListener {
                // A tab click takes effect, and is broadcast as a section selection, only when the
                // player's level reaches the chart section's enable level; otherwise the click is
                // dropped.
                override fun onItemSelected(position: Int) {
                    val tabReq = mConfig.behaviors.sections.chart

                    val progress = mPlayer.progress
                    val levelRequirement = tabReq.enableLevel
                    if (progress.level >= levelRequirement) {
                        adapter.selectedIndex = position
                        val intent = Intent("ACTION_SET_SECTION_SELECTION")
                        intent.putExtra("DATA_SECTION_SELECTION", position)
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent)
                    }
                }

            })
        mBottomBar.setAdapter(adapter)
        // If no slot has been saved yet, the default is slot 2 for right-to-left locales and slot
        // 0 otherwise.
        val default = if (DeviceUtils.isDefaultLocaleRtl()) 2 else 0
        val saved = mPreferences.getInt("LAST_SHOWED_SLOT", default)
        // A left-to-right save leaves out the landing tab, which comes first when shown.
        val currentItem = if (isShowLanding && !DeviceUtils.isDefaultLocaleRtl()) saved + 1 else saved
        // For example, with a saved slot of 1, the landing tab shown and a left-to-right locale,
        // tab 2 is selected.
        adapter.selectedIndex = currentItem
    }

    override fun onCleared() {
        destroy()
    }


    /**
     * Also callable directly, so the bar can be detached before the view model is cleared.
     */
    fun destroy() {
        mPlayer.charts.removeOnListChangedCallback(playerListener)
        LocalBroadcastManager.getInstance(mContext)
                .unregisterReceiver(receiver)
    }

    /**
     * Selecting tab 0 while the landing tab is shown hides the badge and sets the notified flag,
     * so the show check never displays it again. The duration is logged only if a start time was
     * recorded; the default of 0 means no start time.
     */
    private fun checkAndHideRealAccountBadge(selection: Int) {
        if (selection == 0 && mConfig.is_show_partner_landing) {
            adapter.hideLoading()
            val startTime = mPreferences.getLong("REAL_ACCOUNT_BADGE_START_TIME", 0)
            mPreferences.edit {
                putBoolean("SUCCESS_TRADE_COUNT_USER_NOTIFIED", true)
                remove("REAL_ACCOUNT_BADGE_START_TIME")
            }
            if (startTime > 0) {
                val durationSetter = DurationSetter(startTime)
                mAnalyticsHelper.logEventWithCustomizer("BBAR_LAND_TAB_BADGE_HIDDEN", durationSetter)
            }
        }
    }

    // Adds how long the badge was shown, in seconds, to the analytics event
    private class DurationSetter(val startTime: Long) : ResultCallback<Bundle> {
        override fun apply(result: Bundle) {
            // Integer division truncates, so a badge shown for 1999 ms logs 1.
            result.putLong("duration", (System.currentTimeMillis() - startTime)/1000)
        }
    }

    companion object
}
