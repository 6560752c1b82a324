// Stand-in for the car-status SDK's face-verify result callback: told whether the driver's face check passed.
package com.didi.sdk.business.core.carstatus.api.interfaces;

public interface IDiFaceVerifyResultCallback {
    void onResult(boolean success);
}
