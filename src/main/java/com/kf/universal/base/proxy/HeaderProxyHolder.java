/*
 * Static slot for the host's header proxy, set through PayProxyHolder; it stays null until set.
 */
package com.kf.universal.base.proxy;

import com.kf.universal.base.open.proxy.IHeaderProxy;

public class HeaderProxyHolder {

  public static IHeaderProxy headerProxy;

  public static void setHeaderProxy(IHeaderProxy headerProxy) {
    HeaderProxyHolder.headerProxy = headerProxy;
  }

  public static IHeaderProxy getHeaderProxy() {
    return headerProxy;
  }
}
