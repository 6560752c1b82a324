// Stand-in for the business SDK's BaseView: the root interface of its screen views.
package com.didi.sdk.business.view.base;

public interface BaseView {
}
