/*
 * Checks that UploadDeviceMsgManager.upload posts a JSON body whose param field is the report
 * message encoded as Base64 JSON. The outcome is logged under the SafetyCollect tag: success, or
 * the errno and errmsg. awaitLogs waits for those log lines because they may arrive after upload
 * returns.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UploadDeviceMsgManagerTest {

  /**
   * Polls up to 500 times, 10 ms apart (about five seconds), until at least n messages exist. It
   * then returns whatever is there, so the assertion shows any shortfall.
   */
  private fun awaitLogs(n: Int): List<String> {
    for (i in 0 until 500) {
      val logs = ShadowLog.getLogsForTag("SafetyCollect").map { it.msg }
      if (logs.size >= n) return logs
      Thread.sleep(10)
    }
    return ShadowLog.getLogsForTag("SafetyCollect").map { it.msg }
  }

  @Test
  fun uploadSendsBase64JsonAndLogsOutcome() {
    val server = MockWebServer()
    server.enqueue(MockResponse().setBody("{\"errno\":0}"))
    server.enqueue(MockResponse().setBody("{\"errno\":9,\"errmsg\":\"bad\"}"))
    // The upload path is appended to this base URL, giving /safety/uploadDeviceReportMsg.
    ReqEnv.getInstance().baseUrl = server.url("/safety/").toString()
    UploadDeviceMsgManager.upload("wifi", ReportMsg().apply { msg["ssid"] = "home" })
    val sent = server.takeRequest()
    assertEquals("/safety/uploadDeviceReportMsg", sent.path)
    val param = JSONObject(sent.body.readUtf8()).getString("param")
    // The decoded param must be exactly the msg map wrapped in a msg object.
    assertEquals("{\"msg\":{\"ssid\":\"home\"}}", String(Base64.decode(param, Base64.NO_WRAP)))
    assertEquals(listOf("wifi, upload success"), awaitLogs(1))
    UploadDeviceMsgManager.upload("gps", ReportMsg())
    // The second queued reply, errno 9, produces the failure line as the second log message.
    assertEquals("gps, upload fail, errno=9, errmsg=bad", awaitLogs(2)[1])
    server.shutdown()
  }
}
