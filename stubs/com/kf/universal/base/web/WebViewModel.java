// Stand-in for the pay SDK's web page model that the host's IWebViewProxy configures.
package com.kf.universal.base.web;

public class WebViewModel {
}
