/*
 * The area and county fetches first show the loading dialog; the order fetch does not. Each fetch
 * then calls SFCHomeBiz with a callback built on this instance. The private LiveData and the order
 * buffer are reached from outside only through the companion's accessors and handlers.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonObject

/**
 * The SFC match-order list: business areas, destination counties and the business orders page by page,
 * each fetched through SFCHomeBiz; their callbacks reach this model's state through the companion.
 */
class SFCMatchOrderListViewModel : ViewModel() {
    private val businessAreas = MutableLiveData<List<JsonObject>?>()
    private val destCounties = MutableLiveData<List<JsonObject>?>()
    /**
     * Holds every page loaded so far. It is touched only under its own monitor in
     * onOrderListSuccess.
     */
    private val loadedOrders = ArrayList<JsonObject>()

    /** The orders of the pages loaded so far; page 1 starts the list again. */
    val orders = MutableLiveData<List<JsonObject>>()

    /** The last page that failed to load. */
    val failedPage = MutableLiveData<Int>()

    suspend fun fetchBusinessArea(params: Map<String, Any?>) {
        DialogApi.getInstance().showLoading()
        SFCHomeBiz.getBusinessArea(params, BusinessAreaCallback(this))
    }

    suspend fun fetchDestCounty(targetCityId: Int) {
        DialogApi.getInstance().showLoading()
        SFCHomeBiz.getDestCountyInfo(targetCityId, DestCountyCallback(this))
    }

    suspend fun fetchOrders(page: Int, params: Map<String, Any?> = emptyMap()) {
        // The page number is added to the caller's map and replaces any page key already in it.
        // For example, fetchOrders(2, mapOf("city" to 1)) sends {city=1, page=2}.
        SFCHomeBiz.getBusinessOrderList(params + ("page" to page), BusinessOrderListCallback(this, page))
    }

    companion object {
        fun businessAreaLiveData(model: SFCMatchOrderListViewModel) = model.businessAreas

        fun destCountyLiveData(model: SFCMatchOrderListViewModel) = model.destCounties

        fun onOrderListSuccess(model: SFCMatchOrderListViewModel, page: Int, response: SFCOrderResponse) {
            // Page 1 clears the buffer, so a refresh replaces the list; later pages append in the
            // order their responses arrive. Null data or a null list appends nothing, but the list
            // is still posted.
            synchronized(model.loadedOrders) {
                if (page == 1) model.loadedOrders.clear()
                model.loadedOrders.addAll(response.data?.list.orEmpty())
                // Posts a copy, so observers never see the buffer change under them. postValue
                // lets this run off the main thread.
                model.orders.postValue(model.loadedOrders.toList())
            }
        }

        fun onOrderListError(model: SFCMatchOrderListViewModel, page: Int, response: BaseNetResponse?) {
            // Only the page number is recorded; the response is not read.
            model.failedPage.postValue(page)
        }
    }
}
