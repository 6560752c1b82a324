/*
 * Keeps the state of the home page's requests in one RequestHandler, shared with the city listener
 * and the running-dispatch callback. fetchRunningDispatch marks a new request in the handler
 * before sending it, so a reply to an older request can be told apart and dropped. The city
 * listener is registered only when start runs. A single instance serves Java callers through the
 * instance field.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.CityManager
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * The home page's data: listens to city changes for its requests, fetches the running dispatch and
 * applies the home data.
 */
class HHHomeRepository {

  val handler = RequestHandler()

  private val cityListener = CityIdListener(handler)

  /**
   * Volatile; set false at each fetch and set back by callers through setRequestFinished.
   */
  @Volatile
  private var requestFinished = true

  fun setRequestFinished(finished: Boolean) {
    requestFinished = finished
  }

  fun isRequestFinished(): Boolean = requestFinished

  fun start() {
    CityManager.getInstance().addCityChangeListener(cityListener)
  }

  /** Sends the running-dispatch request; only the reply of the latest request is taken. */
  fun fetchRunningDispatch(param: NetParam) {
    requestFinished = false
    // Runs before the request is sent and before the callback is constructed, so the handler is
    // already updated when the callback is made.
    RequestHandler.newRequest(handler, param)
    NetRequestManager.getInstance().request(param,
      RunningDispatchCallback(RunningDispatchIdSupplier(handler), RunningDispatchFlagSupplier(handler)))
  }

  fun onHomeData(data: HomeDIndexResponse.IndexData?) {
    // Builds the handler for the data and runs it at once on the calling thread.
    HandleHomeDataCallback(data)()
  }

  /** The state of the home requests: the request waiting for its reply, the city changes it saw, status and id. */
  class RequestHandler {
    private var pending: Any? = null
    private val counter = AtomicInteger()
    private var status = 0
    private var runningDispatchId = 0

    /** A city error (status 8) drops the reply of the request in flight. */
    fun isRequestAllowed(): Boolean = status != STATUS_CITY_FAILED

    companion object {
      const val STATUS_REQUESTING = 1
      const val STATUS_CITY_FAILED = 8

      fun pendingRequest(handler: RequestHandler): Any? = handler.pending

      fun counter(handler: RequestHandler): AtomicInteger = handler.counter

      fun setStatus(handler: RequestHandler, status: Int) {
        handler.status = status
      }

      fun setPending(handler: RequestHandler, request: Any?) {
        handler.pending = request
      }

      fun runningDispatchId(handler: RequestHandler): Int = handler.runningDispatchId

      fun newRequest(handler: RequestHandler, request: Any) {
        // For example, an id of 2 becomes 3, the status becomes 1 (requesting), the request is
        // kept as pending, and the counter goes back to 0.
        handler.runningDispatchId++
        handler.status = STATUS_REQUESTING
        handler.pending = request
        handler.counter.set(0)
      }
    }
  }

  /**
   * Takes the reply of the request whose id idSupplier gave at creation, while flagSupplier allows it:
   * errno 0 goes to onSuccess, another reply to onFailure, a failed call to onError.
   */
  abstract class ResponseCallback<T : BaseNetResponse>(
    private val idSupplier: () -> Int,
    private val flagSupplier: () -> Boolean
  ) : NetRequestCallback<T> {

    /**
     * Taken once at creation; later calls of idSupplier are compared with this value.
     */
    private val requestId = idSupplier()

    abstract fun onSuccess(response: T)

    abstract fun onFailure(response: T?)

    abstract fun onError(response: BaseNetResponse?)

    /**
     * If this callback took id 3 and a newer request has since made it 4, the reply is ignored.
     * Any reply is also ignored while flagSupplier is false.
     */
    private fun isCurrent(): Boolean = idSupplier() == requestId && flagSupplier()

    override fun onReceiveResponse(id: String?, response: T?) {
      if (!isCurrent()) return
      // A null response also goes to onFailure, as null.
      if (response != null && response.errno == 0) onSuccess(response) else onFailure(response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
      if (!isCurrent()) return
      onError(response)
    }
  }

  companion object {
    @JvmField
    val instance = HHHomeRepository()
  }
}
