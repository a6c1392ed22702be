package forex.base.util.stories

import android.content.Context
import app.di.AppComponentHolder
import com.cyvovia.game.models.Broker
import com.cyvovia.game.stories.brokers.StoryBrokerModel
import com.cyvovia.game.stories.brokers.StoryBrokersListModel
import com.cyvovia.game.stories.brokers.StoryTopBrokersModel
import forex.base.viewmodels.TopBrokersViewModel
import javax.inject.Inject

/**
 * Gives the story deserializer the campaign's brokers, used to fill broker page templates.
 */
class BrokerDataFiller(context: Context) {

    @Inject
    lateinit var campaignTracker: TopBrokersViewModel.BrokerCampaignTracker

    init {
        // Injection runs in init; with no component, campaignTracker stays unset and its first use
        // throws.
        AppComponentHolder.getComponent(context)?.inject(this)
    }

    fun getBrokers(): List<Broker> = campaignTracker.getBrokers()

    /**
     * Resolves the page's broker by its id when it has none yet, then copies the broker's texts
     * and icon into the page; a page whose broker is unknown stays as parsed.
     */
    fun fill(model: StoryBrokerModel) {
        // A broker already set is kept; otherwise the first broker with a matching id wins, and
        // null stays when none matches.
        if (model.broker == null) model.setBroker(getBrokers().firstOrNull { it.id == model.brokerId })
        val broker = model.broker ?: return
        model.setDepositDescription(broker.depositText)
        model.setPaymentsDescription(broker.paymentsText)
        model.setPaymentsAdditional(broker.paymentsDescription)
        model.setFrequencyDescription(broker.frequencyText)
        model.setIconRes(broker.iconResId)
        model.setIconUrl(broker.icon)
    }

    /**
     * List and top pages get the whole list, unfiltered.
     */
    fun fill(model: StoryBrokersListModel) = model.setBrokers(getBrokers())

    fun fill(model: StoryTopBrokersModel) = model.setBrokers(getBrokers())
}
