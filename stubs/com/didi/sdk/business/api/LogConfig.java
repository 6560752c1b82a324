// Stand-in for the maker's logger settings (LogConfig): the context whose files dir holds the logs.
package com.didi.sdk.business.api;

import android.content.Context;

public class LogConfig {

    private final Context context;

    public LogConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
