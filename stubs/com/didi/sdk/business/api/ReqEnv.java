// Stand-in for the business SDK's request environment: the server base URLs and the user id the app sets.
package com.didi.sdk.business.api;

public class ReqEnv {
    private static final ReqEnv INSTANCE = new ReqEnv();

    private volatile String baseUrl;
    private volatile String inviteBaseUrl;
    private volatile String uid;
    private volatile int id;
    private volatile String payHost = "";
    private volatile String dnsUrl = "";

    public static ReqEnv getInstance() {
        return INSTANCE;
    }

    /** No tracker upload host is set in this build. */
    public String getMasHost() {
        return null;
    }

    public String getOmegaHost() {
        return null;
    }

    public static ReqEnv instance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getInviteBaseUrl() {
        return inviteBaseUrl;
    }

    public void setInviteBaseUrl(String inviteBaseUrl) {
        this.inviteBaseUrl = inviteBaseUrl;
    }

    /** The HTTP-DNS server's URL; empty until the app or a run sets it. */
    public String getDnsUrl() {
        return dnsUrl;
    }

    public void setDnsUrl(String dnsUrl) {
        this.dnsUrl = dnsUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String payHost() {
        return payHost;
    }

    public void setPayHost(String payHost) {
        this.payHost = payHost;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
