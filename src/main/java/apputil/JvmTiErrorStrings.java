package apputil;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/** Device and process facts the map setup asks for. */
public class JvmTiErrorStrings {

    /** The name of this process, or "" when the system does not list it. */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return "";
    }
}
