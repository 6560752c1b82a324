// Stand-in for the QR-scan SDK's reply of the QR lookup.
package com.didi.sdk.foundation.qrscan.view;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class NScannerQrResultResponse extends BaseNetResponse {
}
