// Stand-in for the pay SDK's request-param helper: reads the params and token the host registered through
// PayProxyHolder.setParamProxy (nothing registered: no params, empty values).
package com.kf.universal.base.utils;

import android.content.Context;

import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.ParamProxyHolder;

import java.util.HashMap;
import java.util.Map;

public class PayBaseParamUtil {

    /** A fresh map of the host's params on each call, so callers may add to it. */
    public static HashMap<String, Object> getPublicParams(Context context) {
        IParamProxy proxy = ParamProxyHolder.getParamProxy();
        HashMap<String, Object> params = proxy == null ? null : proxy.getParams(context);
        return params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public static Map<String, Object> getExtraParams(Context context) {
        return getPublicParams(context);
    }

    /** The host's value for key as text, "" when it has none. */
    public static String getParam(Context context, String key) {
        Object value = getPublicParams(context).get(key);
        return value == null ? "" : value.toString();
    }
}
