/*
 * Holds one application context in a shared instance; it is null until set, and only code in this
 * package can set it.
 */
package paycontext;

import android.content.Context;

/**
 * The application context for pay code, kept by ActivityTracker.register at app start.
 */
public class AppContextProvider {

    private static final AppContextProvider INSTANCE = new AppContextProvider();

    private Context applicationContext;

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    void setApplicationContext(Context context) {
        // Keeps the context's application context, so an Activity passed in is not held.
        applicationContext = context.getApplicationContext();
    }
}
