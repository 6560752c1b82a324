/*
 * Memberless marker between DialogSurface and the card and panel markers.
 */
package markers

interface DialogLayer : DialogSurface
