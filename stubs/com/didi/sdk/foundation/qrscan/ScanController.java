// Stand-in for the QR-scan SDK's decode controller (ScanController): whether scanning is paused.
package com.didi.sdk.foundation.qrscan;

public class ScanController {
    private boolean paused;

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
