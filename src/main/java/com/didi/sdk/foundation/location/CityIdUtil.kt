/*
 * A single instance writes a resolved city to two places in one call. The city id goes to
 * LocService, and all six fields go to private preferences.
 */
package com.didi.sdk.foundation.location

import android.content.Context
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.LocService

/**
 * Keeps the city the server resolved: the location service's city id, and the names in the
 * app's "city_info" preferences.
 */
class CityIdUtil private constructor() {

    fun saveCityInfo(province: String?, cityId: String, countyId: String?, cityName: String?, districtName: String?, countyName: String?) {
        // LocService gets the id before the preferences are written.
        LocService.getInstance().setCityId(cityId)
        // apply writes to disk in the background. A null string removes its key, so a null county
        // clears any value saved before.
        AppContext.getInstance().appContext.getSharedPreferences("city_info", Context.MODE_PRIVATE).edit()
            .putString("province", province).putString("city_id", cityId).putString("county_id", countyId)
            .putString("city_name", cityName).putString("district_name", districtName)
            .putString("county_name", countyName).apply()
    }

    companion object {
        private val instance = CityIdUtil()

        @JvmStatic
        fun getInstance(): CityIdUtil = instance
    }
}
