// Stand-in for the pay SDK's union-id reply model: the status fields every pay reply carries.
package com.kf.universal.auth.api.verify.bean;

public class UnionIdBean {
    public int errno;
    public String errmsg;
}
