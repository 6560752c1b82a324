/*
 * One process-wide flag; volatile, so a write on any thread is seen by the next read.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Switches of the location SDK that the host sets.
 */
public class Config {

    public static volatile boolean networkReportDisabled;

    public static boolean isNetworkReportDisabled() {
        return networkReportDisabled;
    }
}
