/*
 * Checks SFCHomeBiz requests against a MockWebServer that serves as both the base URL and the
 * invite base URL. The fixed location supplies lat, lng and city_id to the requests that send
 * them. Each Recorder receives a call's result, and await hands it back for checking. Both suspend
 * calls are run with runBlocking, so their requests are complete before the server is read.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.util.invite.InviteOrder
import com.didi.sdk.foundation.net.Recorder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SFCHomeBizTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        ReqEnv.getInstance().baseUrl = server.url("/sfc/").toString()
        ReqEnv.getInstance().inviteBaseUrl = server.url("/invite/").toString()
        LocService.getInstance().setLocation(39.9, 116.3, 1)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun inviteCallsPostAndReturnRawBody() {
        val body = "{\"errno\":0,\"data\":{\"status\":2}}"
        server.enqueue(MockResponse().setBody(body))
        server.enqueue(MockResponse().setBody(body))
        // seatCount 0 is still sent, pushToken goes out as recall_ticket, and the empty gvid is
        // left out of the body.
        val order = InviteOrder().apply { oid = "o1"; pushToken = "pt"; seatCount = 0; gvid = "" }
        val reply = object : Recorder<String>() {}
        SFCHomeBiz.createInvite(order, reply)
        val invite = server.takeRequest()
        assertEquals("/invite/dCreateInvite", invite.path)
        // The body is compared as a set because the field order is not fixed.
        assertEquals(setOf("lat=39.9", "lng=116.3", "city_id=1", "oid=o1", "seat_count=0", "recall_ticket=pt"),
            invite.body.readUtf8().split("&").toSet())
        // createInvite hands the raw response body to the callback unchanged.
        assertEquals(body, reply.await().response)
        SFCHomeBiz.queryStriveStatus(order, object : Recorder<String>() {})
        // queryStriveStatus sends only oid and push_token; sorting the pairs makes the check
        // independent of order.
        assertEquals("oid=o1&push_token=pt", server.takeRequest().body.readUtf8().split("&").sorted().joinToString("&"))
    }

    @Test
    fun suspendCallParsesReplyAndErrorReply() {
        server.enqueue(MockResponse().setBody("{\"errno\":0,\"errmsg\":\"fine\"}"))
        server.enqueue(MockResponse().setBody("{\"errno\":5,\"errmsg\":\"no\"}"))
        val index = object : Recorder<SFCIndexResponse>() {}
        runBlocking { SFCHomeBiz.getSfcIndex(index) }
        assertEquals("/sfc/dGetSfcIndex", server.takeRequest().path)
        // The first reply is parsed into SFCIndexResponse, and its errmsg must come through.
        assertEquals("fine", index.await().response.errmsg)
        val check = object : Recorder<com.didi.sdk.foundation.net.BaseNetResponse>() {}
        runBlocking { SFCHomeBiz.checkStriveOrder("o2", check) }
        // checkStriveOrder sends only the order id.
        assertEquals("oid=o2", server.takeRequest().body.readUtf8())
        // An errno 5 reply still reaches the callback as a parsed response that carries its
        // errmsg.
        assertEquals("no", check.await().response.errmsg)
    }
}
