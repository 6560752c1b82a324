/*
 * Shared string keys and integer codes for result and callback payloads: key names for callback,
 * result, error and vendor-pay fields, a success/failure pair with more negative error codes,
 * status values from -1 to 4, and fixed version strings.
 */
package result.keys;

public class ResultKeys {

    public static final String KEY_CALLBACK = "callback";
    public static final String KEY_RESULT = "result";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_ERROR_DESC = "errorDesc";
    /**
     * Same text as PARAM_INTERFACE_ID below, so either constant names the same key.
     */
    public static final String KEY_INTERFACE_ID = "interfaceId";
    public static final String KEY_VENDOR_PAY_STATUS = "vendorPayStatus";

    /**
     * 成功
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * 失败
     */
    public static final int CODE_FAILED = -1;

    /**
     * Further negative codes continuing below CODE_FAILED; nothing here describes them, so their
     * meaning comes from whatever code returns them.
     */
    public static final int CODE_ERROR_MINUS_2 = -2;
    public static final int CODE_ERROR_MINUS_3 = -3;
    public static final int CODE_ERROR_MINUS_4 = -4;
    public static final int CODE_ERROR_MINUS_5 = -5;
    public static final int CODE_ERROR_MINUS_6 = -6;
    public static final int CODE_ERROR_MINUS_7 = -7;
    public static final int CODE_ERROR_MINUS_8 = -8;

    /**
     * STATUS_MINUS_1 and STATUS_0 share their values with CODE_FAILED and CODE_SUCCESS, so a
     * status and a result code cannot be told apart by value alone.
     */
    public static final int STATUS_MINUS_1 = -1;
    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;

    public static final int CODE_4001 = 4001;
    public static final int VALUE_36 = 36;

    /**
     * Each version is zero-padded to the same width, so ordering them as strings matches numeric
     * order, e.g. "01.00.19" sorts before "01.00.31".
     */
    public static final String VERSION_01_00_02 = "01.00.02";
    public static final String VERSION_01_00_19 = "01.00.19";
    public static final String VERSION_01_00_31 = "01.00.31";
    public static final String VERSION_01_00_35 = "01.00.35";

    public static final String PARAM_INTERFACE_ID = "interfaceId";
    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String KEY_VENDOR_PAY_NAME = "vendorPayName";
    public static final String KEY_VENDOR_PAY_STATUS_FOR_BANK_APP = "vendorPayStatusForBankApp";
    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";
    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";
    public static final String KEY_PACKAGE_NAME = "packageName";
    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";
    public static final String KEY_CARD_NUMBER = "cardNumber";
    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
}
