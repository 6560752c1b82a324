/*
 * Each fetch launches on an IO coroutine scope tied to this view model's life. The fetch hands
 * SFCHomeBiz a callback object that holds this instance. The business orders are delegated to a
 * child SFCMatchOrderListViewModel, which keeps its own LiveData.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The SFC home page's view model: the index, its activities and the driver's travels, each fetched through
 * SFCHomeBiz into [model], then the business orders; its travel-status check is in
 * SFCHomeViewModelCheckTravelStatus.kt.
 */
class SFCHomeViewModel : ViewModel() {

    /** What the home page shows, as the server last sent it. */
    class Model {
        /**
         * The four fields start null and hold raw JSON. saveSfcIndex is the only setter in this
         * class.
         */
        var sfcIndex: JsonObject? = null
        var sfcActs: JsonObject? = null
        var travelList: JsonObject? = null
        var sfcTimePicker: JsonObject? = null
    }

    val model = Model()
    /**
     * Declared here for the page to observe; no method of this class posts to it.
     */
    val loading = MutableLiveData<Boolean>()
    val sfcIndexActs = MutableLiveData<JsonObject?>()

    /** The business orders shown below the index. */
    val businessOrders = SFCMatchOrderListViewModel()

    /**
     * SupervisorJob keeps one failed fetch from cancelling the others, and Dispatchers.IO keeps
     * the request setup off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns the launched Job, so a caller can cancel or join that one fetch.
     */
    fun fetchSfcIndex() = scope.launch { SFCHomeBiz.getSfcIndex(SfcIndexCallback(this@SFCHomeViewModel)) }

    fun fetchSfcIndexActs() = scope.launch { SFCHomeBiz.getSfcIndexActs(SfcIndexActsCallback(this@SFCHomeViewModel)) }

    fun fetchTravelList() = scope.launch { SFCHomeBiz.getTravelList(TravelListCallback(this@SFCHomeViewModel)) }

    /**
     * Replaces the stored index with this response's data, whatever the previous value was.
     */
    fun saveSfcIndex(response: SFCIndexResponse) {
        model.sfcIndex = response.data
    }

    fun fetchBusinessOrders() {
        // Always asks for page 1, which makes the child list start over instead of appending.
        scope.launch { businessOrders.fetchOrders(1) }
    }

    /**
     * Cancels every coroutine still running in the scope, and with it any fetch not yet handed to
     * SFCHomeBiz.
     */
    override fun onCleared() = scope.cancel()
}
