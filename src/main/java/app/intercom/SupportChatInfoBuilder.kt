/*
 * Builds a snapshot of the user's stats for the support chat by combining the database (favorite
 * instrument, total balance, creative key count), analytics event counters and user properties,
 * and the workspace account balance. All three lateinit fields must be injected before buildInfo
 * is called, or the first access throws.
 */
package app.intercom

import android.util.Log

import app.database.AppDatabase

import com.cyvovia.game.models.Workspace

import forex.base.helper.AnalyticsHelper

import javax.inject.Inject

class SupportChatInfoBuilder {

    @Inject
    lateinit var dbProvider: AppDatabase

    @Inject
    lateinit var analytics: AnalyticsHelper

    @Inject
    lateinit var player: Workspace

    fun buildInfo(): SupportChatUserInfo {

        val mostFrequentInstrumentId = dbProvider.getMostFrequentInstrument()

        // A null instrument becomes an empty favoritePair.
        val mostFrequentInstrument = mostFrequentInstrumentId?.name ?: ""

        // A missing property gives 0, and a non-numeric one such as "abc" makes toInt throw, which
        // the catch below also turns into 0.
        val openPartnerEventCount: Int = try {
            analytics.getUserProperty("open_partner_count")?.toInt() ?: 0
        } catch (e: Exception) {
            Log.e(
                "lSupport",
                "Broker open event parsing error: ${e.localizedMessage}. Value: ${
                    analytics.getUserProperty(
                        "open_partner_count"
                    )
                }"
            )
            0
        }

        val account = player.account

        // isBrokerOpened follows the parsed count: 3 gives true and openPartnerCount 3, while 0
        // gives false. newsOpenCount sums two events, so 2 widget taps and 1 deep link give 3.
        return SupportChatUserInfo(
            balance = account.balance,
            profit = dbProvider.getTotalBalance(),
            favoritePair = mostFrequentInstrument,
            tradesCount = analytics.getEventCount("TRADE_CLOSED"),
            creativeRead = dbProvider.countCreativeKeys().toLong(),
            likeCount = analytics.getEventCount("LIKE_CREATIVE"),
            dislikeCount = analytics.getEventCount("DISLIKE_CREATIVE"),
            isBrokerOpened = openPartnerEventCount > 0,
            openPartnerCount = openPartnerEventCount.toLong(),
            openTopBrokerCount = analytics.getEventCount("TOP_BROKERS_SHOW"),
            installPartnerCount = analytics.getEventCount("INSTALL_PARTNER"),
            newsOpenCount = analytics.getEventCount("TAP_WIDGET_NEWS") + analytics.getEventCount(
                "NEWS_DEEP_LINK"
            ),
        )
    }


}
