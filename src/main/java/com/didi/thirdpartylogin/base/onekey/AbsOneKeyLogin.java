package com.didi.thirdpartylogin.base.onekey;

/**
 * Base of the one-key (carrier) login the host hands to ThirdPartyLoginManager.setOneKeyLogin.
 */
public abstract class AbsOneKeyLogin {
}
