/*
 * Names of the one-key login providers, kept as fixed strings.
 */
package com.didi.thirdpartylogin.base;

public class ThirdPartyConstants {
    public static final String PROVIDER_ALI = "oneKeyAli";
    public static final String PROVIDER_CL = "oneKeyCL";
    public static final String PROVIDER_MOB = "oneKeyMob";
}
