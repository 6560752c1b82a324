package app.offline

import com.didichuxing.pkg.download.OfflinePkgMgr
import logging.HybridLogger
import chain.ChainResponse
import resource.ResponseBuilder
import app.transfer.MimeTypes
import web.intercept.ResourceInterceptor
import java.io.InputStream
import java.net.URLDecoder
import java.util.HashMap

class OfflineBundleInterceptor : ResourceInterceptor {

    private val TAG = "OfflineBundleInterceptor"

    override fun intercept(chain: ResourceInterceptor.Chain): ChainResponse? {
        val request = chain.request()
        val startTime = System.currentTimeMillis()
        val url = request.url?.toString() ?: ""
        var offline: InputStream? = null
        if (url.isNotEmpty() && OfflineBundle.isInitialized()) {
            // Percent-escapes are decoded first, so an encoded "?" also ends the looked-up path.
            // A malformed escape leaves the URL as it is.
            val decodedUrl = try { URLDecoder.decode(url, "UTF-8") } catch (e: IllegalArgumentException) { url }
            // The decoded URL is looked up, cut at the "?" when it has a query
            val index = decodedUrl.indexOf("?")
            val pkgPath = if (index != -1) decodedUrl.substring(0, index) else decodedUrl
            offline = OfflinePkgMgr.getInstance().getPkgOffline(pkgPath)
            HybridLogger.log(TAG, "try get Offline bundle path:$pkgPath")
        } else {
            HybridLogger.log(TAG, "url is empty or OfflineBundle is not init")
        }
        if (offline != null) {
            // On a hit the whole stream is read into memory and the chain is never called.
            val builder = ResponseBuilder();
            builder.setCharset("UTF-8")
            // The MIME type is taken from the full original URL; getMimeType leaves its query out.
            val mimeType = MimeTypes.getMimeType(url)
            HybridLogger.log(TAG, "request url mimeType is $mimeType")
            builder.setMimeType(mimeType)
            builder.setData(offline.use { it.readBytes() })
            builder.setStatusCode(200)
            val header = HashMap<String, String>()
            header["fusion_source"] = "offline"
            header["Access-Control-Allow-Origin"] = "*"
            builder.setResponseHeaders(header)
            HybridLogger.log(TAG, "offline bundle hit  $url")
            request.getMetrics()?.setOfflineHit(1)
            request.getMetrics()?.setDuration(System.currentTimeMillis() - startTime)
            return builder
        }
        // A miss, empty URL or uninitialized bundle records 0 and hands the request to the rest of
        // the chain.
        request.getMetrics()?.setOfflineHit(0)
        request.getMetrics()?.setDuration(System.currentTimeMillis() - startTime)
        return chain.proceed(request)
    }

}
