// Stand-in for the business SDK's business logger: writes each line to android.util.Log under its tag.
package com.didi.sdk.business.api;

import android.util.Log;

public class BusinessLogger {
    private static final BusinessLogger INSTANCE = new BusinessLogger();

    public static BusinessLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
