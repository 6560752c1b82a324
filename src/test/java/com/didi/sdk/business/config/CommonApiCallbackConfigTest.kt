/*
 * Checks that reportCallback posts a callback's parameters as a form body to the callback's URL,
 * with city_id taken from the location service instead of the map. Calls with an empty URL or a
 * null info must send nothing, which the final request count of one confirms.
 */
package com.didi.sdk.business.config

import com.didi.sdk.business.api.ConfigServiceProvider
import com.didi.sdk.business.api.LocService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CommonApiCallbackConfigTest {
    @Test
    fun callbackUrlGetsRefreshedLocation() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{\"errno\":0}"))
            // The third argument, 33, is what the location service reports as the city, so the
            // body is expected to say city_id=33 even though callbackParam holds 1.
            LocService.getInstance().setLocation(1.5, 2.5, 33)
            CommonApiCallbackConfig.reportCallback(ConfigServiceProvider.ApiCallbackInfo().apply { callbackUrl = "" })
            CommonApiCallbackConfig.reportCallback(null)
            val info = ConfigServiceProvider.ApiCallbackInfo().apply {
                callbackUrl = server.url("/cb").toString()
                callbackParam = hashMapOf<String, Any>("city_id" to 1, "lat" to 0.0, "k" to "v")
            }
            CommonApiCallbackConfig.reportCallback(info)
            // takeRequest gives null after five seconds without a request, so the !! turns a
            // missing post into a failure.
            val request = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/cb", request.path)
            // Pairs are compared as a set because the HashMap behind callbackParam has no fixed
            // order.
            assertEquals(setOf("city_id=33", "lat=0.0", "k=v"), request.body.readUtf8().split("&").toSet())
            assertEquals(1, server.requestCount)
        }
    }
}
