// Stand-in for the maker's business-API log facade (LogUtil): writes each line to android.util.Log.
package com.didi.sdk.business.api;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "LogUtil2";

    private static final LogUtil INSTANCE = new LogUtil();

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public static LogUtil get() {
        return INSTANCE;
    }

    public static LogUtil getLogger() {
        return INSTANCE;
    }

    public static LogUtil logger() {
        return INSTANCE;
    }

    public static LogUtil l() {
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
