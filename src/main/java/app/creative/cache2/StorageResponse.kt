/*
 * Carries possibly null JSON with the locale it came from and any error.
 */
package app.creative.cache2

data class StorageResponse(
    val json: String?,
    val locale: String,
    val error: Exception? = null
)
