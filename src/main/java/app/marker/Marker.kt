/*
 * Declares an internal interface with no members, marked as available from Kotlin 1.3.
 */
package app.marker

@SinceKotlin("1.3")
internal interface Marker
