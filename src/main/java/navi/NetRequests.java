/*
 * Thin static wrappers over NetUtil.doPost and NetUtil.doGet that return the response bytes, or
 * null when NetUtil returns no response; any exception propagates unchanged to the caller.
 */
package navi;

import com.didi.hawaii.net.NetUtil;

public class NetRequests {
    public static byte[] post(String url, byte[] body) throws Exception {
        NetUtil.NetResponse response =  NetUtil.doPost(url, body);
        return response == null ? null : response.bytResponse;
    }

    public static byte[] get(String url) throws Exception {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        return response == null ? null : response.bytResponse;
    }
}
