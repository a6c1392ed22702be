package com.cyvovia.game.creative

/**
 * A creativeblanks row: the creative key, the locale it was built for and the link JSON.
 */
class CreativeBlank(val key: String, val locale: String, val preferences: String) {
    val cacheValue get() = preferences

    /**
     * Exact, case-sensitive comparison, so a different locale string never matches.
     */
    fun matchesLocale(locale: String) = this.locale == locale
}
