// Stand-in for the IM SDK's service provider: the order view the IM pages read.
package com.didi.sdk.business.api;

public class IMServiceProvider {
    public interface ImOrderInfo {
    }
}
