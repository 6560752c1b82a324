/*
 * Holds the string names used when reporting analytics events through the Omega SDK: EventKey
 * supplies the parameter keys and EventId the event identifiers. OmegaUtils.trackOrderEvent puts
 * the business, order, order-status, car-level and source values under five of these keys on every
 * event whenever order params are stored, so callers add only the event-specific keys. Both nested
 * classes hold constants only and keep no state.
 */
package com.kf.universal.base.omega;

public class OmegaConstant {

  /**
   * Parameter keys for the map passed to Omega.trackEvent. The string values are the names the
   * reported data is keyed by, so a constant can be renamed freely but changing its value changes
   * the reported field.
   */
  public static class EventKey {
    public static final String KEY_TITLE = "title";
    public static final String KEY_DEFAULT_CHECKBOX = "default_checkbox";
    public static final String KEY_CONTRACT_NAME = "contract_name";
    public static final String KEY_PAY_CHANNEL = "pay_channel";
    public static final String KEY_STATUS = "status";
    /**
     * OmegaUtils fills this key itself, with 1 when the stored params are prepay and otherwise
     * with their source field, so a caller's value under this key is overwritten whenever params
     * are stored.
     */
    public static final String KEY_SOURCE = "source";
    public static final String KEY_AUTHORIZATION_STATUS = "authorization_status";
    public static final String KEY_REALNAME_STATUS = "realname_status";
    public static final String KEY_PAY_MODEL = "pay_model";
    public static final String KEY_DETAIL_ID = "detail_id";
    public static final String KEY_REALNAME_NAME = "realname_name";
    public static final String KEY_FEE_TIP_TYPE = "fee_tip_type";
    /**
     * The string value has no underscore, unlike the constant name.
     */
    public static final String KEY_CAR_LEVEL = "carlevel";
    public static final String KEY_TYPE = "type";
    public static final String KEY_CASH_SHOW_STATUS = "cash_show_status";
    public static final String KEY_SKU_TYPE = "sku_type";
    public static final String KEY_IS_FULL_SCREEN = "is_full_screen"; // 是否全面屏
    public static final String KEY_SKU_ID = "sku_id";
    public static final String KEY_ORDER_STATUS = "order_status";
    public static final String KEY_SCENE = "scene";
    public static final String KEY_ORDER_ID = "order_id";
    public static final String KEY_PAY_TYPE = "pay_type";
    public static final String KEY_BILL_STATUS = "bill_status";
    public static final String KEY_BUSINESS_ID = "business_id";
  }

  /**
   * Event identifiers passed as the first argument to OmegaUtils.trackOrderEvent or trackEvent.
   * Many share a prefix and differ only by an _sw or _ck ending, as the fee-warning pair does.
   */
  public static class EventId {


    //bubble
    public static final String EVENT_BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
    /**
     * The bubble identifiers share the kf_bubble_ prefix and use camel case inside the string, as
     * in prePay and payWay, so they must be kept exactly as written.
     */
    public static final String EVENT_BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";
    public static final String EVENT_BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";
    public static final String EVENT_BUBBLE_PREPAY_MONTH_PAY_SW = "kf_bubble_prePay_monthPay_sw";
    public static final String EVENT_BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";
    public static final String EVENT_BUBBLE_PAY_WAY_SW = "kf_bubble_payWay_sw";
    public static final String EVENT_BUBBLE_PAY_WAY_ITEM_CK = "kf_bubble_payWay_item_ck";
    public static final String EVENT_BUBBLE_PAY_WAY_OK_CK = "kf_bubble_payWay_ok_ck";

    //经济型标签
    public static final String EVENT_PAY_ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";
    public static final String EVENT_PAY_ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";
    public static final String EVENT_PAY_DEFAULT_CHANNEL = "kf_pay_default_channel";

    public static final String EVENT_PAY_FEEWARNING_SW = "kf_pay_feewarning_sw";
    public static final String EVENT_PAY_FEEWARNING_CK = "kf_pay_feewarning_ck";

    public static final String EVENT_PAY_BILL_SW = "kf_pay_bill_sw";
    public static final String EVENT_PAY_GOODS_ICON_CK = "kf_pay_goods_icon_ck";
    public static final String EVENT_PAY_GOODS_TAG_SW = "kf_pay_goods_tag_sw";
    public static final String EVENT_PAY_PAGE_BILL_CK = "kf_pay_page_bill_ck";
    public static final String EVENT_PAY_PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";


    public static final String EVENT_PAY_PAY_WAY_CK = "kf_pay_payWay_ck";
    /**
     * Identifiers beginning with fin_pay_xzyf_cashier use a different prefix from the kf_ ones
     * around them.
     */
    public static final String EVENT_FIN_CASHIER_POLICY_SELECTBOX_CK = "fin_pay_xzyf_cashier_policy_selectbox_ck";
    public static final String EVENT_END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
    public static final String EVENT_END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
    public static final String EVENT_END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
    public static final String EVENT_END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
    public static final String EVENT_FIN_CASHIER_CONTRACT_SW = "fin_pay_xzyf_cashier_contract_sw";
    public static final String EVENT_FIN_CASHIER_CONTRACT_CK = "fin_pay_xzyf_cashier_contract_ck";
    public static final String EVENT_PAY_PAY_IT_CK = "kf_pay_payIt_ck";
    public static final String EVENT_PAY_PAY_IT_SUCCESS_SW ="kf_pay_payIt_success_sw";
    public static final String EVENT_FIN_CASHIER_SW="fin_pay_xzyf_cashier_sw";




  }
}
