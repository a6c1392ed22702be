/*
 * Declares a single no-argument refresh callback for implementers.
 */
package app.di

interface Refreshable {
    fun refresh()
}
