// Stand-in for the JVMTI tools SDK's native library (libjvmtiapm.so), which cannot load on this JVM: the
// debug switches answer success, loaded classes come from nowhere, and a thread's stack is read from Java.
package com.didi.tools.jvmti;

import java.util.List;

public class NativeLib {

    public void attachInit() {
    }

    public void attachRelease() {
    }

    public int setJdwpAllow(boolean allow) {
        return 0;
    }

    public int setJavaDebuggable(boolean debuggable, int state) {
        return 0;
    }

    public void getLoadedClasses(List<String> classes) {
    }

    /** The thread's frames, one a line, at most maxDepth of them. */
    public String getStackTrace(Thread thread, int maxDepth) {
        StringBuilder out = new StringBuilder();
        StackTraceElement[] frames = thread.getStackTrace();
        for (int i = 0; i < frames.length && i < maxDepth; i++) {
            out.append(frames[i]).append('\n');
        }
        return out.toString();
    }
}
