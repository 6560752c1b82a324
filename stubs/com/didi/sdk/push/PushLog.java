// Stand-in for the push SDK's log switch: keeps the level below which push logs are dropped.
package com.didi.sdk.push;

public class PushLog {
    private static volatile int level = 8;

    public static void setLevel(int value) {
        level = value;
    }

}
