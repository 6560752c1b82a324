package fusion.init

import android.app.Application
import com.didi.sdk.business.api.ApiManager
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.api.SdkCallbacks
import app.offline.OfflineBundleInterceptor
import com.didi.onehybrid.FusionEngine
import hybrid.HybridBusinessAgent
import markers.ConverterMarker
import useragent.UserAgentProvider

object FusionInitializer {

    // Registers the callbacks that supply pay host, user agent and business code to the API layer,
    // and the app's business agent and offline-bundle interceptor with the hybrid engine.
    @JvmStatic
    @ConverterMarker
    fun init(app: Application) {
        FusionEngine.instance().registerBusinessAgent(HybridBusinessAgent(app))
        FusionEngine.instance().setOfflineInterceptor(OfflineBundleInterceptor())
        ApiManager.interceptor().register(object: SdkCallbacks.Interceptor {
            override fun env(): Int {
                return 2
            }

            override fun payHost(): String {
                // Read on each call, not cached here, so a later change to ReqEnv's pay host is
                // picked up.
                return ReqEnv.instance().payHost()
            }

            override fun bizCode(): String {
                val productId = AppInfo.instance().productId()
                // A product id of 7 yields "101-7-001".
                return "101-%s-001".format(productId)
            }

            override fun userAgent(): String {
                return UserAgentProvider.userAgent()
            }
        })
    }
}
