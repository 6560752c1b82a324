/*
 * Checks DrunkReportHelper's two requests against a mock server. The trip report calls back
 * success or failure and sends a broadcast on success; the info request is made while waiting for
 * a passenger. Callbacks append to results. Replies arrive asynchronously, so tests wait with
 * awaitUntil, and broadcasts are read from the application's shadow.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.ReqEnv
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.awaitUntil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrunkReportHelperTest {
  private val server = MockWebServer()
  private val results = mutableListOf<String>()

  /**
   * Runs the helper's own success handling before recording "ok", so anything that handling does
   * also happens in the test.
   */
  private val tripCallback = object : DrunkReportHelper.TripInfoPageReportCallback() {
    override fun onReportSuccess(info: DrunkReportResult.Data) {
      super.onReportSuccess(info)
      results += "ok"
    }

    override fun onReportFailed() {
      results += "failed"
    }
  }

  @Before
  fun setUp() {
    server.start()
    ReqEnv.getInstance().baseUrl = server.url("/d/").toString()
  }

  @After
  fun tearDown() = server.shutdown()

  /**
   * Actions of every broadcast the application has sent, in the order sent.
   */
  private fun broadcasts() = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map { it.action }

  @Test
  fun tripReportSucceedsAndBroadcasts() {
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{}}"))
    DrunkReportHelper.reportTripInfoPage("o1", "q1", "2", tripCallback)
    val sent = server.takeRequest()
    assertEquals("/d/dDrunkReport", sent.path)
    // The form fields are compared as a set, so their order doesn't matter.
    assertEquals(setOf("oid=o1", "question_id=q1", "answer_type=2"), sent.body.readUtf8().split("&").toSet())
    awaitUntil { results.size >= 1 }
    assertEquals(listOf("ok"), results)
    assertEquals(listOf(DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED), broadcasts())
  }

  @Test
  fun incompleteReportOrReplyWithoutDataFails() {
    // An empty question id fails at once, before any request is made. That is why the failure is
    // seen without waiting and no reply is queued for it.
    DrunkReportHelper.reportTripInfoPage("o1", "", "2", tripCallback)
    assertEquals(listOf("failed"), results)
    server.enqueue(MockResponse().setBody("{\"errno\":0}"))
    // A reply with errno 0 but no data object also fails.
    DrunkReportHelper.reportTripInfoPage("o1", "q1", "2", tripCallback)
    awaitUntil { results.size >= 2 }
    assertEquals(listOf("failed", "failed"), results)
    // Neither failure sends a broadcast.
    assertEquals(emptyList<String>(), broadcasts())
  }

  @Test
  fun waitPassengerInfoRequest() {
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{}}"))
    // The first reply, which has data, succeeds; the second, with errno 4, fails.
    server.enqueue(MockResponse().setBody("{\"errno\":4}"))
    val callback = object : DrunkReportHelper.RequestReportInfoCallback {
      override fun onRequestSucceed(info: DrunkReportInfo.Data) { results += "info" }
      override fun onRequestFailed() { results += "none" }
    }
    DrunkReportHelper.requestWhenWaitPassenger("o2", callback)
    awaitUntil { results.size >= 1 }
    DrunkReportHelper.requestWhenWaitPassenger("o3", callback)
    awaitUntil { results.size >= 2 }
    // Only the first request's path is checked.
    assertEquals("/d/dGetDrunkReportInfo", server.takeRequest().path)
    assertEquals(listOf("info", "none"), results)
  }
}
