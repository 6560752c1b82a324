/*
 * Both coordinates are read-only vals, fixed once the offset is built.
 */
package address.anchor

/** A popup's offset from its anchor; the no-argument form is the default offset (0, 0). */
class PopupOffset(val x: Float, val y: Float) {
    constructor() : this(0f, 0f)
}
