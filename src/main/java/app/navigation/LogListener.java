/*
 * Receives log messages along with one of the three level constants, ordered from 1 (debug) to 3
 * (warn).
 */
package app.navigation;

public interface LogListener {
    int LEVEL_DEBUG = 1;
    int LEVEL_INFO = 2;
    int LEVEL_WARN = 3;

    void onLog(int level, String message);
}
