// Stand-in for the pay SDK's channel-bind reply model: the status fields every pay reply carries.
package com.kf.universal.auth.api.verify.bean;

public class BindUrlBean {
    public int errno;
    public String errmsg;
}
