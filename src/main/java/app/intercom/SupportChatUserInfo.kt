package app.intercom

/**
 * Counters mirror analytics event names noted beside each field; creativeRead comes from the
 * database instead.
 */
data class SupportChatUserInfo(
    val balance: Double,
    val profit: Double,
    val tradesCount: Long, // TRADE_CLOSED
    val favoritePair: String,
    val creativeRead: Long, // db
    val likeCount: Long, // LIKE_CREATIVE
    val dislikeCount: Long, // DISLIKE_CREATIVE
    val isBrokerOpened: Boolean,
    val openPartnerCount: Long, // open_partner_count
    val openTopBrokerCount: Long, // TOP_BROKERS_SHOW
    val installPartnerCount: Long, // INSTALL_PARTNER
    val newsOpenCount: Long, // открытие НОВОСТИ [ TAP_WIDGET_NEWS, NEWS_DEEP_LINK ]
)
