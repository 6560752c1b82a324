/*
 * Declares no members; it only marks frames as a kind of DialogBase.
 */
package markers

interface DialogFrame : DialogBase
