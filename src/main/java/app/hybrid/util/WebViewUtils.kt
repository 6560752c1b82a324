/*
 * Tears down a WebView by pausing page audio and video with a script, detaching it from its
 * parent, dropping child views and destroying it; the FusionWebView variant then also calls that
 * view's own release.
 */
package app.hybrid.util

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView

class WebViewUtils {
    companion object {
        @JvmStatic
        fun releaseWebView(view: WebView?): Boolean {
            // Returns false only for a null view and true otherwise, since no step reports
            // failure.
            view ?: return false
            // 暂停页面中的音视频播放
            view.loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();")
            view.clearFocus()
            // 将WebView从父容器中移除
            (view.parent as? ViewGroup)?.removeView(view)
            // 移除所有子View
            view.removeAllViews()
            // Runs after the view has been detached from its parent and emptied of children.
            view.destroy()
            return true
        }

        /* 释放 FusionWebView */
        @JvmStatic
        fun releaseFusionWebView(view: FusionWebView?): Boolean {
            view ?: return false
            releaseWebView(view)
            // Called once releaseWebView has already destroyed the view.
            view.release()
            return true
        }
    }
}
