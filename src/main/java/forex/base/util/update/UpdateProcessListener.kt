/*
 * Callbacks to report an update result code and to show a message that runs a block.
 */
package forex.base.util.update

interface UpdateProcessListener {
    fun handleResultCode(resultCode: Int)
    fun showMessage(block: () -> Unit)
}
