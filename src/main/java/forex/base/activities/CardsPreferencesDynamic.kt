/*
 * Holds two preference key names and lets one suffix be appended to both.
 */
package forex.base.activities

internal data class CardsPreferencesDynamic(
    var keyPosition: String = "LastPosition",
    var keyTotalViews: String? = "TOTAL_VIEWS"
) {
    fun appendKey(key: String) {
        keyPosition += key
        keyTotalViews += key
    }
}
