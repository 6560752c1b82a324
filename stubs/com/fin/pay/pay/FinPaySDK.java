// Stand-in for the finance pay SDK entry: holds the params of the pay page in progress (none until one is set).
package com.fin.pay.pay;

import com.fin.pay.pay.model.pay.FinPayViewParams;

public class FinPaySDK {

    private static final FinPaySDK INSTANCE = new FinPaySDK();

    private FinPayViewParams params;

    public static FinPaySDK getInstance() {
        return INSTANCE;
    }

    public FinPayViewParams getParams() {
        return params;
    }

    public void setParams(FinPayViewParams params) {
        this.params = params;
    }
}
