/*
 * getLogDir returns null until setLogDir runs, and the volatile field lets other threads see the
 * new folder.
 */
package common;

import java.io.File;

/**
 * Where the collection SDK writes its log files.
 */
public class LogConfig {
    private static volatile File logDir;

    public static void setLogDir(File dir) {
        // Creates missing parent folders too; a null dir throws.
        dir.mkdirs();
        logDir = dir;
    }

    public static File getLogDir() {
        return logDir;
    }
}
