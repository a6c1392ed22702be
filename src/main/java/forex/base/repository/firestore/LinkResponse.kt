/*
 * Carries one creative-link lookup result: the parsed link or null, the locale queried, and an
 * optional error, compared by value across all three.
 */
package forex.base.repository.firestore

import com.cyvovia.game.help.CreativeLink

class LinkResponse(val link: CreativeLink?, val locale: String, val error: Exception? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkResponse) return false

        if (link != other.link) return false
        if (locale != other.locale) return false
        // Exceptions normally compare by identity, so separately created errors don't match.
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = link?.hashCode() ?: 0
        result = 31 * result + locale.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LinkResponse(link=$link, locale=$locale, error=$error)"
    }
}
