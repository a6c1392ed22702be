package com.cyvovia.game.partner

/**
 * One broker's partner funnel: when the partner page was opened and the times of install,
 * registration and first deposit reported for it.
 */
data class PartnerFunnel(
    val brokerId: String,
    val openPartnerTime: String,
    val clickId: String? = null,
    val installTime: String? = null,
    val registrationTime: String? = null,
    val ftdTime: String? = null
)
