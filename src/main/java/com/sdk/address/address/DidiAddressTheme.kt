/*
 * Serializable so that it can be carried in an Intent or a Bundle; every field starts at 0.
 */
package com.sdk.address.address

import java.io.Serializable

/** How an address page looks: its background colour and the animations it opens and closes with. */
class DidiAddressTheme : Serializable {
    var defaultBackgroundColor = 0
    var enterPageAnim = 0
    var exitPageAnim = 0
}
