/*
 * Status fields shared by replies; NetRequestManager also builds one itself to report failed
 * calls.
 */
package com.didi.sdk.foundation.net;

/** The fields every reply carries: errno 0 ({@link NetConstants.ErrorNo#SUCCESS}) is success. */
public class BaseNetResponse {
    public int errno;
    public String errmsg;
}
