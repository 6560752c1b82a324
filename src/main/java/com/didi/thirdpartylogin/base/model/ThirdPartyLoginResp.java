package com.didi.thirdpartylogin.base.model;

/**
 * Response a provider hands to ThirdPartyLoginListener.onResponse.
 */
public class ThirdPartyLoginResp {
}
