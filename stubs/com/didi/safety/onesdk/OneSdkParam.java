// Stand-in for the safety OneSDK's params of one collection flow, as the business side fills them.
package com.didi.safety.onesdk;

import java.util.List;

public class OneSdkParam {
    public BIZ_TYPE bizType;
    public String locale;
    public String oneId;
    public String token;
    public String bizCode;
    public List<String> cardArray;
    public boolean cameraPermissionBackloaded;
}
