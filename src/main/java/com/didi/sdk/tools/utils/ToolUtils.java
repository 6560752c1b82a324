/*
 * A guard over WebNavigator: null or empty URLs are dropped before navigation, so callers may pass
 * unchecked strings.
 */
package com.didi.sdk.tools.utils;

import android.content.Context;

import com.didi.sdk.business.api.WebNavigator;

/** Opens a material page; a missing URL opens nothing. */
public final class ToolUtils {
    private ToolUtils() {
    }

    public static void show(Context context, String url) {
        if (!TextUtil.isEmpty(url)) {
            WebNavigator.instance().openPage(context, url);
        }
    }
}
