/*
 * Callback contract for social link clicks, with an analytics event name set first.
 */
package forex.base.listener

interface SocialLinkListener {
    fun setEvent(gameEvent: String)

    fun onClick(url: String?, social : String?)
}
