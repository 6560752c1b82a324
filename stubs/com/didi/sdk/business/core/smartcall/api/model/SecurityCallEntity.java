// Stand-in for the smart-call SDK's security-call push body (DMC 990005).
package com.didi.sdk.business.core.smartcall.api.model;

public class SecurityCallEntity {
    private String oid;
    private String phone_id;
    private int phone_type;
    private String phone_num;

    public String getOid() {
        return oid;
    }

    public String getPhoneId() {
        return phone_id;
    }

    public int getPhoneType() {
        return phone_type;
    }

    /** The number the driver's phone dials for this call. */
    public String getPhoneNum() {
        return phone_num;
    }
}
