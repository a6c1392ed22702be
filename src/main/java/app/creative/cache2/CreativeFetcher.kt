/*
 * Fetches a LinkResponse for a creative key and locale.
 */
package app.creative.cache2

import forex.base.repository.firestore.LinkResponse

interface CreativeFetcher {

    suspend fun fetch(key: String, locale: String, isDefaultLink: Boolean): LinkResponse
}
