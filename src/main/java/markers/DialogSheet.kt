/*
 * Declares no members; a sheet counts as a DialogFrame, and so as a DialogBase.
 */
package markers

interface DialogSheet : DialogFrame
