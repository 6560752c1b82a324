/*
 * Intercepts URL loads from a web page and, when the page's own URL is handled by the FusionEngine
 * scheme router, tries to open the target URL outside the page. Links that
 * StringChecks.isDownloadLink accepts are opened with a browsable VIEW intent only if they end in
 * apk. Other URLs are launched with a VIEW intent when they start with one of the configured
 * comma-separated prefixes. If neither case applies, the call falls through to the parent handler.
 * The prefix list is read from SwitchConfig once per instance, when it is constructed.
 */
package app.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import analytics.SwitchConfig
import logging.HybridLogger
import app.util.StringChecks
import app.web.DelegatingWebHandler
import webview.WebPage
import com.didi.onehybrid.FusionEngine

class SchemeInterceptor : DelegatingWebHandler() {

    private val logTag = "SchemeItem"
    private var schemes = SwitchConfig.getParam("passenger_fusion_scheme_intent", "scheme", "")
            .split(regex = Regex(",")).toTypedArray()

    private fun launchScheme(context: Context?, url: String?) : Boolean {
        // 如果是下载链接，特殊处理，跳转浏览器下载
        if (StringChecks.isDownloadLink(url)) {
            // The suffix is the text after the last dot, so "a/b.apk" gives "apk"; a URL with no
            // dot yields the whole URL.
            val suffix = url?.substring(url.lastIndexOf(".") + 1) ?: return false
            // True is returned even when startActivity throws, so the page never loads the apk
            // itself, while other download links return false.
            if (suffix == "apk") { try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                context?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
                return true
            }
            return false
        }
        try {
            var isApplicationMissing = false
            for (s in schemes) {
                HybridLogger.debug(logTag, "scheme *********** :$s")
                if (s.isNotBlank() && url?.startsWith(s) == true) { try {
                    //创建启动scheme的Intent
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    //如果启动scheme的宿主不是Activity，使用FLAG_ACTIVITY_NEW_TASK模式启动scheme
                    if (context !is Activity) {
                        // Starting an activity from a context that is not an Activity requires a
                        // new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    HybridLogger.debug(logTag, "scheme $s hit go to app")
                    context?.startActivity(intent)
                    return true
                    //找不到当前scheme所属的应用
                } catch (e: Exception) { isApplicationMissing = true
                    break
                } }
            }
            // The load counts as handled even when the context is null, so the page does not
            // navigate to the scheme.
            if (isApplicationMissing) {
                //启动scheme失败，弹出app not find提示框
                return context?.let { Toast.makeText(it, "应用未安装", Toast.LENGTH_LONG).show(); true } ?: true
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            return false
        }
        return false
    }

    override fun shouldOverrideUrlString(webView: WebPage?, url: String?): Boolean {
        HybridLogger.debug(logTag, "shouldOverrideUrlLoading(url) enter ... , url is : $url")
        // launchScheme runs only when the router handles the current page URL, because &&
        // short-circuits otherwise.
        return if (webView?.url?.let { FusionEngine.instance().schemeRouter().isHandled(it) } == true
                && launchScheme(webView?.activity, url)) {
            HybridLogger.debug(logTag, "shouldOverrideUrlLoading schemeToIntent ...")
            true
        } else super.shouldOverrideUrlString(webView, url)
    }
}
