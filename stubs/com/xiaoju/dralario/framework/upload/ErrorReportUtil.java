// Stand-in for the dralario speech SDK's error formatter (ErrorReportUtil): class, message and
// stack of an exception as text.
package com.xiaoju.dralario.framework.upload;

import android.util.Log;

public class ErrorReportUtil {
    public static String toErrorString(Throwable e) {
        return Log.getStackTraceString(e);
    }
}
