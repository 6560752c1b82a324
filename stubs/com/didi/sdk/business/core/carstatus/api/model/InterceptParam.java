// Stand-in for the car-status SDK's intercept request: the model to show and the callbacks its result goes to.
package com.didi.sdk.business.core.carstatus.api.model;

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback;

public class InterceptParam {
    /** The intercept's outcome: passed or not, its result code and message. */
    public interface ResultCallback {
        void onResult(boolean result, int code, String msg);
    }

    public final InterceptModel model;
    public final IDiFaceVerifyResultCallback faceVerifyCallback;
    public final ResultCallback resultCallback;

    private InterceptParam(Builder builder, InterceptModel model) {
        this.model = model;
        this.faceVerifyCallback = builder.faceVerifyCallback;
        this.resultCallback = builder.resultCallback;
    }

    public static class Builder {
        private IDiFaceVerifyResultCallback faceVerifyCallback;
        private ResultCallback resultCallback;

        public Builder setFaceVerifyCallback(IDiFaceVerifyResultCallback callback) {
            this.faceVerifyCallback = callback;
            return this;
        }

        public Builder resultCallback(ResultCallback callback) {
            this.resultCallback = callback;
            return this;
        }

        public InterceptParam build(InterceptModel model) {
            return new InterceptParam(this, model);
        }
    }
}
