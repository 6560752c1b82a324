/*
 * Returns a JSON empty array, so parsers get an empty list.
 */
package syrivia

/**
 * The speech resource list used while the remote config gives none: no resources.
 */
object ResDefaults {
    fun getDefaultResList(): String = "[]"
}
