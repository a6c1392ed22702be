/*
 * Defines the callback that reports a changed creative link together with the full list of links.
 */
package forex.views.creatives

import com.cyvovia.game.creative.CreativeLinkItem

interface CreativeBlankListener {
    fun onLinkChanged(link: CreativeLinkItem, links: List<CreativeLinkItem>?)
}
