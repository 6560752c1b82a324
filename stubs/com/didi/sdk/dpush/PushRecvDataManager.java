// Stand-in for the dpush SDK's receive manager: hands each pushed message to the listeners of its type.
package com.didi.sdk.dpush;

import java.util.concurrent.CopyOnWriteArrayList;

public class PushRecvDataManager {
    private static final PushRecvDataManager INSTANCE = new PushRecvDataManager();

    private final CopyOnWriteArrayList<AbsPushRcvDataListener> listeners = new CopyOnWriteArrayList<>();

    public static PushRecvDataManager getInstance() {
        return INSTANCE;
    }

    public void addListener(AbsPushRcvDataListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(AbsPushRcvDataListener listener) {
        listeners.remove(listener);
    }

    /** Hands the bytes to every listener of msgType; returns how many took them. */
    public int dispatch(int msgType, byte[] data) {
        int count = 0;
        for (AbsPushRcvDataListener listener : listeners) {
            if (listener.getPushKey() == msgType) {
                listener.onReceive(data);
                count++;
            }
        }
        return count;
    }
}
