/*
 * Exercises HHHomeRepository against a MockWebServer. Fetching the running-dispatch list stores
 * the first id in PassportManager and notifies HomeApi refresh listeners, and a city failure while
 * a reply is in flight drops that reply. City changes work with RequestHandler's pending request
 * and counter. It also covers onHomeData setting the driver's registered flag, and the toasts and
 * refresh from ListenCardRequestCallback. fetch queues one reply and starts a request; awaitReply
 * waits for the server to see it, then pumps the main looper until the repository reports the
 * request finished.
 */
package com.didi.sdk.business.core.home

import android.os.Looper
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.CityManager
import com.didi.sdk.business.core.home.HHHomeRepository.RequestHandler
import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.home.model.HomeDIndexResponse
import com.didi.sdk.business.core.home.model.HomeListenAssistant.ListenCardType
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.passport.PassportManager
import com.google.gson.Gson
import listen.ListenRequestManager
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HHHomeRepositoryTest {
  private val server = MockWebServer()
  private val repo = HHHomeRepository.instance
  /**
   * Counts refresh notifications from the listener added in init, once per test instance.
   */
  private var refreshed = 0

  init {
    HomeApi.getInstance().addRefreshListener { refreshed++ }
  }

  @After
  fun tearDown() = server.shutdown()

  private fun fetch(body: String) {
    server.enqueue(MockResponse().setBody(body))
    repo.fetchRunningDispatch(NetParam.Builder().setBaseUrl(server.url("/").toString()).setPath("running").build())
  }

  private fun awaitReply() {
    // Waits up to five seconds for the request to reach the server. The result is ignored, so a
    // missing request simply leads into the polling loop.
    server.takeRequest(5, TimeUnit.SECONDS)
    // Polls up to 300 times, 10 ms apart (about three seconds), idling the main looper each time
    // so posted callbacks run. It returns as soon as isRequestFinished is true; otherwise it falls
    // through and leaves the assertions to fail.
    for (i in 0 until 300) {
      Thread.sleep(10)
      shadowOf(Looper.getMainLooper()).idle()
      if (repo.isRequestFinished()) return
    }
  }

  @Test
  fun runningDispatchKeepsFirstIdAndRefreshes() {
    // Of the two ids, only the first, d7, becomes the dispatch id.
    fetch("""{"errno":0,"data":{"ids":["d7","d8"]}}""")
    awaitReply()
    assertEquals("d7", PassportManager.getInstance().getDispatchId())
    assertEquals(1, refreshed)
    // An empty id list clears the dispatch id to an empty string.
    fetch("""{"errno":0,"data":{"ids":[]}}""")
    awaitReply()
    assertEquals("", PassportManager.getInstance().getDispatchId())
  }

  @Test
  fun errorReplyFinishesAndRefreshesOnly() {
    PassportManager.getInstance().setDispatchId("old")
    // An error reply marks the request finished and refreshes once, but keeps the earlier dispatch
    // id.
    fetch("""{"errno":5,"errmsg":"busy"}""")
    awaitReply()
    assertTrue(repo.isRequestFinished())
    assertEquals("old", PassportManager.getInstance().getDispatchId())
    assertEquals(1, refreshed)
  }

  @Test
  fun cityErrorDropsTheReplyInFlight() {
    fetch("""{"errno":0,"data":{"ids":["d9"]}}""")
    // onCityFailed runs before the reply is handled, so the reply is discarded. The request never
    // counts as finished and no refresh happens.
    CityManager.getInstance().onCityFailed()
    awaitReply()
    assertFalse(repo.isRequestFinished())
    assertEquals(0, refreshed)
  }

  @Test
  fun cityChangeCountsThePendingRequest() {
    val h = repo.handler
    // With "req" pending, a city change moves the counter to 1, keeps the pending request and
    // allows requests.
    RequestHandler.newRequest(h, "req")
    CityManager.getInstance().setCityId("1")
    assertEquals(1, RequestHandler.counter(h).get())
    assertEquals("req", RequestHandler.pendingRequest(h))
    assertTrue(h.isRequestAllowed())
    // With nothing pending, a further city change leaves it null and requests are no longer
    // allowed.
    RequestHandler.setPending(h, null)
    CityManager.getInstance().setCityId("2")
    assertNull(RequestHandler.pendingRequest(h))
    assertFalse(h.isRequestAllowed())
  }

  @Test
  fun homeDataSetsRegistered() {
    val status = BusinessApi.getInstance().getDriverStatusListener()
    // regStatus 1 marks the driver registered, 2 clears the flag, and null leaves it cleared.
    repo.onHomeData(Gson().fromJson("""{"driverInfo":{"regStatus":1}}""", HomeDIndexResponse.IndexData::class.java))
    assertTrue(status.hasRegistered())
    repo.onHomeData(Gson().fromJson("""{"driverInfo":{"regStatus":2}}""", HomeDIndexResponse.IndexData::class.java))
    assertFalse(status.hasRegistered())
    repo.onHomeData(null)
    assertFalse(status.hasRegistered())
  }

  @Test
  fun listenCardSuccessToastsOnceAndRefreshes() {
    val app = RuntimeEnvironment.getApplication()
    AppContext.getInstance().init(app)
    // A successful response arms a one-shot listen result. The first result shows the
    // opened-already toast and refreshes once; a repeated result changes nothing.
    ListenCardRequestCallback(ListenCardType.AUTO_GRAB_STATUS.code)
      .onReceiveResponse("id", BaseNetResponse().apply { errno = 0 })
    ListenRequestManager.getInstance().onListenResult(0, null)
    assertEquals(app.getString(R.string.hh_home_opened_already), ShadowToast.getTextOfLatestToast())
    assertEquals(1, refreshed)
    ListenRequestManager.getInstance().onListenResult(0, null)
    assertEquals(1, refreshed)
  }

  @Test
  fun failuresToastPerCardTypeAndAddNoListener() {
    val app = RuntimeEnvironment.getApplication()
    AppContext.getInstance().init(app)
    // A failed request on the realtime-destination card shows that card's own error toast.
    ListenCardRequestCallback(ListenCardType.REALTIME_DEST_STATUS.code).onReceiveError("id", null)
    assertEquals(app.getString(R.string.hh_home_listen_card_close_on_the_way_order_error), ShadowToast.getTextOfLatestToast())
    // errno 3 on the lucky-box card adds no listen-result listener, so the later failed result
    // shows no second toast.
    ListenCardRequestCallback(ListenCardType.LUCKY_BOX_STATUS.code)
      .onReceiveResponse("id", BaseNetResponse().apply { errno = 3 })
    ListenRequestManager.getInstance().onListenResult(7, "no")
    assertEquals(1, ShadowToast.shownToastCount())
  }
}
