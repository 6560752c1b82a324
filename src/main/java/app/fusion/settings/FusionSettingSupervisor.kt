/*
 * Combines the global web engine settings from FusionEngine with optional business settings for
 * one page, and answers questions about caching, interception, headers, user agent, URL rewriting
 * and JS bridge dispatch. Some answers let a non-null business setting replace the global value
 * (offline switch, view interception, offline interceptor). Others merge the two (headers, user
 * agent, MIME types, URL interception). MIME types, interceptor lists and the offline interceptor
 * are built on first access and kept, so later changes in the sources are not seen by the same
 * instance.
 */
package app.fusion.settings

import android.content.Context
import logging.HybridLogger
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.InvokeHandler
import com.didi.onehybrid.jsbridge.InvokeMessage
import analytics.SwitchConfig
import org.json.JSONObject
import webview.WebPage
import web.intercept.ResourceInterceptor

/**
 * Each setting may be null, and a null setting makes the matching method use only the global
 * engine value.
 */
class FusionSettingSupervisor internal constructor(
    private val resourceSetting: JalnoVel?,
    private val fusionBusinessSetting: FusionBusinessSetting?,
    private val offlineBundleSetting: OfflineBundleSetting?,
    private val bridgeSetting: BridgeSetting?) {
    private val TAG = "FusionSettingSupervisor"
    private var mOfflineOpen = false
    /**
     * Filled once in init by splitting a switch parameter on commas, with no trimming. isHookUrl
     * matches the entries as substrings.
     */
    private val mHookUrlList: MutableList<String> = ArrayList()
    private val bridgeInvokes: MutableList<InvokeHandler> = ArrayList()
    private val mInterceptor: MutableList<ResourceInterceptor> = ArrayList() //离线拦截器
    private var mOfflineInterceptor: ResourceInterceptor? = null
    var closeInterceptRemind = false
    /**
     * An empty set means the MIME types have not been computed yet.
     */
    private var cacheMimeType = setOf<String>()
    val cacheableMimeTypes:Set<String>
        get(){
            if (cacheMimeType.isEmpty()) {
                val mime = mutableSetOf<String>()
                mime.addAll(FusionEngine.instance().jalnoVel().cacheMimeTypes())
                resourceSetting?.cacheMimeTypes()?.apply {
                    mime.addAll(this)
                }
                // Global and business default types go into this instance's copy of the
                // companion's defaults, so they do not reach other instances.
                val defaults = defaultMimeType.toMutableSet()
                defaults.addAll(FusionEngine.instance().jalnoVel().defaultMimeTypes())
                resourceSetting?.defaultMimeTypes()?.apply { defaults.addAll(this) }
                // The result is the union of the companion defaults, global and business default
                // types, and global and business cacheable types. It is never empty, so this
                // branch runs only once.
                cacheMimeType = defaults + mime
            }
            return cacheMimeType
        }
    init {
        // The global handler is added first, so both dispatch methods reach it before the business
        // handler.
        bridgeInvokes.add(FusionEngine.instance().bridgeInvoke())
        if (bridgeSetting != null) {
            bridgeInvokes.add(bridgeSetting)
        }
        val whiteListStr: String =
            SwitchConfig.getParam("fusion_url_protocol_hook", "whitelist_android", "")
        // An empty parameter leaves the list empty, and isHookUrl then returns false for every
        // URL.
        if (whiteListStr.isNotEmpty()) {
            mHookUrlList.addAll(whiteListStr.split(",").toList())
        }
    }

    val isOfflineEnabled: Boolean
        get() = resourceSetting?.isOfflineEnabled ?: FusionEngine.instance().jalnoVel().isOfflineEnabled
    fun isOfflineInterceptUrl(url: String) : Boolean {
        return offlineBundleSetting?.isInterceptUrl(url) ?:FusionEngine.instance().engineConfig().isInterceptUrl(url)
    }
    fun getChannel(): String {
        return FusionEngine.instance().engineConfig().channel()
    }

    fun dispatchBridgeInvoke(invokeMessage: InvokeMessage) {
        bridgeInvokes.forEach {
            it.invoke(invokeMessage)
        }
    }

    fun dispatchBridgeCallback(invokeMessage: InvokeMessage) {
        bridgeInvokes.forEach {
            it.callback(invokeMessage)
        }
    }

    fun getOfflineInterceptors() :List<ResourceInterceptor> {
        // The list is filled only while it is empty, so if neither source gives an interceptor,
        // both are asked again on the next call. The contains checks stop one instance from being
        // added twice when global and business return the same object.
        if (mInterceptor.isEmpty()) {
            FusionEngine.instance().jalnoVel().offlineInterceptor()    //添加全局配置
                ?.apply {
                    if (!mInterceptor.contains(this)) mInterceptor.add(this)
                }
            resourceSetting?.offlineInterceptor()    //添加具体单个业务配置
                ?.apply {
                    if (!mInterceptor.contains(this)) mInterceptor.add(this)
                }
        }
        // Returns the internal mutable list, not a copy.
        return mInterceptor
    }

     fun getHeaders(): Map<String, String> {
        val headers = FusionEngine.instance().webHelper().headers()
        fusionBusinessSetting?.headers()?.apply {
            // A business header whose key matches a global header replaces the global value.
            headers.putAll(this)
        }
        return headers
    }

    fun shouldInterceptView(view: WebPage?, url:String?): Boolean {
        // The global decision is computed even when a business setting will override it.
        val defaultResult =  FusionEngine.instance().jalnoVel().shouldInterceptView(view,url)
       return resourceSetting?.shouldInterceptView(view,url)?:defaultResult
    }

    fun getOfflineInterceptor(): ResourceInterceptor? {
        // Kept once it is non-null. A null result is fetched again on each call, and every call is
        // logged.
        if (mOfflineInterceptor == null) {
            mOfflineInterceptor =
                offlineBundleSetting?.offlineInterceptor() ?:  FusionEngine.instance().engineConfig().offlineInterceptor()
        }
        HybridLogger.log(TAG, "OfflineInterceptor is $mOfflineInterceptor")
        return mOfflineInterceptor
    }
    val userAgent: String
        get() {
            var userAgent = FusionEngine.instance().webHelper().userAgent()
            // For example, a global "Engine/1.0" and a business "Biz/2" give "Engine/1.0 Biz/2".
            fusionBusinessSetting?.userAgent()?.apply { userAgent += " $this" }
            return userAgent
        }

    var isOfflineOpen:Boolean
        get() = mOfflineOpen
        set(offlineOpen) {
            mOfflineOpen = offlineOpen
        }

    fun isCacheableMimeType(mimeType: String): Boolean {
        return cacheableMimeTypes.contains(mimeType)
    }

    fun isHookUrl(url: String?): Boolean {
        for (hook in mHookUrlList) {
            if (url != null && url.contains(hook)) return true
        }
        return false
    }

    fun getAppKey(): String {
        return FusionEngine.instance().engineConfig().appKey()
    }
    fun getVersionCode(): Int {
        return FusionEngine.instance().engineConfig().versionCode()
    }

    fun reportPerformance(url: String, performance: JSONObject) {
        fusionBusinessSetting?.reportPerformance(url, performance)
    }

    fun rewriteUrl(url: String): String {
        var newUrl = FusionEngine.instance().webHelper().rewrite(url)
        // The business rewrite receives the URL the global rewrite already produced. A null result
        // keeps that URL.
        fusionBusinessSetting?.rewrite(newUrl)?.apply {
            newUrl = this
        }
        return newUrl
    }

    fun shouldInterceptUrl(context: Context, url: String): Boolean {
        val globalIntercept =  FusionEngine.instance().webHelper().shouldInterceptUrl(context, url)
        // The URL is intercepted if either side asks for it, and a missing business setting counts
        // as false.
        val businessIntercept = fusionBusinessSetting?.shouldInterceptUrl(context,url)?:false
        return globalIntercept || businessIntercept
    }

    fun getPlatformName(): String {
        return FusionEngine.instance().engineConfig().platformName()
    }

    companion object {
        /**
         * Shared by all instances. The getter copies it before adding to it, so it stays
         * unchanged.
         */
        private val defaultMimeType = mutableSetOf<String>(
            "application/javascript",
            "application/ecmascript",
            "application/x-ecmascript",
            "application/x-javascript",
            "text/ecmascript",
            "text/javascript",
            "text/javascript1.0",
            "text/javascript1.1",
            "text/javascript1.2",
            "text/javascript1.3",
            "text/javascript1.4",
            "text/javascript1.5",
            "text/jscript",
            "text/livescript",
            "text/x-ecmascript",
            "text/x-javascript",
            "image/gif",
            "image/jpeg",
            "image/png",
            "image/bmp",
            "image/webp",
            "image/tiff",
            "image/vnd.microsoft.icon",
            "image/x-icon",
            "text/css",
            "application/octet-stream"
        )
    }
}
