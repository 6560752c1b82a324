// Stand-in for the QR-scan SDK's capture screen (CaptureExtendActivity): it owns the scan controller
// and the app's scan preview (app.scan.ScanPreviewImpl), and drives the preview through the
// activity's lifecycle; it opens no camera.
package com.didi.sdk.foundation.qrscan;

import android.app.Activity;
import android.os.Bundle;

import app.scan.ScanPreviewImpl;

public class CaptureExtendActivity extends Activity {
    private final ScanController scanController = new ScanController();
    private ScanPreviewImpl scanPreview;
    private boolean stopPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanPreview = new ScanPreviewImpl(this, savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanPreview.setActive(true);
        scanPreview.onVisibilityChanged(true, false);
    }

    @Override
    protected void onPause() {
        scanPreview.onVisibilityChanged(false, false);
        scanPreview.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        scanPreview.saveState(outState);
    }

    public ScanController getScanController() {
        return scanController;
    }

    public ScanPreviewImpl getScanPreview() {
        return scanPreview;
    }

    public void setStopPending(boolean stopPending) {
        this.stopPending = stopPending;
    }
}
