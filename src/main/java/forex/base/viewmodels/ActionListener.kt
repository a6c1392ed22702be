/*
 * Callback pair reporting whether the user confirmed or cancelled something.
 */
package forex.base.viewmodels

interface ActionListener {
    fun onConfirm()
    fun onCancel()
}
