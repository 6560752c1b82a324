/*
 * Sends a callback request to the URL carried in an API callback info, first overwriting selected
 * parameters with the current location. reportCallback asks buildNetParam for a request and passes
 * it to BizServerConfigBiz only when one was built, so a null info or empty URL sends nothing.
 */
package com.didi.sdk.business.config

import com.didi.sdk.business.api.ConfigServiceProvider
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.config.api.BizServerConfigBiz
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.tools.utils.TextUtil
import kotlin.jvm.JvmStatic

/**
 * 用于实现接口回调中配置的CallbackUrl 中的通用参数覆盖
 */
object CommonApiCallbackConfig {

    private const val EXTRA_PARAM_CITY_ID = "city_id"
    private const val EXTRA_PARAM_LAT = "lat"
    private const val EXTRA_PARAM_LNG = "lng"

    @JvmStatic
    fun reportCallback(info: ConfigServiceProvider.ApiCallbackInfo?) {
        val param = buildNetParam(info)
        if (param != null) {
            BizServerConfigBiz.request(param)
        }
    }

    private fun buildNetParam(info: ConfigServiceProvider.ApiCallbackInfo?): NetParam? {

        if (TextUtil.isEmpty(info?.callbackUrl)) {
            return null
        }
        val builder = NetParam.Builder()
        builder.setBaseUrl(info?.callbackUrl)

        info?.callbackParam?.let {
            // Only keys the sender already put in the map are overwritten; none are added, and the
            // caller's map itself is changed.
            if (it.containsKey(EXTRA_PARAM_CITY_ID)) {
                it[EXTRA_PARAM_CITY_ID] = LocService.getInstance().cityId
            }
            // Latitude and longitude are replaced as a pair: a map holding only "lat" keeps its
            // original value.
            if (it.containsKey(EXTRA_PARAM_LAT) && it.containsKey(EXTRA_PARAM_LNG)) {
                it[EXTRA_PARAM_LAT] = LocService.getInstance().lat
                it[EXTRA_PARAM_LNG] = LocService.getInstance().lng
            }
            builder.putAllParams(it)
        }
        return builder.build()
    }

}
