// Stand-in for the safety SDK's reply envelope: errno (0 is success), errmsg and data.
package com.didi.sdk.business.core.safety.net;

public class ApiResult<T> {
    public int errno;
    public String errmsg;
    public T data;
}
