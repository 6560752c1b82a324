// Stand-in for the dralario speech SDK's native VAD engine (DefaultVadEngine): it detects nothing;
// it acknowledges vad.start with vad.started and rejects audio sent before a start with vad.error.
package com.xiaoju.dralario.vad;

import dralario.VadEngine;
import vadapi.VadListener;

public class DefaultVadEngine implements VadEngine {
    private VadListener listener;
    private boolean started;

    @Override
    public void bind(VadListener listener) {
        this.listener = listener;
    }

    @Override
    public void send(String cmd, String msg, byte[] data, int start, int length) {
        if ("vad.start".equals(cmd)) {
            started = true;
            listener.handleMessage("vad.started", "", null, 0, 0);
        } else if ("vad.stop".equals(cmd) || "vad.exit".equals(cmd)) {
            started = false;
        } else if ("vad.send".equals(cmd) && !started) {
            listener.handleMessage("vad.error", "not started", null, 0, 0);
        }
    }
}
