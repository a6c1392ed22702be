package com.cyvovia.game.support

/**
 * A settings section that tells whether it offers the support chat.
 */
interface ISupportChatSettings {
    /**
     * True means this section offers the support chat.
     */
    fun isSupportEnabled(): Boolean
}
