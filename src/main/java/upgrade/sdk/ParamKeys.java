/*
 * Names the keys used in the upgrade parameter map. Each constant's value is the literal key
 * string that ParamBuilder and ParameterHelper store values under.
 */
package upgrade.sdk;

/**
 * 参数说明
 */
public interface ParamKeys {

    String OS_TYPE = "os_type";
    String VERSION_CODE = "version_code";
    String VERSION = "version";
    String CITY_ID = "city_id";
    String UID = "uid";
    String OID = "oid";
    String BIZ_NAME = "biz_name";
    String BIZ_ID = "biz_id";
    String NETWORK_TYPE = "network_type";
    /**
     * ParameterHelper.getParams writes this key on each call after init, as "1" or "0".
     */
    String IMMEDIATELY = "immediately";


    //以下为设备基本信息
    String CPU = "cpu";
    String CPU_ABI = "cpu_abi";
    String BRAND = "brand";
    String MODEL = "model";
    String IMEI = "imei";
    String OS_VERSION = "os_version";
    String GOOGLE = "google";
    String PIXELS = "pixels";
    String LANG = "lang";
    String SDK_VERSION = "sdk_version";
    String CHANNEL = "channel";
    String APP_NAME = "app_name";

}
