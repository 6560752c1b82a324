// Stand-in for the location SDK's business manager: keeps the state listeners and hands each state change
// the SDK (or a test) reports to all of them.
package com.didichuxing.bigdata.dp.locsdk.biz;

import java.util.concurrent.CopyOnWriteArrayList;

public class BizManager {

    private static final BizManager INSTANCE = new BizManager();

    private final CopyOnWriteArrayList<BizStateListener> listeners = new CopyOnWriteArrayList<>();

    public static BizManager getInstance() {
        return INSTANCE;
    }

    public void addBizStateListener(BizStateListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeBizStateListener(BizStateListener listener) {
        listeners.remove(listener);
    }

    public void changeBizState(BizState state, String biz, String message) {
        for (BizStateListener listener : listeners) {
            listener.onBizStateChanged(state, biz, message);
        }
    }
}
