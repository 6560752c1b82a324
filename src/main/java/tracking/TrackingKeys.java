/*
 * Holds the event ids and parameter names sent with analytics events, as string constants grouped
 * into event keys and parameter keys.
 */
package tracking;

/**
 * 埋点的通用参数
 */
public class TrackingKeys {

    /**
     * 埋点事件
     */
    public static class EventKeys {
        /**
         * Sign-channel events; the string value, not the constant name, is what gets reported, so
         * renaming a constant is harmless but editing a string changes the event id.
         */
        public static final String SIGN_CHANNEL_SWITCH = "kf_payset_sign_channel_sw";
        public static final String SIGN_CHANNEL_CLICK = "kf_payset_sign_channel_ck";
        public static final String SIGN_CHANNEL_CLOSE_CLICK = "kf_payset_sign_channel_close_ck";
        public static final String SIGN_CHANNEL_CLOSE_POPUP_CONFIRM_CLICK = "kf_payset_sign_channel_close_popup_confirm_ck";
        public static final String SIGN_CHANNEL_CLOSE_POPUP_CANCEL_CLICK = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String PAY19_BIND_ERROR = "tong_p_x_19pay__bind_error";

        /**
         * Wallet payment page events, in switch and click pairs where a feature has both.
         */
        public static final String WALLET_PAYMENT_TRAVELCARD_SWITCH = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String WALLET_PAYMENT_TRAVELCARD_CLICK = "tone_p_x_wallet_payment_travelcard_ck";
        public static final String WALLET_PAYMENT_DISCOUNT_CLICK = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String WALLET_PAYMENT_DISCOUNT_SWITCH = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String WALLET_PAYMENT_INSURED_CLICK = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String WALLET_PAYMENT_GUIDE_CLICK = "tone_p_x_wallet_payment_payment_guide_ck";
        /**
         * Bind-error event ids; reportBindError uses only the WECHAT and ALIPAY ones, chosen by
         * status code.
         */
        public static final String PASSWORD_FREE_NETBANK_BIND_ERROR = "tong_p_x_password_free_netbank_bind_error";
        public static final String PASSWORD_FREE_QQ_BIND_ERROR = "tong_p_x_password_free_qq_bind_error";
        public static final String PASSWORD_FREE_WECHAT_BIND_ERROR = "tong_p_x_password_free_wechat_bind_error";
        public static final String PASSWORD_FREE_ALIPAY_BIND_ERROR = "tong_p_x_password_free_alipay_bind_error";

        /**
         * Events for the autopay popup, its buttons and its pay-way items.
         */
        public static final String AUTOPAY_POPUP_SWITCH = "kf_autopay_popup_sw";
        public static final String AUTOPAY_POPUP_CLOSE_CLICK = "kf_autopay_popup_close_ck";
        public static final String AUTOPAY_RETURN_BUTTON_CLICK = "kf_autopay_return_bt_ck";
        public static final String AUTOPAY_PAYWAY_ITEM_CLICK = "kf_autopay_payway_item_ck";
    }

    /**
     * Parameter names for event maps; trackPassengerEvent fills PASSENGER_ID and CITY_ID itself,
     * so callers need not supply them.
     */
    public static class ParamKeys {
        public static final String PASSENGER_ID = "passenger_id";
        public static final String CITY_ID = "city_id";
        public static final String CHANNEL_ID = "channel_id";

        /**
         * Further parameter names for pay channel, auto-pay status and button text.
         */
        public static final String PAY_CHANNEL = "pay_channel";
        public static final String AUTO_PAY_STATUS = "auto_pay_status";
        public static final String BT_TXT = "bt_txt";
    }
}
