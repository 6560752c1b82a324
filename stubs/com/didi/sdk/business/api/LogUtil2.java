// Stand-in for the maker's business-API log facade (LogUtil2): writes each line to android.util.Log.
package com.didi.sdk.business.api;

import android.util.Log;

public class LogUtil2 {

    public static final String TAG = "LogUtil2";

    private static final LogUtil2 INSTANCE = new LogUtil2();

    public static LogUtil2 getInstance() {
        return INSTANCE;
    }

    public static LogUtil2 get() {
        return INSTANCE;
    }

    public static LogUtil2 getLogger() {
        return INSTANCE;
    }

    public static LogUtil2 logger() {
        return INSTANCE;
    }

    public static LogUtil2 l() {
        return INSTANCE;
    }

    public static void report(String name, String msg) {
        INSTANCE.info(name, msg);
    }

    public void info(String tag, String msg) {
        Log.i(TAG, tag + ": " + msg);
    }

    public void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void logTagged(String tag, String msg) {
        info(tag, msg);
    }

    public void logMessage(String msg) {
        info(msg);
    }

    public void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void error(String tag, String msg) {
        Log.e(TAG, tag + ": " + msg);
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(TAG, tag + ": " + msg, t);
    }

    public void exception(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public void logError(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }

    public void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public void d(String msg, Throwable t) {
        Log.d(TAG, String.valueOf(msg), t);
    }

    public void i(String msg, Throwable t) {
        Log.i(TAG, String.valueOf(msg), t);
    }

    public void v(String msg, Throwable t) {
        Log.v(TAG, String.valueOf(msg), t);
    }
}
