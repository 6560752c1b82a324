// Stand-in for the pay SDK's base of one payment method: the context it pays in and the callback its result goes to.
package com.kf.universal.pay.sdk.method.internal;

import android.content.Context;

import com.kf.universal.pay.sdk.method.model.PrepayInfo;

public abstract class PayMethod {

    public interface PayCallBack {
        void onComplete();

        void onError(int code, String message);
    }

    protected Context mContext;
    protected PayCallBack mCallBack;

    public PayMethod(Context context) {
        mContext = context;
    }

    public void setCallBack(PayCallBack callBack) {
        mCallBack = callBack;
    }

    public abstract int getPayType();

    public abstract int getMethodCode();

    public abstract <T> boolean isPayParamValid(T payParam);

    public abstract <T> boolean supportsPayParam(T payParam);

    public abstract void startPay(PrepayInfo payParam);
}
