/*
 * Holds shared compile-time constants: version strings, an integer version code with the key named
 * for it, negative error codes, small option values and string keys used to name fields. Every
 * member is a static final primitive or string literal, so each value is inlined into calling code
 * when that code compiles. A changed value here takes effect only in code that is recompiled.
 */
package app.config4;

/**
 * Suppresses unused-member warnings, since no constant is referenced inside this class itself.
 */
@SuppressWarnings("unused")
public class ApiConstants {
    /**
     * Every version string has the fixed width 01.00.NN, so plain string comparison orders them
     * like numbers: "01.00.59".compareTo("01.00.70") is negative.
     */
    public static final String VERSION_01_00_77 = "01.00.77";
    public static final String VERSION_01_00_78 = "01.00.78";
    public static final String VERSION_01_00_74 = "01.00.74";
    public static final String VERSION_01_00_70 = "01.00.70";

    /**
     * Numeric version code, paired by name with JAR_VERSION_CODE_KEY.
     */
    public static final int JAR_VERSION_CODE = 4001;
    public static final String JAR_VERSION_CODE_KEY = "jarVersionCode";

    public static final String VERSION_01_00_59 = "01.00.59";
    public static final String VERSION_01_00_58 = "01.00.58";
    public static final String VERSION_01_00_57 = "01.00.57";
    public static final String VERSION_01_00_56 = "01.00.56";
    public static final String VERSION_01_00_55 = "01.00.55";
    public static final String VERSION_01_00_54 = "01.00.54";
    public static final String VERSION_01_00_53 = "01.00.53";
    public static final String VERSION_01_00_18 = "01.00.18";
    public static final String VERSION_01_00_17 = "01.00.17";
    public static final String VERSION_01_00_16 = "01.00.16";
    public static final String VERSION_01_00_12 = "01.00.12";
    public static final String VERSION_01_00_11 = "01.00.11";

    public static final int ERROR_CODE_NEG_1 = -1;
    public static final int ERROR_CODE_NEG_2 = -2;
    public static final int ERROR_CODE_NEG_3 = -3;
    public static final int ERROR_CODE_NEG_4 = -4;
    public static final int ERROR_CODE_NEG_5 = -5;
    public static final int ERROR_CODE_NEG_6 = -6;
    public static final int ERROR_CODE_NEG_7 = -7;
    public static final int ERROR_CODE_NEG_8 = -8;
    public static final int ERROR_CODE_NEG_9 = -9;
    public static final int ERROR_CODE_NEG_10 = -10;
    public static final int ERROR_CODE_NEG_11 = -11;
    public static final int ERROR_CODE_NEG_12 = -12;
    public static final int ERROR_CODE_NEG_13 = -13;
    public static final int ERROR_CODE_NEG_14 = -14;
    public static final int ERROR_CODE_NEG_15 = -15;

    public static final int ERROR_CODE_ZERO = 0;

    /**
     * Has the same value as ERROR_CODE_NEG_1, so a comparison against -1 matches both, and the two
     * cannot be told apart by value. ERROR_CODE_ZERO and OPTION_0 likewise are both 0.
     */
    public static final int ERROR_CODE_NEG_1_ALT = -1;

    public static final int CODE_79 = 79;

    public static final int OPTION_0 = 0;
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;

    public static final String PACKAGE_NAME_KEY = "packageName";
    public static final String HOST_PACKAGE_NAME_KEY = "hostPackageName";
    public static final String SRC_PACKAGE_NAME_KEY = "srcPackageName";
    public static final String RESULT_CODE_KEY = "resultCode";
    public static final String ERROR_DESC_KEY = "errorDesc";
    public static final String ERROR_CODE_KEY = "errorCode";
    public static final String RESULT_KEY = "result";

    public static final String VENDOR_PAY_ALIAS_TYPE_KEY = "vendorPayAliasType";
    public static final String NFC_ENABLE_KEY = "nfcEnable";
    public static final String IS_CREATE_SSD_KEY = "isCreateSSD";
    public static final String SE_MANUFACTURER_KEY = "seManufacturer";
    public static final String VENDOR_PAY_NAME_KEY = "vendorPayName";
    /**
     * Deprecated keys still compile, but every reference to them raises a deprecation warning.
     * CARD_NUMBER_FROM_VENDOR_KEY and VENDOR_PAY_STATUS_FROM_VENDOR_KEY are separate names with
     * different strings.
     */
    @Deprecated
    public static final String CARD_NUMBER_KEY = "cardNumber";
    @Deprecated
    public static final String VENDOR_PAY_STATUS_KEY = "vendorPayStatus";
    public static final String VENDOR_PAY_STATUS_FROM_VENDOR_KEY = "vendorPayStatusFromVendor";
    public static final String CARD_NUMBER_FROM_VENDOR_KEY = "cardNumberFromVendor";
    @Deprecated
    public static final String CALLBACK_KEY = "callback";
    public static final String MAX_CARD_NUM_REACHED_KEY = "maxCardNumReached";
    public static final String INTERFACE_ID_KEY = "interfaceId";
    /**
     * Holds the same string as INTERFACE_ID_KEY, so both names refer to the same key wherever
     * either is used for a lookup.
     */
    public static final String INTERFACE_ID_ALT_KEY = "interfaceId";
}
