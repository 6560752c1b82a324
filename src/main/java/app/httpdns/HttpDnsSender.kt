/*
 * Resolves a set of host names with one asynchronous POST to the configured HTTP DNS endpoint and
 * passes the resulting DnsRecord list to a callback. The URL comes from HttpDnsManager.config's
 * baseUrl and uid, so config must be set before calling. Every path ends by invoking the callback:
 * synchronously for empty input, otherwise from OkHttp's callback thread. Any outcome other than a
 * successful, non-empty reply delivers an empty list.
 */
package app.httpdns

import app.httpdns.JsonUtils.gson
import com.didiglobal.lolly.HttpDnsManager
import com.didiglobal.lolly.data.DnsRecord
import com.didiglobal.lolly.data.DnsResponse
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

internal object HttpDnsSender {
    const val TAG = "HttpSender"

    @JvmStatic
    fun lookupHosts(
        hosts: Set<String>,
        dnsCallback: (List<DnsRecord>) -> Unit
    ) {
        // An empty set skips the network entirely and answers at once with an empty list.
        if (hosts.isEmpty()) {
            dnsCallback.invoke(ArrayList())
            return
        }

        val builder = StringBuilder(
            HttpDnsManager.config!!.baseUrl
        )
            .append("?v=1.0.0")
            .append("&ipv6=1")
            .append("&uid=${HttpDnsManager.config!!.uid}")

        // Hosts are sent as one space-separated field
        val joiner = StringBuilder().apply {
            // For hosts {a.com, b.com} this yields "a.com b.com", in the set's iteration order.
            hosts.forEachIndexed { index, s ->
                if (index != 0) {
                    append(" ")
                }
                append(s)
            }
        }

        val requestBody = FormBody.Builder()
            .add("hosts", joiner.toString())
            .build()

        // FORCE_NETWORK stops OkHttp from answering out of its HTTP cache, so each lookup reaches
        // the server.
        val request = Request.Builder()
            .url(builder.toString())
            .post(requestBody)
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()

        HttpDnsManager.config!!.client.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    HttpDnsLogger.error(TAG, "onFailure", e)
                    dnsCallback.invoke(ArrayList())
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.code() == 200) {
                            val body = response.body()?.string()
                            // This DnsResponse shadows the OkHttp Response only inside the block,
                            // so the finally clause still closes the HTTP response.
                            val response: DnsResponse = gson.fromJson(body, DnsResponse::class.java)
                            val records = response.records
                                ?.filter {
                                    // Records with an empty host or a ttl of zero or less are
                                    // dropped before success is judged, so a reply holding only
                                    // such records counts as a failure.
                                    it.host.isNotEmpty() && it.ttl > 0
                                }
                            if (response.code == 0 && !records.isNullOrEmpty()) {
                                for (r in records) {
                                    // Null or empty ipRecords are replaced with a new list, so
                                    // receivers can iterate them without a null check.
                                    if (r.ipRecords.isNullOrEmpty()) {
                                        r.ipRecords = ArrayList()
                                    }
                                }
                                dnsCallback.invoke(records)
                                return
                            }
                        }
                    } catch (e: Exception) {
                        HttpDnsLogger.error(TAG, "onResponse error", e)
                    } finally {
                        // Closing in finally releases the response on every outcome, including the
                        // early return on success.
                        response.close()
                    }
                    dnsCallback.invoke(ArrayList())
                }
            })
    }
}
