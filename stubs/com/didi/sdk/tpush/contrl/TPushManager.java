// Stand-in for the tpush SDK's push link. There is no push server here: the link is opened and closed
// locally, each message sent on an open link is queued in the outbox with its id, and bytes received
// from the link (receive) are handed to the dpush listeners.
package com.didi.sdk.tpush.contrl;

import com.didi.sdk.dpush.PushRecvDataManager;
import com.didi.sdk.tpush.IConnectionRspListener;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;

public class TPushManager {
    private static final TPushManager INSTANCE = new TPushManager();

    public static final class Frame {
        public final int type;
        public final byte[] data;
        public final long id;

        Frame(int type, byte[] data, long id) {
            this.type = type;
            this.data = data;
            this.id = id;
        }
    }

    public final LinkedBlockingQueue<Frame> outbox = new LinkedBlockingQueue<>();
    private final CopyOnWriteArraySet<IConnectionRspListener> listeners = new CopyOnWriteArraySet<>();
    private final AtomicLong nextId = new AtomicLong(1);
    private volatile boolean connected;

    public static TPushManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(IConnectionRspListener listener) {
        listeners.add(listener);
    }

    public void removeListener(IConnectionRspListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        setConnected(true);
    }

    public void stop() {
        setConnected(false);
    }

    private void setConnected(boolean value) {
        connected = value;
        for (IConnectionRspListener listener : listeners) {
            listener.onConnectionRsp(value);
        }
    }

    /**
     * Sends the bytes on the link and writes the message id into out (8 bytes, little-endian). On a
     * closed link nothing is sent and out stays zero.
     */
    public void send(int type, byte[] data, byte[] out) {
        if (!connected) {
            return;
        }
        long id = nextId.getAndIncrement();
        outbox.add(new Frame(type, data, id));
        for (int i = 0; i < 8 && i < out.length; i++) {
            out[i] = (byte) (id >>> (8 * i));
        }
    }

    /** Bytes that came in on the link; returns how many listeners took them. */
    public int receive(int type, byte[] data) {
        return PushRecvDataManager.getInstance().dispatch(type, data);
    }
}
