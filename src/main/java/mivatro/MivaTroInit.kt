/*
 * Builds a network configuration from the hosts held by ReqEnv and an inline parameter provider,
 * then initializes the Tracker singleton with it. After that it sets a source type parameter on
 * the same instance. The provider's methods read AppInfo each time they are called rather than at
 * build time.
 */
package mivatro

import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.NetworkConfig
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.api.Tracker

object MivaTroInit {

    private const val OMEGA_VIRTUAL_PACKAGE_NAME = "com.example.driver.fictitious"

    @JvmStatic
    fun init(app: Application) {
        // Both hosts are read from ReqEnv when init runs.
        val networkConfig = NetworkConfig.Builder()
                .setContext(app)
                .setMasHost(ReqEnv.getInstance().getMasHost())
                .setOmegaHost(ReqEnv.getInstance().getOmegaHost())
                .setParamProvider(object : NetworkConfig.ParamProvider {
                    override fun packageName(): String {
                        return AppInfo.getContext().packageName
                    }

                    override fun channel(): String {
                        return ""
                    }

                    override fun productId(): String {
                        // productId returns the constant, not the app's package name, so
                        // packageName and productId report different values.
                        return OMEGA_VIRTUAL_PACKAGE_NAME
                    }

                    override fun companyId(): String {
                        return AppInfo.getInstance().companyId
                    }
                })
                .build()
        Tracker.getInstance().init(networkConfig)
        Tracker.getInstance().setParam("source_type", 2)
    }

}
