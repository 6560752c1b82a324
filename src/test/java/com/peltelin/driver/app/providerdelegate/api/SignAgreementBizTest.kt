/*
 * Posts a sign-agreement request to a mock server, then checks the method, the path, the form body
 * and the reply that the Recorder gets.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.Recorder
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignAgreementBizTest {
    @Test
    fun signAgreementPostsSceneAndDoc() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{\"errno\":0,\"errmsg\":\"signed\"}"))
            // Requests go to ReqEnv's base URL, so the endpoint path is appended to the server's
            // root.
            ReqEnv.getInstance().baseUrl = server.url("/").toString()
            val reply = object : Recorder<BaseNetResponse>() {}
            // runBlocking waits for the suspend call to finish before the request is read.
            runBlocking { SignAgreementBiz.requestSignAgreement("login", "doc9", reply) }
            val request = server.takeRequest()
            assertEquals("POST /dSignAgreement/index", "${request.method} ${request.path}")
            // Sorting the fields in descending order puts scene before doc_id, so the check
            // doesn't depend on the order in which they were encoded.
            assertEquals("scene=login&doc_id=doc9", request.body.readUtf8().split("&").sortedDescending().joinToString("&"))
            assertEquals("signed", reply.await().response.errmsg)
        }
    }
}
