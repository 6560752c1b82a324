// Stand-in for the OneHybrid SDK's WebView container: a plain WebView whose release() drops its
// clients and history.
package com.didi.onehybrid.container;

import android.content.Context;
import android.webkit.WebView;

public class FusionWebView extends WebView {
    public FusionWebView(Context context) {
        super(context);
    }

    public void release() {
        setWebChromeClient(null);
        clearHistory();
    }
}
