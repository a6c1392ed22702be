package forex.base.models.partner

/**
 * A partner open request, sent as JSON under "partner_open" by PartnerBroadcasts and read by
 * PartnerOpenReceiver. entryPoint is the type the sender names; isShowBrokerInfo asks for the
 * broker info dialog before the partner opens.
 */
data class PartnerOpenData(val id: String?,
                           val uri: String?,
                           val entryPoint: String?,
                           val isShowBrokerInfo: Boolean)
