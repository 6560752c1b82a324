/*
 * Shared string constants for the network layer: the success error code, request parameter keys,
 * header names and coordinate type names. As interface fields they are implicitly public, static
 * and final, so callers refer to them directly.
 */
package com.didi.sdk.foundation.net;

public interface NetConstants {
    /**
     * 错误码
     */
    interface ErrorNo {
        //网络请求成功
        int SUCCESS = 0;
    }

    //param key常量
    interface CommonParams{
        /**
         * Several keys differ only in underscores, such as PARAM_APPID and PARAM_APP_ID or
         * PARAM_MAPTYPE and PARAM_MAP_TYPE; they are distinct strings, so setting one does not
         * fill the other.
         */
        String PARAM_APPID = "appid";
        String PARAM_OS_TYPE = "os_type";
        String PARAM_OS_VERSION = "os_version";
        String PARAM_IMEI = "imei";
        String PARAM_MOBILE_TYPE = "mobile_type";
        String PARAM_TOKEN = "token";
        String PARAM_NETWORK_TYPE = "network_type";
        String PARAM_UTC_OFFSET = "utc_offset";
        String PARAM_APP_VERSION_CODE = "app_version_code";
        String PARAM_LNG = "lng";
        String PARAM_LAT = "lat";
        String PARAM_ORIGIN_ID = "origin_id";
        String PARAM_PRODUCT_ID = "product_id";
        String PARAM_COUNTY_ID = "county_id";
        String PARAM_CITY_ID = "city_id";
        String PARAM_TICKET = "ticket";
        String PARAM_DATA_TYPE = "datatype";
        String PARAM_MAPTYPE = "maptype";
        String PARAM_MAP_TYPE = "map_type";
        String PARAM_PLATFORM_TYPE = "platform_type";
        /**
         * PARAM_APPVERSION, PARAM_APPVERSIONCODE, PARAM_APP_VERSION and PARAM_APP_VERSION_CODE are
         * four separate keys.
         */
        String PARAM_APPVERSION = "appversion";
        String PARAM_APPVERSIONCODE = "appversioncode";
        String PARAM_DEVICE_ID = "deviceid";
        String PARAM_CHANNEL = "channel";
        String PARAM_COMPANY_ID = "company_id";
        String PARAM_LANG = "lang";
        String PARAM_OS = "os";
        String PARAM_DDFP = "ddfp";
        String PARAM_CASE_ID = "case_id";
        String PARAM_APP_ID = "app_id";
        String PARAM_APP_VERSION = "app_version";
        String PARAM_TERMINAL_ID = "terminal_id";
        String PARAM_APP_NAME = "app_name";
        String PARAM_BIZ_TYPE = "biz_type";
        String PARAM_MODEL = "model";
        String PARAM_ACCESS_KEY_ID = "access_key_id";
        String PARAM_ROLE = "role";
        String PARAM_LOCATION_COUNTRY = "location_country";
        String PARAM_MAIN_APP_ID = "main_app_id";

    }

    // header params
    interface HeaderParams {
        String HEADER_OMGID = "didi-header-omgid";
        /**
         * Header names keep their own casing, so Cityid here is not the same string as the city_id
         * parameter key.
         */
        String HEADER_CITY_ID = "Cityid";
        String HEADER_RID = "didi-header-rid";
        String HEADER_MINSYS = "Minsys";
    }

    /**
     * Coordinate type names; wgs84 names the standard WGS 84 datum.
     */
    String COORD_TYPE_SOSO = "soso";
    String COORD_TYPE_WGS84 = "wgs84";
}
