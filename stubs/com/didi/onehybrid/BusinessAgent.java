// Stand-in for the OneHybrid SDK's business agent: the host's answers about its hybrid pages.
package com.didi.onehybrid;

import android.content.Context;

public abstract class BusinessAgent {
    public BusinessAgent(Context context) {
    }

    public abstract boolean shouldInterceptUrl(Context context, String url);

    public abstract String getUserAgent();
}
