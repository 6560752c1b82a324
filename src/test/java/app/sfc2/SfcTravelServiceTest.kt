/*
 * Runs SfcTravelService's two calls against one MockWebServer. beginTravel posts a form under the
 * base URL and getInviteDetail posts under the invite URL, and each hands the parsed JSON reply to
 * a Recorder. Replies are queued in call order: the first answers beginTravel and the second
 * answers the invite request, whose non-zero errno is still delivered as a response.
 */
package app.sfc2

import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.net.Recorder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SfcTravelServiceTest {
    @Test
    fun beginTravelAndInviteDetailPostToTheirHosts() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("{\"errno\":0,\"errmsg\":\"go\"}"))
            server.enqueue(MockResponse().setBody("{\"errno\":3,\"errmsg\":\"gone\"}"))
            // Both base URLs point at the same server under different paths, so the request path
            // shows which one was used.
            ReqEnv.getInstance().baseUrl = server.url("/api").toString()
            ReqEnv.getInstance().inviteBaseUrl = server.url("/invite").toString()
            // The location set here supplies the lat, lng and city_id fields of the begin-travel
            // form.
            LocService.getInstance().setLocation(30.5, 104.1, 17)
            val begin = object : Recorder<SFCBeginTravelResponse>() {}
            SfcTravelService().beginTravel("t1", 1, begin)
            val request = server.takeRequest()
            assertEquals("/api/dBeginTravel", request.path)
            assertEquals(setOf("travel_id=t1", "mic_status=0", "confirm_travel=1", "lat=30.5", "lng=104.1", "city_id=17"),
                request.body.readUtf8().split("&").toSet())
            assertEquals("go", begin.await().response.errmsg)
            val invite = object : Recorder<SFCTravelDetailResponse>() {}
            SfcTravelService().getInviteDetail("t1", "o1", "", invite)
            val inviteRequest = server.takeRequest()
            assertEquals("/invite/dInviteDetail", inviteRequest.path)
            // An empty third argument leaves recall_ticket out of the body.
            assertEquals(false, inviteRequest.body.readUtf8().contains("recall_ticket"))
            assertEquals(3, invite.await().response.errno)
        }
    }
}
