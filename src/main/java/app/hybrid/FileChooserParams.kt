/*
 * Declares file-chooser settings plus two hooks: one yields an Intent, and the other maps a result
 * code and an Intent to an array of Uri.
 */
package app.hybrid

import android.content.Intent
import android.net.Uri

interface FileChooserParams : ValueHolder {
    fun createIntent(): Intent?
    fun parseResult(resultCode: Int, data: Intent?): Array<Uri?>?

    /**
     * File chooser mode.
     */
    fun getMode(): Int

    fun getAcceptTypes(): Array<String?>?

    fun getTitle(): CharSequence?

    fun getFilenameHint(): String?

    fun isCaptureEnabled(): Boolean
}
