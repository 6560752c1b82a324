/*
 * Declares no members; a panel is a DialogLayer, like DialogCard.
 */
package markers

interface DialogPanel : DialogLayer
