/*
 * Interface with no members, implemented by SharedPreferenceSource.
 */
package forex.base.util.prefs

interface PreferenceSource {
}
