/*
 * Starts the app's own POI selection activity for a result, passing the address type from the
 * selection param and the theme given at create.
 */
package navigation

import android.app.Activity
import android.content.Intent
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import com.sdk.poibase.PoiSelectParam

/**
 * Opens the POI selection page (whichever page of the app handles ACTION_SELECT_POI) for a result, with the
 * selection input and the page theme.
 */
class PoiSelectNavigator private constructor(private val theme: DidiAddressTheme) {

    @Throws(AddressException::class)
    fun startSelectPoi(activity: Activity, param: PoiSelectParam<*, *>, requestCode: Int, animate: Boolean) {
        // setPackage limits the implicit intent to this app, so only an activity of this app can
        // match ACTION_SELECT_POI.
        val intent = Intent(ACTION_SELECT_POI).setPackage(activity.packageName)
            .putExtra(EXTRA_ADDRESS_TYPE, param.addressType)
            .putExtra(EXTRA_THEME, theme)
        // Checking first turns a missing handler into an AddressException instead of an
        // ActivityNotFoundException from startActivityForResult.
        if (intent.resolveActivity(activity.packageManager) == null) {
            throw AddressException("no POI selection page")
        }
        activity.startActivityForResult(intent, requestCode)
        // The transition override has to come straight after the start call to apply to that
        // start.
        if (animate) activity.overridePendingTransition(theme.enterPageAnim, theme.exitPageAnim)
    }

    companion object {
        const val ACTION_SELECT_POI = "com.sdk.address.action.SELECT_POI"
        const val EXTRA_ADDRESS_TYPE = "address_type"
        const val EXTRA_THEME = "theme"

        @JvmStatic
        fun create(activity: Activity, theme: DidiAddressTheme) = PoiSelectNavigator(theme)
    }
}
