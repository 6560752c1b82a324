/*
 * Builds tracking records for offline package downloads and adds the download manager's
 * environment value to what gets reported. createTrack makes the TrackInfo that the two
 * trackEnvironment methods report on, while buildPkgParams returns a map for callers to report
 * themselves. Each path reads xEnv from the DownloadMgr instance at call time.
 */
package app.track

import android.text.TextUtils
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadMgr
import tracking.TrackInfo
import trackparams.TrackBuilder

object DownloadTracker {

    internal fun createTrack( 
        moduleName: String? = null,
        moduleVersion: String? = null,
        resource: String? = null
    ): TrackInfo {

        val builder = TrackBuilder()
        // Source and version are the same on every track; only the three optional fields vary.
        builder.source = "Offline"
        builder.version = "1.9.4"

        // Null and empty strings both skip assignment, so the builder keeps whatever value it
        // already holds.
        if (!TextUtils.isEmpty(moduleName)) {
            builder.moduleName = moduleName
        }

        if (!TextUtils.isEmpty(moduleVersion)) {
            builder.moduleVersion = moduleVersion
        }

        if (!TextUtils.isEmpty(resource)) {
            builder.resource = resource
        }

        return TrackInfo(builder)
    }

    internal fun trackEnvironment(track: TrackInfo, indicator: EngineItem.CommonIndicator) {
        val params = HashMap<String, Any>()
        params["o_xenv"] = DownloadMgr.Companion
            .instance()
            .xEnv()

        track.report(indicator, params)
    }

    /**
     *  上报结果数据
     */
    internal fun trackEnvironmentResult(
        track: TrackInfo,
        indicator: EngineItem.CommonIndicator, success: Boolean,
        errorMsg: String = "", errorCode: Int = 0
    ) {
        val params = HashMap<String, Any>()
        params["o_xenv"] = DownloadMgr.Companion
            .instance()
            .xEnv()

        track.reportResult(indicator, success, errorMsg, errorCode, params)
    }

    /**
     * 构建上报参数
     */
    internal fun buildPkgParams(pkgType: String?): HashMap<String, Any> {

        val params = HashMap<String, Any>()
        if (!TextUtils.isEmpty(pkgType)) {
            // The !! cannot throw here, because TextUtils.isEmpty returns true for null.
            params["o_pkgtype"] = pkgType!!
        }
        params["o_xenv"] = DownloadMgr.Companion
            .instance()
            .xEnv()
        return params
    }
}
