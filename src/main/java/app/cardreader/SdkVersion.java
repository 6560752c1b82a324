/*
 * Returns a fixed, hard-coded SDK version string rather than one read at runtime.
 */
package app.cardreader;

public class SdkVersion {
    public static String getVersion() {
        return "10.3.7";
    }
}
