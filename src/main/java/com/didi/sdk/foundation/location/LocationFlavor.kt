/*
 * Resolves a city id by reverse-geocoding the last known location and reports it to a
 * CityChangeListener and a RetryCallback. updateCityId builds a POST from the location's endpoint
 * details, adding coordinates only for admitted accounts. The network callback takes the city id
 * from the response data or its fallback, and storeCityId saves the province, city, county and
 * names through CityIdUtil. When the retry conditions hold, the id is stored only if none exists
 * yet; either way onCityChanged follows.
 */
package com.didi.sdk.foundation.location

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.CityManager
import com.didi.sdk.business.api.DdfpSource
import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.foundation.location.model.NGeoReverseResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.TextUtil

class LocationFlavor {
    /**
     * Receives true when the retry branch was taken and false once the city id has been stored as
     * final.
     */
    interface RetryCallback {
        fun onRetry(isRetry: Boolean)
    }

    companion object {
        @JvmStatic
        fun updateCityId(callback: CityManager.CityChangeListener, retryCallback: RetryCallback, retryCount: Int) {
            // With no last location, neither callback is invoked, so callers get no onCityChanged
            // or onFailed.
            val location = LocService.getInstance().lastLocation ?: return
            val detail = location.detail
            val endpoint = detail?.endpoint
            // A missing endpoint leaves the base URL and path empty, and the request is still
            // sent.
            val baseUrl = endpoint?.baseUrl ?: ""
            val path = endpoint?.path ?: ""
            val needCounty = endpoint?.isNeedCounty ?: false
            val param = NetParam.Builder()
                .setRequestType(NetRequestType.POST)
                .setBaseUrl(baseUrl)
                .setPath(path)
                .putParam("ddfp", DdfpSource.getInstance().ddfp)
                .putParam("city_id", LocService.getInstance().cityId)
            // Coordinates are only sent for admitted accounts
            if (BusinessApi.getInstance().config.isAdmitted) {
                val latLng = LocService.getInstance().latLng
                if (latLng != null) {
                    LogUtil.getLogger().info("反解城市id，账户已准入 -> 添加经纬度")
                    if (needCounty) {
                        // The county flag is only sent together with the coordinates.
                        param.putParam("is_need_county", 1)
                    }
                    param.putParam("lat", latLng.lat)
                    param.putParam("lng", latLng.lng)
                } else {
                    LogUtil.getLogger().info("反解城市id，账户已准入 -> 添加经纬度失败")
                }
            } else {
                LogUtil.getLogger().info("反解城市id，账户未准入 -> 不添加经纬度")
            }
            NetRequestManager.getInstance()
                .request(param.build(),
                    object : NetRequestCallbackAdapter<NGeoReverseResponse?>() {
                        override fun onReceiveResponse(id: String?, response: NGeoReverseResponse?) {
                            if (response != null && response.errno == 0) {
                                // A blank data.cityId falls back to fallbackCityId; for example,
                                // data.cityId "" and fallbackCityId "12" give "12".
                                var newCityId = if (!TextUtil.isEmpty(response.data?.cityId))
                                    response.data?.cityId ?: ""
                                else response.fallbackCityId ?: ""
                                // The value "0" counts as no city, the same as empty, and leads to
                                // onFailed.
                                if (!TextUtil.isEmpty(newCityId) && newCityId != "0") {
                                    // All three must hold: retries are enabled, the id differs
                                    // from retryCityId, and retryCount is positive. With
                                    // retryCount 0 the id is always stored.
                                    if (BusinessApi.getInstance().maxRetryCount > 0
                                        && newCityId != BusinessApi.getInstance().retryCityId
                                        && retryCount > 0
                                    ) {
                                        // During a retry the result is stored only to fill an
                                        // empty city id, so an existing one is not overwritten.
                                        if (TextUtil.isEmpty(LocService.getInstance().cityId)) {
                                            storeCityId(response, newCityId)
                                        }
                                        retryCallback.onRetry(true)
                                    } else {
                                        storeCityId(response, newCityId)
                                        retryCallback.onRetry(false)
                                    }
                                    // Fires in both branches, even when the id was not stored.
                                    callback.onCityChanged(newCityId)
                                } else {
                                    callback.onFailed()
                                }
                            } else {
                                callback.onFailed()
                            }
                        }

                        // Transport errors are reported as onFailed and send no retry signal.
                        override fun onReceiveError(id: String?, error: BaseNetResponse?) {
                            callback.onFailed()
                        }
                    })
        }

        /**
         * The county id prefers data.countyId and falls back to fallbackCountyId. countyName comes
         * only from data, so it may be null.
         */
        private fun storeCityId(result: NGeoReverseResponse, cityId: String) {
            CityIdUtil.getInstance().saveCityInfo(result.province,
                cityId,
                if (!TextUtil.isEmpty(result.data?.countyId))
                result.data?.countyId
            else result.fallbackCountyId,
                result.cityName,
                result.districtName,
                result.data?.countyName)
        }
    }
}
