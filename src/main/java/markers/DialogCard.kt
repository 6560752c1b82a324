/*
 * Declares no members; it only places cards under the DialogLayer marker.
 */
package markers

interface DialogCard : DialogLayer
