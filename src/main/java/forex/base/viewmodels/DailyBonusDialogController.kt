/*
 * Announces a received daily bonus through local broadcasts and closes any attached dialog. show
 * first sends the dialog request with the bonus value and day. It then sends the logging, award
 * and notification-scheduling broadcasts, and last calls onStart2 to dismiss the dialog given to
 * setDialog.
 */
package forex.base.viewmodels

import android.app.Dialog
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.cyvovia.game.models.AwardBase

internal class DailyBonusDialogController(private val context: Context, private val bonus: AwardBase, private val day: Int) : TimedModel() {

    /**
     * Stays null until setDialog is called, and show still sends every broadcast without it.
     */
    private var dialog: Dialog? = null

    fun setDialog(dialog: Dialog) {
        this.dialog = dialog
    }

    override fun show() {
        val manager = LocalBroadcastManager.getInstance(context)
        manager.sendBroadcast(Intent("ACTION_SHOW_DAILY_BONUS_RECEIVED_DIALOG").apply {
            // The value is whatever the award's applyTo returns for a base of 0.0.
            putExtra("DATA_DAILY_BONUS_VALUE", bonus.applyTo(0.0))
            putExtra("DATA_LOG_DAILY_BONUS_DAY", day)
        })
        sendBonusBroadcasts()
        onStart2()
    }

    fun sendBonusBroadcasts() {
        val analyticsManager = LocalBroadcastManager.getInstance(context)
        analyticsManager.sendBroadcast(
            Intent("LOG_DAILY_BONUS").apply {
                putExtra("DATA_LOG_DAILY_BONUS_DAY", day)
            }
        )
        analyticsManager.sendBroadcast(
            Intent("AWARD_RECEIVED").also {
                it.putExtra("PARAM_AWARD_SOURCE", "daily_bonus")
                it.putExtra("PARAM_AWARD", bonus)
            }
        )
        analyticsManager.sendBroadcast(Intent("ACTION_SCHEDULE_DAILY_BONUS_NOTIFICATION"))
    }

    override fun onStart2() {
        // If setDialog was never called, nothing is dismissed.
        dialog?.dismiss()
    }

}
