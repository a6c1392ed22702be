/*
 * Callback for a chosen help entry, with an optional extra argument.
 */
package forex.base.viewmodels

import com.cyvovia.game.help.ActivityLink

interface HelpItemListener {
    fun onHelpSelected(item: ActivityLink, arg: String?)
}
