/*
 * Declares only static final fields: integer codes named after their own values, several of them
 * negative, plus a WeChat app id string; nothing here computes anything.
 */
package com.kf.universal.auth.common;

/**
 * A class that stores constants.
 */
public class AuthConstant {

    public static final int CODE_150 = 150;
    public static final int CODE_128 = 128;
    public static final int CODE_127 = 127;
    public static final int CODE_192 = 192;
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_MINUS_3 = -3;
    public static final int CODE_MINUS_4 = -4;
    public static final int CODE_MINUS_5 = -5;
    public static final int CODE_101 = 101;
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

}
