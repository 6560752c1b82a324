/*
 * Host-supplied hook that receives a WebViewModel to configure.
 */
package com.kf.universal.base.open.proxy;

import com.kf.universal.base.web.WebViewModel;

public interface IWebViewProxy {

  void configWebView(WebViewModel model);
}
