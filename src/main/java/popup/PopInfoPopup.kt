/*
 * Each createDialog call builds a new AlertDialog. A null info leaves the title and message unset,
 * and the button then shows the hh_dispatch_know string.
 */
package popup

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupManager

/**
 * The dispatch popup: its title and text with one button (its own text, else "know") that closes it.
 */
class PopInfoPopup(private val context: Context, private val info: DispatchDmcData.PopInfo?) :
    PopupManager.Popup {

    override fun createDialog(): Dialog = AlertDialog.Builder(context)
        .setTitle(info?.title)
        .setMessage(info?.text)
        .setPositiveButton(info?.button ?: context.getString(R.string.hh_dispatch_know), null)
        .create()
}
