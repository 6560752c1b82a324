/*
 * Drives the home and company address page by calling one requester to fetch, sync, delete and
 * read cached addresses, then pushing the results into the view. Every network callback first
 * checks view.isViewFinished and returns early, so the view is not touched after the page has
 * closed. Fetch, delete and activity results all pass their address list to updateHomeAndCompany,
 * which fills or clears the two cells. goToSelectPoi opens the select page with request code 101
 * or 102, and onActivityResult accepts only those codes before refreshing from the requester's
 * cache. Sync and delete show loading first and hide it in each callback that reaches the view.
 */
package com.sdk.address.commute.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.SparseArray
import androidx.annotation.StringRes
import androidx.core.util.valueIterator
import com.didi.sdk.util.ToastHelper
import com.sdk.address.R
import com.sdk.address.address.AddressException
import com.sdk.address.address.DidiAddressTheme
import navigation.PoiSelectNavigator
import selectparam.SelectParamFactory
import request.AddressRequester
import request.CommonAddressRequester
import com.sdk.address.util.AddressLog
import com.sdk.address.util.CommonAddressManager
import com.sdk.address.util.NetworkErrorChecker
import com.sdk.poibase.AddressParam
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import com.sdk.poibase.model.common.RpcCommonPoi
import java.io.IOException
import poi.sdk.RpcCallback

/**
 * Presenter of the home & company common address page, connecting the contract's view and requester.
 */
