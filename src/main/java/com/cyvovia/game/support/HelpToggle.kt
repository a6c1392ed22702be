package com.cyvovia.game.support

/**
 * A settings section that can switch the support chat on; ConfigSupportChecker looks for these.
 */
interface HelpToggle {
    /**
     * Tells only whether this one section switches the support chat on.
     */
    fun isEnabled(): Boolean
}
