/*
 * Wraps the one-key share library in three static entry points that share the global ShareConfig
 * listener. shareOneKey hands off to ShareDispatcher. shareMiniProgram builds a ShareInfo for a
 * single platform and makes it a mini-program share when extra is given. sharePage tags the share
 * with the current page name and swaps the global listener only for that one call.
 */
package share2

import androidx.fragment.app.FragmentActivity
import callback.ShareListeners.ShareListener
import com.didi.onekeyshare.OneKeyShare
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.Tracker
import com.didi.sdk.foundation.share.view.DefaultShareListener
import com.didi.sdk.foundation.share.view.PageShareListener
import dispatch.ShareDispatcher
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap

object ShareHelper {

    /**
     * This runs once, the first time the object is used, so DefaultShareListener is in place
     * before any share method runs.
     */
    init {
        ShareConfig.getInstance().setListener(DefaultShareListener())
    }
    /**
     * 渠道分享
     */
    @JvmStatic
    @JvmOverloads
    fun shareOneKey(activity: FragmentActivity, oneKeyShareInfo: OneKeyShareInfo, callback: ShareListener? = null) {
        ShareDispatcher.share(activity, oneKeyShareInfo, callback)
    }
    /**
     * 分享，带小程序参数时按小程序分享
     */
    @JvmStatic
    fun shareMiniProgram(activity: FragmentActivity?, title: String?, content: String?, url: String?, imageUrl: String?, extra: JSONObject?, platform: SharePlatform, callback: ShareListener?) {
        val sharePlatformList: MutableList<SharePlatform> = ArrayList()
        sharePlatformList.add(platform)
        val miniProgramInfo = ShareInfo()
        miniProgramInfo.title = title
        miniProgramInfo.content = content
        miniProgramInfo.url = url
        miniProgramInfo.imageUrl = imageUrl
        miniProgramInfo.platforms = sharePlatformList

        //某些渠道特殊参数
        if (extra != null) {
            // Only appId, path and miniprogramType are copied from extra, and optString turns a
            // missing key into an empty string.
            val shareExtra: MutableMap<String, String> = HashMap()
            miniProgramInfo.extra = shareExtra
            shareExtra["appId"] = extra.optString("appId")
            shareExtra["path"] = extra.optString("path")
            shareExtra["miniprogramType"] = extra.optString("miniprogramType")

            // The type becomes "miniApp" only when extra is non-null, and otherwise it keeps
            // ShareInfo's default.
            miniProgramInfo.type = "miniApp"
        }
        OneKeyShare.share(activity, miniProgramInfo, null, callback, null)
    }

    /**
     * 页面分享：临时换用页面分享监听，分享后恢复默认监听
     */
    @JvmStatic
    fun sharePage(activity: FragmentActivity?, shareInfo: ShareInfo) {
        val pageName: String = Tracker.getInstance().getPageName(activity)
        val params: MutableMap<String, String> = HashMap()
        params["page"] = pageName
        // This replaces any extra map the caller already set on shareInfo.
        shareInfo.extra = params
        // The page listener is installed only around this OneKeyShare.share call, and afterwards
        // the same default listener that init installed is put back.
        ShareConfig.getInstance().setListener(PageShareListener())
        OneKeyShare.share(activity, shareInfo, null, null, null)
        ShareConfig.getInstance().setListener(DefaultShareListener())
    }
}
