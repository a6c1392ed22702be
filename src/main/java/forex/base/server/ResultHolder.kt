/*
 * Mutable holder that pairs an optional result value with an optional message and exception.
 */
package forex.base.server

class ResultHolder<T> {
    var value: T? = null
    var message: String? = null
    var error: Exception? = null

}
