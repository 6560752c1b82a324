/*
 * Serializes a report message to JSON with Gson and Base64-encodes its UTF-8 bytes. It then wraps
 * that text as the "param" field of a JSON object and posts it asynchronously through the Retrofit
 * service. The service is created once, when the object is first initialized, and every upload
 * shares it. Outcomes are only logged under the caller's tag, and no result reaches the caller.
 */
package com.didi.sdk.business.core.safety.collect.core.upload

import android.util.Base64
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.safety.collect.model.ReportMsg
import com.didi.sdk.business.core.safety.net.ApiResult
import com.didi.sdk.business.core.safety.net.AppService
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object UploadDeviceMsgManager {

    private val mApiService = RetrofitWrapperNode.getInstance()
        .createRabit(AppService::class.java)

    fun upload(tag: String, reportMsg: ReportMsg) {
        val rawJson = Gson().toJson(reportMsg)
        // NO_WRAP keeps the encoded text on one line, without the line breaks that Base64 adds by
        // default.
        val base64Param = Base64.encodeToString(
            rawJson.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP
        )

        val paramMap = mapOf("param" to (base64Param ?: ""))
        val jsonBody = Gson().toJson(paramMap, object : TypeToken<Map<String, String>>() {}.type)
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonBody
        )
        mApiService.uploadDeviceReportMsg(body)
            .enqueue(object : Callback<ApiResult<Void?>?> {
                override fun onFailure(call: Call<ApiResult<Void?>?>, t: Throwable) {
                    BusinessLogger.getInstance().info("SafetyCollect", "$tag, upload fail, ${t.message}")
                }

                override fun onResponse(
                    call: Call<ApiResult<Void?>?>,
                    response: Response<ApiResult<Void?>?>
                ) {
                    // A reply counts as success only when the body parses and its errno is 0; a
                    // null body or any other errno goes to the failure log.
                    if (response.body()?.errno == 0) {
                        BusinessLogger.getInstance().info("SafetyCollect", "$tag, upload success")
                    } else {
                        BusinessLogger.getInstance().info("SafetyCollect",
                            "$tag, upload fail, errno=${response.body()?.errno}, errmsg=${response.body()?.errmsg}")
                    }
                }
            })
    }
}
