/*
 * Drives the SFC order checks against a local mock server and records what each callback receives.
 * setUp points the request base URL at the server, sets a location and the application context,
 * and turns the loading dialog on, so each test can show the checks leave it hidden. Replies are
 * queued in the order the calls will use them. Each blocking call is followed by awaitUntil
 * because the callback may arrive after runBlocking returns.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.ReqEnv
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.awaitUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SfcChecksTest {
  private val server = MockWebServer()
  /**
   * Both callbacks add to this list, and awaitUntil polls its size, so each call must add exactly
   * one entry before the next call starts.
   */
  private val results = mutableListOf<Any?>()

  @Before
  fun setUp() {
    server.start()
    ReqEnv.getInstance().baseUrl = server.url("/sfc/").toString()
    LocService.getInstance().setLocation(39.9, 116.3, 1)
    AppContext.getInstance().init(RuntimeEnvironment.getApplication())
    // Loading is turned on here so that the final assertFalse shows the checks dismiss it,
    // whatever their outcome.
    DialogApi.getInstance().showLoading()
  }

  @After
  fun tearDown() = server.shutdown()

  @Test
  fun striveCheckOkThenRefusedWithToast() {
    server.enqueue(MockResponse().setBody("{\"errno\":0}"))
    // A nonzero errno with an errmsg is expected to give false and show the errmsg as a toast.
    server.enqueue(MockResponse().setBody("{\"errno\":3,\"errmsg\":\"taken\"}"))
    runBlocking { checkStriveOrderBlock("o1") { results += it } }
    awaitUntil { results.size >= 1 }
    runBlocking { checkStriveOrderBlock("o2") { results += it } }
    awaitUntil { results.size >= 2 }
    assertEquals(listOf(true, false), results)
    assertEquals("taken", ShadowToast.getTextOfLatestToast())
    assertFalse(DialogApi.getInstance().isLoading())
  }

  @Test
  fun travelStatusReachesTheBlock() {
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"errmsg\":\"ok\",\"data\":{\"status\":4}}"))
    // An HTTP 500 has no body, so the callback is expected to get false and a null status; the
    // message is ignored for this call.
    server.enqueue(MockResponse().setResponseCode(500))
    val model = SFCHomeViewModel()
    runBlocking { model.checkTravelStatus("t1") { ok, status, msg -> results.add(listOf(ok, status, msg)) } }
    awaitUntil { results.size >= 1 }
    runBlocking { model.checkTravelStatus("t2") { ok, status, _ -> results.add(listOf(ok, status)) } }
    awaitUntil { results.size >= 2 }
    // Trace: the first reply has errno 0, status 4 and errmsg ok, which gives [true, 4, "ok"]; the
    // 500 reply gives [false, null].
    assertEquals(listOf(listOf(true, 4, "ok"), listOf(false, null)), results)
    assertFalse(DialogApi.getInstance().isLoading())
  }
}
