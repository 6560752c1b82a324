// Stand-in for the OneHybrid SDK's JS-bridge message: the module and function a page calls.
package com.didi.onehybrid.jsbridge;

public class InvokeMessage {
    public final String module;
    public final String function;

    public InvokeMessage(String module, String function) {
        this.module = module;
        this.function = function;
    }
}
