package forex.views

/**
 * Immutable holder pairing integer keys with arbitrary values in one map.
 */
data class InflateData(val variables: Map<Int, Any>)
