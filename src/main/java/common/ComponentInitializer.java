/*
 * Call this once JalnoVel's app context is set, since the context is read at that moment.
 */
package common;

import jalnovel.JalnoVel;

/**
 * Sets up the collection SDK's parts once its app context is known: the log folder.
 */
public class ComponentInitializer {
    public static void init() {
        JalnoVel.initSdkLogging(JalnoVel.getAppContext());
    }
}
