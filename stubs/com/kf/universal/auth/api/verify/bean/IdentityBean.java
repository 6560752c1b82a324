// Stand-in for the pay SDK's identity-verify reply model: the status fields every pay reply carries.
package com.kf.universal.auth.api.verify.bean;

public class IdentityBean {
    public int errno;
    public String errmsg;
}
