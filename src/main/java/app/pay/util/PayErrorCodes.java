/*
 * Collects integer result codes as named constants so callers compare against a name instead of a
 * bare number.
 */
package app.pay.util;

public class PayErrorCodes {

    public static final int CODE_200 = 200;
    public static final int CODE_201 = 201;
    public static final int CODE_555 = 555;
    public static final int CODE_70007 = 70007;
    public static final int CODE_444 = 444;
    public static final int CODE_511 = 511;
    public static final int CODE_800 = 800;
    public static final int CODE_700 = 700;
    public static final int CODE_607 = 607;
    public static final int CODE_70009 = 70009;
    public static final int CODE_140202 = 140202;
    /**
     * The number in a name does not always match the value. CODE_607_2 is 20002 and CODE_607_3 is
     * 190005, so compare by value, not by reading the name.
     */
    public static final int CODE_607_2 = 20002;
    public static final int CODE_607_3 = 190005;
    public static final int CODE_701 = 701;
    public static final int CODE_14002 = 14002;
    public static final int CODE_10003 = 10003;
}
