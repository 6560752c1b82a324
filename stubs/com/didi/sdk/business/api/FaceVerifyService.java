// Stand-in for the business SDK's face-verify service: one instance for the app.
package com.didi.sdk.business.api;

public class FaceVerifyService {
    private static final FaceVerifyService INSTANCE = new FaceVerifyService();

    public static FaceVerifyService getInstance() {
        return INSTANCE;
    }
}
