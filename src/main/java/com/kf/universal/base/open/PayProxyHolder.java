/*
 * Entry point for the host app to register its header and parameter providers, which are stored in
 * the static HeaderProxyHolder and ParamProxyHolder.
 */
package com.kf.universal.base.open;

import android.content.Context;

import com.kf.universal.base.open.proxy.IHeaderProxy;
import com.kf.universal.base.open.proxy.IParamProxy;
import com.kf.universal.base.proxy.HeaderProxyHolder;
import com.kf.universal.base.proxy.ParamProxyHolder;
import com.kf.universal.base.singleton.SingletonHolder;

import java.util.HashMap;

public class PayProxyHolder {

  private PayProxyHolder() {
  }

  public static PayProxyHolder getInstance() {
    return SingletonHolder.get(PayProxyHolder.class);
  }

  public void setHeaderProxy(IHeaderProxy proxy) {
    HeaderProxyHolder.setHeaderProxy(proxy);
  }

  public void setParamProxy(IParamProxy proxy) {
    // The given proxy is wrapped rather than stored, so readers of ParamProxyHolder get a new map
    // that always has a token entry.
    ParamProxyHolder.setParamProxy(new IParamProxy() {
      @Override
      public HashMap<String, Object> getParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", getToken(context));
        // Host entries are added after the token, so a host key named token replaces it. A null
        // proxy or a null map leaves only the token, which is an empty string when the proxy is
        // null.
        HashMap<String, Object> other = proxy == null ? null : proxy.getParams(context);
        if (other != null) {
          params.putAll(other);
        }
        return params;
      }

      @Override
      public String getToken(Context context) {
        return proxy == null ? "" : proxy.getToken(context);
      }
    });
  }
}
