/*
 * Static slot for the wrapped parameter proxy that PayProxyHolder.setParamProxy installs; it is
 * null until that call.
 */
package com.kf.universal.base.proxy;

import com.kf.universal.base.open.proxy.IParamProxy;

public class ParamProxyHolder {

  public static IParamProxy paramProxy;

  public static void setParamProxy(IParamProxy paramProxy) {
    ParamProxyHolder.paramProxy = paramProxy;
  }

  public static IParamProxy getParamProxy() {
    return paramProxy;
  }
}
