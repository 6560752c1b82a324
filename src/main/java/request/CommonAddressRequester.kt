/*
 * Each request adds its own fields to the user's uid and token and calls post. Post builds the
 * form, enqueues it on one shared OkHttp client and moves both outcomes to the main thread. Fetch
 * and delete store their reply in a cache shared by every instance, which getCachedCommonAddress
 * reads.
 */
package request

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.ReqEnv
import com.google.gson.Gson
import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.HttpResultBase
import com.sdk.poibase.model.common.RpcCommon
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import poi.sdk.RpcCallback
import poi.sdk.UserInfoProvider
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Sends the common-address requests as form POSTs to the base URL's address paths and hands the parsed reply
 * to the callback on the main thread; the last common addresses each user got are kept for the page's refresh.
 */
class CommonAddressRequester(private val context: Context, private val isGlobalRequest: Boolean) : AddressRequester {

    override fun fetchCommonAddress(param: AddressParam<*, *>, callback: RpcCallback<RpcCommon?>) {
        // The uid is read before sending, so the reply is cached under the user who asked; a null
        // uid maps to the same key on write and read.
        val uid = param.getUserInfoCallback?.uid
        post("commonAddress/get", user(param.getUserInfoCallback), RpcCommon::class.java, callback) { cache[uid.orEmpty()] = it }
    }

    override fun syncCommonAddress(param: PoiSelectParam<*, *>, switchOn: Boolean, callback: RpcCallback<HttpResultBase?>) {
        val fields = user(param.getUserInfoCallback) + ("home_company_switch" to if (switchOn) "1" else "0")
        // Sync's keep does nothing, so the cached addresses stay as they were.
        post("commonAddress/sync", fields, HttpResultBase::class.java, callback) {}
    }

    override fun deleteCommonAddress(param: AddressParam<*, *>, poiId: String?, callback: RpcCallback<RpcCommon?>) {
        val uid = param.getUserInfoCallback?.uid
        val fields = user(param.getUserInfoCallback) + ("address_type" to param.addressType.toString()) + ("poi_id" to poiId.orEmpty())
        post("commonAddress/delete", fields, RpcCommon::class.java, callback) { cache[uid.orEmpty()] = it }
    }

    override fun getCachedCommonAddress(uid: String?): RpcCommon? = cache[uid.orEmpty()]

    private fun user(info: UserInfoProvider?) = mapOf("uid" to info?.uid.orEmpty(), "token" to info?.token.orEmpty())

    private fun <T> post(path: String, fields: Map<String, String>, type: Class<T>, callback: RpcCallback<T?>, keep: (T) -> Unit) {
        // is_global is always the first field, followed by the caller's fields in map insertion
        // order.
        val form = FormBody.Builder().add("is_global", if (isGlobalRequest) "1" else "0")
        fields.forEach { (k, v) -> form.add(k, v) }
        val base = ReqEnv.getInstance().baseUrl
        // Exactly one slash joins base and path: a base of "api" or "api/" gives
        // "api/commonAddress/get".
        val request = Request.Builder().url(if (base.endsWith("/")) base + path else "$base/$path").post(form.build()).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read before the status check, so it is consumed and closed on both
                // paths.
                val body = response.body()?.string()
                if (!response.isSuccessful) {
                    // A non-2xx status fails with its code, such as "HTTP 500", and nothing is
                    // parsed or cached.
                    main.post { callback.onFailure(IOException("HTTP ${response.code()}")) }
                    return
                }
                val reply = Gson().fromJson(body, type)
                // An empty body parses to null, which reaches onSuccess but is not cached.
                reply?.let(keep)
                main.post { callback.onSuccess(reply) }
            }
        })
    }

    private companion object {
        val client = OkHttpClient()
        val main = Handler(Looper.getMainLooper())
        val cache = ConcurrentHashMap<String, RpcCommon>()
    }
}
