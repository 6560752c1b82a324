// Stand-in for the location SDK's app-context cache: the context the app hands the AppContext stand-in.
package com.didichuxing.bigdata.dp.locsdk.common.cache;

import android.content.Context;

import com.didi.sdk.business.api.AppContext;

public class DAppContextCache {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Context getAppContext() {
            return AppContext.getInstance().getAppContext();
        }
    }
}
