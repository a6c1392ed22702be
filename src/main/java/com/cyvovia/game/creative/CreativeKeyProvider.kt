package com.cyvovia.game.creative

/**
 * A config section that names creatives (stories, links) to preload, given the experiment params.
 */
interface CreativeKeyProvider {
    /**
     * Values in params may be of any type, including null.
     */
    fun getCreativeKeys(params: Map<String, *>): List<String>
}
