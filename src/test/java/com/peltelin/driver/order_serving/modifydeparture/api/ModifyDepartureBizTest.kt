/*
 * Calls ModifyDepartureBiz.updateDeparture twice against a mock server with two replies queued in
 * order. It checks the form body, the parsed result and the thread on which the reply arrives.
 */
package com.peltelin.driver.order_serving.modifydeparture.api

import android.os.Looper
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.Recorder
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyDepartureBizTest {
    @Test
    fun updateDepartureRepliesOnMainThread() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{\"errno\":0,\"errmsg\":\"moved\"}"))
            server.enqueue(MockResponse().setBody("{\"errno\":7,\"errmsg\":\"late\"}"))
            ReqEnv.getInstance().baseUrl = server.url("/d").toString()
            var thread: Thread? = null
            val reply = object : Recorder<ModifyDepartureResultModel>() {
                // Records the current thread before passing the response on, so the test can check
                // where delivery happened.
                override fun onReceiveResponse(id: String?, response: ModifyDepartureResultModel?) {
                    thread = Thread.currentThread()
                    super.onReceiveResponse(id, response)
                }
            }
            ModifyDepartureBiz().updateDeparture("u1", "o1", reply)
            assertEquals("update_id=u1&oid=o1", server.takeRequest().body.readUtf8())
            assertEquals("moved", reply.await().response.errmsg)
            // The reply is delivered on the main looper's thread.
            assertEquals(Looper.getMainLooper().thread, thread)
            val late = object : Recorder<ModifyDepartureResultModel>() {}
            // A null oid is left out of the body, leaving only update_id.
            ModifyDepartureBiz().updateDeparture("u2", null, late)
            assertEquals("update_id=u2", server.takeRequest().body.readUtf8())
            // A reply with a non-zero errno still arrives as a response, with errno 7 intact.
            assertEquals(7, late.await().response.errno)
        }
    }
}
