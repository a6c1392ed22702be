/*
 * Callback pair reporting whether the user accepted or rejected something.
 */
package forex.base.viewmodels

interface ActionHandler {
    fun onAccept()
    fun onReject()
}
