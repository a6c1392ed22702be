/*
 * Shows a top-brokers list with creative links, driven by TopBrokersViewModel. onCreate injects
 * dependencies, inflates the binding, gives it the view model, config and click listeners, then
 * subscribes to the view model's live data. Each broker update goes into one of three list views,
 * chosen by the configured list version. Creative-link opens reach the view model through a
 * listener added in onCreate and removed in onDestroy.
 */
package forex.base.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.forex.games.R
import app.ui.binding.BrokerListBase
import com.cyvovia.game.help.CreativeLink
import app.di.AppComponentHolder
import app.di.Storyboard
import forex.base.util.assistant.CreativeLinkRouter
import forex.base.util.parser.CreativeLinkParser
import forex.base.util.stories.WeekRangeFormatter
import forex.base.view.broker.list.TopBrokerListBase
import forex.base.viewmodels.TopBrokersViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime

class TopBrokersActivity : BaseActivity() {

    /**
     * Null when the intent carries no such extra; the view model receives it as is.
     */
    private val sourceName by lazy { intent.extras?.getString(OPEN_SCREEN_EVENT_SOURCE) }
    private val viewModel by lazy { TopBrokersViewModel(this, sourceName) }

    @Inject
    lateinit var mBroadcastManager: LocalBroadcastManager
    @Inject
    lateinit var mCreativeParser: CreativeLinkParser
    @Inject
    lateinit var mCreativeClickListener: CreativeLinkRouter
    @Inject
    lateinit var mStoryboard: Storyboard

    private lateinit var binding: BrokerListBase

    // The configured list version selects which of the three list layouts is used.
    private val viewBrokersList: TopBrokerListBase by lazy {
        when (viewModel.topBrokersConfig.listVer) {
            2 -> binding.broker3
            1 -> binding.broker2
            else -> binding.broker1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        screenName = "TopBrokers"

        super.onCreate(savedInstanceState)

        // Must run before bindViews and the listener registration below, which read the injected
        // lateinit fields.
        AppComponentHolder.getComponent(this)?.inject(this)

        binding = DataBindingUtil.setContentView<BrokerListBase>(this, R.layout.activity_top_brokers)
        window.setBackgroundDrawable(null)
        binding.setViewModel(viewModel)
        binding.setPageState(viewModel.topBrokersConfig)
        binding.setBackClickListener(closeEvent)
        binding.setActionClickListener(weekBrokersEvent)
        binding.setTitle(WeekRangeFormatter().formatWeekRange("d.MM"))

        bindViews()
        observeViewModelChanges()

        // Raises the app bar above its sibling views in drawing order.
        binding.appBar.bringToFront()
        mCreativeClickListener.addAfterOpenListener(openCreatives)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes what onCreate registered, so the router and config receiver stop holding this
        // activity.
        binding.creativeLinks.clearListener()
        mCreativeClickListener.removeAfterOpenListener(openCreatives)
        viewModel.unregisterConfigReceiver(this)
    }

    override fun onBackPressed() {
        // Other components hear about the close locally before the activity finishes.
        mBroadcastManager.sendBroadcast(Intent(CLOSE_SCREEN_ACTION))
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshCreatives()
    }

    /**
     * Formatted once, on first access, with the resource pattern and default locale; it stays
     * fixed for the activity's lifetime.
     */
    private val date: String by lazy {
        val dateFormat = SimpleDateFormat(getString(R.string.top_broker_date), Locale.getDefault())
        dateFormat.format(Date())
    }

    private val openCreatives: (CreativeLink) -> Unit =
        { link: CreativeLink -> viewModel.onCreativeClicked(link) }

    private val closeEvent: View.OnClickListener = View.OnClickListener { onBackPressed() }

    private val weekBrokersEvent = View.OnClickListener {
        // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday.
        analytics.logEventWithCustomizer("WEEK_BROKERS_OPEN") { params -> params.putInt("day_of_week", DateTime.now().dayOfWeek) }
        mStoryboard.startStories(mCreativeParser.getCreativeListParams("st_week_brokers"))
    }

    private val columns: List<String>
        get() {
            // Falls back to the resource array when the config has no column list.
            return viewModel.topBrokersConfig?.columns ?: listOf(*resources.getStringArray(R.array.top_brokers_columns_keys))
        }

    private val currency: String
        get() {
            val currency = viewModel.topBrokersConfig.currency
            // A null or empty configured currency becomes "USD".
            return if (currency.isNullOrEmpty()) {
                "USD"
            } else {
                currency
            }
        }

    private fun bindViews() {
        binding.footerText.text = date
        binding.creativeLinks.setListener(mCreativeClickListener)
    }

    private fun observeViewModelChanges() {
        viewModel.creativesLiveData.observe(this, Observer { items ->
            items?.let {
                // An empty list is ignored, so links already shown stay on screen.
                if (items.isNotEmpty()) {
                    binding.creativeLinks.setLinks(items)
                }
            }
        })
        viewModel.brokersLiveData.observe(this, Observer { brokers ->
            viewBrokersList.apply {
                setDefaultCurrency(currency)
                setVisibleColumns(columns)
                setListener(viewModel.brokerClickListener)
                setBrokers(brokers)
            }
        })
    }

    companion object {
        private const val OPEN_SCREEN_EVENT_SOURCE = "OPEN_SCREEN_EVENT_SOURCE"
        const val CLOSE_SCREEN_ACTION = "TOP_BROKER_CLOSED"
    }
}
