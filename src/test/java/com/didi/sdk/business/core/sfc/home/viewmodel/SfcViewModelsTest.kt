/*
 * Checks that the SFC list and home view models turn mock server replies into their observable
 * state. Each test queues replies in the order the model sends its requests, calls a fetch, then
 * polls with awaitUntil until the LiveData or model field is filled. Afterwards the recorded
 * requests are taken in the same order, so the body or path of a later call can be inspected.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.ReqEnv
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.awaitUntil

@RunWith(RobolectricTestRunner::class)
class SfcViewModelsTest {
  private val server = MockWebServer()

  @Before
  fun setUp() {
    server.start()
    ReqEnv.getInstance().baseUrl = server.url("/sfc/").toString()
  }

  @After
  fun tearDown() = server.shutdown()

  @Test
  fun areasAndOrderPagesReachTheListModel() {
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"name\":\"A\"}]}}"))
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"oid\":\"1\"},{\"oid\":\"2\"}]}}"))
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"oid\":\"3\"}]}}"))
    val model = SFCMatchOrderListViewModel()
    // The LiveData is reached through the class, and it receives the data.list of the first reply.
    val areas = SFCMatchOrderListViewModel.businessAreaLiveData(model)
    runBlocking { model.fetchBusinessArea(mapOf("city_id" to 1)) }
    awaitUntil { areas.value != null }
    assertEquals("A", areas.value!![0]["name"].asString)
    assertFalse(DialogApi.getInstance().isLoading)
    // Page 1 yields oids 1 and 2. Page 2 is expected to append oid 3 rather than replace the list,
    // so the size reaches 3.
    runBlocking { model.fetchOrders(1) }
    awaitUntil { model.orders.value != null }
    runBlocking { model.fetchOrders(2) }
    awaitUntil { model.orders.value!!.size == 3 }
    assertEquals(listOf("1", "2", "3"), model.orders.value!!.map { it["oid"].asString })
    // The first two recorded requests are the area call and the page 1 call; the third is page 2,
    // whose page number is sent as a form body.
    server.takeRequest()
    server.takeRequest()
    assertEquals("page=2", server.takeRequest().body.readUtf8())
  }

  @Test
  fun indexSavedThenFailureResetsAndFetchesOrders() {
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"banner\":\"b\"}}"))
    server.enqueue(MockResponse().setResponseCode(500))
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"data\":{\"list\":[{\"oid\":\"9\"}]}}"))
    val home = SFCHomeViewModel()
    // Set beforehand so that the failure path can later be seen clearing it.
    home.model.sfcTimePicker = com.google.gson.JsonObject()
    home.fetchSfcIndex()
    awaitUntil { home.model.sfcIndex != null }
    assertEquals("b", home.model.sfcIndex!!["banner"].asString)
    // The second call meets the 500. The model is expected to clear sfcTimePicker, leave loading
    // true and fall back to fetching business orders, which uses the third queued reply.
    home.fetchSfcIndex()
    awaitUntil { home.businessOrders.orders.value != null }
    assertTrue(home.loading.value!!)
    assertNull(home.model.sfcTimePicker)
    // The path of the third request shows that the fallback call went to dGetBusinessOrderList
    // under the base path.
    assertEquals("/sfc/dGetBusinessOrderList", server.run { takeRequest(); takeRequest(); takeRequest().path })
  }
}
