/*
 * Declares a single getValue accessor that returns a nullable, untyped object; several other
 * interfaces here extend it.
 */
package app.hybrid

interface ValueHolder {
    fun getValue():Any?
}
