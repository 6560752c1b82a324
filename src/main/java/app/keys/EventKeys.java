/*
 * Collects string constants used as event keys, plus one placeholder value, so all reporting code
 * shares one spelling of each.
 */
package app.keys;

public class EventKeys {
    public static final String unknownValue = "unKnow";
    public static final String channelIdKey = "channelId";
    public static final String rpcServiceInitErrorKey = "rpcServiceInitError";
    public static final String requestErrorKey = "requestError";
    public static final String gatherDidiPayKey = "gather_didi_pay";
    public static final String networkErrorKey = "networkError";
}
