package forex.base.repository.storage

/**
 * Parameters to get json file from firebase storage
 *
 * @param key key of json file, used in log messages
 * @param locale primary locale to get json file
 * @param secondaryLocale secondary locale to get json file
 * @param isDefaultEnabled whether to fall back to the "en" locale when the file is not found
 */
data class StorageRequest(
    val key: String,
    val locale: String,
    val secondaryLocale: String?,
    val isDefaultEnabled: Boolean
)
