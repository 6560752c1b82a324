package app.qrscan;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didi.sdk.foundation.qrscan.view.NScannerQrResultResponse;
import com.didi.sdk.tools.utils.Schedulers;

public class QrResultFetcher {
    /**
     * Sends a GET to "dGetQrUrl" with the scanned text, URI-encoded, as qr_code; results come back
     * only through the callback.
     */
    public static void requestQrDecode(String qrContent, NetRequestCallback callback) {
        // The base URL is read from ReqEnv on each call, so a config change applies to the next
        // request.
        NetParam.Builder builder = new NetParam.Builder().setBaseUrl(ReqEnv.getInstance().getBaseUrl())
                .setRequestType(NetRequestType.GET)
                .setPath("dGetQrUrl")
                .putParam("qr_code", Uri.encode(qrContent));
        NetRequestManager.getInstance()
                .request(builder.build(), callback);

    }

    // Runs the QR lookup request through the scheduler instead of the calling thread.
    public void scheduleQrRequest(@NonNull String qrContent, NetRequestCallback<NScannerQrResultResponse> callback) {
        Schedulers.execute(() -> {
            requestQrDecode(qrContent, callback);
        });
    }
};