class CommonAddressPresenter(
    private val view: CommonAddressContract.View,
    private val context: Context,
    private val addressParam: AddressParam<*, *>
) :
    CommonAddressContract.Presenter {
    /**
     * Built once per presenter from the context and addressParam.isGlobalRequest; every request
     * and the cached read below go through this single instance.
     */
    private val addressService: AddressRequester =
        CommonAddressRequester(context, addressParam.isGlobalRequest)

    /*
     * Use addressParam data to request poi list and set to view.
     * 1) request poi list from network.
     * 2) set the view switch off when the service has exception.
     * 3) on success, set the home & company switch, the poi cells and the switch state.
     * */
    override fun getCommonAddress() {
        AddressLog.debug(TAG, "getCommonAddress()")
        addressService.fetchCommonAddress(addressParam,
            object : RpcCallback<RpcCommon?> {
                override fun onSuccess(response: RpcCommon?) {
                    AddressLog.debug(
                        TAG,
                        ("success() homeCompanySwitch== " + response?.homeCompanySwitch
                                + "  commonAddresses size== " + response?.commonAddresses?.size)
                    )
                    if (view.isViewFinished) {
                        return
                    }
                    // The switch is on only for a non-null response whose homeCompanySwitch equals
                    // 1; any other value, or a null response, turns it off. A null response still
                    // reaches updateHomeAndCompany with a null list, which clears both cells.
                    view.setHomeCompanySwitch(response != null && response.homeCompanySwitch == 1)
                    updateHomeAndCompany(response?.commonAddresses)
                    // The switch state is set to true even when the response was null; only
                    // onFailure sets it to false.
                    view.setSwitchState(true)
                }

                override fun onFailure(exception: IOException?) {
                    AddressLog.debug(TAG, "failure() Error== $exception")
                    if (view.isViewFinished) {
                        return
                    }
                    view.setSwitchState(false)
                }
            })
    }

    /*
     * 1) synchronize the current switch state.
     * 2) Sync to server
     * */
    override fun syncCommonAddress(switchOn: Boolean) {
        AddressLog.debug(TAG, "syncCommonAddress() switchOn== $switchOn")
        view.showLoading(true)
        // Sync sends a param built by SelectParamFactory, while delete sets its type on
        // addressParam.clone() instead.
        val param = SelectParamFactory.create(addressParam)
        addressService.syncCommonAddress(param, switchOn,
            object : RpcCallback<HttpResultBase?> {
                override fun onSuccess(result: HttpResultBase?) {
                    AddressLog.debug(TAG, "success() result== $result")
                    // A reply counts as success only when it is non-null with errno 0. A null
                    // reply or any other errno is routed to onFailure with no exception, which
                    // hides the loading and shows a toast.
                    if (result != null && result.errno == 0) {
                        if (view.isViewFinished) {
                            return
                        }
                        view.hideLoading()
                        // The view switch and the CommonAddressManager updater change only after
                        // the server confirms. The updater receives its own uid and token with the
                        // switch encoded as 1 or 0.
                        view.setHomeCompanySwitch(switchOn)
                        CommonAddressManager.updater.updateCommonAddress(
                            CommonAddressManager.updater.uid,
                            CommonAddressManager.updater.token,
                            if (switchOn) 1 else 0
                        )
                    } else {
                        onFailure(null)
                    }
                }

                override fun onFailure(exception: IOException?) {
                    AddressLog.debug(TAG, "failure() Error== $exception")
                    if (view.isViewFinished) {
                        return
                    }
                    view.hideLoading()
                    // The toast depends on whether NetworkErrorChecker classes the exception as a
                    // network error; any other case shows the backup failure message.
                    if (NetworkErrorChecker.isNetworkError(exception)) {
                        ToastHelper.showToast(context, R.string.poi_one_address_error_net)
                    } else {
                        ToastHelper.showToast(context, R.string.backup_server_home_company_fail)
                    }
                }
            })
    }

    /*
 * The page navigates to the select address page when clicking on the home & company cell.
 * 1) Convert the address param into the param that is used for address select page.
 * 2) Call PoiSelectNavigator to complete the page navigation.
 * */
    override fun goToSelectPoi(
        activity: Activity,
        addressType: Int, isHomeAndCompanySet: Boolean,
        @StringRes toastTextStringId: Int
    ) {
        AddressLog.debug(TAG, "goToSelectPoi() addressType== $addressType")
        val param = SelectParamFactory.create(
            addressParam
        )
        param.addressType = addressType
        // The Boolean is passed on as 1 or 0 in the select param.
        param.isHomeAndCompanySet = if (isHomeAndCompanySet) 1 else 0
        param.toastTextRes = toastTextStringId
        // Any AddressException thrown in this block is only logged, and the select page is not
        // opened.
        try {
            param.entrancePageId = "address"
            param.showAddressSwitch = false
            param.commonAddressControlType = CommonAddressControlType.HIDE_COMMON_ADDRESS_VIEW
            val poiTheme = DidiAddressTheme()
            poiTheme.defaultBackgroundColor =
                activity.resources.getColor(R.color.poi_select_content_view_bg_color)
            poiTheme.enterPageAnim = R.anim.poi_one_address_right_in
            poiTheme.exitPageAnim = R.anim.poi_one_address_right_out
            // requestCodeFor gives 101 for type 3 and 102 for type 4, which onActivityResult
            // matches later. Any other type gives 0, and a result with that code is ignored.
            PoiSelectNavigator.create(activity, poiTheme).startSelectPoi(
                activity, param,
                requestCodeFor(addressType), true
            )
        } catch (e: AddressException) {
            AddressLog.debug(TAG, "goToSelectPoi() Error== $e")
        }
    }

    /*
     * Deletes the home or company address of the given type and refreshes the cells.
     * */
    override fun deleteHomeCompany(addressType: Int) {
        AddressLog.debug(TAG, "deleteHomeCompany() addressType== $addressType")
        view.showLoading(true)
        val param: AddressParam<*, *> = addressParam.clone()
        // The type to delete is set on the clone, not on addressParam itself.
        param.addressType = addressType
        addressService.deleteCommonAddress(param, null,
            object : RpcCallback<RpcCommon?> {
                override fun onSuccess(response: RpcCommon?) {
                    AddressLog.debug(TAG, "success() response== $response")
                    if (view.isViewFinished) {
                        return
                    }
                    // onHomeCompanyDeleted runs before the cells are refilled from the returned
                    // list, and loading is hidden only after that. A null response clears both
                    // cells.
                    view.onHomeCompanyDeleted()
                    updateHomeAndCompany(response?.commonAddresses)
                    view.hideLoading()
                    ToastHelper.showToast(context, R.string.infor_delete_success)
                }

                override fun onFailure(exception: IOException) {
                    AddressLog.debug(TAG, "failure() Error: $exception")
                    if (view.isViewFinished) {
                        return
                    }
                    view.hideLoading()
                    if (NetworkErrorChecker.isNetworkError(exception)) {
                        ToastHelper.showToast(context, R.string.poi_one_address_error_net)
                    } else {
                        ToastHelper.showToast(context, R.string.poi_one_address_error_message)
                    }
                }
            })
    }

    /*
     * update home & company view after loading, deleting or selecting an address.
     * 1) map each address type to its view setter in methodArray.
     * 2) fill the home & company poi cell for each returned poi.
     * 3) clear the cells that have no returned poi.
     * */
    private fun updateHomeAndCompany(poiList: List<RpcCommonPoi>?) {
        AddressLog.debug(TAG, "updateHomeAndCompany() data size== " + poiList?.size)
        // Keys are poi types: 3 fills the home cell and 4 fills the company cell. Each type is
        // removed once it is handled, so the entries left afterwards are the cells that had no poi
        // in the list.
        val methodArray = SparseArray<(RpcCommonPoi?) -> Unit>()
        methodArray.append(3) { poiInfo ->
            view.setHomePoi(
                poiInfo
            )
        }
        methodArray.append(4) { poiInfo ->
            view.setCompanyPoi(
                poiInfo
            )
        }

        if (!poiList.isNullOrEmpty()) {
            for (poiInfo in poiList) {
                // Types other than 3 or 4 find no setter and are skipped, and deleting a missing
                // key changes nothing. If the list holds type 3 twice, only the first one fills
                // the home cell, because the entry is gone by the second.
                val consumer = methodArray[poiInfo.type]
                consumer?.invoke(poiInfo)
                methodArray.delete(poiInfo.type)
            }
        }

        AddressLog.debug(TAG, "updateHomeAndCompany() methodArray size== " + methodArray.size())
        // Example: a list with only a type 3 poi sets the home cell and leaves key 4 in the array,
        // so this loop then calls setCompanyPoi(null).
        if (methodArray.size() > 0) {
            for (consumer in methodArray.valueIterator()) {
                consumer.invoke(null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AddressLog.debug(
            TAG, ("onActivityResult() requestCode== " + requestCode
                    + "  resultCode== " + resultCode + " data=null? " + (data == null))
        )
        // With no result Intent, the method returns before the codes are checked.
        if (data == null) {
            return
        }
        if (Activity.RESULT_OK == resultCode && (requestCodeCompany == requestCode
                    || requestCodeHome == requestCode)
        ) {
            // The cells are refreshed from the requester's cache, looked up by the uid from the
            // user info callback, not from the Intent. A null cached response clears both cells.
            val userInfoCallback = addressParam.getUserInfoCallback
            val response =
                addressService.getCachedCommonAddress(userInfoCallback?.getUid())
            updateHomeAndCompany(response?.commonAddresses)
        }
    }

    /**
     * Uses the same 3 and 4 types as the keys in updateHomeAndCompany.
     */
    private fun requestCodeFor(addressType: Int): Int {
        when (addressType) {
            4 -> return requestCodeCompany
            3 -> return requestCodeHome
            else -> return 0
        }
    }

    companion object {
        private const val TAG = "CommonAddressPresenter"
        /**
         * The home and company codes differ from each other and from the 0 that requestCodeFor
         * returns for other types. onActivityResult therefore refreshes only after a home or
         * company pick.
         */
        private const val requestCodeHome = 101
        private const val requestCodeCompany = 102
    }
}
