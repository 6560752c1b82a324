// Stand-in for the fused-location SDK's native VDR engine (JniUtils): it computes nothing; it keeps
// whether the engine was set up and is running, and the ephemeris file it was given.
package com.didi.flp.v3.jni;

public class JniUtils {
    private static volatile boolean initialized;
    private static volatile boolean running;
    private static volatile String ephFilePath;

    public static void initWrapper(int logLevel, boolean debug, boolean minSystem, boolean useGnss, int fusionVersion, boolean is84) {
        initialized = true;
    }

    public static void startVDR() {
        running = initialized;
    }

    public static void stopVDR() {
        running = false;
    }

    public static void setEphFilePath(String path) {
        ephFilePath = path;
    }

    public static boolean isRunning() {
        return running;
    }
}
