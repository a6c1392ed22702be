package forex.base.repository.creative

import forex.base.repository.firestore.LinkResponse

/**
 * Loads a creative link by key for a locale; with isDefaultEnabled a missing link is looked up in other locales.
 */
interface CreativeLinkLoader {
    /**
     * With isDefaultEnabled false, only the given locale is searched.
     */
    suspend fun loadLink(key: String, locale: String, isDefaultEnabled: Boolean): LinkResponse
}
