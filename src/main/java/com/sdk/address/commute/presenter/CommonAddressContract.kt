/*
 * Splits the page into a View that the presenter drives and a Presenter that the view calls. The
 * presenter loads and syncs home and company, starts POI selection and gets its result through
 * onActivityResult.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import com.sdk.poibase.model.common.RpcCommonPoi

/** The home & company common-address page: what its view shows and what its presenter does. */
interface CommonAddressContract {

    interface View {
        val isViewFinished: Boolean
        fun setHomePoi(homePoi: RpcCommonPoi?)
        fun setCompanyPoi(companyPoi: RpcCommonPoi?)
        fun setHomeCompanySwitch(switch: Boolean)
        fun setSwitchState(enabled: Boolean)
        fun showLoading(cancelable: Boolean)
        fun hideLoading()
        fun onHomeCompanyDeleted()
    }

    interface Presenter {
        fun getCommonAddress()
        fun syncCommonAddress(switchOn: Boolean)
        fun goToSelectPoi(activity: Activity, addressType: Int, isHomeAndCompanySet: Boolean, @StringRes toastTextStringId: Int)
        fun deleteHomeCompany(addressType: Int)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
