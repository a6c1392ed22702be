package forex.base.dialogs

data class InstallPartnerDataModel(
        val title: String,
        val content: String,
        val call: String,
        val price: String,
        val brokerDeposit: String,
        val action: String
) {
    // Falls back to the broker deposit when no price is given
    val displayPrice: String
        get() = if (price.isNotEmpty()) price else brokerDeposit

    /**
     * True if either price or brokerDeposit is non-empty, since displayPrice falls back to the
     * deposit.
     */
    fun hasPrice(): Boolean {
        return displayPrice.isNotEmpty()
    }
}
