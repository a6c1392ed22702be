/*
 * Creates the app's notification channels from string resources and creates them again whenever a
 * local "LOCALE_CHANGED" broadcast arrives, so channel names follow the app language. The static
 * create builds an instance, registers its receiver with LocalBroadcastManager and then builds the
 * channels. destroy unregisters that receiver, so each instance returned by create should be
 * paired with one destroy call. All four channels share one template and differ only in the id and
 * name read from resources.
 */
package forex.base.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Holds no state besides the receiver, so an instance matters only for registering and later
 * unregistering that receiver.
 */
class NotificationChannelCreator {

    // Re-creates the channels when the app locale changes so their names follow it
    private val receiver = object : BroadcastReceiver() {
        // Only the custom action is handled, and a null context skips the rebuild. Creating a
        // channel with an id that already exists updates its name to the string now resolved from
        // context.resources, while the user's own settings for that channel stay.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "LOCALE_CHANGED") {
                context?.let { createNotificationChannels(it) }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannels(context: Context) {
        val resources: Resources = context.resources
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createDailyBonusChannel(resources, manager)
        createMarketActivityChannel(resources, manager)
        createCurrencyReportsChannel(resources, manager)
        createTraderFailChannel(resources, manager)
    }

    /**
     * Registering through LocalBroadcastManager means only broadcasts sent within this app's
     * process with that action reach the receiver.
     */
    private fun registerReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter("LOCALE_CHANGED"))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createCurrencyReportsChannel(resources: Resources, manager: NotificationManager) {
        val idCurrency = resources.getString(susci.stockmarket.sstrader.R.string.notification_currency_reports_channel_id)
        val nameCurrency = resources.getString(susci.stockmarket.sstrader.R.string.notification_currency_reports_channel_name)
        val chCurrency = getChannelTemplate(idCurrency, nameCurrency)
        manager.createNotificationChannel(chCurrency)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createDailyBonusChannel(resources: Resources, manager: NotificationManager) {
        val idBonus = resources.getString(susci.stockmarket.sstrader.R.string.notification_bonus_channel_id)
        val nameBonus = resources.getString(susci.stockmarket.sstrader.R.string.notification_bonus_channel_name)
        val chBonus = getChannelTemplate(idBonus, nameBonus)
        manager.createNotificationChannel(chBonus)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createTraderFailChannel(resources: Resources, manager: NotificationManager) {
        val idBonus = resources.getString(susci.stockmarket.sstrader.R.string.notification_trader_fail_channel_id)
        val nameBonus = resources.getString(susci.stockmarket.sstrader.R.string.notification_trader_fail_channel_name)
        val chBonus = getChannelTemplate(idBonus, nameBonus)
        manager.createNotificationChannel(chBonus)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun getChannelTemplate(id: String, name: String) =
		NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH).apply {
			enableLights(true)
			lightColor = Color.RED
			enableVibration(true)
			setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder().build())
		}

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createMarketActivityChannel(resources: Resources, manager: NotificationManager) {
        val idMarket = resources.getString(susci.stockmarket.sstrader.R.string.notification_market_open_channel_id)
        val nameMarket = resources.getString(susci.stockmarket.sstrader.R.string.notification_market_open_channel_name)
        val chMarket = getChannelTemplate(idMarket, nameMarket)
        manager.createNotificationChannel(chMarket)
    }

    /**
     * Without this call the LocalBroadcastManager singleton keeps a reference to this instance and
     * keeps rebuilding channels on every later locale broadcast.
     */
    fun destroy(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    companion object {
        @JvmStatic
        fun create(context: Context): NotificationChannelCreator {
            // Both registerReceiver and createNotificationChannels are private, so this factory is
            // the only way to register the receiver and build the channels from outside the class.
            val creator = NotificationChannelCreator()
            creator.registerReceiver(context)
            creator.createNotificationChannels(context)
            return creator
        }
    }
}
