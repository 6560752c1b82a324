/*
 * Exercises the order serving flows that end in an intercept shown by OnlineStateBusinessService:
 * a pushed message, the arrived request, a face check and a route plan. All of them share
 * process-wide state: ReqEnv's base URL, the service's shown intercept and OrderCache's current
 * order. For that reason, setUp points requests at the mock server, closes any intercept left open
 * and saves order o1 before each test. Network replies come back off the test thread, so tests
 * wait with awaitUntil before reading a result.
 */
package com.peltelin.driver.order_serving

import android.app.Activity
import android.content.DialogInterface
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.tpush.contrl.TPushManager
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.util.RoutePlanUtil
import com.peltelin.driver.order_serving.carpool.util.ServingInterceptUtil
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.awaitUntil
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ServingInterceptsTest {
  private val server = MockWebServer()
  private val service = OnlineStateBusinessService.getInstance()

  @Before
  fun setUp() {
    server.start()
    ReqEnv.getInstance().baseUrl = server.url("/d/").toString()
    // Finishing with a pass and code 0 clears any intercept that a previous test left shown.
    service.finishIntercept(true, 0, null)
    // Order o1, waiting for pickup with pickup enabled, becomes the cached order whose id the
    // arrived request sends.
    order("o1", NOrderInfo.STATUS_TO_PICKUP, true)
  }

  @After
  fun tearDown() = server.shutdown()

  private fun order(id: String, status: Int, pickup: Boolean) = NOrderInfo().apply {
    mOrderId = id
    mStatus = status
    isPickupEnabled = pickup
    OrderCache.getInstance().saveOrder(this)
  }

  private fun page() = Robolectric.buildActivity(Activity::class.java).setup().get()

  private fun push(oid: String, status: Int, intercept: String) {
    // The intercept info is itself JSON carried inside a string, so its quotes reach the body
    // escaped.
    val body = "{\"oid\":\"$oid\",\"status\":$status,\"intercept_info\":\"$intercept\"}"
    TPushManager.getInstance().receive(MsgType.kMsgTypeDmc.value,
      UnifyReq.Builder().id(991008).msg_id("m").msg_body(body).build().toByteArray())
  }

  @Test
  fun pushShowsPickupInterceptAndCode19ShowsItAgain() {
    push("x-o1", 1, "{\\\"intercept_type\\\":5,\\\"extra_info\\\":\\\"near\\\"}")
    assertEquals(5, service.shownIntercept.model.interceptType())
    // Finishing without a pass and with code 19 shows the intercept again, now with the push's
    // extra info as pickupInterceptArrived.
    service.finishIntercept(false, 19, "again")
    assertEquals("near", service.shownIntercept.model.pickupInterceptArrived)
  }

  @Test
  fun applyArrivedShowsInterceptElseToastsErrmsg() {
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"intercept_model\":{\"intercept_type\":3}}"))
    server.enqueue(MockResponse().setBody("{\"errno\":3,\"errmsg\":\"Too far from pickup\"}"))
    // The loading helper needs an activity to show its dialog on.
    DialogApi.getLoadingHelper().setActivity(page())
    ArrivedInterceptUtil.applyArrivedAppoint()
    // The loading dialog stays up while the request is in flight.
    assertTrue(DialogApi.getInstance().isLoading && ShadowDialog.getLatestDialog().isShowing)
    assertEquals("oid=o1", server.takeRequest().body.readUtf8())
    awaitUntil { service.shownIntercept != null }
    assertEquals(3, service.shownIntercept.model.interceptType())
    // Once the intercept reply arrives, both the loading state and the dialog are gone.
    assertFalse(DialogApi.getInstance().isLoading || ShadowDialog.getLatestDialog().isShowing)
    // Closes the first intercept so that the second call's outcome can be told apart from it.
    service.finishIntercept(true, 0, null)
    ArrivedInterceptUtil.applyArrivedAppoint()
    awaitUntil { ShadowToast.getTextOfLatestToast() != null }
    assertEquals("Too far from pickup", ShadowToast.getTextOfLatestToast())
    // An errno of 3 shows its errmsg as a toast and shows no intercept.
    assertNull(service.shownIntercept)
  }

  @Test
  fun faceInterceptPassMarksOrderFailFinishesPage() {
    val activity = page()
    // A default InterceptModel is enough to open the intercept bound to this page.
    ServingInterceptUtil.doIntercept(activity, InterceptModel())
    service.finishIntercept(true, 0, null)
    // A passed intercept marks the current order, while a failed one finishes the page instead.
    assertTrue(OrderCache.getInstance().getCurrentOrder().mInterceptPassed)
    ServingInterceptUtil.doIntercept(activity, InterceptModel())
    service.finishIntercept(false, 0, null)
    assertTrue(activity.isFinishing)
  }

  @Test
  fun routePlanStoredAndHandedToListener() {
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"route_list\":[{\"oid\":\"o1\"}]}}"))
    val got = mutableListOf<List<NRoutePlanData>?>()
    val activity = page()
    RoutePlanUtil().startRoutePlan(activity, "t1", object : RoutePlanUtil.RoutePlanListener {
      override fun onRouteListReceived(list: List<NRoutePlanData>?) { got += list }
    })
    // The travel id is sent as a form field.
    assertEquals("travel_id=t1", server.takeRequest().body.readUtf8())
    awaitUntil { got.isNotEmpty() }
    assertEquals("o1", got[0]!![0].getOid())
    // The list handed to the listener is also kept, and getRouteList returns it.
    assertEquals(got[0], RoutePlanUtil.getRouteList())
  }

  @Test
  fun routePlanOfUnknownOrderOrTimeoutFailsAndRetryAsksAgain() {
    // The first reply names an order that is not cached, which counts as a failure, and the retry
    // then gets no response at all. A null listener is accepted.
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"route_list\":[{\"oid\":\"gone\"}]}}"))
    server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
    val activity = page()
    RoutePlanUtil().startRoutePlan(activity, "t2", null)
    // The failure shows an alert whose positive button asks the server again.
    awaitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    ShadowLooper.idleMainLooper()
    // Consumes the first request so that the next take returns the retry.
    server.takeRequest()
    assertEquals("travel_id=t2", server.takeRequest(5, TimeUnit.SECONDS).body.readUtf8())
    // Forgets the first alert so that the next read finds only the one raised after the retry.
    ShadowAlertDialog.reset()
    // Advancing the main looper by ten seconds lets the unanswered retry time out and raise a new
    // alert with a Retry button.
    ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
    assertEquals("Retry", ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).text)
  }
}
