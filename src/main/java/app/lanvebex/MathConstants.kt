/*
 * Exposes Math.PI and Math.E as top-level compile-time constants for Kotlin callers.
 */
package app.lanvebex

@SinceKotlin("1.2")
const val PI = Math.PI

@SinceKotlin("1.2")
const val E = Math.E
