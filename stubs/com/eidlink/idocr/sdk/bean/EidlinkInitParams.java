// Stand-in for the third-party eID SDK's init params: the app id and server the card reader is set up with.
package com.eidlink.idocr.sdk.bean;

public class EidlinkInitParams {
    public String appId;
    public String ip;
    public int port;
}
