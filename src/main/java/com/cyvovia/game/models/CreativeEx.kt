package com.cyvovia.game.models

/**
 * A creative's rating counts as stored in the cloud.
 */
interface CreativeEx {
    /**
     * These are two separate totals. Any net score or ratio is left to the caller.
     */
    fun likesCount(): Int
    fun dislikeCount(): Int
}
