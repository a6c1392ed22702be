package forex.base.util.stories

import android.content.Context
import app.di.AppComponentHolder
import com.cyvovia.game.models.Broker
import forex.base.viewmodels.TopBrokersViewModel
import javax.inject.Inject

/**
 * Gives the story deserializer the campaign's brokers, used to fill broker page templates.
 */
class BrokerDataFiller(context: Context) {

    @Inject
    lateinit var campaignTracker: TopBrokersViewModel.BrokerCampaignTracker

    init {
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    fun getBrokers(): List<Broker> = campaignTracker.getBrokers()
}
