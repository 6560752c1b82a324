/*
 * Holds fixed string keys as constants. Code that writes a value and code that reads it can then
 * share one spelling, and a typo cannot split a key in two.
 */
package app.pay.util;

public class PayExtraKeys {
    public static final String DISPLAY_SECRET_FREE_PAY = "display_secretfreepay";
    public static final String COUPON_EXTRA_DATA = "coupon_extra_data";
    public static final String ORDER_ID = "order_id";
    public static final String EXTRA_INFO = "extra_info";
    /**
     * These three keys share one prefix and differ only in their final segment: switch, open, or
     * close.
     */
    public static final String NO_PWD_SWITCH_KEY = "fin_pay_xzyf_pswpg_nopsw_sw";
    public static final String NO_PWD_OPEN_KEY = "fin_pay_xzyf_pswpg_nopsw_open_ck";
    public static final String NO_PWD_CLOSE_KEY = "fin_pay_xzyf_pswpg_nopsw_close_ck";
    public static final String VERIFY_PWD_RESULT = "verifypaypwd_result";
    public static final String PREPAY_ID = "prepay_id";
    public static final String CHANNEL_ID = "channel_id";
    public static final String PRODUCT_LINE = "product_line";
    public static final String RIGHTS_ID = "rights_id";
}
