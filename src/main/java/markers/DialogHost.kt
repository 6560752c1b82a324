/*
 * Memberless host marker that nests a separate Content marker, which also extends DialogBase.
 */
package markers

interface DialogHost : DialogBase {

    interface Content : DialogBase
}
