// Stand-in for the SFC business SDK's invite order: what an invite request is built from.
package com.didi.sdk.business.core.sfc.home.util.invite;

public class InviteOrder {
    public String oid;
    public String travelId;
    public String gvid;
    public String pushToken;
    public String reportOper;
    public Long startTime;
    public Integer seatCount;
}
