// Stands in for the POI SDK's HttpResultBase: a reply's error number (0 is success) and message.
package com.sdk.poibase.model;

public class HttpResultBase {
    public int errno;
    public String errmsg;
}
