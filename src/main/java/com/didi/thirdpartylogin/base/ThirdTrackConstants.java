/*
 * String keys used in tracking: event kinds, parameter names, and the event names for the
 * one-click login prefetch, token and check steps.
 */
package com.didi.thirdpartylogin.base;

public class ThirdTrackConstants {
    public static final String EVENT = "event";
    public static final String PAGEVIEW = "pageview";
    public static final String CLICK = "click";
    public static final String ELAPSE = "elapse";
    public static final String SUPPLIER ="supplier";
    public static final String SCENE = "scene";
    public static final String COST = "cost";
    public static final String ERRNO = "errno";

    /**
     * Parameter keys describing a phone-number prefetch and the source of a token.
     */
    public static final String PRENUMBER_SCENE = "prenumber_scene";
    public static final String TOKEN_FROM = "token_from";
    public static final String PREFETCH_NUMBER_STATE = "prefetch_number_state";
    public static final String PRE_STATE = "pre_state";
    public static final String PREFETCH_NUMBER = "prefetch_number";

    /**
     * Event names passed as eventName to ThirdTrackUtil or trackAsync. The prefetch and token
     * events come in pairs, with an ok variant and a wrg variant.
     */
    public static final String CHECKWRG_SW_KEY = "pub_pas_one_click_login_checkwrg_sw";
    public static final String PREFETCH_NUMBER_OK_SW = "pub_one_click_login_prefetch_numberok_sw";
    public static final String PREFETCH_NUMBER_WRG_SW = "pub_one_click_login_prefetch_numberwrg_sw";
    public static final String TOKEN_OK_SW = "pub_pas_one_click_login_token_ok_sw";
    public static final String TOKEN_WRG_SW = "pub_pas_one_click_login_token_wrg_sw"; 

    public static final String PASSPORT_PRENUMBER_EL = "passport_prenumber_el";
    /**
     * Holds the same text as COST, so either constant writes to the same map entry.
     */
    public static final String COST_TIME = "cost";
    public static final String WOATER = "woater";
    public static final String PASSPORT_AKEY_TOKEN_EL = "passport_akey_token_el";
    public static final String CHECK_SW = "pub_pas_one_click_login_check_sw";
    public static final String PUB_PASSPORT_PRENUMBER_BT = "pub_passport_prenumber_bt";
    
}
