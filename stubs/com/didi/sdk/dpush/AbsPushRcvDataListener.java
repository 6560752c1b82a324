// Stand-in for the dpush SDK's receive-listener base: a listener takes the bytes pushed under its key.
package com.didi.sdk.dpush;

public abstract class AbsPushRcvDataListener {

    /** The push message type this listener receives. */
    public abstract int getPushKey();

    public abstract void onReceive(byte[] data);
}
