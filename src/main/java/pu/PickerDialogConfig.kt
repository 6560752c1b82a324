/*
 * All three values start at zero; the dialog reads them when building its view and in onStart.
 */
package pu

import androidx.annotation.DrawableRes

/** Look of a picker dialog: its background, the space left and right of it, its corner radius in px. */
class PickerDialogConfig {
    @DrawableRes
    var backgroundRes: Int = 0
    var horizontalMargin: Int = 0
    var cornerRadius: Int = 0
}
